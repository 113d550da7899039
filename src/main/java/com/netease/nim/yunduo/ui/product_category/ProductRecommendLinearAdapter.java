/*
 * Binds a list of recommended products into rows of one inflated layout, with a picture on one
 * side and the name, prices, coupon or staff price, promotion label and commission on the other.
 * The orientation string given to the constructor picks either a stacked card arrangement or a
 * side-by-side row with a divider. getView reuses recycled rows through a holder kept in the view
 * tag, then resets visibility, padding and layout params on each bind because a recycled row keeps
 * whatever the previous product set. The price labels are read once from resources in the
 * constructor and reused for every row.
 */
package com.netease.nim.yunduo.ui.product_category;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.ui.product_category.beans.RecommendProductBean;
import com.netease.nim.yunduo.utils.DensityUtil;

import java.util.List;

import me.grantland.widget.AutofitHelper;

@Instrumented
public class ProductRecommendLinearAdapter extends BaseAdapter {
    /**
     * Compared to the constructor's orientation with equalsIgnoreCase, so "Vertical" also selects
     * the stacked card arrangement.
     */
    public static final String VERTICAL_LAYOUT = "vertical";
    public static final String HORIZION_LAYOUT = "horizion";
    /**
     * Passed to TextView.setTextSize(float), which reads the value as sp.
     */
    private final int COMMON_TEXT_SIZE = 11;
    private final int LARGE_TEXT_SIZE = 13;
    private String TAG = "ProductRecommendLinearAdapter";

    /**
     * Fixed for the adapter's lifetime; a value matching neither constant leaves each row's layout
     * as inflated or as last recycled.
     */
    private String oritation;

    private Context context;
    private List<RecommendProductBean> datas;
    private LayoutInflater layoutInflater;

    /**
     * A single instance shared by every row's right-hand container, so each bind rewrites its
     * margins and height before attaching it.
     */
    private LinearLayout.LayoutParams layoutParams;
    /**
     * Shared by every row's picture view; the vertical case sets only its height while the
     * horizontal case also sets width and margins.
     */
    private LinearLayout.LayoutParams leftPicLayoutParams;
    /**
     * One span object reused for the retail-price strikethrough on every bind.
     */
    private StrikethroughSpan strikethroughSpan;
    private RequestManager glideManager;

    /**
     * Label prefixes loaded once here and joined with the bean's price strings in getView.
     */
    private String SALES_PRIX;
    private String MEMBER_PRIX;
    private String EMPLOYEE_PRIX;
    private String COUPE_PRIX;
    private String COMMISSION_PRIX;
    private int red_color;

    public ProductRecommendLinearAdapter(Context context, String oritation, List<RecommendProductBean> datas) {
        this.context = context;
        this.datas = datas;
        this.oritation = oritation;
        this.layoutInflater = LayoutInflater.from(context);

        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        // Starts at full width and wrapped height; getView then overwrites height, and width in
        // the horizontal case, per row.
        leftPicLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        strikethroughSpan = new StrikethroughSpan();
        glideManager = Glide.with(context);
        SALES_PRIX = context.getResources().getString(R.string.unityPrice);
        MEMBER_PRIX = context.getResources().getString(R.string.memberPrice);
        EMPLOYEE_PRIX = context.getResources().getString(R.string.employeePrice);
        COUPE_PRIX = context.getResources().getString(R.string.useableCounpe);
        COMMISSION_PRIX = context.getResources().getString(R.string.commission);
        // Replaces the resource string just loaded, so commission text always starts with this
        // fixed literal.
        COMMISSION_PRIX = "佣金";
        red_color = context.getResources().getColor(R.color.red_4);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public RecommendProductBean getItem(int position) {
        // Returns null only when the list is null; an out-of-range position still throws from
        // List.get.
        return datas == null ? null : datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates and looks up the row's views only when there is no recycled view; later binds
        // read the cached holder from the tag.
        final ProductRecommendViewHolder holder;
        if (convertView == null) {
            holder = new ProductRecommendViewHolder();
            LayoutInflater inflater = this.layoutInflater;
            if (!(inflater instanceof LayoutInflater)) {
                convertView = inflater.inflate(R.layout.item_left_pic_right_desc, null);
            } else {
                convertView = XMLParseInstrumentation.inflate(inflater, R.layout.item_left_pic_right_desc, null);
            }
            holder.imgv_lprd_left_pic = (ImageView) convertView.findViewById(R.id.imgv_lprd_left_pic);
            holder.tv_lprd_desc1 = (TextView) convertView.findViewById(R.id.tv_lprd_desc1);
            holder.tv_lprd_desc2 = (TextView) convertView.findViewById(R.id.tv_lprd_desc2);
            holder.tv_lprd_text1 = (TextView) convertView.findViewById(R.id.tv_lprd_text1);
            holder.tv_lprd_text2 = (TextView) convertView.findViewById(R.id.tv_lprd_text2);
            holder.tv_lprd_text3 = (TextView) convertView.findViewById(R.id.tv_lprd_text3);
            holder.tv_lprd_text4 = (TextView) convertView.findViewById(R.id.tv_lprd_text4);
            holder.ll_lprd_bottom_desc_container = (LinearLayout) convertView.findViewById(R.id.ll_lprd_bottom_desc_container);
            holder.ll_lprd_container = (LinearLayout) convertView.findViewById(R.id.ll_lprd_container);
            holder.ll_lprd_right_container = (LinearLayout) convertView.findViewById(R.id.ll_lprd_right_container);
            holder.v_bottom_divider = convertView.findViewById(R.id.v_bottom_divider);
            holder.tv_lprd_text3_1 = (TextView) convertView.findViewById(R.id.tv_lprd_text3_1);
            holder.ll_lprd_text3_container = (LinearLayout) convertView.findViewById(R.id.ll_lprd_text3_container);

            holder.promote_container = (LinearLayout) convertView.findViewById(R.id.promote_container);
            holder.tv_promote_type = (TextView) convertView.findViewById(R.id.tv_promote_type);
            holder.tv_promote_title = (TextView) convertView.findViewById(R.id.tv_promote_title);
            // Storing the holder in the tag lets the else branch skip every findViewById on
            // recycled rows.
            convertView.setTag(holder);
        } else {
            holder = (ProductRecommendViewHolder) convertView.getTag();
        }

        final RecommendProductBean data = getItem(position);
        // Only the first promotion is shown; the title line is hidden when that promotion's group
        // title is empty, and the whole block is hidden when there are none.
        if (data.promotions != null && data.promotions.size() > 0) {
            holder.promote_container.setVisibility(View.VISIBLE);
            holder.tv_promote_type.setText(data.promotions.get(0).typeName);
            if (!TextUtils.isEmpty(data.promotions.get(0).groupTitle)) {
                holder.tv_promote_title.setVisibility(View.VISIBLE);
                holder.tv_promote_title.setText(data.promotions.get(0).groupTitle);
            } else {
                holder.tv_promote_title.setVisibility(View.GONE);
            }
        } else {
            holder.promote_container.setVisibility(View.GONE);
        }

        // Glide binds the request to the image view, so a recycled row's earlier load is replaced
        // by this product's picture.
        glideManager
                .load(data.getPic())
                .into(holder.imgv_lprd_left_pic);
        // Cleared on every bind so padding from a previous use of the row does not carry over.
        holder.ll_lprd_right_container.setPadding(0, 0, 0, 0);

        boolean isAdministrators = data.isAdministrators();
        // Vertical mode turns the row into a card: picture on top at 120 dp tall, no divider, no
        // efficacy line, and zero margins on the text side.
        if (VERTICAL_LAYOUT.equalsIgnoreCase(oritation)) {
            if (View.GONE != holder.v_bottom_divider.getVisibility()) {
                holder.v_bottom_divider.setVisibility(View.GONE);
            }
            holder.ll_lprd_container.setPadding(
                    DensityUtil.dip2px(context, 6), // left
                    DensityUtil.dip2px(context, 12), // top
                    DensityUtil.dip2px(context, 6), // right
                    DensityUtil.dip2px(context, 6)); // bottom

            holder.ll_lprd_container.setOrientation(LinearLayout.VERTICAL);
            // Converted from dp with DensityUtil on each bind, so the shared params hold pixels
            // for this context's density.
            leftPicLayoutParams.height = DensityUtil.dip2px(context, 120);
            holder.imgv_lprd_left_pic.setLayoutParams(leftPicLayoutParams);
            holder.imgv_lprd_left_pic.setPadding(2, 12, 2, 12);
            holder.ll_lprd_bottom_desc_container.setOrientation(LinearLayout.VERTICAL);
            layoutParams.setMargins(0, 0, 0, 0);
            holder.ll_lprd_right_container.setLayoutParams(layoutParams);

            if (View.GONE != holder.tv_lprd_desc2.getVisibility()) {
                holder.tv_lprd_desc2.setVisibility(View.GONE);
            }
        } else if (HORIZION_LAYOUT.equalsIgnoreCase(oritation)) {
            // Horizontal mode puts a fixed 85 dp wide framed picture beside the text and shows the
            // divider and the efficacy line.
            if (holder.v_bottom_divider.getVisibility() != View.VISIBLE) {
                holder.v_bottom_divider.setVisibility(View.VISIBLE);
            }
            holder.ll_lprd_container.setOrientation(LinearLayout.HORIZONTAL);

            // The picture height follows how many price lines the text side will show. Members get
            // 110 dp, or 120 dp for administrators. Others start at 70 dp and add 13 for a staff
            // price or coupon and 13 for administrator commission; a staff administrator gets 70 +
            // 13 + 13 = 96 dp.
            int leftHeight = 70;
            if (data.isMember()) {
                leftHeight = isAdministrators ? 120 : 110;
            } else {
                if (data.isStaff() || (!TextUtils.isEmpty(data.getMaxVchAmt()))) {
                    leftHeight += 13;
                }
                if (isAdministrators) {
                    leftHeight += 13;
                }
            }

            leftPicLayoutParams.width = DensityUtil.dip2px(context, 85);
            leftPicLayoutParams.height = DensityUtil.dip2px(context, leftHeight);
            leftPicLayoutParams.setMargins(0, DensityUtil.dip2px(context, 6), 0,
                    DensityUtil.dip2px(context, 6));

            holder.imgv_lprd_left_pic.setPadding(2, 2, 2, 2);
            holder.imgv_lprd_left_pic.setLayoutParams(leftPicLayoutParams);
            holder.imgv_lprd_left_pic.setBackground(
                    context.getResources().getDrawable(R.drawable.shape_white_bg_grey_border_2));
            holder.ll_lprd_bottom_desc_container.setOrientation(LinearLayout.VERTICAL);
            layoutParams.setMargins(DensityUtil.dip2px(context, 7), DensityUtil.dip2px(context, 3), 0,
                    DensityUtil.dip2px(context, 2));
            // The text side is fixed at 120 dp high here, while the vertical branch leaves the
            // shared params at their earlier height.
            layoutParams.height =  DensityUtil.dip2px(context, 120);
            holder.ll_lprd_right_container.setLayoutParams(layoutParams);

            if (View.VISIBLE != holder.tv_lprd_desc2.getVisibility()) {
                holder.tv_lprd_desc2.setVisibility(View.VISIBLE);
            }
            holder.tv_lprd_desc2.setText(data.getEfficacy());
        }

        // The name is parsed as HTML, so markup in it is rendered and not shown as text.
        holder.tv_lprd_desc1.setText(Html.fromHtml(data.getName()));
        boolean isStaff = data.isStaff();

        SpannableString ss;
        String needShowTitle = "";
        String needShowPrx = "";
        // 显示零售价内容
        ss = new SpannableString(SALES_PRIX + data.getUnityPrice());
        // The strike starts one character before the price, so it covers the last character of the
        // label and the whole price. With a 4-character label and price "99.00", the string is 9
        // characters long and the span runs from 3 to 9.
        if (data.getIsMember()) {
            //设置中划线
            ss.setSpan(strikethroughSpan, SALES_PRIX.length() - 1, ss.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        holder.tv_lprd_text1.setTextColor(context.getResources().getColor(R.color.black_4));
        holder.tv_lprd_text1.setTextSize(COMMON_TEXT_SIZE);
        holder.tv_lprd_text1.setText(ss);
        // Autofit shrinks the text until it fits on one line and does not wrap.
        AutofitHelper.create(holder.tv_lprd_text1).setMaxLines(1);

        // Members see the member price in place of the retail price. The third line shows the
        // staff price for staff, or otherwise the coupon amount under the special-price mark,
        // using the default coupon label when the mark is empty.
        if (data.isMember()) {
            holder.tv_lprd_text1.setVisibility(View.GONE);
            // 显示会员价内容
            holder.tv_lprd_text2.setVisibility(View.VISIBLE);
            holder.tv_lprd_text2.setTextColor(red_color);
            holder.tv_lprd_text2.setTextSize(COMMON_TEXT_SIZE);
            holder.tv_lprd_text2.setText(MEMBER_PRIX + data.getPrice());

            // 显示内购价或优惠券信息
            holder.ll_lprd_text3_container.setVisibility(View.VISIBLE);
            holder.tv_lprd_text3_1.setTextSize(COMMON_TEXT_SIZE);
            holder.tv_lprd_text3_1.setTextColor(red_color);

            if (isStaff) {
                needShowTitle = EMPLOYEE_PRIX;
                needShowPrx = data.getDomesticPurchasePrice();
            } else {
                needShowTitle = TextUtils.isEmpty(data.getSpecialPriceMark()) ? COUPE_PRIX : data.getSpecialPriceMark();
                needShowPrx = data.getMaxVchAmt();
            }

            // An empty amount hides both the label and the value, so a member row never shows a
            // bare title.
            if (TextUtils.isEmpty(needShowPrx)) {
                holder.tv_lprd_text3_1.setVisibility(View.GONE);
                holder.tv_lprd_text3.setVisibility(View.GONE);
            } else {
                holder.tv_lprd_text3_1.setVisibility(View.VISIBLE);
                holder.tv_lprd_text3.setVisibility(View.VISIBLE);

                holder.tv_lprd_text3_1.setText(needShowTitle);
                holder.tv_lprd_text3.setTextSize(LARGE_TEXT_SIZE);
                holder.tv_lprd_text3.setTextColor(red_color);
                holder.tv_lprd_text3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.tv_lprd_text3.setTextSize(LARGE_TEXT_SIZE);
                holder.tv_lprd_text3.setText(needShowPrx);
            }

            // Commission appears only for administrators; otherwise the fourth line is hidden so a
            // recycled row does not keep an earlier commission.
            if (isAdministrators) {
                setCommission(holder.tv_lprd_text4, data);
            } else {
                holder.tv_lprd_text4.setVisibility(View.GONE);
            }
        } else {
            // Non-members see the struck-through-free retail price, and the member price line is
            // hidden.
            holder.tv_lprd_text1.setVisibility(View.VISIBLE);
            holder.tv_lprd_text2.setVisibility(View.GONE);

            // Staff always get the staff-price line; an empty price becomes an empty string, so
            // only the label is shown.
            if (isStaff) {
                // 显示内购价信息
                holder.ll_lprd_text3_container.setVisibility(View.VISIBLE);
                holder.tv_lprd_text3_1.setVisibility(View.VISIBLE);
                holder.tv_lprd_text3.setVisibility(View.VISIBLE);
                holder.tv_lprd_text3_1.setTextSize(COMMON_TEXT_SIZE);
                holder.tv_lprd_text3_1.setTextColor(red_color);
                needShowTitle = EMPLOYEE_PRIX;
                needShowPrx = data.getDomesticPurchasePrice();

                holder.tv_lprd_text3_1.setText(needShowTitle);
                holder.tv_lprd_text3.setTextSize(LARGE_TEXT_SIZE);
                holder.tv_lprd_text3.setTextColor(red_color);
                if (TextUtils.isEmpty(needShowPrx)) {
                    needShowPrx = "";
                }
                holder.tv_lprd_text3.setTextSize(LARGE_TEXT_SIZE);
                holder.tv_lprd_text3.setTextColor(red_color);
                holder.tv_lprd_text3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.tv_lprd_text3.setText(needShowPrx);
            } else {
                // Without a coupon amount, the retail price turns red and the whole third line is
                // hidden; with one, the amount is shown bold under the special-price mark or the
                // default coupon label.
                String useableCounpe = data.getMaxVchAmt();
                if (TextUtils.isEmpty(useableCounpe)) {
                    holder.tv_lprd_text1.setTextColor(red_color);
                    holder.ll_lprd_text3_container.setVisibility(View.GONE);
                } else {
                    needShowTitle = TextUtils.isEmpty(data.getSpecialPriceMark()) ? COUPE_PRIX : data.getSpecialPriceMark();
                    holder.ll_lprd_text3_container.setVisibility(View.VISIBLE);
                    holder.tv_lprd_text3_1.setVisibility(View.VISIBLE);
                    holder.tv_lprd_text3.setVisibility(View.VISIBLE);
                    // 显示优惠券信息
                    holder.tv_lprd_text3_1.setTextSize(COMMON_TEXT_SIZE);
                    holder.tv_lprd_text3_1.setTextColor(red_color);

                    holder.tv_lprd_text3_1.setText(needShowTitle);
                    holder.tv_lprd_text3.setTextSize(LARGE_TEXT_SIZE);
                    holder.tv_lprd_text3.setTextColor(red_color);
                    holder.tv_lprd_text3.setTextSize(LARGE_TEXT_SIZE);
                    holder.tv_lprd_text3.setTextColor(context.getResources().getColor(R.color.red_4));
                    holder.tv_lprd_text3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    holder.tv_lprd_text3.setText(useableCounpe);
                }
            }

            if (isAdministrators) {
                setCommission(holder.tv_lprd_text4, data);
            } else {
                holder.tv_lprd_text4.setVisibility(View.GONE);
            }
        }


        // A new listener is set on every bind so the captured bean matches this position and not
        // the row's earlier product.
        holder.ll_lprd_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The instrumentation enter and end calls bracket the navigation to the detail
                // screen, which receives the picture and the uuid.
                MethodInfo.onClickEventEnter(view, ProductRecommendLinearAdapter.class);
                ProductDetailActivity.startProductDetailActivity(context, data.getPic(), data.getUuid());
                MethodInfo.onClickEventEnd();
            }
        });
        return convertView;
    }


    /**
     * Builds the commission range from the bean's minimum and maximum. With both present it joins
     * them with the separator, or "-" when the separator is empty, so min "5", max "10" and
     * separator "~" give "5~10". With only one present, that one is used. With neither, the view
     * is hidden.
     */
    private void setCommission(TextView tv_lprd_desc3, RecommendProductBean data) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(data.getCommissionMinIncomeAmt()) &&
                !TextUtils.isEmpty(data.getCommissionMaxIncomeAmt())) {
            sb.append(data.getCommissionMinIncomeAmt());
            if (TextUtils.isEmpty(data.getSeparator())) {
                sb.append("-");
            } else {
                sb.append(data.getSeparator());
            }
            sb.append(data.getCommissionMaxIncomeAmt());
        } else if (!TextUtils.isEmpty(data.getCommissionMinIncomeAmt())) {
            sb.append(data.getCommissionMinIncomeAmt());
        } else if (!TextUtils.isEmpty(data.getCommissionMaxIncomeAmt())) {
            sb.append(data.getCommissionMaxIncomeAmt());
        }

        String commission = sb.toString();
        if (TextUtils.isEmpty(commission)) {
            tv_lprd_desc3.setVisibility(View.GONE);
        } else {
            tv_lprd_desc3.setVisibility(View.VISIBLE);
            setManagerCommissionText(tv_lprd_desc3, COMMISSION_PRIX, sb.toString(), red_color);
        }
    }

    /**
     * Sets an 8 sp size, the commission prefix plus the range, the colour, and makes the view
     * visible.
     */
    private void setManagerCommissionText(TextView tv_text, String prix, String commission, int color) {
        tv_text.setTextSize(8);
        tv_text.setText(prix + commission);
        tv_text.setTextColor(color);
        tv_text.setVisibility(View.VISIBLE);
    }

    /**
     * Holds the row's child views once found, so a recycled row is rebound without looking them up
     * again.
     */
    class ProductRecommendViewHolder {
        LinearLayout promote_container;
        TextView tv_promote_type;
        TextView tv_promote_title;

        ImageView imgv_lprd_left_pic;
        TextView tv_lprd_desc1;
        TextView tv_lprd_desc2;
        TextView tv_lprd_text1;
        TextView tv_lprd_text2;
        TextView tv_lprd_text3_1;
        TextView tv_lprd_text3;
        TextView tv_lprd_text4;

        LinearLayout ll_lprd_text3_container;

        LinearLayout ll_lprd_bottom_desc_container;
        LinearLayout ll_lprd_container;
        LinearLayout ll_lprd_right_container;
        View v_bottom_divider;
    }
}
