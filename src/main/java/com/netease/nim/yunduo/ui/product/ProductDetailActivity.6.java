package com.netease.nim.yunduo.ui.product;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMineService;
import com.galsalor.lib_common.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.FamilyBindInfo;
import com.netease.nim.yunduo.author.bean.product.FunctionItemBean;
import com.netease.nim.yunduo.author.bean.product.ProdClassifitionBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.cart.ShoppingCartActivity;
import com.netease.nim.yunduo.ui.message.MessageActivity;
import com.netease.nim.yunduo.ui.mine.advice.CustomerAdviceActivity;
import com.netease.nim.yunduo.ui.mine.history.HistoryActivity;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.ui.order.OrderConfirmActivity;
import com.netease.nim.yunduo.ui.order.dialog.CommonAlert;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.EventBusUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.andresoviedo.util.event.EventListener;
import org.jetbrains.annotations.NotNull;

public class ProductDetailActivity extends BaseActivity implements ProductDetailContract.View, RequestLocationDialog.OnItemClickListener, EventListener {


    @BindView(R.id.afl_prod_detail_comment_category_container)
    AutoFlexableLayout afl_prod_detail_comment_category_container;
    @BindView(R.id.cl_prod_detail_container)
    ConstraintLayout cl_prod_detail_container;
    @BindView(R.id.imgv_prod_detail_collection)
    ImageView imgv_prod_detail_collection;
    @BindView(R.id.imgv_prod_detail_title_avatar)
    CircleImageView imgv_prod_detail_title_avatar;
    @BindView(R.id.ll_prod_detail_all_comment_container)
    LinearLayout ll_prod_detail_all_comment_container;

    @BindView(R.id.nsv_prod_detail_scroll_view)
    NestedScrollView nsv_prod_detail_scroll_view;
    @BindView(R.id.rl_prod_detail_unavailable_container)
    RelativeLayout rl_prod_detail_unavailable_container;
    @BindView(R.id.srl_prod_detail_all_comment_container)
    SmartRefreshLayout srl_prod_detail_all_comment_container;
    @BindView(R.id.tl_prod_detail_nav_bar)
    TabLayout tl_prod_detail_nav_bar;
    @BindView(R.id.tv_prod_detail_collection)
    TextView tv_prod_detail_collection;
    @BindView(R.id.tv_prod_detail_title_desc)
    TextView tv_prod_detail_title_desc;

    public String productUuid;
    private int messageCount;
    public String relVirtualProductUuid;

    private boolean hasRollingTitle;
    private String rollAllCommentStr;
    private String selectedTagName;
    private List<ProdClassifitionBean> prodClassifitionBeans;
    private String commentTagCount;
    private OnLoadMoreListener loadMoreListener;

    public ProductDetailContract.Presenter presenter;

    private boolean changedTag;

    private ProductBuyOption productBuyOption;

    private String allowBuyFlag;

    /**
     * The customer service request takes the uuid from the launch intent, not from productUuid.
     */
    private void requestKefuData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "product");
        map.put("productUuid", getIntent().getStringExtra("uuid"));
        if (presenter != null) {
            presenter.requestKefuInfo(map);
        }
    }

    /**
     * These resource ids must match the case labels in the switch. An id not listed here never
     * reaches onViewClick.
     */
    @OnClick({2131297209, 2131296478, 2131299568, 2131298834, 2131297556, 2131298848, 2131297559, 2131297557,
            2131298086, 2131298080, 2131298076, 2131298849, 2131299933, 2131299922, 2131299941, 2131296654})
    void onViewClick(@NotNull View v) {
        switch (v.getId()) {
            case R.id.authentication_hint_ll:
                if (checkUser())
                    return;
                JGServiceFactory.getInstance().getService(IMineService.class).startRealNameAuthActivity(mContext);
                break;
            case R.id.btn_prod_detail_back:
                finish();
                break;
            case R.id.imgv_prod_detail_title_back:
                // The title back button leaves the page only from the normal layout. When both the
                // scroll view and the unavailable container are hidden, the all-comments view is
                // showing, so it goes back to the normal layout instead. The null checks cover
                // views that are not bound.
                if (nsv_prod_detail_scroll_view != null && nsv_prod_detail_scroll_view.getVisibility() != View.VISIBLE
                        && rl_prod_detail_unavailable_container != null && rl_prod_detail_unavailable_container.getVisibility() != View.VISIBLE) {
                    setTitleBack2Normal();
                } else {
                    finish();
                }
                break;
            case R.id.fl_prod_detail_title_more_container:
                List<FunctionItemBean> functionItemBeans = new ArrayList<>();
                functionItemBeans.add(new FunctionItemBean("message", getString(R.string.message), R.mipmap.icon_message_white, messageCount));
                functionItemBeans.add(new FunctionItemBean("home", getString(R.string.home), R.mipmap.icon_home_white, 0));
                functionItemBeans.add(new FunctionItemBean("kefu", getString(R.string.kefu), R.mipmap.icon_kefu_white, 0));
                functionItemBeans.add(new FunctionItemBean("feedback", getString(R.string.feedBack), R.mipmap.icon_feedback_white, 0));
                functionItemBeans.add(new FunctionItemBean("share", getString(R.string.share), R.mipmap.icon_share_wihte, 0));
                functionItemBeans.add(new FunctionItemBean("footPrint", getString(R.string.footPrint), R.mipmap.icon_foot_white, 0));
                // 弹出功能窗口
                initFunctionGoStraightWindow(cl_prod_detail_container, functionItemBeans);
                break;
            case R.id.tv_prod_detail_more_comment:
                switch2ViewAllComment();
                break;
            case R.id.imgv_prod_detail_title_share:
                showShareDialog();
                break;
            case R.id.imgv_prod_detail_title_cart:
            case R.id.ll_prod_detail_shopping_cart:
                startActivity(ShoppingCartActivity.class);
                break;
            case R.id.ll_prod_detail_collection:
                if (checkUser())
                    return;
                if (presenter != null) {
                    presenter.requestAddToCollection(productUuid);
                }
                break;
            case R.id.rl_nft:
                // A related virtual product opens another detail page. An empty uuid ignores the
                // click.
                if (!TextUtils.isEmpty(relVirtualProductUuid))
                    ProductDetailActivity.startProductDetailActivity(mContext, relVirtualProductUuid);
                break;
            case R.id.tv_prod_detail_put_into_cart:
                // For "ed01" and "xn01", adding to the cart does nothing. detailType must be
                // non-null here.
                if (detailType.equals("ed01") || detailType.equals("xn01")) {
                    //教育、线路、数字资产不用加入购物车
                } else {
                    // Argument 1 is the add-to-cart path. The buy-now path below passes 0.
                    addOrBuy(1);
                }
                break;
            case R.id.tv_prod_detail_buy_now:
            case R.id.tv_buy_now:
                // allowBuyFlag must be non-null by the time this is clicked. Only "1" permits
                // buying. Any other value ignores the click.
                if (allowBuyFlag.equals("1")) {
                    // Education products must pass both the user check and the state check. They
                    // then ask for the family binding instead of calling addOrBuy.
                    if (detailType.equals("ed01")) { //教育
                        if (checkUser())
                            return;
                        if (checkState())
                            return;
                        presenter.requestFamilyBindUser();
                    } else if (detailType.equals("NFT")) { //数字资产
                    } else {
                        addOrBuy(0);
                    }
                }
                break;
            case R.id.ll_prod_detail_kefu:
                if (checkUser())
                    return;
                if (checkState())
                    return;
                onKefuInfoData("");
                break;
            case R.id.rl_prod_detail_rank_top:
                String url = "https://shop.example/api/front/productList/toSearchProduct?categoryUuid=" + productUuid + "&sort=1";
                BrowserActivity.open(url);
                break;
        }
    }

    /**
     * detailType has no default, unlike orderCategory, which starts as an empty string.
     */
    private String detailType, orderCategory = "";

    /**
     * 切换到展示全部评论view
     */
    private void switch2ViewAllComment() {
        // Hiding the nav bar and scroll view is what the back handlers test to detect that the
        // all-comments view is open.
        tl_prod_detail_nav_bar.setVisibility(View.GONE);

        nsv_prod_detail_scroll_view.setVisibility(View.GONE);
        ll_prod_detail_all_comment_container.setVisibility(View.VISIBLE);

        // Refresh and load-more are both turned off. The listener is attached but does not fire
        // until load-more is enabled somewhere else.
        srl_prod_detail_all_comment_container.setEnableAutoLoadMore(false);
        srl_prod_detail_all_comment_container.setEnableRefresh(false);
        srl_prod_detail_all_comment_container.setEnableLoadMore(false);
        srl_prod_detail_all_comment_container.setOnLoadMoreListener(loadMoreListener);

        tv_prod_detail_title_desc.setText(getString(R.string.productComment2));
        tv_prod_detail_title_desc.setEllipsize(TextUtils.TruncateAt.END);
        tv_prod_detail_title_desc.setSingleLine();
        imgv_prod_detail_title_avatar.setVisibility(View.GONE);

        List<ProdClassifitionBean> categoryList = new ArrayList<>();
        String tCategoryAll = getString(R.string.allText);
        // The "all" tag is put at index 0 only when there are categories. With a null or empty
        // list, categoryList stays empty and no tag is shown.
        if (prodClassifitionBeans != null && prodClassifitionBeans.size() > 0) {
            ProdClassifitionBean tProdClassifitionBean = new ProdClassifitionBean();
            tProdClassifitionBean.setName(tCategoryAll);
            tProdClassifitionBean.setTotal(commentTagCount);
            categoryList.add(0, tProdClassifitionBean);

            categoryList.addAll(prodClassifitionBeans);
        }
        afl_prod_detail_comment_category_container.requestFocus();
        afl_prod_detail_comment_category_container.setFocusableInTouchMode(true);

        setClassifitionUi(afl_prod_detail_comment_category_container, categoryList, R.color.black_16,
                R.drawable.shape_yellow_bg_and_border2, new ItemClickListener() {
                    @Override
                    public void onClick(int position, Object o) {
                        ProdClassifitionBean classifitionBean = (ProdClassifitionBean) o;
                        selectedTagName = classifitionBean.getName();
                        // Choosing the "all" tag sends an empty tag name, the same request as the
                        // first load below.
                        if (TextUtils.equals(tCategoryAll, selectedTagName)) {
                            selectedTagName = "";
                        }

                        if (presenter != null) {
                            presenter.requestAllCommentData(productUuid, selectedTagName);
                        }

                        // changedTag is set on every tag click, including a click on the tag that
                        // is already selected.
                        changedTag = true;
                        selectCommentTag(afl_prod_detail_comment_category_container, position, R.drawable.shape_yellow_bg_and_border,
                                R.drawable.shape_yellow_bg_and_border2, R.color.white, R.color.black_16);
                    }

                    @Override
                    public void onLongClick(int position, Object o) {

                    }
                });

        // The first load always uses the empty tag, and index 0 is highlighted to match. That is
        // the "all" entry when categories exist.
        selectedTagName = "";
        presenter.requestAllCommentData(productUuid, selectedTagName);

        selectCommentTag(afl_prod_detail_comment_category_container, 0,
                R.drawable.shape_yellow_bg_and_border, R.drawable.shape_yellow_bg_and_border2, R.color.white, R.color.black_16);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key follows the same rule as the title back button. Returning true consumes the
        // key so the activity stays open. Otherwise finish() runs and the event is still passed to
        // super.
        if (KeyEvent.KEYCODE_BACK == keyCode && KeyEvent.ACTION_UP == event.getAction()) {
            if (nsv_prod_detail_scroll_view != null && nsv_prod_detail_scroll_view.getVisibility() != View.VISIBLE
                    && rl_prod_detail_unavailable_container != null && rl_prod_detail_unavailable_container.getVisibility() != View.VISIBLE) {
                setTitleBack2Normal();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 设置顶部全部评论view Back到正常UI效果
     */
    private void setTitleBack2Normal() {
        ll_prod_detail_all_comment_container.setVisibility(View.GONE);
        // The avatar comes back only if it was visible before, which hasRollingTitle tracks.
        if (hasRollingTitle) {
            imgv_prod_detail_title_avatar.setVisibility(View.VISIBLE);
        }
        nsv_prod_detail_scroll_view.setVisibility(View.VISIBLE);

        // The title goes back to marquee scrolling with rollAllCommentStr after the single-line
        // ellipsized comment title.
        setTitleContentAndStyle(rollAllCommentStr, TextUtils.TruncateAt.MARQUEE);
    }


    @Override
    public void onAddToCartResultBack(boolean isSuccess, String code, String message) {
        if (isSuccess) {
            ToastUtils.showShort(ProductDetailActivity.this, "成功加入购物车");
        } else if (code.equals("800")) {
            ToastUtils.showShort(ProductDetailActivity.this, message);
        } else {
            ToastUtils.showShort(ProductDetailActivity.this, "立即购买出现异常，请联系管理员");
        }
    }

    @Override
    public void onBuyNowResultBack(boolean isSuccess, String code, String message) {
        if (isSuccess) {
            SPUtils tSPUtils = SPUtils.getInstance("sp_user");
            String customerUuid = tSPUtils.getString("sp_customerUuid");
            Intent tIntent = new Intent(mContext, OrderConfirmActivity.class);
            // Only order category "ed01" gets the registration-fee title. A null category falls
            // through to the plain confirm title.
            if (orderCategory != null && orderCategory.equals("ed01"))
                tIntent.putExtra("title", "报名交费");
            else
                tIntent.putExtra("title", "确认订单");
            tIntent.putExtra("isQuick", "true");
            tIntent.putExtra("customerUuid", customerUuid);
            tIntent.putExtra("detailType", detailType);
            // getChannel() must return non-null here, because it is called without a check.
            tIntent.putExtra("sharedId", presenter.getChannel().getRecommendCustomerUuid());
            // The store extra is added only when the store type is exactly "300".
            if (!TextUtils.isEmpty(presenter.getChannel().getStoreType()) && presenter.getChannel().getStoreType().equals("300")) {//门店
                tIntent.putExtra("store", presenter.getChannel().getStore());
            }
            // familyBindInfo may still be null when buying did not go through the education path.
            tIntent.putExtra("userInfo", familyBindInfo);
            startActivity(tIntent);
        } else if (code.equals("HJ_NO_SET")) {//户籍
            presenter.requestCourseAreaProvinceList(productUuid, productBuyOption.division);
        } else if (code.equals("HJ_NO_MATCH")) {
            Intent tIntent = new Intent(mContext, CommonAlert.class);
            tIntent.putExtra("title", message);
            tIntent.putExtra("btnTitle", "设置户籍");
            tIntent.putExtra("type", "1");
            startActivity(tIntent);
        } else if (code.equals("800")) {
            ToastUtils.showShort(ProductDetailActivity.this, "该商品在此区域不可售！");
        } else {
            ToastUtils.showShort(ProductDetailActivity.this, "立即购买出现异常，请联系管理员");
        }
    }

    @Override
    public void onIsCollectionDataBack(boolean isCollection) {
        // The initial state is shown without a toast, because showWindow is false.
        setCollectionUI(isCollection, false);
        if (isCollection) {
            imgv_prod_detail_collection.setImageResource(R.mipmap.product_favorite_select);
        } else {
            imgv_prod_detail_collection.setImageResource(R.mipmap.product_favorite);
        }
    }


    @Override
    public void onAddToCollectionResultBack(boolean isSuccess, boolean isCollect, String resultMsg) {
        // The UI and toast are updated from isCollect when the request failed or returned no
        // message. A success with a message only shows that message and leaves the icon and text
        // unchanged.
        if (!isSuccess || TextUtils.isEmpty(resultMsg)) {
            setCollectionUI(isCollect, true);
            if (isCollect) {
                imgv_prod_detail_collection.setImageResource(R.mipmap.product_favorite_select);
            } else {
                imgv_prod_detail_collection.setImageResource(R.mipmap.product_favorite);
            }
        } else {
            ToastUtils.showShort(this, resultMsg);
        }
    }

    /**
     * 根据赋予的状态为我的收藏判断颜色，和展示内容，
     *
     * @param isCollection 是否收藏
     * @param showWindow   是否弹出提示
     */
    private void setCollectionUI(boolean isCollection, boolean showWindow) {
        // Text, color and icon are always set together, so the three never disagree after this
        // call.
        if (isCollection) {
            if (showWindow) {
                ToastUtils.showShort(ProductDetailActivity.this, getString(R.string.collectionSucceed));
            }

            tv_prod_detail_collection.setText(getString(R.string.hadCollection));
            tv_prod_detail_collection.setTextColor(getResources().getColor(R.color.yellow_9));
            imgv_prod_detail_collection.setImageResource(R.mipmap.product_favorite_select);
        } else {
            if (showWindow) {
                ToastUtils.showShort(ProductDetailActivity.this, getString(R.string.uncollectionSucceed));
            }

            tv_prod_detail_collection.setText(getString(R.string.collection));
            tv_prod_detail_collection.setTextColor(getResources().getColor(R.color.grey_18));
            imgv_prod_detail_collection.setImageResource(R.mipmap.product_favorite);
        }
    }


    private FamilyBindInfo familyBindInfo;


    /**
     * 功能窗口，目前包括：消息，首页，客服，意见反馈，分享，浏览足迹
     */
    private void initFunctionGoStraightWindow(View container, List<FunctionItemBean> data) {
        View popView;

        LayoutInflater tLayoutInflater = LayoutInflater.from(mContext);
        // Both branches inflate the same layout with a null root, so the layout params of the root
        // view are not applied. Sizing comes from the PopupWindow (MATCH_PARENT for both sides).
        if (tLayoutInflater instanceof LayoutInflater) { //插桩
            popView = XMLParseInstrumentation.inflate((LayoutInflater) tLayoutInflater, R.layout.layout_top_title_bottom_list2, null);
        } else {
            popView = tLayoutInflater.inflate(R.layout.layout_top_title_bottom_list2, null);
        }
        RecyclerView rlv_lttbl_list = popView.findViewById(R.id.rlv_lttbl_list);
        // Four columns. The item decoration below also uses a span count of 4, so the two must
        // change together.
        rlv_lttbl_list.setLayoutManager(new GridLayoutManager(this, 4));

        PopupWindow FunStraightPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        MoreFunctionAdapter tMoreFunctionAdapter = new MoreFunctionAdapter(this, data);
        tMoreFunctionAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(int position, Object o) {
                FunctionItemBean functionItemBean = (FunctionItemBean) o;

                switch (functionItemBean.getId()) {
                    case "message"://消息
                        startActivity(MessageActivity.class);
                        break;
                    case "home"://首页
                        EventBusUtils.changeTabbar("home");
                        break;
                    case "kefu"://客服
                        if (checkUser())
                            return;
                        if (checkState())
                            return;
                        onKefuInfoData("");
                        break;
                    case "feedback"://意见反馈
                        startActivity(new Intent(mContext, CustomerAdviceActivity.class));
                        break;
                    case "share"://分享
                        showShareDialog();
                        break;
                    case "footPrint"://浏览足迹
                        if (checkUser())
                            return;
                        startActivity(new Intent(mContext, HistoryActivity.class));
                        break;
                }

                // This is reached after every item except when checkUser() or checkState() returns
                // early. In those cases the popup stays open.
                FunStraightPopupWindow.dismiss();
            }

            @Override
            public void onLongClick(int position, Object o) {

            }
        });
        rlv_lttbl_list.setAdapter(tMoreFunctionAdapter);
        rlv_lttbl_list.addItemDecoration(new SpaceItemDecoration(32, 32, 4));
        FunStraightPopupWindow.setTouchable(true);
        FunStraightPopupWindow.showAtLocation(container, Gravity.TOP | Gravity.LEFT, 0, 0);
        popView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // endY is read on every touch event, but only the raw y of the event decides
                // dismissal.
                int endY = (int) popView.findViewById(R.id.cl_lttbl_container).getY();
                int yPosition = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The popup closes only on ACTION_UP, when the touch is lower than 800 px in
                    // popView coordinates. Returning true always means popView consumes every
                    // touch, so nothing underneath gets it.
                    if (yPosition > 800) {
                        FunStraightPopupWindow.dismiss();
                    }
                }
                return true;
            }
        });
        popView.findViewById(R.id.imgv_lttbl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
                FunStraightPopupWindow.dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
    }


}
