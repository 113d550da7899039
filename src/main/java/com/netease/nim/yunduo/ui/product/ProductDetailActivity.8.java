package com.netease.nim.yunduo.ui.product;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.BaseProductInfo;
import com.netease.nim.yunduo.author.bean.product.ProdPriceBean;
import com.netease.nim.yunduo.author.bean.product.VirtualGoodsDescBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.ui.product.view.NFTDetailView;
import com.netease.nim.yunduo.utils.AppLoginUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import org.andresoviedo.util.event.EventListener;

/**
 * 商品详情页。
 */
public class ProductDetailActivity extends BaseActivity implements ProductDetailContract.View, RequestLocationDialog.OnItemClickListener, EventListener {

    @BindView(R.id.banner)
    ViewPager bannerViewPager;
    @BindView(R.id.tv_prod_detail_prod_title)
    TextView tv_prod_detail_prod_title;
    @BindView(R.id.tv_prod_detail_price1)
    TextView tv_prod_detail_price1;
    @BindView(R.id.tv_prod_detail_author_info)
    TextView tvProdDetailAuthorInfo;
    @BindView(R.id.v_prod_detail_enterprise)
    View vProdDetailEnterprise;
    @BindView(R.id.tv_prod_detail_author_title)
    TextView tvProdDetailAuthorTitle;
    @BindView(R.id.view_prod_detail_author_info)
    View viewProdDetailAuthorInfo;
    @BindView(R.id.tv_prod_detail_enterprise)
    TextView tvProdDetailEnterprise;
    @BindView(R.id.tv_prod_detail_date)
    TextView tvProdDetailData;
    @BindView(R.id.v_detail_class_address)
    View vDetailClassAddress;
    @BindView(R.id.tv_detail_class_address)
    TextView tvDetailClassAddress;
    @BindView(R.id.ll_prod_detail_author_layout)
    LinearLayout llProdDetailAuthorLayout;
    @BindView(R.id.rlv_prod_detail_op_type_container)
    LinearLayout rlv_prod_detail_op_type_container;
    @BindView(R.id.authentication_hint_ll)
    LinearLayout authentication_hint_ll;
    @BindView(R.id.authentication_tip)
    TextView authentication_tip;
    @BindView(R.id.authentication_text)
    TextView authentication_text;
    @BindView(R.id.ll_prod_detail_shopping_cart)
    LinearLayout ll_prod_detail_shopping_cart;
    @BindView(R.id.tv_prod_detail_put_into_cart)
    TextView tv_prod_detail_put_into_cart;
    @BindView(R.id.ll_prod_detail_put_into_cart)
    LinearLayout ll_prod_detail_put_into_cart;
    @BindView(R.id.enter_school_ExamDate)
    TextView enter_school_ExamDate;
    @BindView(R.id.enter_school_ExamDate_layout)
    LinearLayout enter_school_ExamDate_layout;
    @BindView(R.id.course_area)
    TextView course_area;
    @BindView(R.id.course_area_layout)
    LinearLayout course_area_layout;
    @BindView(R.id.on_course_area_layout)
    RelativeLayout on_course_area_layout;
    @BindView(R.id.tv_prod_detail_buy_now)
    TextView tv_prod_detail_buy_now;
    @BindView(R.id.tv_buy_now)
    TextView tv_buy_now;
    @BindView(R.id.nft_product_name)
    TextView nft_product_name;
    @BindView(R.id.nft_limit_number)
    TextView nft_limit_number;
    @BindView(R.id.nft_current_price)
    TextView nft_current_price;
    @BindView(R.id.nft_unity_price)
    TextView nft_unity_price;
    @BindView(R.id.nft_commission_price)
    TextView nft_commission_price;
    @BindView(R.id.nft_cashcoupon_price)
    TextView nft_cashcoupon_price;
    @BindView(R.id.rl_nft)
    LinearLayout rl_nft;
    @BindView(R.id.iv_nft)
    ImageView iv_nft;
    @BindView(R.id.v_detail_class_address_right)
    ImageView vDetailClassAddressRight;
    @BindView(R.id.nft_module_container)
    LinearLayout nft_module_container;
    @BindView(R.id.nft_bg)
    ImageView nft_bg;
    @BindView(R.id.nft_price_container)
    LinearLayout nft_price_container;
    @BindView(R.id.ll_nft_container)
    LinearLayout ll_nft_container;
    @BindView(R.id.fl_prod_detail_all_container)
    FrameLayout fl_prod_detail_all_container;
    @BindView(R.id.price_fl)
    FrameLayout priceFl;
    @BindView(R.id.imgv_prod_detail_title_cart)
    ImageView imgv_prod_detail_title_cart;

    /**
     * Must be set before onNFTInfo runs, because the coupon amount is read from it there.
     */
    private ProdPriceBean prodPriceBean;
    private String remainTime;
    private Handler mHandler;
    private String orderCategory = "";
    private String authenticationBuyFlag;// 1-需实名认证才允许购买
    private String allowBuyFlag;// 是否可以购买  0-不允许购买 1-允许购买
    private String courseAreaTitle  = "";
    public ProductDetailContract.Presenter presenter;
    public String relVirtualProductUuid; // 关联数字藏品ID
    /**
     * Set to 1 when real-name authentication succeeded and 0 when it did not.
     */
    private int authFlag;
    private String purchaseCopy;

    /**
     * Fills the author, enterprise, date and class address rows. Each row is hidden when its
     * leading title is empty, and the title part of each row is bold.
     */
    private void setDescription(String productName
            , String presentersDescription
            , String belongBrand
            , String topCompanyName
            , String retrievalTime
            , String topSubjectsName
            , String courseAreaTitle
            , String courseAreas

    ) {
        llProdDetailAuthorLayout.setVisibility(View.VISIBLE);
        // The presenter description is treated as HTML, so tags in it are rendered instead of
        // shown as text.
        tvProdDetailAuthorInfo.setText(Html.fromHtml(presentersDescription));

        SpannableString sStr_s = new SpannableString(productName);
        // The whole product name is bold. productName must not be null, because its length sets
        // the span end.
        sStr_s.setSpan(new StyleSpan(Typeface.BOLD), 0, productName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvProdDetailAuthorTitle.setText(sStr_s);
        // 如果没有讲师介绍,后面3个不展示
        if (TextUtils.isEmpty(presentersDescription)) {
            tvProdDetailAuthorTitle.setVisibility(View.GONE);
            tvProdDetailAuthorInfo.setVisibility(View.GONE);
            viewProdDetailAuthorInfo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(belongBrand)) {
            if (!TextUtils.isEmpty(topCompanyName)) {
                StringBuffer enterpriseBuffer = new StringBuffer();
                enterpriseBuffer.append(belongBrand).append(topCompanyName);
                SpannableString style = new SpannableString(enterpriseBuffer);
                // Only the brand prefix is bold; topCompanyName after it stays regular. Both
                // strings must be non-empty for the line to show.
                style.setSpan(new StyleSpan(Typeface.BOLD), 0, belongBrand.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvProdDetailEnterprise.setText(style);

                tvProdDetailEnterprise.setVisibility(View.VISIBLE);
                viewProdDetailAuthorInfo.setVisibility(View.VISIBLE);
            } else {
                tvProdDetailEnterprise.setVisibility(View.GONE);
                viewProdDetailAuthorInfo.setVisibility(View.GONE);
            }
        } else {
            tvProdDetailEnterprise.setVisibility(View.GONE);
            viewProdDetailAuthorInfo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(retrievalTime)) {
            StringBuffer dataBuffer = new StringBuffer();
            dataBuffer.append(retrievalTime).append(topSubjectsName);
            SpannableString style = new SpannableString(dataBuffer);
            // The time prefix is bold. topSubjectsName is appended as is, so a null value shows as
            // the text "null".
            style.setSpan(new StyleSpan(Typeface.BOLD), 0, retrievalTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvProdDetailData.setText(style);

            tvProdDetailData.setVisibility(View.VISIBLE);
            vProdDetailEnterprise.setVisibility(View.VISIBLE);
        } else {
            tvProdDetailData.setVisibility(View.GONE);
            vProdDetailEnterprise.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(courseAreaTitle)) {
            StringBuffer addressBuffer = new StringBuffer();
            addressBuffer.append(courseAreaTitle).append(courseAreas);
            SpannableString style = new SpannableString(addressBuffer);
            style.setSpan(new StyleSpan(Typeface.BOLD), 0, courseAreaTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDetailClassAddress.setText(style);
            // Only a title containing "上课地址" gets the right arrow and a click that opens the
            // bottom sheet. Other titles are shown as plain text, and course_area_layout is
            // hidden.
            if (courseAreaTitle.contains("上课地址")) {
                vDetailClassAddress.setVisibility(View.VISIBLE);
                tvDetailClassAddress.setVisibility(View.VISIBLE);
                on_course_area_layout.setVisibility(View.VISIBLE);
                vDetailClassAddressRight.setVisibility(View.VISIBLE);
                // The listener captures the courseAreas and courseAreaTitle passed into this call,
                // so a later call must set a new listener to show new data.
                on_course_area_layout.setOnClickListener(v -> {
                    showBottomSheetDialog(courseAreas, courseAreaTitle);
                });
            } else {
                vDetailClassAddress.setVisibility(View.VISIBLE);
                tvDetailClassAddress.setVisibility(View.VISIBLE);
                on_course_area_layout.setVisibility(View.VISIBLE);
                course_area_layout.setVisibility(View.GONE);
                vDetailClassAddressRight.setVisibility(View.GONE);
            }
        } else {
            vDetailClassAddress.setVisibility(View.GONE);
            tvDetailClassAddress.setVisibility(View.GONE);
            on_course_area_layout.setVisibility(View.GONE);
            course_area_layout.setVisibility(View.GONE);
        }
    }
    /**
     * 实名认证返回
     *
     * @param isAuthentication true = 已实名认证,false = 未实名认证
     */
    @Override
    public void onAuthentication(boolean isAuthentication) {
        // Records the result in authFlag: 1 for authenticated, 0 for not. The hint bar is shown
        // only when the user is not authenticated.
        if (isAuthentication) {
            authFlag = 1;
            authentication_hint_ll.setVisibility(View.GONE);
            fl_prod_detail_all_container.setPadding(0, 0, 0, 0);
        } else {
            authFlag = 0;
            authentication_hint_ll.setVisibility(View.VISIBLE);
            authentication_text.setText("完成实名认证");
            // Adds 35 dp of bottom padding so the visible authentication hint bar does not cover
            // the page content. Authenticated users get zero padding back.
            fl_prod_detail_all_container.setPadding(0, 0, 0, SystemUtil.dp2px(mContext, 35));
        }
    }


    /**
     * 数字藏品 信息
     */
    @Override
    public void onNFTInfo(BaseProductInfo baseProductBean) {
        // The 3D module is preloaded only when both file URLs are present. The banner is replaced
        // by the module area whenever a virtual goods description exists.
        if (baseProductBean.getProductData().getVirtualGoodsDesc() != null) {
            VirtualGoodsDescBean desc = baseProductBean.getProductData().getVirtualGoodsDesc();
            if (desc.getMetaverseFileUrl() != null && desc.getImage3DFileUrl() != null) {
                preLoadModule(desc.getMetaverseFileUrl(), desc.getImage3DFileUrl(), nft_module_container);
            }
            bannerViewPager.setVisibility(View.GONE);
            nft_module_container.setVisibility(View.VISIBLE);
            nft_bg.setVisibility(View.VISIBLE);
        }
        purchaseCopy = baseProductBean.getProductData().getVirtualGoodsDesc().getPurchaseCopy();
        tv_prod_detail_price1.setVisibility(View.GONE);
        nft_price_container.setVisibility(View.VISIBLE);
        priceFl.setVisibility(View.GONE);
        tv_prod_detail_prod_title.setVisibility(View.GONE);
        nft_product_name.setText(baseProductBean.getProductData().getProductName());
        // A limit flag of "0" means unlimited. Any other value shows "限量N份" using
        // limitCountNumber.
        if (baseProductBean.getProductData().getVirtualGoodsDesc().getLimitCountFlag().equals("0")) {
            nft_limit_number.setText("不限量");
        } else {
            nft_limit_number.setText("限量" + baseProductBean.getProductData().getVirtualGoodsDesc().getLimitCountNumber() + "份");
        }
        nft_current_price.setText(getPrice());
        // The struck-through retail price is hidden when it equals the current price or is empty.
        // Its text is still set below either way.
        if (getPrice().equals(baseProductBean.getProductData().getPriceData().getRetailPrice().getPrice())) {
            nft_unity_price.setVisibility(View.GONE);
        }
        if (baseProductBean.getProductData().getPriceData().getRetailPrice().getPrice().isEmpty()) {
            nft_unity_price.setVisibility(View.GONE);
        }
        nft_unity_price.setText("￥" + baseProductBean.getProductData().getPriceData().getRetailPrice().getPrice());
        nft_unity_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces every paint flag rather than adding to them, so this call keeps the
        // strike-through and also restores anti-aliasing. The line above is overridden by it.
        nft_unity_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if (baseProductBean.getPromotions() != null) {
            nft_commission_price.setText("佣金￥" + baseProductBean.getPromotions().getDomesticPurchase().getName());
            nft_commission_price.setVisibility(View.VISIBLE);
        }
        // prodPriceBean must already be set before this runs. The coupon amount is shown only when
        // it has a non-empty price.
        if (prodPriceBean.getMaxVchAmt() != null && !TextUtils.isEmpty(prodPriceBean.getMaxVchAmt().getPrice())) {

            String useableCounpe = getString(R.string.useableCounpe);
            String maxVchAmt = prodPriceBean.getMaxVchAmt().getPrice();
            nft_cashcoupon_price.setText(useableCounpe + maxVchAmt);

        }
        rlv_prod_detail_op_type_container.setVisibility(View.VISIBLE);
        authentication_tip.setText("购买数字藏品需");
        if (baseProductBean != null) {
            // The NFT detail view and the sale-state bar apply only to detail types xn01, xn02 and
            // xn03.
            if (baseProductBean.getProductData() != null && !TextUtils.isEmpty(baseProductBean.getProductData().getDetailType()) &&
                    (baseProductBean.getProductData().getDetailType().equals("xn01") || baseProductBean.getProductData().getDetailType().equals("xn02") || baseProductBean.getProductData().getDetailType().equals("xn03"))) {

                NFTDetailView nftDetailView = new NFTDetailView(baseProductBean.getProductData().getVirtualGoodsDesc());
                nftDetailView.setNFTInfoView(mContext, ll_nft_container, baseProductBean.getProductData().getDetailType());
                rl_nft.setVisibility(View.GONE);
                // Tourists see a login prompt in the hint bar instead of the real-name prompt. The
                // 35 dp bottom padding keeps the content clear of that bar.
                if (AppLoginUtils.isTourists()) {
                    authentication_hint_ll.setVisibility(View.VISIBLE);
                    authentication_text.setText(String.format("登录%s", getResources().getString(R.string.app_name)));
                    fl_prod_detail_all_container.setPadding(0, 0, 0, SystemUtil.dp2px(mContext, 35));
                } else {
                    String token = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
                    // Person info is requested only when the stored customer uuid is missing,
                    // empty, or does not contain "tourists". A uuid containing "tourists" skips
                    // the real-name lookup.
                    if (token == null || token.isEmpty() || !token.contains("tourists")) {
                        presenter.requestPersonInfoData();
                    }
                }
                StringBuilder productTitle = new StringBuilder();
                productTitle.append(baseProductBean.getProductData().getProductName());
                // Only a limit flag of "1" adds the "【限量N】" suffix to the title.
                if (baseProductBean.getProductData().getVirtualGoodsDesc().getLimitCountFlag().equals("1")) {
                    productTitle.append("【限量");
                    productTitle.append(baseProductBean.getProductData().getVirtualGoodsDesc().getLimitCountNumber());
                    productTitle.append("】");
                }
                tv_prod_detail_prod_title.setText(productTitle.toString());
                String saleTimeFlag;
                // A missing sale-time flag becomes "0", which matches no case in the switch below.
                if (TextUtils.isEmpty(baseProductBean.getProductData().getVirtualGoodsDesc().getSaleTimeFlag())) {
                    saleTimeFlag = "0";
                } else {
                    saleTimeFlag = baseProductBean.getProductData().getVirtualGoodsDesc().getSaleTimeFlag();
                }
                // NFT items can never go into the cart, so both cart entry points are hidden.
                ll_prod_detail_shopping_cart.setVisibility(View.GONE);
                imgv_prod_detail_title_cart.setVisibility(View.GONE);
                // Sale state decides the bottom bar. "1" shows the start date with "敬请期待", "2"
                // shows a countdown with "即将开售", and "3" is on sale. Any other value, including
                // the "0" default, leaves the bar texts and allowBuyFlag unchanged.
                switch (saleTimeFlag) {
                    case "1":
                        tv_buy_now.setVisibility(View.GONE);
                        allowBuyFlag = "0";
                        ll_prod_detail_put_into_cart.setVisibility(View.VISIBLE);
                        tv_prod_detail_put_into_cart.setText(String.format("%s开售", StringUtil.timeSaleToDate(baseProductBean.getProductData().getVirtualGoodsDesc().getOnSaleTime())));
                        tv_prod_detail_buy_now.setText("敬请期待");
                        break;
                    case "2":
                        tv_buy_now.setVisibility(View.GONE);
                        allowBuyFlag = "0";
                        ll_prod_detail_put_into_cart.setVisibility(View.VISIBLE);
                        remainTime = baseProductBean.getProductData().getVirtualGoodsDesc().getOnSaleTime();
                        tv_prod_detail_put_into_cart.setText(String.format("%s", StringUtil.timeLongSaleToTime(remainTime)));
                        tv_prod_detail_buy_now.setText("即将开售");
                        // Posts message 1 to mHandler after 1000 ms. remainTime has just been set
                        // from the on-sale time, so the countdown shown in
                        // tv_prod_detail_put_into_cart starts from that value.
                        mHandler.sendEmptyMessageDelayed(1, 1000);
                        break;
                    case "3":
                        // Only the exact string "0" counts as sold out. Any other stock value,
                        // including an empty one, is treated as in stock and sets allowBuyFlag to
                        // "1".
                        if (!baseProductBean.getProductData().getVirtualGoodsDesc().getXnStockCount().equals("0")) {
                            tv_buy_now.setVisibility(View.GONE);
                            allowBuyFlag = "1";
                            ll_prod_detail_put_into_cart.setVisibility(View.VISIBLE);
                            tv_prod_detail_put_into_cart.setText("火热售卖中");
                            tv_prod_detail_buy_now.setText("立即购买");
                        } else {
                            tv_buy_now.setVisibility(View.GONE);
                            allowBuyFlag = "0";
                            ll_prod_detail_put_into_cart.setVisibility(View.VISIBLE);
                            tv_prod_detail_put_into_cart.setText("已售罄");
                            tv_prod_detail_buy_now.setText("无法购买");
                        }
                        break;
                }
            }
        }
    }

    /**
     * Real-name status is requested only for a user whose stored uuid is missing, empty, or does
     * not contain "tourists".
     */
    public void checkCurrentUser() {
        String token = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (token == null || token.isEmpty() || !token.contains("tourists")) {
            presenter.requestSelfRealName();
        }
    }

    /**
     * 课程 信息
     */
    @Override
    public void onEDUInfo(BaseProductInfo baseProductBean) {
        // The detail type is kept as the order category for later use by this activity.
        orderCategory = baseProductBean.getProductData().getDetailType();
        authentication_tip.setText("购买课程需");
        authenticationBuyFlag = baseProductBean.getProductData().getAuthenticationBuyFlag();
        // 有入学考试时间
        if (baseProductBean.getProductData().getEnterSchoolExamFlag() != null && baseProductBean.getProductData().getEnterSchoolExamDate() != null) {
            String enterExamTimeString = "";
            switch (baseProductBean.getProductData().getEnterSchoolExamFlag()) {
                case "1":
                    if (!baseProductBean.getProductData().getEnterSchoolExamDate().isEmpty()) {
                        enter_school_ExamDate_layout.setVisibility(View.VISIBLE);
                        enterExamTimeString = baseProductBean.getProductData().getEnterSchoolExamDate();
                    }
                    break;
                case "2":
                    enter_school_ExamDate_layout.setVisibility(View.VISIBLE);
                    enterExamTimeString = "免试";
                    break;
                case "3":
                    // 直接隐藏
                    enter_school_ExamDate_layout.setVisibility(View.GONE);
                    break;
            }
            SpannableString style2 = new SpannableString("入学考试时间：" + enterExamTimeString);
            // The bold span covers exactly the 7 characters of the label "入学考试时间：" (six characters
            // plus the full-width colon), so only the label is bold and the date or "免试" after it
            // stays regular. If the label text changes, this end index must change with it.
            style2.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            enter_school_ExamDate.setText(style2);
        }
        // 有上课地址
        if (baseProductBean.getProductData().getCourseAreas() != null) {
            course_area_layout.setVisibility(View.VISIBLE);
            courseAreaTitle = baseProductBean.getProductData().getCourseAreaTitle();

            SpannableString style2 = new SpannableString(courseAreaTitle + baseProductBean.getProductData().getCourseAreas());
            style2.setSpan(new StyleSpan(Typeface.BOLD), 0, baseProductBean.getProductData().getCourseAreaTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            course_area.setText(style2);

            // 课程区域弹出层
            course_area_layout.setOnClickListener(v -> {
                showBottomSheetDialog(baseProductBean.getProductData().getCourseAreas(), baseProductBean.getProductData().getCourseAreaTitle());
            });

        }
        // 实名认证
        if (AppLoginUtils.isTourists()) {
            authentication_hint_ll.setVisibility(View.VISIBLE);
            authentication_text.setText(String.format("登录%s", getResources().getString(R.string.app_name)));
            fl_prod_detail_all_container.setPadding(0, 0, 0, SystemUtil.dp2px(mContext, 35));
        } else {
            // 验证实名登录
            String token = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
            if (token == null || token.isEmpty() || !token.contains("tourists")) {
                // For courses, the person-info request runs only when authenticationBuyFlag is
                // "1", which means real-name verification is required before buying.
                if ("1".equals(authenticationBuyFlag)) {
                    presenter.requestPersonInfoData();
                }
            }
        }
        if (baseProductBean != null && baseProductBean.getProductData() != null) {
            String haveBuy;
            // A missing purchase flag defaults to "0", meaning the course has not been bought.
            if (TextUtils.isEmpty(baseProductBean.getProductData().getHaveBuyCourseFlag())) {
                haveBuy = "0";// 0 未购买 1 已购买
            } else {
                haveBuy = baseProductBean.getProductData().getHaveBuyCourseFlag();
            }
            // A missing allow-buy flag defaults to "0", meaning buying is not allowed.
            allowBuyFlag = TextUtils.isEmpty(baseProductBean.getProductData().getAllowBuyFlag()) ? "0" : baseProductBean.getProductData().getAllowBuyFlag();
            // Only detail type ed01 hides the cart and sets up the enrol button from the purchase
            // and allow flags.
            if (!TextUtils.isEmpty(baseProductBean.getProductData().getDetailType()) &&
                    baseProductBean.getProductData().getDetailType().equals("ed01")) {
                ll_prod_detail_shopping_cart.setVisibility(View.GONE);
                imgv_prod_detail_title_cart.setVisibility(View.GONE);

                switch (haveBuy) {
                    case "0":
                        if (allowBuyFlag.equals("0")) {// 不能购买
                            ll_prod_detail_put_into_cart.setVisibility(View.VISIBLE);
                            tv_prod_detail_put_into_cart.setText("招生已结束");
                            tv_prod_detail_buy_now.setText("无法报名");
                        } else {
                            tv_buy_now.setVisibility(View.GONE);
                            tv_buy_now.setVisibility(View.VISIBLE);
                            ll_prod_detail_put_into_cart.setVisibility(View.VISIBLE);
                            tv_prod_detail_put_into_cart.setText("￥" + getPrice());
                            tv_prod_detail_buy_now.setText("立即报名");
                        }
                        break;
                    case "1":
                        tv_buy_now.setVisibility(View.GONE);
                        if (allowBuyFlag.equals("0")) {
                            ll_prod_detail_put_into_cart.setVisibility(View.VISIBLE);
                            tv_prod_detail_put_into_cart.setText("招生已结束");
                            tv_prod_detail_buy_now.setText("无法报名");
                        } else {
                            ll_prod_detail_put_into_cart.setVisibility(View.VISIBLE);
                            tv_prod_detail_put_into_cart.setText("您已报名");
                            tv_prod_detail_buy_now.setText("无法报名");
                            // An already enrolled user gets a disabled button so the course cannot
                            // be bought twice.
                            tv_prod_detail_buy_now.setEnabled(false);
                        }
                        break;
                    default:
                        break;
                }
            }
            rlv_prod_detail_op_type_container.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 普通商品 信息
     */
    @Override
    public void onNormalInfo(BaseProductInfo baseProductBean) {
        // Normal goods reset the bottom padding to zero, since no authentication hint is shown for
        // them, and they show the cart entry points.
        rlv_prod_detail_op_type_container.setVisibility(View.VISIBLE);
        ll_nft_container.setVisibility(View.GONE);
        tv_buy_now.setVisibility(View.GONE);
        ll_prod_detail_shopping_cart.setVisibility(View.VISIBLE);

        ll_prod_detail_put_into_cart.setVisibility(View.VISIBLE);
        fl_prod_detail_all_container.setPadding(0, 0, 0, 0);
        // 关联数字藏品
        if (!TextUtils.isEmpty(baseProductBean.getProductData().getHaveVirtualGoodsFlag()) && baseProductBean.getProductData().getHaveVirtualGoodsFlag().equals("1")) {
            rl_nft.setVisibility(View.VISIBLE);
            relVirtualProductUuid = baseProductBean.getProductData().getRelVirtualProductUuid();
            ImageUtils.setFitCenterImage10(mContext, baseProductBean.getProductData().getRelVirtualProductImg(), iv_nft);
        } else {
            rl_nft.setVisibility(View.GONE);
        }
    }


}
