/*
 * Binds one recommended product to a reused list item: the first promotion, the product name and a
 * price block whose rows depend on which price entries are present. Each bind first resets the
 * optional rows, then derives member, employee and commission flags from non-empty prices, and
 * each flag chooses which views show and how spans style them. The private helpers fill the
 * employee, commission and large-card views, and they share the layoutParams, span objects and
 * label strings that the holder keeps across binds. The item type is fixed per holder, and only
 * NEW_GOOD_RECOMMEND changes margins, padding and the picture view.
 */
package com.netease.nim.yunduo.ui.product;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.product.ProdRecommendProductBean;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class ProductRecommendHolder extends SuperRcvHolder<ProdRecommendProductBean.RecommendProductDetailBean> {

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

    @BindView(R.id.promote_container)
    LinearLayout promote_container;

    @BindView(R.id.tv_promote_type)
    TextView tv_promote_type;

    @BindView(R.id.tv_promote_title)
    TextView tv_promote_title;

    /**
     * Set once in the constructor and compared on every bind, so a holder never switches between
     * layouts.
     */
    private ITEM_TYPE type;

    /**
     * Margins go straight to setMargins, so these are raw pixels, not dp; setLargeMargin uses 11
     * on all sides, and the bind later keeps 11 only on the sides.
     */
    private final int LARGE_MARGIN = 11;
    private final int NORMAL_MARGIN = 7;
    /**
     * Bottom padding in raw pixels for the container; only the large layout applies it.
     */
    private final int LARGE_PADDING_BOTTOM = 30;
    private final int NORMAL_PADDING_BOTTOM = 30;
    /**
     * One params object per holder, changed and set on the container on every bind; for types
     * other than NEW_GOOD_RECOMMEND it keeps wrap-content size with zero margins.
     */
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Span objects are created once and reused; styleSpanBold is attached both to the member price
     * text and to the employee price text.
     */
    private StrikethroughSpan strikethroughSpan;
    private StyleSpan styleSpanBold;
    /**
     * These are passed to setTextSize(float), so they are sp values.
     */
    private final int COMMON_TEXT_SIZE = 11;
    private final int LARGE_TEXT_SIZE = 13;
    /**
     * Label prefixes are read from resources once, in the constructor; COMMISSION_PRIX can later
     * be replaced by a commission name during a bind.
     */
    private String SALES_PRIX;
    private String MEMBER_PRIX;
    private String EMPLOYEE_PRIX;
    private String COUPE_PRIX;
    private String COMMISSION_PRIX;
    /**
     * Reloaded from resources on each bind before the price rows use it.
     */
    private int red_color;

    /**
     * Only NEW_GOOD_RECOMMEND is checked by this holder; every other value gets the default
     * container params.
     */
    public enum ITEM_TYPE {
        WHITE,
        HOT_SALES,
        CATEGORY_CLASS,
        NEW_GOOD_RECOMMEND, RELATE_PRODUCT;
    }

    /**
     * The context is used only to resolve the label strings; type stays fixed for the holder's
     * life.
     */
    public ProductRecommendHolder(Context context, ITEM_TYPE type, View itemView) {
        super(itemView);
        this.type = type;

        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        strikethroughSpan = new StrikethroughSpan();
        styleSpanBold = new StyleSpan (Typeface.BOLD); //字体样式

        SALES_PRIX = context.getResources().getString(R.string.unityPrice);
        MEMBER_PRIX = context.getResources().getString(R.string.memberPrice);
        EMPLOYEE_PRIX = context.getResources().getString(R.string.employeePrice);
        COUPE_PRIX = context.getResources().getString(R.string.useableCounpe);
        COMMISSION_PRIX = context.getResources().getString(R.string.commission);

    }


    /**
     * Runs on each bind of a reused view, which is why visibility is set on both sides of most
     * branches; t must be non-null because its fields are read without a check.
     */
    @Override
    public void assignDatasAndEvents(Activity context, ProdRecommendProductBean.RecommendProductDetailBean t, int layoutPosition, boolean isSelected, final boolean isLoadingEnable, List list, SuperRcvAdapter superRcvAdapter) {
        super.assignDatasAndEvents(context, t, layoutPosition, isSelected, isLoadingEnable, list, superRcvAdapter);

        final ProdRecommendProductBean.RecommendProductDetailBean data = t;
        // Only the first promotion is shown; its title row is hidden when the group title is
        // empty, so a previous item's title does not stay visible.
        if (data.promotions != null && data.promotions.size() > 0) {
            promote_container.setVisibility(View.VISIBLE);
            tv_promote_type.setText(data.promotions.get(0).typeName);
            if (!TextUtils.isEmpty(data.promotions.get(0).groupTitle)) {
                tv_promote_title.setVisibility(View.VISIBLE);
                tv_promote_title.setText(data.promotions.get(0).groupTitle);
            }  else {
                tv_promote_title.setVisibility(View.GONE);
            }
        } else {
            promote_container.setVisibility(View.GONE);
        }

        // Comparing ordinals gives the same result as comparing the enum constants.
        if (ProductRecommendHolder.ITEM_TYPE.NEW_GOOD_RECOMMEND.ordinal() == type.ordinal()) {
            // setLargeMargin sets all four margins to 11 and only a bottom padding; the padding
            // and margin calls below run after it and replace those values, giving 6dp side
            // padding and margins of 11, 9, 11, 9.
            setLargeMargin(context, R.drawable.shape_white_white_small_corner, data.getMainImageUrl());

            ll_idt_text_container.setOrientation(LinearLayout.VERTICAL);
            tv_idt_desc.setTextSize(14.0f);
            tv_idt_desc.setTextColor(Color.parseColor("#41403E"));

            tv_idt_desc2.setVisibility(View.VISIBLE);
            tv_idt_desc2.setTextSize(12.0f);
            tv_idt_desc2.setText(data.getEfficacy());

            rl_idt_container.setPadding(DensityUtil.dip2px(context, 6f), 0, DensityUtil.dip2px(context, 6f), LARGE_PADDING_BOTTOM);


            layoutParams.setMargins(LARGE_MARGIN, 9, LARGE_MARGIN, 9);
        }

        // Applied after any margin change so the container lays out with the current values.
        rl_idt_container.setLayoutParams(layoutParams);

        // An empty product name leaves the previous text in place on a reused view.
        if (!TextUtils.isEmpty(data.getProductName())) {
            tv_idt_desc.setText(data.getProductName());
        }

        red_color = context.getResources().getColor(R.color.red_b);

        // Both optional rows are hidden first; the employee or voucher branch shows the row again,
        // and tv_idt_text4 is shown only when a commission price exists.
        ll_idt_text3_container.setVisibility(View.GONE);
        tv_idt_text4.setVisibility(View.GONE);
        // Each flag is true only when every link of its chain is non-null and the final price
        // string is non-empty; for example, a memberPrice entry with an empty price string gives
        // isMember false.
        boolean isAdministrator = data.getPrices() == null || data.getPrices().getCommission() == null || TextUtils.isEmpty(data.getPrices().getCommission().getPrice()) ? false : true;
        boolean isEmployee = data.getPrices() == null || data.getPrices().getDomesticPurchasePrice() == null || TextUtils.isEmpty(data.getPrices().getDomesticPurchasePrice().getPrice()) ? false : true;
        boolean isMember = data.getPrices() == null || data.getPrices().getMemberPrice() == null || TextUtils.isEmpty(data.getPrices().getMemberPrice().getPrice()) ? false : true;
        LogUtil.e("dev_user", "isMember:" + isMember + ", isEmployee:" + isEmployee + ", isAdministrator:" + isAdministrator);
        // A missing prices object or retail price leaves only the label, like the flags above.
        String retailPrice = data.getPrices() == null || data.getPrices().getRetailPrice() == null ? "" : data.getPrices().getRetailPrice().getPrice();
        SpannableString sp = new SpannableString(SALES_PRIX + retailPrice);
        tv_idt_text1.setTextSize(COMMON_TEXT_SIZE);
        if (isMember) {
            sp.setSpan(strikethroughSpan, SALES_PRIX.length() - 1, sp.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //中划线
            tv_idt_text1.setTextColor(context.getResources().getColor(R.color.black_4));
        } else {
            tv_idt_text1.setTextColor(context.getResources().getColor(R.color.red_color));
        }
        tv_idt_text1.setText(sp);

        // A member price replaces the retail line: tv_idt_text1 is hidden and tv_idt_text2 shows
        // the member label followed by the price.
        if (isMember) {
            tv_idt_text1.setVisibility(View.GONE);
            tv_idt_text2.setVisibility(View.VISIBLE);
            tv_idt_text2.setTextColor(red_color);
            tv_idt_text2.setPadding(0, DensityUtil.dip2px(context, 2f), 0, 0);
            tv_idt_text2.setTextSize(COMMON_TEXT_SIZE);
            // isMember already guarantees that prices, memberPrice and its price are non-null
            // here.
            SpannableString spp = new SpannableString(MEMBER_PRIX + data.getPrices().getMemberPrice().getPrice());
            // The size and bold spans cover only the amount after the label; with a 3-character
            // label and price "99.00", both run from index 3 to 8. AbsoluteSizeSpan takes pixels,
            // hence the dip2px conversion of 14dp.
            spp.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context, 14f)), MEMBER_PRIX.length(), spp.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE); //字体大小
            spp.setSpan(styleSpanBold, MEMBER_PRIX.length(), spp.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tv_idt_text2.setText(spp);
        } else {
            tv_idt_text1.setVisibility(View.VISIBLE);
            tv_idt_text2.setVisibility(View.GONE);
        }

        // The employee price takes precedence over the voucher line; the label goes into
        // tv_idt_text3_1 and the amount into tv_idt_text3, passed with an empty prefix so the bold
        // span covers the whole amount.
        if (isEmployee) {
            ll_idt_text3_container.setVisibility(View.VISIBLE);
            ll_idt_text3_container.setPadding(0, DensityUtil.dip2px(context, 2f), 0, 0);
            tv_idt_text3_1.setTextColor(red_color);
            tv_idt_text3_1.setTextSize(COMMON_TEXT_SIZE);
            tv_idt_text3_1.setText(EMPLOYEE_PRIX);
            tv_idt_text3.setTextSize(LARGE_TEXT_SIZE);
            String price = data.getPrices().getDomesticPurchasePrice().getPrice();
            if (TextUtils.isEmpty(price)) {
                price = "";
            }
            setCoupOrEmployeeText(tv_idt_text3, "", price, red_color);
        } else {
            // Without a voucher amount, tv_idt_text3_1 is cleared, yet the container is still
            // shown.
            tv_idt_text3_1.setTextColor(red_color);
            tv_idt_text3.setText("");
            // The voucher text is the COUPE_PRIX label followed by the maximum voucher amount.
            if (data.getPrices() != null && data.getPrices().getMaxVchAmt() != null
                    && !TextUtils.isEmpty(data.getPrices().getMaxVchAmt().getPrice())) {
                tv_idt_text3_1.setText(COUPE_PRIX + data.getPrices().getMaxVchAmt().getPrice());
            } else {
                tv_idt_text3_1.setText("");
            }
            ll_idt_text3_container.setVisibility(View.VISIBLE);
        }

        // isAdministrator guarantees the commission entry is present with a non-empty price, so
        // the builder always holds that price.
        if (isAdministrator) {
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(data.getPrices().getCommission().getPrice())) {
                builder.append(data.getPrices().getCommission().getPrice());
            }

            // A non-empty commission name replaces the label and is stored in the field, so later
            // binds of this holder whose commission has no name reuse that name rather than the
            // resource string.
            if (!TextUtils.isEmpty(data.getPrices().getCommission().getName())) {
                COMMISSION_PRIX = data.getPrices().getCommission().getName();
            }
            setManagerCommissionText(tv_idt_text4, COMMISSION_PRIX, builder.toString(), red_color);
        } else {
            tv_idt_text4.setVisibility(View.GONE);
        }


        // A new listener is set on every bind so that a click opens the product bound most
        // recently, captured through the final data.
        rl_idt_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ProductRecommendHolder.class);
                ProductDetailActivity.startProductDetailActivity(context, data.getMainImageUrl(), data.getProductUuid(), data.getDetailType());
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Shows the prefix and amount as plain text at 8sp, without spans.
     */
    private void setManagerCommissionText(TextView target, String managePrx, String managePrice, int color) {
        target.setVisibility(View.VISIBLE);
        target.setTextSize(8);
        target.setText(managePrx + managePrice);
        target.setTextColor(color);
    }

    /**
     * The bold span starts after the prefix, so only the amount is bold; with an empty prefix the
     * whole text is bold. The shared styleSpanBold instance is reused here.
     */
    private void setCoupOrEmployeeText(TextView target, String employeePrx, String employeePrice, int color) {
        SpannableString emp = new SpannableString(employeePrx + employeePrice);
        target.setTextColor(color);
        emp.setSpan(styleSpanBold, employeePrx.length(), emp.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        target.setText(emp);
        target.setVisibility(View.VISIBLE);
    }

    /**
     * Switches the card to the large style: background drawable, bottom padding, LARGE_MARGIN on
     * all sides, and the second picture view shown in place of the first.
     */
    private void setLargeMargin(Context context, int drawableId, String iconUrl) {
        rl_idt_container.setPadding(0, 0, 0, LARGE_PADDING_BOTTOM);
        layoutParams.setMargins(LARGE_MARGIN, LARGE_MARGIN, LARGE_MARGIN, LARGE_MARGIN);
        rl_idt_container.setBackground(context.getResources().getDrawable(drawableId));
        rl_idt_pic2.setPadding(0, 0, 0, 0);

        rl_idt_pic.setVisibility(View.GONE);
        rl_idt_pic2.setVisibility(View.VISIBLE);

        // With an empty URL no load is made, so rl_idt_pic2 keeps the image it last had.
        if(!TextUtils.isEmpty(iconUrl)){
            ImageUtils.setNormalImage(context, iconUrl, rl_idt_pic2);
        }
    }
}
