/*
 * Binds one recommended-product card in a list: the holder is built with a fixed ITEM_TYPE and
 * column count, and each call to assignDatasAndEvents restyles the card views for that type. It
 * then fills the name, tag, price lines, live and video badges and a click handler from a
 * SearchProductBean. The price area has up to four parts: the unity price, the member price, a
 * staff or coupon row, and a commission line. Which parts show depends on which bean fields are
 * non-empty and on the cached show_pirce_prefix switch. Colours and prefix strings are read once
 * in the constructor, but several prefix fields are overwritten during binds, so their values
 * carry from one bind to the next.
 */
package com.netease.nim.yunduo.ui.cart;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.TagName;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.ProductTagUtils;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class CartRecommendProductHolder extends SuperRcvHolder<SearchProductBean> {
    @BindView(R.id.rl_idt_pic)
    ImageView rl_idt_pic;
    @BindView(R.id.rl_idt_pic2)
    ImageView rl_idt_pic2;
    @BindView(R.id.tv_idt_desc)
    TextView tv_idt_desc;
    @BindView(R.id.tv_idt_text1)
    TextView tv_idt_text1;
    @BindView(R.id.rl_idt_container)
    RelativeLayout rl_idt_container;
    @BindView(R.id.ll_idt_text_container)
    LinearLayout ll_idt_text_container;
    @BindView(R.id.imgv_idt_little_icon)
    ImageView imgv_idt_little_icon;
    @BindView(R.id.tv_idt_text2)
    TextView tv_idt_text2;
    @BindView(R.id.tv_rank_top_left_pic)
    TextView tv_rank_top_left_pic;
    @BindView(R.id.tv_idt_desc2)
    TextView tv_idt_desc2;
    @BindView(R.id.tv_idt_text3)
    TextView tv_idt_text3;
    @BindView(R.id.tv_idt_text4)
    TextView tv_idt_text4;
    @BindView(R.id.ll_idt_text3_container)
    LinearLayout ll_idt_text3_container;
    @BindView(R.id.tv_idt_text3_1)
    TextView tv_idt_text3_1;
    /**
     * Margins are raw pixels passed to setMargins, not dp; the value 11 is used by the
     * RELATE_PRODUCT and WHITE cards.
     */
    private final int LARGE_MARGIN = 11;
    private final int NORMAL_MARGIN = 7;
    /**
     * Both bottom paddings are raw pixels (10), while the other three paddings on each branch go
     * through DensityUtil.dip2px.
     */
    private final int LARGE_PADDING_BOTTOM = 10;
    private final int NORMAL_PADDING_BOTTOM = 10;
    private final static String HAVE_FREIGHT = "(含快递费)";
    /**
     * Set only in the constructor, so every bind of a given holder follows the same styling
     * branch.
     */
    private ITEM_TYPE type;
    /**
     * Grid column count; only the value 3 changes anything, shrinking the staff or coupon row text
     * at the end of each bind.
     */
    private int viewCount = 0;
    /**
     * These are sp values for setTextSize; LARGE_TEXT_SIZE holds 12, which is smaller than
     * COMMON_TEXT_SIZE's 14.
     */
    private int COMMON_TEXT_SIZE = 14;
    private int LARGE_TEXT_SIZE = 12;
    private int PRICE_TEXT_SIZE1 = 12;
    private int PRICE_TEXT_SIZE2 = 12;
    /**
     * Top padding in dp for the staff or coupon row, converted with dip2px at each use.
     */
    private int COMMON_PADDING = 2;
    private int greyColor, blackColor;

    /**
     * Card styles; each bind compares ordinals to choose the branch: HOT_SALES, then the four
     * list-style types together, then WHITE.
     */
    public enum ITEM_TYPE {
         WHITE, HOT_SALES,
        CATEGORY_CLASS, NEW_GOOD_RECOMMEND, RELATE_PRODUCT, CLASS_SELECE;

    }

    /**
     * One LayoutParams object per holder, created as MATCH_PARENT by WRAP_CONTENT and applied to
     * rl_idt_container on every bind; margins set on it stay until a branch sets them again.
     */
    private RelativeLayout.LayoutParams layoutParams;

    /**
     * Defaults to two columns, so the three-column text shrink never applies to holders made this
     * way.
     */
    public CartRecommendProductHolder(Context context, ITEM_TYPE type, View view) {
        this(context, type, view, 2);
    }

    @BindView(R.id.tv_promote_type)
    TextView tv_promote_type;
    @BindView(R.id.promote_container)
    LinearLayout promote_container;
    @BindView(R.id.tv_promote_title)
    TextView tv_promote_title;

    /**
     * The context is only read here for colours and strings and is not stored.
     */
    public CartRecommendProductHolder(Context context, ITEM_TYPE type, View view, int viewCount) {
        super(view);
        this.viewCount = viewCount;

        this.type = type;
        greyColor = context.getResources().getColor(R.color.grey_8);
        blackColor = context.getResources().getColor(R.color.black_4);
        layoutParams = new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The span objects are made once per holder and set on the new SpannableString built in
        // each bind.
        strikethroughSpan = new StrikethroughSpan();
        styleSpanBold = new StyleSpan(Typeface.BOLD);
        // These defaults can be replaced during binds: SALES_PRIX by the bean's unity price mark
        // or an empty string, EMPLOYEE_PRIX and COMMISSION_PRIX by bean marks. COUPE_PRIX keeps
        // its resource text and serves as the fallback coupon label.
        SALES_PRIX = context.getResources().getString(R.string.unityPrice);
        MEMBER_PRIX = context.getResources().getString(R.string.memberPrice);
        EMPLOYEE_PRIX = context.getResources().getString(R.string.employeePrice);
        COUPE_PRIX = context.getResources().getString(R.string.useableCounpe);
        COMMISSION_PRIX = context.getResources().getString(R.string.commission);
        red_color = context.getResources().getColor(R.color.red_b);
    }

    private int red_color;
    private String SALES_PRIX;
    private String MEMBER_PRIX;
    /**
     * Replaced by the bean's special price mark whenever a member-priced item with priceType "1"
     * is bound; the non-member staff row shows whatever value it holds at that moment.
     */
    private String EMPLOYEE_PRIX;
    private String COUPE_PRIX;
    private String COMMISSION_PRIX;

    StrikethroughSpan strikethroughSpan;
    StyleSpan styleSpanBold;

    /**
     * Hides the rank badge and small icon first, so a recycled holder does not keep showing them
     * for an item that lacks them.
     */
    @Override
    public void assignDatasAndEvents(final Activity context, final SearchProductBean data, int position, final boolean isFirstItem,
                                     boolean isLastItem, List deltaDatas, SuperRcvAdapter adapter) {
        super.assignDatasAndEvents(context, data, position, isFirstItem, isLastItem, deltaDatas, adapter);
        tv_rank_top_left_pic.setVisibility(View.GONE);
        imgv_idt_little_icon.setVisibility(View.GONE);
        // Only the first promotion is shown, and its group title row is hidden when that title is
        // empty.
        if (data.promotions != null && data.promotions.size() > 0) {
            promote_container.setVisibility(View.VISIBLE);
            tv_promote_type.setText(data.promotions.get(0).typeName);
            if (!TextUtils.isEmpty(data.promotions.get(0).groupTitle)) {
                tv_promote_title.setVisibility(View.VISIBLE);
                tv_promote_title.setText(data.promotions.get(0).groupTitle);
            } else {
                tv_promote_title.setVisibility(View.GONE);
            }

        }else {
            promote_container.setVisibility(View.GONE);

        }
        // In the HOT_SALES branch the nested check repeats the same condition and so always runs,
        // replacing the padding and background set just above.
        if (ITEM_TYPE.HOT_SALES.ordinal() == type.ordinal()) {
            rl_idt_container.setPadding(0, 0, 0, 10);
            rl_idt_container.setBackground(context.getResources().getDrawable(R.mipmap.bg_shadow_home_good));
            rl_idt_pic.setPadding(5, 0, 5, 0);
            rl_idt_pic2.setVisibility(View.GONE);
            rl_idt_pic.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getProductImg())) {
                ImageUtils.homeCategory5Image(context,data.getProductImg(), rl_idt_pic);
            }
            if (ITEM_TYPE.HOT_SALES.ordinal() == type.ordinal()) { //内容文字显示两行
                tv_idt_desc.setLines(2);
                rl_idt_container.setBackground(context.getResources().getDrawable(R.mipmap.bg_shadow_home_good));
                // The sides and top are in dp, while the bottom is LARGE_PADDING_BOTTOM in raw
                // pixels.
                rl_idt_container.setPadding(DensityUtil.dip2px(context, 10), DensityUtil.dip2px(context, 6), DensityUtil.dip2px(context, 10), LARGE_PADDING_BOTTOM);
                tv_rank_top_left_pic.setVisibility(View.VISIBLE);
                // The rank is 1-based, so position 0 shows "1".
                tv_rank_top_left_pic.setText(String.valueOf(position + 1));
                imgv_idt_little_icon.setVisibility(View.VISIBLE);
                imgv_idt_little_icon.setBackground(context.getResources().getDrawable(R.mipmap.icon_hot_red_bg));
                ll_idt_text_container.setOrientation(LinearLayout.VERTICAL);
                tv_idt_desc.setTextSize(LARGE_TEXT_SIZE);

                tv_idt_desc.setTextColor(context.getResources().getColor(R.color.black_11));
                tv_idt_desc2.setVisibility(View.VISIBLE);
                tv_idt_desc2.setTextColor(greyColor);
                tv_idt_desc2.setText(data.getDescription());
            }
        } else if (ITEM_TYPE.NEW_GOOD_RECOMMEND.ordinal() == type.ordinal() ||
                ITEM_TYPE.CATEGORY_CLASS.ordinal() == type.ordinal() ||
                ITEM_TYPE.RELATE_PRODUCT.ordinal() == type.ordinal() ||
                ITEM_TYPE.CLASS_SELECE.ordinal() == type.ordinal()) {
            // RELATE_PRODUCT gets a white rounded background and the other three types get the
            // shadow image. setLargeMargin zeroes the margins, and RELATE_PRODUCT sets them back
            // to 11 px below.
            if (ITEM_TYPE.RELATE_PRODUCT.ordinal() == type.ordinal()) {
                setLargeMargin(context, R.drawable.shape_white_white_small_corner, data.getProductImg());
            } else {
                setLargeMargin(context, R.mipmap.bg_shadow_home_good, data.getProductImg());
            }
            ll_idt_text_container.setOrientation(LinearLayout.VERTICAL); //纵向排列
            tv_idt_desc.setTextSize(COMMON_TEXT_SIZE);
            tv_idt_desc.setTextColor(blackColor);
            tv_idt_desc2.setVisibility(View.VISIBLE);
            tv_idt_desc2.setTextSize(LARGE_TEXT_SIZE);
            tv_idt_desc2.setText(data.getDescription());
            if (ITEM_TYPE.RELATE_PRODUCT.ordinal() == type.ordinal()) {
                layoutParams.setMargins(LARGE_MARGIN, LARGE_MARGIN, LARGE_MARGIN, LARGE_MARGIN);
            }
            // CATEGORY_CLASS uses 15/5.5/15/10 dp padding and the others 10/4/10 dp with a 10 px
            // bottom. NEW_GOOD_RECOMMEND is then overridden below with the CATEGORY_CLASS padding
            // and zero margins.
            if (ITEM_TYPE.CATEGORY_CLASS.ordinal() == type.ordinal()) {
                rl_idt_container.setPadding(DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 5.5f), DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 10));
            } else {
                rl_idt_container.setPadding(DensityUtil.dip2px(context, 10), DensityUtil.dip2px(context, 4), DensityUtil.dip2px(context, 10), LARGE_PADDING_BOTTOM);
            }
            if (ITEM_TYPE.NEW_GOOD_RECOMMEND.ordinal() == type.ordinal()) {
                layoutParams.setMargins(0, 0, 0, 0);
                rl_idt_container.setPadding(DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 5.5f), DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 10));
                imgv_idt_little_icon.setVisibility(View.VISIBLE);
                imgv_idt_little_icon.setBackground(context.getResources().getDrawable(R.mipmap.icon_new_green_bg));
            }
        } else if (ITEM_TYPE.WHITE.ordinal() == type.ordinal()) {
            // WHITE uses the rounded white background with 11 px margins, 6 dp sides and no top
            // padding.
            setLargeMargin(context, R.drawable.shape_white_white_small_corner, data.getProductImg());
            layoutParams.setMargins(LARGE_MARGIN, LARGE_MARGIN, LARGE_MARGIN, LARGE_MARGIN);
            tv_idt_desc2.setVisibility(View.VISIBLE);
            tv_idt_desc2.setTextSize(LARGE_TEXT_SIZE);
            tv_idt_desc2.setTextColor(greyColor);
            tv_idt_desc2.setText(data.getDescription());
            rl_idt_container.setPadding(DensityUtil.dip2px(context, 6), 0, DensityUtil.dip2px(context, 6), NORMAL_PADDING_BOTTOM);
        }
        // Applied after the branches so that the margins chosen above take effect.
        rl_idt_container.setLayoutParams(layoutParams);
        // An empty product name leaves the previous text in place. A first tag with a non-empty
        // name replaces that text with the tag-prefixed spannable from ProductTagUtils.
        if (!TextUtils.isEmpty(data.getProductName())) {
            tv_idt_desc.setText(data.getProductName());
        }
        // Looked up on every bind instead of being bound through the generated binding class.
        final TextView tag1 = (TextView) itemView.findViewById(R.id.product_tag);
        tag1.setVisibility(View.GONE);
        if (data.getProductNameTags() != null && data.getProductNameTags().size() != 0) {
            TagName tag = data.getProductNameTags().get(0); //取第一个标签
            String tagName = tag.getTagName();
            if (tagName != null && !tagName.isEmpty()) {//标签内容不能为空
                // tag1 is hidden before this check, so only an item with a tag name shows it.
                tag1.setVisibility(View.VISIBLE);
                tag1.setText(tagName);
                tv_idt_desc.setText(ProductTagUtils.getSpannableString(tagName, data.getProductName()));
            }

        }
        // Row 3 and the commission line start hidden, and only the price branches below show them
        // again.
        ll_idt_text3_container.setVisibility(View.GONE);
        tv_idt_text4.setVisibility(View.GONE);
        final boolean hasCommission;
        final boolean hasStaffPrice;
        boolean hasMemberPrice;

        hasCommission = !TextUtils.isEmpty(data.getCommission());
        hasStaffPrice = !TextUtils.isEmpty(data.getStaffPrice());
        hasMemberPrice = !TextUtils.isEmpty(data.getMemberPrice());
        // The cached control switch decides whether bean price marks are used as prefixes; when it
        // is off the unity price has no prefix, for example "" + "99" gives "99".
        boolean show_pirce_prefix = LocalCacheUtils.getControlState("show_pirce_prefix");
        if (show_pirce_prefix) {
            SALES_PRIX = data.getUnityPriceMark();
        } else {
            SALES_PRIX = "";
        }
        SpannableString firstPriceSpan = new SpannableString(SALES_PRIX + data.getUnityPrice());
        //为0时显示删除线
        if (TextUtils.equals("0", data.getUnityPriceState())) {
            // A unityPriceState of "0" strikes through only the price after the prefix: a
            // 2-character mark and price "99" give a span from index 2 to 4.
            firstPriceSpan.setSpan(strikethroughSpan, SALES_PRIX.length(), firstPriceSpan.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        tv_idt_text1.setTextSize(COMMON_TEXT_SIZE);
        tv_idt_text1.setTextColor(blackColor);
        tv_idt_text1.setText(firstPriceSpan);
        // Member path: with prefixes on, the unity price stays visible next to the red member
        // price; with prefixes off, only the member price shows.
        if (hasMemberPrice) {
            //会员价
            String memberprix;
            if (show_pirce_prefix) {
                memberprix = data.getMemberPriceMark();
                tv_idt_text1.setVisibility(View.VISIBLE);
            } else {
                memberprix = "";
                tv_idt_text1.setVisibility(View.GONE);
            }

            tv_idt_text2.setVisibility(View.VISIBLE);
            tv_idt_text2.setTextColor(red_color);
            tv_idt_text2.setTextSize(COMMON_TEXT_SIZE);
            tv_idt_text2.setText(memberprix + data.getMemberPrice());
            //会员价下面的员工价
            String memberStaffPrix = null;
            // priceType "1" picks the staff price and "2" the voucher price; any other type leaves
            // the value null, which hides row 3.
            String memberStaffValue = null;
            ll_idt_text3_container.setVisibility(View.VISIBLE);
            tv_idt_text3_1.setTextColor(red_color);
            tv_idt_text3_1.setTextSize(COMMON_TEXT_SIZE);
            if (TextUtils.equals("1", data.getPriceType())) { //员工价
                EMPLOYEE_PRIX = data.getSpecialPriceMark();
                memberStaffPrix = EMPLOYEE_PRIX;
                memberStaffValue = data.getStaffPrice();
                ll_idt_text3_container.setPadding(0, DensityUtil.dip2px(context, COMMON_PADDING), 0, 0);
            } else if (TextUtils.equals("2", data.getPriceType())) { //优惠券价格
                // An empty special price mark falls back to the coupon label from resources.
                memberStaffPrix = TextUtils.isEmpty(data.getSpecialPriceMark()) ? COUPE_PRIX : data.getSpecialPriceMark();
                memberStaffValue = data.getVoucherPrice();
                ll_idt_text3_container.setPadding(0, DensityUtil.dip2px(context, COMMON_PADDING), 0, 0);
            }
            // Row 3 is shown only when the chosen staff or voucher value is non-empty.
            if (TextUtils.isEmpty(memberStaffValue)) {
                tv_idt_text3_1.setVisibility(View.GONE);
                tv_idt_text3.setVisibility(View.GONE);
                ll_idt_text3_container.setVisibility(View.GONE);
            } else {
                ll_idt_text3_container.setVisibility(View.VISIBLE);
                tv_idt_text3_1.setVisibility(View.VISIBLE);
                tv_idt_text3.setVisibility(View.VISIBLE);
                tv_idt_text3_1.setText(memberStaffPrix);
                setCoupOrEmployeeText(tv_idt_text3, "", memberStaffValue, red_color);
            }
            if (hasCommission) {
                String commionvalue = data.getCommission();
                if (TextUtils.isEmpty(commionvalue)) {
                    commionvalue = "";
                }
                // The bean's commission mark becomes the prefix and replaces COMMISSION_PRIX;
                // without a commission, tv_idt_text4 stays hidden from the reset above.
                COMMISSION_PRIX = data.getCommissionMark();
                setManagerCommissionText(tv_idt_text4, COMMISSION_PRIX, commionvalue, red_color);
            }
        } else {//非会员价
            // Non-member path: the unity price is the main line, and row 3 shows the staff price
            // if there is one, otherwise the voucher price, otherwise nothing.
            tv_idt_text1.setVisibility(View.VISIBLE);
            tv_idt_text2.setVisibility(View.GONE);
            String staffpriceValue = null;
            if (hasStaffPrice) {
                ll_idt_text3_container.setVisibility(View.VISIBLE);
                ll_idt_text3_container.setPadding(0, DensityUtil.dip2px(context, COMMON_PADDING), 0, 0);
                tv_idt_text3_1.setTextColor(red_color);
                tv_idt_text3_1.setTextSize(COMMON_TEXT_SIZE);
                // The label is EMPLOYEE_PRIX as last set, either the resource string or a mark
                // left by an earlier member-priced bind, not this bean's special price mark.
                tv_idt_text3_1.setText(EMPLOYEE_PRIX);
                tv_idt_text3.setTextSize(LARGE_TEXT_SIZE);
                staffpriceValue = data.getStaffPrice();
                if (TextUtils.isEmpty(staffpriceValue)) {
                    staffpriceValue = "";
                }
                setCoupOrEmployeeText(tv_idt_text3, "", staffpriceValue, red_color);
            } else {
                String voucherPrice = data.getVoucherPrice();
                if (!TextUtils.isEmpty(voucherPrice)) {
                    // An empty special price mark falls back to the coupon label.
                    String specialPriceMark = TextUtils.isEmpty(data.getSpecialPriceMark()) ? COUPE_PRIX : data.getSpecialPriceMark();
                    ll_idt_text3_container.setVisibility(View.VISIBLE);
                    ll_idt_text3_container.setPadding(0, DensityUtil.dip2px(context, COMMON_PADDING), 0, 0);
                    tv_idt_text3_1.setTextColor(red_color);
                    tv_idt_text3_1.setTextSize(COMMON_TEXT_SIZE);
                    tv_idt_text3_1.setText(specialPriceMark);
                    tv_idt_text3.setTextSize(LARGE_TEXT_SIZE);
                    setCoupOrEmployeeText(tv_idt_text3, "", voucherPrice, red_color);
                } else {
                    // With neither a staff nor a voucher price, the unity price itself turns red.
                    tv_idt_text1.setTextColor(red_color);
                    ll_idt_text3_container.setVisibility(View.GONE);
                }
            }
            if (hasCommission) {
                String commionvalue = data.getCommission();
                if (TextUtils.isEmpty(commionvalue)) {
                    commionvalue = "";
                }
                COMMISSION_PRIX = data.getCommissionMark();
                setManagerCommissionText(tv_idt_text4, COMMISSION_PRIX, commionvalue, red_color);
            } else {
                tv_idt_text4.setVisibility(View.GONE);
            }
        }

        // For three columns, row 3 shrinks to a 9 sp label and a 10 sp value, overriding the sizes
        // set above.
        if (viewCount == 3) {
            tv_idt_text3_1.setTextSize(9);
            tv_idt_text3.setTextSize(10);

        }

        final View ll_live = itemView.findViewById(R.id.ll_live);
        ImageView iv_live = itemView.findViewById(R.id.iv_live);
        TextView tv_live_status = (TextView) itemView.findViewById(R.id.tv_live_status);

        // Live badge: "7" shows the live icon and text, "8" shows the replay text without the
        // icon, and "0" hides the badge. Other values leave the badge as the previous bind set it.
        if (!data.getLiveStatus().equals("0")) {
            if (data.getLiveStatus().equals("7")) {
                ll_live.setVisibility(View.VISIBLE);
                iv_live.setVisibility(View.VISIBLE);
                ImageUtils.setImage(context, R.mipmap.icon_liveing, iv_live);
                tv_live_status.setText("直播中");
                ll_live.setBackgroundResource(R.mipmap.icon_mall_live_bg);
            } else if (data.getLiveStatus().equals("8")) {
                ll_live.setVisibility(View.VISIBLE);
                iv_live.setVisibility(View.GONE);
                tv_live_status.setText("直播回放");
                ll_live.setBackgroundResource(R.drawable.bg_corners_7_solid_8044aba8);
            }
        } else {
            ll_live.setVisibility(View.GONE);
        }
        ImageView iv_player = itemView.findViewById(R.id.iv_player);
        // Any video flag other than "0" shows the play icon.
        if (!data.getHaveVideoFlag().equals("0")) {
            iv_player.setVisibility(View.VISIBLE);
        } else {
            iv_player.setVisibility(View.GONE);
        }
        // A new listener is set on every bind and captures this bind's bean, so a click opens the
        // detail page for the product currently shown.
        rl_idt_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CartRecommendProductHolder.class);
                ProductDetailActivity.startProductDetailActivity(context,data.getProductImg(),data.getProductUuid(),data.getDetailType());
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * The commission line uses a fixed 8 sp size and joins the prefix and value directly, so a
     * mark "M" and value "5" show "M5".
     */
    private void setManagerCommissionText(TextView tv_idt_text4, String MANAGER_COMMISSION_PRIX, String s, int i) {
        tv_idt_text4.setVisibility(View.VISIBLE);
        tv_idt_text4.setTextSize(8);
        tv_idt_text4.setText(MANAGER_COMMISSION_PRIX + s);
        tv_idt_text4.setTextColor(i);
    }

    /**
     * Each caller in this class passes an empty name, so the text is the price alone, drawn in the
     * given colour with the shared bold span, and the view is made visible.
     */
    private void setCoupOrEmployeeText(TextView textView, String employeeName, String
            employeePrice, int employeePriceColor) {
        final SpannableString employeeStr = new SpannableString(employeeName + employeePrice);
        textView.setTextColor(employeePriceColor); // 员工名称的字体颜色
        employeeStr.setSpan(styleSpanBold, employeeName.length() + 1, employeeStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(employeeStr);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * 加大插入图片四周的间隔
     */
    private void setLargeMargin(Context context, int bg_resource, String productImgUrl) {
        // Moves the card onto the second image view. rl_idt_pic becomes INVISIBLE, not GONE, so it
        // still takes up layout space, and the image loads into rl_idt_pic2. Margins are zeroed
        // here, so callers that want margins must set them afterwards.
        rl_idt_container.setPadding(DensityUtil.dip2px(context, 8), DensityUtil.dip2px(context, 4), DensityUtil.dip2px(context, 8), LARGE_PADDING_BOTTOM);
        layoutParams.setMargins(0, 0, 0, 0);
        rl_idt_container.setBackground(context.getResources().getDrawable(bg_resource));

        rl_idt_pic2.setPadding(0, 0, 0, 0);
        rl_idt_pic.setVisibility(View.INVISIBLE);
        rl_idt_pic2.setVisibility(View.VISIBLE);
        ImageUtils.homeCategory5Image(context,productImgUrl, rl_idt_pic2);
    }
}
