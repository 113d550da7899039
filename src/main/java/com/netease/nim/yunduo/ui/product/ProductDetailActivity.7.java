package com.netease.nim.yunduo.ui.product;

import android.content.Intent;
import android.graphics.Bitmap;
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
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import com.blankj.utilcode.util.StringUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.ftx.dialog.SimpleLoadingDialog;
import com.github.barteksc.pdfviewer.PageTurningView;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.BaseProductInfo;
import com.netease.nim.yunduo.author.bean.product.ProdPriceBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.dialog.ProductSpecDialog;
import com.netease.nim.yunduo.factory.ModuleFactory;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.ui.product.bean.ProductPromoteInfo;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.ui.share.Poster2ShareActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import org.andresoviedo.util.event.EventListener;

public class ProductDetailActivity extends BaseActivity implements ProductDetailContract.View, RequestLocationDialog.OnItemClickListener, EventListener {

    @BindView(R.id.nsv_prod_detail_scroll_view)
    NestedScrollView nsv_prod_detail_scroll_view;
    @BindView(R.id.rl_live)
    RelativeLayout rlLive;

    @BindView(R.id.ll_prod_detail_price_describe)
    LinearLayout llProdDetailPriceDescribe;

    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;

    @BindView(R.id.tv_prod_detail_price_describe)
    TextView tvProdDetailPriceDescribe;

    @BindView(R.id.tv_watch_count)
    TextView tvWatchCount;

    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;

    @BindView(R.id.tv_prod_detail_put_into_cart)
    TextView tv_prod_detail_put_into_cart;

    @BindView(R.id.choose_tags_ll)
    LinearLayout choose_tags_ll;
    @BindView(R.id.tags_tv)
    TextView tags_tv;

    public String productUuid;
    public ProductDetailContract.Presenter presenter;
    private SimpleLoadingDialog dialog;
    private List<ProductTagsBean> productTagsBeans;
    private PageTurningView pageTurningView;
    @BindView(R.id.experience_read_layout)
    LinearLayout experience_read_layout;
    @BindView(R.id.read_layout)
    LinearLayout read_layout;
    @BindView(R.id.tv_ltto_title)
    TextView tv_ltto_title;
    @BindView(R.id.pdf_cover)
    ImageView pdfCover;
    private DialogFragment productDetailDialog;
    private String productName;
    private String detailType;
    private ProdPriceBean prodPriceBean;
    private String publicationType;
    private String defaultImgUrl;
    private PopupWindow popupWindow;

    /**
     * Builds the share popup from activity_account_share. The QQ-friend entry is hidden and the
     * Qzone entry is relabelled as poster generation. A new PopupWindow is created on every call.
     */
    private void showShareDialog() {
        NestedScrollView scrollView = this.nsv_prod_detail_scroll_view;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view;
        if (!(inflater instanceof LayoutInflater)) {
            view = inflater.inflate(R.layout.activity_account_share, null);
        } else {
            view = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.activity_account_share, null);
        }
        view.findViewById(R.id.ll_qqfriend).setVisibility(View.GONE);
        LinearLayout llFriend = (LinearLayout) view.findViewById(R.id.ll_friend);
        LinearLayout llFriendCircle = (LinearLayout) view.findViewById(R.id.ll_friendcircle);
        LinearLayout llQqSpace = (LinearLayout) view.findViewById(R.id.ll_qqspace);
        LinearLayout llWeibo = (LinearLayout) view.findViewById(R.id.ll_wb);
        // the Qzone entry is reused as the poster entry
        ((ImageView) view.findViewById(R.id.imgv_Qzone)).setImageResource(R.mipmap.hb_icon);
        ((TextView) view.findViewById(R.id.tv_Qzone)).setText(getString(R.string.genetePoster));
        if (!TextUtils.isEmpty("") && LocalCacheUtils.getControlState("share_weibo")) {
            llWeibo.setVisibility(View.VISIBLE);
        }
        RelativeLayout rl_layout = (RelativeLayout) view.findViewById(R.id.rl_layout);
        rl_layout.setBackground(getDrawable(R.color.black_17));
        // The popup fills the screen so the touch listener below can catch taps outside the bottom
        // panel.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        llFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                requestShareData(SHARE_MEDIA.WEIXIN);
                MethodInfo.onClickEventEnd();
            }
        });
        llFriendCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                requestShareData(SHARE_MEDIA.WEIXIN_CIRCLE);
                MethodInfo.onClickEventEnd();
            }
        });
        llWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                requestShareData(SHARE_MEDIA.SINA);
                MethodInfo.onClickEventEnd();
            }
        });
        // This is the Qzone row, relabelled as the poster entry. It asks the presenter for a
        // poster instead of sharing to a platform.
        llQqSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                presenter.requestShareByPhoto(productUuid);
                MethodInfo.onClickEventEnd();
            }
        });
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);
        final View popView = view;
        // a tap above the bottom panel closes the popup
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float bottomHeight = popView.findViewById(R.id.ll_bo).getHeight();
                if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < rl_layout.getHeight() - bottomHeight) {
                    popupWindow.dismiss();
                }
                return true;
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void onSharePostDataBack(String posterUrl) {
        // An empty poster URL is ignored and the popup stays open. A non-empty one closes the
        // popup before opening the poster screen.
        if (!TextUtils.isEmpty(posterUrl)) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            Intent posterShareA = new Intent(mContext, Poster2ShareActivity.class);
            posterShareA.putExtra("posterUrl", posterUrl);
            posterShareA.putExtra("showTip", false);
            startActivity(posterShareA);
        }
    }

    @Override
    public void onSharePostDataBack(String share_title, String share_des, String share_url, String posterUrl) {
        // Same as the one-argument callback, but also passes the share title, description and
        // target URL to the poster screen.
        if (!TextUtils.isEmpty(posterUrl)) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            Intent posterShareA = new Intent(mContext, Poster2ShareActivity.class);
            posterShareA.putExtra("tittle", share_title);
            posterShareA.putExtra("con", share_des);
            posterShareA.putExtra("posterUrl", posterUrl);
            posterShareA.putExtra("toUrl", share_url);
            posterShareA.putExtra("showTip", false);
            startActivity(posterShareA);
        }
    }

    @Override
    public void onPromteInfoUpdate(ProductPromoteInfo productPromoteInfo) {
        ModuleFactory.getInstance().updatePromoteInfo(productPromoteInfo);
    }

    @Override
    public void onLiveInfoDataBack(BaseProductInfo baseProductInfo) {
        if (baseProductInfo == null) {
            return;
        }
        // Stored so that onIssueNo can tell whether this is an sw06 product.
        detailType = baseProductInfo.getProductData().getDetailType();
        //返回期刊刊期
        if (!TextUtils.isEmpty(baseProductInfo.getProductData().getIssueNo())) {
            String type = baseProductInfo.getProductData().getPublicationType();
            if (!TextUtils.isEmpty(type)) {
                if (type.equals("日刊")) {
                    publicationType = "0";
                } else if (type.equals("周刊")) {
                    publicationType = "1";
                } else if (type.equals("月刊")) {
                    publicationType = "2";
                } else if (type.equals("季刊")) {
                    publicationType = "3";
                } else if (type.equals("半月刊")) {
                    publicationType = "4";
                } else if (type.equals("双月刊")) {
                    publicationType = "5";
                } else if (type.equals("半年刊")) {
                    publicationType = "6";
                }
            } else {
                publicationType = "";
            }
        }

        // 直播状态：7直播中；8回放

        if(baseProductInfo.getLiveStatus()!=null&&baseProductInfo.getLiveStatus().equals("7")){
            rlLive.setVisibility(View.VISIBLE);
            rlVideo.setVisibility(View.GONE);
            if (TextUtils.isEmpty(baseProductInfo.getAudienceAmount())) {
                tvWatchCount.setVisibility(View.GONE);
            } else {
                tvWatchCount.setVisibility(View.VISIBLE);
                tvWatchCount.setText(String.format("%s观看", baseProductInfo.getAudienceAmount()));
            }
            ImageUtils.setImage(this, R.mipmap.icon_liveing, (ImageView) findViewById(R.id.iv_live));
        }else if(baseProductInfo.getLiveStatus()!=null&&baseProductInfo.getLiveStatus().equals("8")){
            rlVideo.setVisibility(View.VISIBLE);

            rlLive.setVisibility(View.GONE);
        }else {
            rlVideo.setVisibility(View.GONE);
            rlLive.setVisibility(View.GONE);
        }

        // Both click listeners are set whatever the status, but only the visible entry can be
        // tapped. They keep a reference to this baseProductInfo, so each new callback replaces
        // them.
        rlVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(mContext, baseProductInfo.getMediaLiveId());
                MethodInfo.onClickEventEnd();
            }
        });
        rlLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                if (baseProductInfo != null) {
                    // A live file list is played in-app. Without it, playback falls back to the
                    // main service by live room id.
                    if (baseProductInfo.getLiveFileList() != null) {
                        startPlayLive(baseProductInfo.getLiveFileList());
                    } else {
                        JGServiceFactory.getInstance().getService(IMainService.class).startPlayLive(mContext, baseProductInfo.getLiveRoomId());
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void onBuyDataBack(String buyCount) {
        // Null or "0" leaves the buy count view as it was, so an earlier count stays visible.
        if (buyCount != null && !buyCount.equals("0")) {
            tvBuyCount.setVisibility(View.VISIBLE);
            tvBuyCount.setText(buyCount);
        }
    }

    @Override
    public void onProductTags(List<ProductTagsBean> productTagsBeans) {
        // Collects every third-level tag whose checked value is the string "true" and joins them
        // with full-width commas. The trailing comma is then cut, so "A，B，" becomes "A，B". With no
        // checked tag, the text is empty.
        this.productTagsBeans = productTagsBeans;
        choose_tags_ll.setVisibility(View.VISIBLE);
        String chooseTags = "";
        Iterator<ProductTagsBean> iterator = this.productTagsBeans.iterator();
        while (iterator.hasNext()) {
            for (ProductTagsBean thirdTagsBean : iterator.next().getThirdTags()) {
                // getChecked() is compared as a string, so it must not return null.
                if (thirdTagsBean.getChecked().equals("true")) {
                    chooseTags = chooseTags + thirdTagsBean.getTagName() + "，";
                }
            }
        }
        if (chooseTags.contains("，")) {
            chooseTags = chooseTags.substring(0, chooseTags.length() - 1);
        }
        tags_tv.setText(chooseTags);
    }

    @Override
    public void onProductSelectTags(BaseProductInfo baseProductInfo) {
        // The loading dialog is dismissed first, even when the spec dialog is no longer showing.
        // In that case the fields below keep their previous values.
        this.dialog.dismiss();
        if (productDetailDialog != null && productDetailDialog.getShowsDialog()) {
            // Switching spec replaces the current product uuid, price, image and name. Later
            // actions therefore use the selected variant.
            prodPriceBean = baseProductInfo.getProductData().getPriceData();
            productUuid = baseProductInfo.getProductData().getProductUuid();
            defaultImgUrl = baseProductInfo.getProductData().getProductImg();
            productName = baseProductInfo.getProductData().getProductName();
            ((ProductSpecDialog) productDetailDialog).updateGoodsInfo(defaultImgUrl, getPrice(), productName);
        }
    }

    @Override
    public void onIssueNo(String issueNo) {
        // For sw06 the cart button becomes a disabled label showing the issue, for example "第12期".
        if (detailType != null && detailType.equals("sw06")) {
            tv_prod_detail_put_into_cart.setText("第" + issueNo + "期");
            tv_prod_detail_put_into_cart.setEnabled(false);
        }
    }

    @Override
    public void onAuthorInfoBack(BaseProductInfo baseProductInfo) {
        // Without product data or a detail type nothing is changed, including the price
        // description row.
        if (baseProductInfo == null || baseProductInfo.getProductData() == null) {
            return;
        }
        detailType = baseProductInfo.getProductData().getDetailType();
        if (detailType == null) {
            return;
        }
        // The detail type chooses the heading and key/value rows. Empty fields are passed as "" so
        // the overload never receives null.
        switch (detailType) {
            case "xn02":
                setDescription("本期重点", TextUtils.isEmpty(baseProductInfo.getProductData().getDescription()) ? "" : baseProductInfo.getProductData().getDescription(), "", "", "", "", "", "");
                break;
            case "sw03":
                setDescription("图书简介", TextUtils.isEmpty(baseProductInfo.getProductData().getBookIntroduction()) ? "" :
                                baseProductInfo.getProductData().getBookIntroduction(), "作者:", TextUtils.isEmpty(baseProductInfo.getProductData().getAuthor()) ? "" :
                                baseProductInfo.getProductData().getAuthor(), "出版日期:", TextUtils.isEmpty(baseProductInfo.getProductData().getPublishedDate()) ? "" :
                                baseProductInfo.getProductData().getPublishedDate(), "出版单位:", TextUtils.isEmpty(baseProductInfo.getProductData().getPress()) ? "" :
                                baseProductInfo.getProductData().getPress(),detailType);
                break;
            case "ed01":
                // Learn type "0" is online only and "1" is the address alone. "3" is online plus
                // the address when one is given. Any other type leaves the address row empty.
                String onLineStatus = "";
                if (!TextUtils.isEmpty(baseProductInfo.getProductData().getLearnOnLineType())) {
                    if (baseProductInfo.getProductData().getLearnOnLineType().equals("0")) {
                        onLineStatus = "线上";
                    } else if (baseProductInfo.getProductData().getLearnOnLineType().equals("1")) {
                        onLineStatus = baseProductInfo.getProductData().getLearnAddress();
                    } else if (baseProductInfo.getProductData().getLearnOnLineType().equals("3")) {
                        // getLearnAddress() must be non-null for type "3".
                        if (!baseProductInfo.getProductData().getLearnAddress().isEmpty()) {
                            onLineStatus = "线上、" + baseProductInfo.getProductData().getLearnAddress();
                        } else {
                            onLineStatus = "线上";
                        }
                    }
                }
                setDescription("课程简介", TextUtils.isEmpty(baseProductInfo.getProductData().getDescription()) ? "" :
                                baseProductInfo.getProductData().getDescription(), "学校名称：", TextUtils.isEmpty(baseProductInfo.getProductData().getSchoolName()) ? "" :
                                baseProductInfo.getProductData().getSchoolName(), "开课时间：", TextUtils.isEmpty(baseProductInfo.getProductData().getClassesStartDate()) ? ""
                                : baseProductInfo.getProductData().getClassesStartDate(), "上课地址：", onLineStatus);
                break;
            case "sw06":
                setDescription("本期重点", TextUtils.isEmpty(baseProductInfo.getProductData().getThisFocus()) ? "" : baseProductInfo.getProductData
                        ().getThisFocus(), "出版单位:", TextUtils.isEmpty(baseProductInfo.getProductData().getPress()) ? "" :
                        baseProductInfo.getProductData().getPress(), "出版日期:", TextUtils.isEmpty(baseProductInfo.getProductData().getPublishedDate()) ? "" : baseProductInfo.getProductData().getPublishedDate(), "","",detailType);
                break;

            default:
                setDescription("商品简介", TextUtils.isEmpty(baseProductInfo.getProductData().getDescription()) ? "" :
                        baseProductInfo.getProductData().getDescription(), "", "", "",
                        "", "", "");
                break;
        }
        // The price description row is hidden when the text is empty, so an old value never stays
        // shown.
        if (TextUtils.isEmpty(baseProductInfo.getProductData().getPriceDescribe())) {
            llProdDetailPriceDescribe.setVisibility(View.GONE);
        } else {
            llProdDetailPriceDescribe.setVisibility(View.VISIBLE);
            tvProdDetailPriceDescribe.setText(baseProductInfo.getProductData().getPriceDescribe());
        }
    }

    @Override
    public void experienceReading(BaseProductInfo baseProductInfo) {
        String haveBuyFlag = baseProductInfo.getProductData().getHaveBuyFlag();
        String experienceUrl = baseProductInfo.getProductData().getVirtualGoodsDesc().getDocumentFileUrl();
        String experinceCover = baseProductInfo.getProductData().getVirtualGoodsDesc().getPdfCloverFileUrl();
        // Without a document URL the reading section stays hidden.
        if (StringUtils.isEmpty(experienceUrl)) {
            return;
        }
        experience_read_layout.setVisibility(View.VISIBLE);
        // haveBuyFlag "1" labels the entry as full reading; anything else labels it as a trial.
        if (haveBuyFlag.equals("1")) {
            tv_ltto_title.setText("点击阅读");
        } else {
            tv_ltto_title.setText("体验阅读");
        }
        // The page-turning view is kept hidden until the cover is tapped. It starts loading the
        // document right away.
        read_layout.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(experinceCover)) {
            ImageUtils.setImage(mContext, experinceCover, pdfCover);
        }
        if (!StringUtils.isEmpty(experienceUrl)) {
            pageTurningView = new PageTurningView(mContext, read_layout);
            pageTurningView.loadData(experienceUrl);
            pdfCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, ProductDetailActivity.class);
                    read_layout.setVisibility(View.VISIBLE);
                    setGlViewVisibility();
                    MethodInfo.onClickEventEnd();
                }
            });
            // Closing the reader goes through setGlViewVisibility, the same call used when opening
            // it.
            pageTurningView.setLoadOnePageListener(new PageTurningView.OnLoadOnePageListener() {
                @Override
                public void OnLoadOnePage(Bitmap bitmap) {
                }

                @Override
                public void OnClose() {
                    setGlViewVisibility();
                }
            });
        }
    }

    //设置TextView的内容
    private void setDescription(String title, String description, String liftKey1, String liftvalue1, String rightKey1, String rightValue1, String startDate,
                                String price, String detailType) {
        // A non-empty rightValue1 is read as "yyyy-MM-dd hh:mm:ss" and rewritten as "yyyy年MM月dd日",
        // keeping only the date part. If parsing fails, the raw text is kept. The pattern uses hh,
        // the 12-hour field, so it must match whatever the server sends.
        String detailTime = rightValue1;
        if (!TextUtils.isEmpty(rightValue1)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            detailTime = rightValue1;
            try {
                Date date = sdf.parse(rightValue1);
                sdf = new SimpleDateFormat("yyyy年MM月dd日");
                detailTime = sdf.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // A non-empty startDate reorders the pairs passed to the eight-argument overload:
        // startDate/price take the right-hand pair and rightKey1/detailTime follow. For sw03 the
        // overload gets "作者:"/author, then "出版单位:"/press, then "出版日期:"/formatted date. With an
        // empty startDate the order stays as given.
        if(!TextUtils.isEmpty(startDate)){
            setDescription(title, description, liftKey1, liftvalue1, startDate, price, rightKey1, detailTime);
        }else {
            setDescription(title, description, liftKey1, liftvalue1, rightKey1, detailTime, startDate, price);
        }

    }

}
