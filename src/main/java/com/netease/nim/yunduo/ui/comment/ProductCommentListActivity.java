/*
 * Shows a product's reviews in a paged, pull-to-refresh list, under a header with back, cart,
 * share and "more" buttons. doBusiness reads the productUuid extra, wires all listeners and then
 * makes the first requestComment call. Refresh, sort toggling and load-more all go back through
 * requestComment, which shares pageNum, sort and the comments list with its callback. The share
 * popup posts toProductShare and then either hands the result to UmengShareUtils or, for the
 * poster button, chains a second request whose poster image opens in Poster2ShareActivity. The
 * more menu builds a grid popup whose items open messages, the home tab, a customer chat, a
 * feedback page, the share popup or history.
 */
package com.netease.nim.yunduo.ui.comment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IImService;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_shared.utils.umshare.UmengShareUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.FunctionItemBean;
import com.netease.nim.yunduo.author.bean.product.ShareInfoBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.cart.ShoppingCartActivity;
import com.netease.nim.yunduo.ui.comment.adapter.CommentAdapter;
import com.netease.nim.yunduo.ui.comment.bean.Comment;
import com.netease.nim.yunduo.ui.comment.bean.CommentList;
import com.netease.nim.yunduo.ui.message.MessageActivity;
import com.netease.nim.yunduo.ui.mine.history.HistoryActivity;
import com.netease.nim.yunduo.ui.product.MoreFunctionAdapter;
import com.netease.nim.yunduo.ui.product.SpaceItemDecoration;
import com.netease.nim.yunduo.ui.share.Poster2ShareActivity;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.EventBusUtils;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;
import com.netease.nim.yunduo.widget.BadgeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/*
        商品评论列表页面
*/
public class ProductCommentListActivity extends BaseActivity {
    private final boolean IS_DEV = false;
    @BindView(R.id.parent_layout)
    ConstraintLayout parent_layout;
    @BindView(R.id.img_head_left)
    ImageView img_head_left;
    @BindView(R.id.title_right_more)
    ImageView title_right_more;
    @BindView(R.id.title_right_share)
    ImageView title_right_share;
    @BindView(R.id.title_right_cart)
    ImageView title_right_cart;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.comment_list)
    RecyclerView comment_list;
    @BindView(R.id.comment_count)
    TextView comment_count;
    @BindView(R.id.comment_orderby)
    TextView comment_orderby;
    @BindView(R.id.comment_orderby_indicator)
    ImageView comment_orderby_indicator;

    /**
     * Read from the launching Intent and sent with the comment, share and poster requests; it
     * stays null if the extra is missing.
     */
    private String productUuid = null;
    /**
     * Kept as a decimal string because it goes straight into the request map; "0" means the next
     * non-empty response replaces the list instead of appending to it.
     */
    private String pageNum = "0";
    private String pageSize = "20";
    /**
     * Holds either "asc" or "desc"; the order-by label flips it, and it is sent as the sort
     * parameter.
     */
    private String sort = "asc";

    /**
     * Holds only the share popup, so the share callbacks can dismiss it; the more-menu popup is a
     * local in initFunctionGoStraightWindow.
     */
    private PopupWindow popupWindow;
    /**
     * Backing list handed to CommentAdapter; requestComment's callback clears or extends it in
     * place and then calls notifyDataSetChanged.
     */
    private ArrayList<Comment> comments = new ArrayList<>();
    /**
     * Overwritten by requestShareData before each share request, so the async callback knows which
     * channel was tapped.
     */
    private SHARE_MEDIA shareMedia = SHARE_MEDIA.WEIXIN;
    private CommentAdapter adapter;
    /**
     * One instance serves every request on this screen; it is created in doBusiness before the
     * first requestComment.
     */
    private BasePostRequest basePostRequest;

    @Override
    public int bindLayout() {
        return R.layout.activity_product_comment_list;
    }


    @Override
    public void doBusiness(Context context) {
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
        productUuid = getIntent().getStringExtra("productUuid");
        // The badge is attached to the more button, but no count is set here.
        BadgeView badgeView = new BadgeView(mContext);
        badgeView.setTargetView(title_right_more);

        //-------------------------------------------head view-----------------------------------

        img_head_left.setOnClickListener(v -> ProductCommentListActivity.this.finish());
        // The six id strings must match the cases in initFunctionGoStraightWindow's switch; the
        // four-column grid shows them as a row of four and a row of two.
        title_right_more.setOnClickListener(v -> {
            List<FunctionItemBean> list = new ArrayList<>();
            list.add(new FunctionItemBean("message", getString(R.string.message), R.mipmap.icon_message_white, 0));
            list.add(new FunctionItemBean("home", getString(R.string.home), R.mipmap.icon_home_white, 0));
            list.add(new FunctionItemBean("kefu", getString(R.string.kefu), R.mipmap.icon_kefu_white, 0));
            list.add(new FunctionItemBean("feedback", getString(R.string.feedBack), R.mipmap.icon_feedback_white, 0));
            list.add(new FunctionItemBean("share", getString(R.string.share), R.mipmap.icon_share_wihte, 0));
            list.add(new FunctionItemBean("footPrint", getString(R.string.footPrint), R.mipmap.icon_foot_white, 0));
            initFunctionGoStraightWindow(parent_layout, list);
        });
        title_right_cart.setOnClickListener(v -> {
            //跳转到购物车
            startActivity(ShoppingCartActivity.class);
        });
        title_right_share.setOnClickListener(v -> showShareDialog());

        //----------------------------------list data part----------------------------------------------

        smart_refresh.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh resets to page "0", so the next successful non-empty response clears
            // the old comments first.
            pageNum = "0";
            requestComment();
        });
        comment_orderby.setOnClickListener(v -> {
            if ("asc".equals(sort)) {
                sort = "desc";
            } else {
                sort = "asc";
            }
            // Flipping the order restarts from page "0"; the indicator icon only changes once a
            // response arrives.
            pageNum = "0";
            requestComment();
        });
        // Load-more reuses the current pageNum, which the last successful page has already
        // advanced.
        smart_refresh.setOnLoadMoreListener(refreshLayout -> requestComment());
        // The request helper and the adapter must exist before the requestComment call below,
        // since both the call and its callback use them.
        basePostRequest = new BasePostRequest();
        adapter = new CommentAdapter(comments);
        comment_list.setLayoutManager(new LinearLayoutManager(this));
        comment_list.setAdapter(adapter);
        requestComment();
    }

    /**
     * Posts the productUuid, customer id, page, page size of 20, type and sort. Both callbacks
     * finish the refresh and load-more spinners, so neither stays spinning. Paging trace: the
     * first call sends "0"; a non-empty page clears comments, appends the new ones and sets
     * pageNum to "1"; load-more then sends "1", appends, and sets "2". A page with no comments
     * leaves both the list and pageNum unchanged.
     */
    private void requestComment() {
        Map<String, String> map = new HashMap<>();
        map.put("productUuid", productUuid);
        map.put("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("type", "PRODUCT");
        map.put("sort", sort);

        basePostRequest.requestString("https://api.mall.example/api/evaluation/v0/evaluationsForProduct/app", map,
                new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String data, String message, String code) {
                        smart_refresh.finishLoadMore();
                        smart_refresh.finishRefresh();
                        // The icon follows the sort value at response time, which is the order
                        // last chosen.
                        if ("asc".equals(sort)) {
                            comment_orderby_indicator.setImageResource(R.mipmap.icon_comment_orderby1);
                        } else {
                            comment_orderby_indicator.setImageResource(R.mipmap.icon_comment_orderby2);
                        }
                        CommentList list = GsonUtil.changeGsonToBean(data, CommentList.class);
                        // Unparseable data stops here, after the spinners are finished, leaving
                        // the count and the list as they were.
                        if (list == null) {
                            return;
                        }
                        // The total comes from the server, not from the size of the local list.
                        comment_count.setText("商品评价（" + list.total + "）");
                        if (list.comments != null && list.comments.size() > 0) {
                            if ("0".equals(pageNum)) {
                                comments.clear();
                            }
                            // pageNum is only ever "0" or a String.valueOf result, so parseInt
                            // always gets a decimal number here.
                            pageNum = String.valueOf(Integer.parseInt(pageNum) + 1);
                            comments.addAll(list.comments);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void requestFail(String errorMsg, String failCode) {
                        smart_refresh.finishLoadMore();
                        smart_refresh.finishRefresh();
                    }
                });
    }


    //分享底部弹出
    private void showShareDialog() {
        // Reuses the account share layout: the QQ friend entry is hidden, and the Qzone slot is
        // given a poster icon and text so it works as the poster button.
        @SuppressLint("InflateParams") View popView = LayoutInflater.from(mContext).inflate(R.layout.activity_account_share, null);
        popView.findViewById(R.id.ll_qqfriend).setVisibility(View.GONE);
        LinearLayout WxShare = popView.findViewById(R.id.ll_friend);
        LinearLayout WxFriendShare = popView.findViewById(R.id.ll_friendcircle);
        LinearLayout scanByPhoto = popView.findViewById(R.id.ll_qqspace);
        ImageView scanCodeImgView = popView.findViewById(R.id.imgv_Qzone);
        scanCodeImgView.setImageResource(R.mipmap.hb_icon);
        TextView scanCodeText = popView.findViewById(R.id.tv_Qzone);
        scanCodeText.setText(getString(R.string.genetePoster));
        RelativeLayout rl_layout = popView.findViewById(R.id.rl_layout);
        rl_layout.setBackground(getDrawable(R.color.black_17));
        // A full-screen popup; rl_layout's black_17 background covers the page behind the bottom
        // panel.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WxShare.setOnClickListener(v -> {
            requestShareData(SHARE_MEDIA.WEIXIN);
        });
        WxFriendShare.setOnClickListener(v -> {
            requestShareData(SHARE_MEDIA.WEIXIN_CIRCLE);
        });
        scanByPhoto.setOnClickListener(v -> {
            //生成海报
            requestShareByPhoto(productUuid);

        });
        popupWindow.setTouchable(true);
        // With full-size layout parameters and BOTTOM gravity, the panel sits at the foot of the
        // screen in comment_list's window.
        popupWindow.showAtLocation(comment_list, Gravity.BOTTOM, 0, 0);
        // A touch released above the bottom panel closes the popup, meaning its y is less than the
        // rl_layout height minus the ll_bo height. For example, with a 2000 px layout and a 600 px
        // panel, releasing at y 1200 closes it and releasing at 1500 does not. Returning true
        // consumes each touch on the popup's root.
        popView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float bottomHeight = popView.findViewById(R.id.ll_bo).getHeight();
                if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < rl_layout.getHeight() - bottomHeight) {
                    popupWindow.dismiss();
                }
                return true;
            }
        });


        popView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Stores the channel, then posts the share-info request. Only a "200" code with a parsable
     * ShareInfoBean leads to UmengShareUtils and closes the popup. A null bean shows an error
     * toast, and other codes or failures show nothing.
     */
    private void requestShareData(SHARE_MEDIA shareMedia) {
        this.shareMedia = shareMedia;
        Map<String, String> params = new HashMap<>();
        params.put("productUuid", productUuid);
        params.put("action", "2");
        params.put("version", "V1");
        basePostRequest.requestString("https://api.mall.example/api/interface/front/productData/details/toProductShare", params,
                new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String data, String message, String code) {
                        if (TextUtils.equals("200", code)) {
                            ShareInfoBean shareInfoBean = GsonUtil.changeGsonToBean(data, ShareInfoBean.class);
                            if (shareInfoBean != null) {
                                // Records the share channel and target URL before the web share
                                // itself starts.
                                UmengShareUtils.sharedChannel("Product", ProductCommentListActivity.this.shareMedia, shareInfoBean.getToUrl());//分享渠道
                                UmengShareUtils.shareWeb(ProductCommentListActivity.this, shareInfoBean.getToUrl(), shareInfoBean.getTitleText(),
                                        shareInfoBean.getTitleCon(), shareInfoBean.getImgUrl(),
                                        R.mipmap.icon_logo, ProductCommentListActivity.this.shareMedia, new UmengShareUtils.OnResultListener() {
                                            @Override
                                            public void onResult(String result) {

                                            }
                                        });

                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                }

                            } else {
                                ToastUtils.showShort(ProductCommentListActivity.this, getString(R.string.errorMessage));
                            }
                        }
                    }

                    @Override
                    public void requestFail(String errorMsg, String failCode) {

                    }
                });
    }


    /**
     * Two chained requests. The first returns a ShareInfoBean whose toUrl is sent as productUrl to
     * doAppShare; the second returns JSON with posterImgPath, which goes to Poster2ShareActivity
     * with showTip false. The nested callbacks capture this productUuid parameter, not the field.
     * A non-"200" first response stops silently; a missing posterImgPath raises a JSONException
     * that is only printed, so the popup stays open.
     */
    private void requestShareByPhoto(String productUuid) {
        Map<String, String> params = new HashMap<>();
        params.put("productUuid", productUuid);
        params.put("action", "2");
        params.put("version", "V1");
        basePostRequest.requestString("https://api.mall.example/api/interface/front/productData/details/toProductShare", params,
                new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String data, String message, String code) {
                        if (TextUtils.equals("200", code)) {
                            ShareInfoBean shareInfoBean = GsonUtil.changeGsonToBean(data, ShareInfoBean.class);
                            if (shareInfoBean == null) {
                                ToastUtils.showShort(ProductCommentListActivity.this, getString(R.string.errorMessage));
                                return;
                            }
                            //从上文获取的productUrl
                            Map<String, String> map = new HashMap<>();
                            map.put("productUuid", productUuid);
                            map.put("productUrl", shareInfoBean.getToUrl());
                            map.put("shareType", "productPosterShare");
                            basePostRequest.requestString("https://api.mall.example/api/appinteface/appshare/doAppShare", map,
                                    new BasePostRequest.CallBackString() {
                                        @Override
                                        public void requestSuccess(String data, String message, String code) {
                                            //海报分享
                                            try {
                                                // The progress dialog is dismissed first on success,
                                                // as it is on failure.
                                                ProgressDialogHelper.dismissDialog();
                                                JSONObject jsonObject = new JSONObject(data);
                                                String posterUrl = jsonObject.getString("posterImgPath");
                                                if (popupWindow != null) {
                                                    popupWindow.dismiss();
                                                }
                                                Intent intent = new Intent(mContext, Poster2ShareActivity.class);
                                                intent.putExtra("posterUrl", posterUrl);
                                                intent.putExtra("showTip", false);//展示长按保存提示
                                                startActivity(intent);

                                            } catch (org.json.JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void requestFail(String errorMsg, String failCode) {
                                            LogUtil.e("info", "生成海报数据失败:" + failCode);
                                            ProgressDialogHelper.dismissDialog();
                                            // The toast uses the application context instead of
                                            // the activity.
                                            ToastUtils.showShort(AppGlobals.getsApplication(), errorMsg);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void requestFail(String errorMsg, String failCode) {
                        LogUtil.e("info", "生产海报数据失败:" + failCode + ",msg:" + errorMsg);
                    }
                });
    }


    /**
     * 功能更多弹出框
     *
     * @param mainView   弹出窗口所依附的视图
     * @param dataArray  功能项列表
     */
    private void initFunctionGoStraightWindow(View mainView, List<FunctionItemBean> dataArray) {
        // Builds the more-menu popup fresh on every tap; its PopupWindow is a local, so only
        // handlers created here can dismiss it.
        @SuppressLint("InflateParams") View popView = LayoutInflater.from(mContext).inflate(R.layout.layout_top_title_bottom_list2, null);
        RecyclerView rlv_lttbl_list = popView.findViewById(R.id.rlv_lttbl_list);
        rlv_lttbl_list.setLayoutManager(new GridLayoutManager(this, 4));
        PopupWindow FunStraightPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        MoreFunctionAdapter adapter = new MoreFunctionAdapter(this, dataArray);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(int position, Object dataObject) {
                FunctionItemBean itemBean = (FunctionItemBean) dataObject;
                // Ids are first mapped to numbers, and the number then picks the action. An id
                // outside the six known ones leaves type at -1, so nothing runs but the popup
                // still closes.
                int type = -1;
                switch (itemBean.getId()) {
                    case "message":
                        type = 0;
                        break;
                    case "home":
                        type = 1;
                        break;
                    case "kefu":
                        type = 2;
                        break;
                    case "feedback":
                        type = 3;
                        break;
                    case "share":
                        type = 4;
                        break;
                    case "footPrint":
                        type = 5;
                        break;
                }
                switch (type) {
                    case 0:
                        startActivity(MessageActivity.class);
                        break;
                    case 1:
                        EventBusUtils.changeTabbar("home");
                        break;
                    case 2:
                        Map<String, String> map = new HashMap<>();
                        // Customer service looks the item up by the product it opens the chat with.
                        map.put("itemid", getIntent().getStringExtra("productUuid"));

                        // Posts the item id through noEncodeRequestString and parses the reply
                        // into a ProductCard with fastjson. Empty data ends silently and a null
                        // card shows kefu_error. Otherwise the card gets isFrom 1 and the chat
                        // opens through the IImService from JGServiceFactory, keyed by
                        // productUuid.
                        basePostRequest.noEncodeRequestString("https://api.mall.example/api/xiaoNengApi/getProductInfo", map, new BasePostRequest.CallBackString() {
                            @Override
                            public void requestSuccess(String data, String message, String code) {
                                if (data == null || data.isEmpty()) {
                                    return;
                                }
                                ProductCard card = com.alibaba.fastjson.JSONObject.parseObject(data, ProductCard.class);
                                if (card == null) {
                                    ToastUtils.showShort(mContext, R.string.kefu_error);
                                    return;
                                }
                                card.setIsFrom(1);
                                JGServiceFactory.getInstance().getService(IImService.class)
                                        .startProductChart(mContext,
                                                productUuid, card);
                            }

                            @Override
                            public void requestFail(String errorMsg, String failCode) {

                            }
                        });
                        break;
                    case 3:
                        Intent intent = new Intent(mContext, BrowserActivity.class);
                        // Opens the feedback page in BrowserActivity with referer=1 appended as a
                        // query.
                        intent.putExtra("param_url", "https://api.mall.example/api/customerAdvice/goCustomerAdvice" + "?referer=1");
                        startActivity(intent);
                        break;
                    case 4:
                        showShareDialog();
                        break;
                    case 5:
                        startActivity(new Intent(mContext, HistoryActivity.class));
                        break;
                }
                // Runs after every branch, including the customer-service case, whose request
                // finishes after the popup has gone.
                FunStraightPopupWindow.dismiss();
            }

            @Override
            public void onLongClick(int position, Object clickedItem) {

            }
        });
        rlv_lttbl_list.setAdapter(adapter);
        // Spacing is set for the four-column grid configured above.
        rlv_lttbl_list.addItemDecoration(new SpaceItemDecoration(32, 32, 4));
        FunStraightPopupWindow.setTouchable(true);
        // Drawn at the top-left of parent_layout's window and filling the screen.
        FunStraightPopupWindow.showAtLocation(mainView, Gravity.LEFT | Gravity.TOP, 0, 0);
        // Releasing a touch more than 800 px down the popup's root closes the menu; for example, y
        // 950 closes it and y 600 does not. Returning true consumes every touch on the root.
        popView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float containerYOffset = popView.findViewById(R.id.cl_lttbl_container).getY();
                int postY = (int) event.getY();
                //触摸抬起位置在800像素以下时关闭弹窗
                if (event.getAction() == MotionEvent.ACTION_UP && postY > 800) {
                    FunStraightPopupWindow.dismiss();
                }
                return true;
            }
        });
        popView.findViewById(R.id.imgv_lttbl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon dismisses the same local popup that the item clicks use.
                FunStraightPopupWindow.dismiss();
            }
        });

    }


    @Override
    public void onDestroyView() {

    }
}
