/*
 * Binds one HomeGoodsBean into a recycled product card whose look depends on the ITEM_TYPE given
 * at construction. assignDatasAndEvents runs on each bind in a fixed order: promotion tag first,
 * then per-type background, margins, padding and which of the two image views is used, then the
 * name, then the price lines. The price lines depend on three flags from the bean: member, staff
 * and administrator. The layout params, the two span objects and the prefix strings are fields
 * that every bind reuses, so each bind sets visibility, margins and text again instead of relying
 * on what the previous item left behind.
 */
package com.netease.nim.yunduo.ui.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class NewGoodRecommendHolder extends SuperRcvHolder<HomeGoodsBean> {

    /**
     * Chooses the card's styling; every check below compares ordinals, so reordering the constants
     * does not change which branch an item takes.
     */
    public static enum ITEM_TYPE {
        WHITE,
        HOT_SALES,
        CATEGORY_CLASS,
        NEW_GOOD_RECOMMEND,
        RELATE_PRODUCT,
    }

    /**
     * One params object per holder; each bind sets its margins again before it is attached to
     * rl_idt_container.
     */
    private RelativeLayout.LayoutParams layoutParams;

    @BindView(R.id.rl_idt_pic)
    ImageView rl_idt_pic;
    @BindView(R.id.rl_idt_pic2)
    ImageView rl_idt_pic2;

    @BindView(R.id.tv_idt_desc)
    TextView tv_idt_desc;
    @BindView(R.id.tv_idt_text1)
    TextView tv_idt_text1;//单位采购价
    @BindView(R.id.rl_idt_container)
    RelativeLayout rl_idt_container;
    @BindView(R.id.ll_idt_text_container)
    LinearLayout ll_idt_text_container;
    @BindView(R.id.imgv_idt_little_icon)
    ImageView imgv_idt_little_icon;

    @BindView(R.id.tv_idt_text2)
    TextView tv_idt_text2;//会员价
    @BindView(R.id.tv_rank_top_left_pic)
    TextView tv_rank_top_left_pic;
    @BindView(R.id.tv_idt_desc2)
    TextView tv_idt_desc2;
    @BindView(R.id.tv_idt_text3)
    TextView tv_idt_text3;//内采价或优惠金额
    @BindView(R.id.tv_idt_text4)
    TextView tv_idt_text4;//管理者佣金
    @BindView(R.id.ll_idt_text3_container)
    LinearLayout ll_idt_text3_container;
    @BindView(R.id.tv_idt_text3_1)
    TextView tv_idt_text3_1;//内采价或优惠金额的前缀
    /**
     * Loaded from resources on each bind and shared with setCommission, which reads the field
     * instead of taking it as a parameter.
     */
    private int red_color;

    //促销
    @BindView(R.id.promote_container)
    LinearLayout promote_container;
    @BindView(R.id.tv_promote_type)
    TextView tv_promote_type;
    @BindView(R.id.tv_promote_title)
    TextView tv_promote_title;


    /**
     * Margins and paddings are passed to setMargins/setPadding as raw pixels; only the side
     * paddings in the type branches go through DensityUtil.dip2px.
     */
    private final int LARGE_MARGIN = 11;

    private final int NORMAL_MARGIN = 7;

    private final int LARGE_PADDING_BOTTOM = 30;

    private final int NORMAL_PADDING_BOTTOM = 60;

    private final int COMMON_TEXT_SIZE = 11;

    private final int LARGE_TEXT_SIZE = 13;

    private ITEM_TYPE type;

    /**
     * Both span instances are created once and set again on a new SpannableString at every bind.
     */
    private StrikethroughSpan strikethroughSpan;

    private StyleSpan styleSpanBold;

    /**
     * Price prefixes are read from string resources once per holder, in the constructor, so the
     * context is only needed there.
     */
    private String SALES_PRIX;
    private String MEMBER_PRIX;
    private String EMPLOYEE_PRIX;
    private String COUPE_PRIX;
    private String COMMISSION_PRIX;

    public NewGoodRecommendHolder(Context context, ITEM_TYPE type, View itemView) {
        super(itemView);
        this.type = type;
        this.layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.strikethroughSpan = new StrikethroughSpan();
        this.styleSpanBold = new StyleSpan(Typeface.BOLD);
        this.SALES_PRIX = context.getResources().getString(R.string.unityPrice);
        this.MEMBER_PRIX = context.getResources().getString(R.string.memberPrice);
        this.EMPLOYEE_PRIX = context.getResources().getString(R.string.employeePrice);
        this.COUPE_PRIX = context.getResources().getString(R.string.useableCounpe);
        this.COMMISSION_PRIX = context.getResources().getString(R.string.commission);
    }

    /**
     * Every view whose visibility can change is given an explicit state on each path, because the
     * holder may still show the previous row's item.
     */
    @Override
    public void assignDatasAndEvents(final Activity activity, final HomeGoodsBean bean, int position, boolean isLast, boolean isFirst, List datas, SuperRcvAdapter adapter) {
        super.assignDatasAndEvents(activity, bean, position, isLast, isFirst, datas, adapter);
        // Only the first promotion is shown; a null or empty list hides the whole promotion strip.
        if (bean.promotions != null && bean.promotions.size() > 0) {
            promote_container.setVisibility(View.VISIBLE);
            tv_promote_type.setText(bean.promotions.get(0).typeName);
            if (!TextUtils.isEmpty(bean.promotions.get(0).groupTitle)) {
                tv_promote_title.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(bean.promotions.get(0).groupTitle)){
                    tv_promote_title.setVisibility(View.VISIBLE);
                    tv_promote_title.setText(bean.promotions.get(0).groupTitle);
                }else {
                    tv_promote_title.setVisibility(View.GONE);
                }
            } else {
                tv_promote_title.setVisibility(View.GONE);
            }
        } else {
            promote_container.setVisibility(View.GONE);
        }
        // Hot-sales rows use rl_idt_pic and hide rl_idt_pic2, the opposite of setLargeMargin.
        if (ITEM_TYPE.HOT_SALES.ordinal() == this.type.ordinal()) {
            rl_idt_container.setPadding(0, 0, 0, NORMAL_PADDING_BOTTOM);
            layoutParams.setMargins(NORMAL_MARGIN, NORMAL_MARGIN, NORMAL_MARGIN, NORMAL_MARGIN);
            rl_idt_container.setBackground(activity.getResources().getDrawable(R.drawable.shape_small_conner_white_solid_border));
            rl_idt_pic.setPadding(5, 0, 5, 0);
            rl_idt_pic2.setVisibility(View.GONE);
            rl_idt_pic.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getPic())) {
                ImageUtils.setNormalImage(activity, bean.getPic(), rl_idt_pic);
            }
            // Inside this block the grey background and 4dp side padding replace the white
            // background and zero padding set just above, so the grey style is what hot-sales rows
            // end up with.
            if (ITEM_TYPE.HOT_SALES.ordinal() == this.type.ordinal()) {
                tv_idt_desc.setLines(2);
                rl_idt_container.setBackground(activity.getResources().getDrawable(R.drawable.shape_small_conner_grey_solid_border));
                rl_idt_container.setPadding(DensityUtil.dip2px(activity, 4), 0, DensityUtil.dip2px(activity, 4), NORMAL_PADDING_BOTTOM);
                //排行榜序号
                tv_rank_top_left_pic.setVisibility(View.VISIBLE);
                // The rank badge is 1-based, so the row at position 0 shows "1" and position 9
                // shows "10".
                tv_rank_top_left_pic.setText(String.valueOf(position + 1));
                imgv_idt_little_icon.setVisibility(View.VISIBLE);
                imgv_idt_little_icon.setBackground(activity.getResources().getDrawable(R.mipmap.icon_hot_red_bg));
                ll_idt_text_container.setOrientation(LinearLayout.VERTICAL);
                tv_idt_desc.setTextSize(LARGE_TEXT_SIZE);
                tv_idt_desc.setTextColor(activity.getResources().getColor(R.color.black_11));
            }
        } else if (ITEM_TYPE.NEW_GOOD_RECOMMEND.ordinal() == this.type.ordinal()
                || ITEM_TYPE.CATEGORY_CLASS.ordinal() == this.type.ordinal()
                || ITEM_TYPE.RELATE_PRODUCT.ordinal() == this.type.ordinal()) {
            // Related products get a white card; new-good and category items get the light-yellow
            // card.
            if (ITEM_TYPE.RELATE_PRODUCT.ordinal() == this.type.ordinal()) {
                setLargeMargin(activity, R.drawable.shape_white_white_small_corner, bean.getPic());
            } else {
                setLargeMargin(activity, R.drawable.shape_light_yellow_bg_and_border, bean.getPic());
            }
            ll_idt_text_container.setOrientation(LinearLayout.VERTICAL);
            tv_idt_desc.setTextSize(14);
            tv_idt_desc.setTextColor(Color.parseColor("#41403E"));
            tv_idt_desc2.setVisibility(View.VISIBLE);
            tv_idt_desc2.setTextSize(12);
            tv_idt_desc2.setText(bean.getEfficacy());
            rl_idt_container.setPadding(DensityUtil.dip2px(activity, 6), 0, DensityUtil.dip2px(activity, 6), NORMAL_PADDING_BOTTOM);
            if (ITEM_TYPE.NEW_GOOD_RECOMMEND.ordinal() == this.type.ordinal()) {
                // New-good items then replace the 11px margins that setLargeMargin gave them with
                // 9px top and bottom margins.
                layoutParams.setMargins(LARGE_MARGIN,9,LARGE_MARGIN,9);
                imgv_idt_little_icon.setVisibility(View.VISIBLE);
                imgv_idt_little_icon.setBackground(activity.getResources().getDrawable(R.mipmap.icon_new_green_bg));
            }
        } else if (ITEM_TYPE.WHITE.ordinal() == this.type.ordinal()) {
            // WHITE items take only the large-margin card; the text sizes, orientation and
            // efficacy line from the branch above are not set for them.
            setLargeMargin(activity, R.drawable.shape_white_white_small_corner, bean.getPic());

        }
        // Margins must already be set for the branch before the params are attached here.
        rl_idt_container.setLayoutParams(layoutParams);
        // An empty name leaves tv_idt_desc with whatever text it had before.
        if (!TextUtils.isEmpty(bean.getName())) {
            tv_idt_desc.setText(bean.getName());
        }
        red_color = activity.getResources().getColor(R.color.red_b);
        // The third price line and the commission start hidden, and only the branches below show
        // them again.
        ll_idt_text3_container.setVisibility(View.GONE);
        tv_idt_text4.setVisibility(View.GONE);
        boolean isManager = bean.isAdministrators();
        boolean isEmployee = bean.isStaff();
        // The unit price string is built even for non-members, although both branches below then
        // hide tv_idt_text1.
        SpannableString intPane = new SpannableString(SALES_PRIX + bean.getUnityPrice());
        if (bean.isMember()) {
            intPane.setSpan(strikethroughSpan, SALES_PRIX.length() - 1, intPane.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//添加删除线
        }
        tv_idt_text1.setTextSize(COMMON_TEXT_SIZE);
        tv_idt_text1.setTextColor(activity.getResources().getColor(R.color.black_4));
        tv_idt_text1.setText(intPane);
        // Members see the member price on line two and, on line three, either the staff purchase
        // price or a discount amount.
        if (bean.isMember()) {
            tv_idt_text1.setVisibility(View.GONE);
            tv_idt_text2.setVisibility(View.VISIBLE);
            tv_idt_text2.setTextColor(red_color);
            tv_idt_text2.setTextSize(COMMON_TEXT_SIZE);
            tv_idt_text2.setText(MEMBER_PRIX + bean.getPrice());
            ll_idt_text3_container.setVisibility(View.VISIBLE);
            tv_idt_text3_1.setTextSize(COMMON_TEXT_SIZE);
            tv_idt_text3_1.setTextColor(red_color);
            String prefix = "";
            String price = "";
            // Staff get the internal purchase price. Others get the maximum voucher amount,
            // labelled with the special-price mark when the bean has one and with the coupon
            // prefix otherwise.
            if (isEmployee) {
                prefix = EMPLOYEE_PRIX;
                price = bean.getDomesticPurchasePrice();
            } else {
                if (TextUtils.isEmpty(bean.getSpecialPriceMark())) {
                    prefix = COUPE_PRIX;
                } else {
                    prefix = bean.getSpecialPriceMark();
                }
                price = bean.getMaxVchAmt();
            }
            // With an empty price both text views are hidden, but ll_idt_text3_container stays
            // visible.
            if (TextUtils.isEmpty(price)) {
                tv_idt_text3_1.setVisibility(View.GONE);
                tv_idt_text3.setVisibility(View.GONE);
            } else {
                // For HOT_SALES the third line is left hidden even when a price exists, because
                // the container is made visible but both text views are hidden.
                if (ITEM_TYPE.HOT_SALES.ordinal() != type.ordinal()) {
                    tv_idt_text3_1.setVisibility(View.VISIBLE);
                    tv_idt_text3.setVisibility(View.VISIBLE);
                    tv_idt_text3_1.setText(prefix);
                    tv_idt_text3.setTextSize(LARGE_TEXT_SIZE);
                    tv_idt_text3.setTextColor(red_color);
                    setCoupOrEmployeeText(tv_idt_text3, "", price, red_color);
                } else {
                    tv_idt_text3_1.setVisibility(View.GONE);
                    tv_idt_text3.setVisibility(View.GONE);
                }
            }
            // The commission line is shown only for administrators, in both the member and
            // non-member paths.
            if (isManager) {
                setCommission(bean);
            } else {
                tv_idt_text4.setVisibility(View.GONE);
            }
        } else {
            // Non-members see neither the unit price nor the member price, so line three is their
            // only price.
            tv_idt_text1.setVisibility(View.GONE);
            tv_idt_text2.setVisibility(View.GONE);
            // For staff the line is shown even when the purchase price is empty; the empty price
            // becomes "", leaving just the prefix.
            if (isEmployee) {
                ll_idt_text3_container.setVisibility(View.VISIBLE);
                tv_idt_text3_1.setTextSize(COMMON_TEXT_SIZE);
                tv_idt_text3_1.setTextColor(red_color);
                String price = bean.getDomesticPurchasePrice();
                tv_idt_text3_1.setText(EMPLOYEE_PRIX);
                tv_idt_text3_1.setVisibility(View.VISIBLE);
                tv_idt_text3.setTextSize(LARGE_TEXT_SIZE);
                tv_idt_text3.setTextColor(red_color);
                if (TextUtils.isEmpty(price)) {
                    price = "";
                }
                tv_idt_text3.setTextSize(LARGE_TEXT_SIZE);
                setCoupOrEmployeeText(tv_idt_text3, "", price, red_color);
            } else {
                // For non-staff non-members an empty voucher amount hides the whole third line;
                // otherwise the prefix follows the same rule as in the member path.
                String price = bean.getMaxVchAmt();
                if (TextUtils.isEmpty(price)) {
                    tv_idt_text1.setTextColor(red_color);
                    ll_idt_text3_container.setVisibility(View.GONE);
                } else {
                    String prefix = "";
                    if (TextUtils.isEmpty(bean.getSpecialPriceMark())) {
                        prefix = COUPE_PRIX;
                    } else {
                        prefix = bean.getSpecialPriceMark();
                    }
                    ll_idt_text3_container.setVisibility(View.VISIBLE);
                    tv_idt_text3_1.setVisibility(View.VISIBLE);
                    tv_idt_text3_1.setTextSize(COMMON_TEXT_SIZE);
                    tv_idt_text3_1.setTextColor(red_color);
                    tv_idt_text3_1.setText(prefix);
                    tv_idt_text3.setTextSize(LARGE_TEXT_SIZE);
                    tv_idt_text3.setTextColor(red_color);
                    tv_idt_text3.setTextSize(LARGE_TEXT_SIZE);
                    setCoupOrEmployeeText(tv_idt_text3, "", price, red_color);
                }
            }
            if (isManager) {
                setCommission(bean);
            } else {
                tv_idt_text4.setVisibility(View.GONE);
            }
        }
        // The listener is set again on every bind, so a recycled holder opens the product of the
        // item it currently shows.
        rl_idt_container.setOnClickListener((View view) -> {
            ProductDetailActivity.startProductDetailActivity(activity, bean.getPic(), bean.getUuid());
        });
    }

    /**
     * Builds the commission range from the bean's minimum and maximum income amounts and shows it
     * in tv_idt_text4, or hides the view when both are empty.
     */
    private void setCommission(HomeGoodsBean bean) {
        // The prefix field is set to this fixed text on every call, replacing the resource string
        // loaded in the constructor.
        COMMISSION_PRIX = "佣金";
        StringBuilder commiss = new StringBuilder();
        // With both bounds present, e.g. min "1.2", max "3.5" and no separator, the text is
        // "1.2-3.5"; if only one bound is present, that bound is shown alone.
        if (!TextUtils.isEmpty(bean.getCommissionMinIncomeAmt()) && !TextUtils.isEmpty(bean.getCommissionMaxIncomeAmt())) {
            commiss.append(bean.getCommissionMinIncomeAmt());
            if (TextUtils.isEmpty(bean.getSeparator())) {
                commiss.append("-");
            } else {
                commiss.append(bean.getSeparator());
            }
            commiss.append(bean.getCommissionMaxIncomeAmt());
        } else if (!TextUtils.isEmpty(bean.getCommissionMinIncomeAmt())) {
            commiss.append(bean.getCommissionMinIncomeAmt());
        } else if (!TextUtils.isEmpty(bean.getCommissionMaxIncomeAmt())) {
            commiss.append(bean.getCommissionMaxIncomeAmt());
        }
        if (TextUtils.isEmpty(commiss.toString())) {
            tv_idt_text4.setVisibility(View.GONE);
        } else {
            setManagerCommissionText(tv_idt_text4, COMMISSION_PRIX, commiss.toString(), red_color);
            tv_idt_text4.setVisibility(View.VISIBLE);
        }
    }

    private void setManagerCommissionText(TextView v, String preStr, String commission, int red_color) {
        v.setVisibility(View.VISIBLE);
        // setTextSize with an int uses sp units, so 8 here means 8sp.
        v.setTextSize(8);
        v.setText(preStr + commission);
        v.setTextColor(red_color);
    }

    /**
     * Bolds only the price part, from pre.length() to the end; callers pass an empty pre, so
     * "12.00" is bold over offsets 0 to 5.
     */
    private void setCoupOrEmployeeText(TextView view, String pre, String price, int red_color) {
        SpannableString mSpanable = new SpannableString(pre + price);
        view.setTextColor(red_color);
        mSpanable.setSpan(styleSpanBold, pre.length(), mSpanable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);//字体加粗
        view.setText(mSpanable);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Shared styling for WHITE, NEW_GOOD_RECOMMEND, CATEGORY_CLASS and RELATE_PRODUCT cards: 11px
     * margins, the given background drawable, and the second image view in place of the first.
     */
    private void setLargeMargin(Context context, int drawableRes, String pic) {
        rl_idt_container.setPadding(0, 0, 0, LARGE_PADDING_BOTTOM);
        layoutParams.setMargins(LARGE_MARGIN, LARGE_MARGIN, LARGE_MARGIN, LARGE_MARGIN);
        rl_idt_container.setBackground(context.getResources().getDrawable(drawableRes));
        rl_idt_pic2.setPadding(0, 0, 0, NORMAL_PADDING_BOTTOM);
        rl_idt_pic.setVisibility(View.GONE);
        rl_idt_pic2.setVisibility(View.VISIBLE);
        // When pic is empty no load is started, so rl_idt_pic2 keeps the image it already had.
        if (!TextUtils.isEmpty(pic)) {
            ImageUtils.setNormalImage(context, pic, rl_idt_pic2);
        }
    }
}
