/*
 * Binds product items to grid cells showing the picture, name, efficacy line, first promotion and
 * a set of price lines chosen by the item's flags. getView reuses recycled cells through
 * ViewHolder and resets the price views' visibility on each bind. Member items hide the plain
 * price and show the member price, plus an employee price or voucher amount. Non-members keep the
 * plain price and show an employee price or voucher, or turn the plain price red when neither
 * applies. Administrator items add a commission line built by setCommission, and labels and red
 * are read from resources once in the constructor.
 */
package com.netease.nim.yunduo.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

@Instrumented
public class MyGridViewAdapter extends BaseAdapter {
    /**
     * Stays 0 until getView sees a nonzero measured container height, then keeps that first value.
     */
    private int itemHeightPx;
    /**
     * Held by reference. setDatas swaps it and asks the grid to redraw.
     */
    private List<HomeGoodsBean> datas;

    private LayoutInflater layoutInflater;
    private Context context;

    /**
     * A single span instance, applied to the plain price of every member item.
     */
    private StrikethroughSpan strikethroughSpan;//删除线

    private StyleSpan styleSpanBold;

    private int red_color;

    /**
     * Labels prefixed to price values, loaded once so getView does not read resources for each
     * cell.
     */
    private String MEMBER_PRIX;
    private String SALES_PRIX;
    private String EMPLOYEE_PRIX;
    private String COUPE_PRIX;
    private String COMMISSION_GAP_PRIX;


    /**
     * Sizes in sp, passed to setTextSize for the label lines and the bold amount line.
     */
    private final int COMMON_TEXT_SIZE = 11;
    private final int LARGE_TEXT_SIZE = 13;


    public MyGridViewAdapter(Context context, List<HomeGoodsBean> data) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.datas = data;
        strikethroughSpan = new StrikethroughSpan();
        red_color = context.getResources().getColor(R.color.red_b);

        styleSpanBold = new StyleSpan(Typeface.BOLD);

        MEMBER_PRIX = context.getResources().getString(R.string.memberPrice);
        SALES_PRIX = context.getResources().getString(R.string.unityPrice);
        EMPLOYEE_PRIX = context.getResources().getString(R.string.employeePrice);
        COUPE_PRIX = context.getResources().getString(R.string.useableCounpe);
        // Fixed label that setCommission puts before the commission amount.
        COMMISSION_GAP_PRIX = "\u4f63\u91d1";

    }

    public void setDatas(List<HomeGoodsBean> data) {
        this.datas = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas == null ? null : datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        // A new cell inflates the layout and caches its subviews in a ViewHolder kept as the
        // view's tag. A recycled cell reads that holder back instead.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = XMLParseInstrumentation.inflate(layoutInflater, R.layout.item_img_desc_text, null);
            viewHolder.rl_idt_container = (RelativeLayout) view.findViewById(R.id.rl_idt_container);
            viewHolder.rl_idt_pic = (ImageView) view.findViewById(R.id.rl_idt_pic);
            viewHolder.tv_idt_desc = (TextView) view.findViewById(R.id.tv_idt_desc);
            viewHolder.tv_idt_text1 = (TextView) view.findViewById(R.id.tv_idt_text1);
            viewHolder.tv_idt_text2 = (TextView) view.findViewById(R.id.tv_idt_text2);
            viewHolder.tv_idt_text3 = (TextView) view.findViewById(R.id.tv_idt_text3);
            viewHolder.tv_idt_text4 = (TextView) view.findViewById(R.id.tv_idt_text4);
            viewHolder.ll_idt_text_container = (LinearLayout) view.findViewById(R.id.ll_idt_text_container);
            viewHolder.tv_idt_desc2 = view.findViewById(R.id.tv_idt_desc2);
            viewHolder.ll_idt_text3_container = view.findViewById(R.id.ll_idt_text3_container);
            viewHolder.tv_idt_text3_1 = view.findViewById(R.id.tv_idt_text3_1);
            viewHolder.promote_container = view.findViewById(R.id.promote_container);
            viewHolder.tv_promote_type = view.findViewById(R.id.tv_promote_type);
            viewHolder.tv_promote_title = view.findViewById(R.id.tv_promote_title);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HomeGoodsBean data = datas.get(position);
        // Only the first promotion is shown, and its group-title line hides when the title is
        // empty.
        if(data.promotions!=null&&data.promotions.size()>0){
            viewHolder.promote_container.setVisibility(View.VISIBLE);
            viewHolder.tv_promote_type.setText(data.promotions.get(0).typeName);
            if(!TextUtils.isEmpty(data.promotions.get(0).groupTitle)){
                viewHolder.tv_promote_title.setVisibility(View.VISIBLE);
                viewHolder.tv_promote_title.setText(data.promotions.get(0).groupTitle);
            }else{
                viewHolder.tv_promote_title.setVisibility(View.GONE);
            }

        }else{
            viewHolder.promote_container.setVisibility(View.GONE);
        }

        //显示产品名称
        if (!TextUtils.isEmpty(data.getName())) {
            viewHolder.tv_idt_desc.setPadding(DensityUtil.dip2px(context,0), DensityUtil.dip2px(context,12), DensityUtil.dip2px(context,0), DensityUtil.dip2px(context,0));
            viewHolder.tv_idt_desc.setTextColor(context.getResources().getColor(R.color.black_4));
            viewHolder.tv_idt_desc.setTextSize(14f);
            viewHolder.tv_idt_desc.setTextColor(Color.parseColor("#41403E"));

            viewHolder.tv_idt_desc.setText(data.getName());
        }

        // The efficacy line is made visible on every bind, but its text is only replaced when the
        // efficacy is non-empty.
        viewHolder.tv_idt_desc2.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(data.getEfficacy())) {
            viewHolder.tv_idt_desc2.setTextSize(12f);
            viewHolder.tv_idt_desc2.setTextColor(context.getResources().getColor(R.color.grey_8));
            viewHolder.tv_idt_desc2.setText(data.getEfficacy());
        }
        // Forces the price lines to stack vertically, whatever orientation the container had.
        if (viewHolder.ll_idt_text_container.getOrientation() != LinearLayout.VERTICAL) {
            viewHolder.ll_idt_text_container.setOrientation(LinearLayout.VERTICAL);
        }

        // Both lower lines start hidden so a recycled cell drops the previous item's values. The
        // branches below turn on only what applies.
        viewHolder.tv_idt_text3.setVisibility(View.GONE);
        viewHolder.tv_idt_text4.setVisibility(View.GONE);
        boolean canShowMamagerCommision = data.isAdministrators();
        boolean isEmployee = data.isStaff();

        // Built for both branches, though member cells hide this line.
        String unityStr = SALES_PRIX + data.getUnityPrice();

        //会员时标准价加删除线
        boolean showDeleteOnUnity = data.isMember();
        SpannableString spannableString = new SpannableString(unityStr);
        if(showDeleteOnUnity){
            // Strikes through from one character before the label's end to the end of the text.
            // For example, a 4-character label plus price "99.00" gives a span of 3..9.
            spannableString.setSpan(strikethroughSpan, SALES_PRIX.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        viewHolder.tv_idt_text1.setTextSize(COMMON_TEXT_SIZE);
        viewHolder.tv_idt_text1.setTextColor(context.getResources().getColor(R.color.black_4));
        viewHolder.tv_idt_text1.setText(spannableString);
        //有会员价格则显示会员价格
        if (data.isMember()) {
            //如果显示会员价格，则标准价格隐藏
            viewHolder.tv_idt_text1.setVisibility(View.GONE);
            viewHolder.tv_idt_text2.setVisibility(View.VISIBLE);
            viewHolder.tv_idt_text2.setTextColor(red_color);
            viewHolder.tv_idt_text2.setTextSize(COMMON_TEXT_SIZE);
            viewHolder.tv_idt_text2.setText(MEMBER_PRIX + data.getPrice());

            //如果是员工价格或者是优惠券价格
            String coupOrEmployeePrice;
            viewHolder.ll_idt_text3_container.setVisibility(View.VISIBLE);
            viewHolder.tv_idt_text3_1.setTextSize(COMMON_TEXT_SIZE);
            viewHolder.tv_idt_text3_1.setTextColor(red_color);
            String coupOrEmployeeStr;
            //如果是员工，显示员工价格
            if (isEmployee) {
                coupOrEmployeeStr = EMPLOYEE_PRIX;
                coupOrEmployeePrice = data.getDomesticPurchasePrice();
            } else {
                coupOrEmployeePrice = data.getMaxVchAmt();
                coupOrEmployeeStr = TextUtils.isEmpty(data.getSpecialPriceMark())? COUPE_PRIX :data.getSpecialPriceMark();
            }
            // With no amount, both the label and the value hide, but their container stays
            // visible.
            if (TextUtils.isEmpty(coupOrEmployeePrice)) {
                viewHolder.tv_idt_text3_1.setVisibility(View.GONE);
                viewHolder.tv_idt_text3.setVisibility(View.GONE);
            } else {
                viewHolder.tv_idt_text3_1.setVisibility(View.VISIBLE);
                viewHolder.tv_idt_text3.setVisibility(View.VISIBLE);
                //显示可用优惠券或者员工价格
                viewHolder.tv_idt_text3_1.setText(coupOrEmployeeStr);
                viewHolder.tv_idt_text3.setTextSize(LARGE_TEXT_SIZE);
                viewHolder.tv_idt_text3.setTextColor(red_color);
                // Passing an empty type makes the bold span cover the whole amount.
                setCoupOrEmployeeText(viewHolder.tv_idt_text3, "", coupOrEmployeePrice, red_color);
            }


            //如果是管家，显示佣金
            if (canShowMamagerCommision) {
                //显示利润
                setCommission(viewHolder.tv_idt_text4, data);
            } else {
                // Hidden explicitly so a recycled cell does not keep the previous item's
                // commission line.
                viewHolder.tv_idt_text4.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tv_idt_text2.setVisibility(View.GONE);
            viewHolder.tv_idt_text1.setVisibility(View.VISIBLE);

            //显示员工价格
            if (isEmployee) {
                // Non-member employees always get the employee line. An empty price is shown as
                // empty bold text rather than hiding the line.
                viewHolder.ll_idt_text3_container.setVisibility(View.VISIBLE);
                viewHolder.tv_idt_text3_1.setTextSize(COMMON_TEXT_SIZE);
                viewHolder.tv_idt_text3_1.setTextColor(red_color);
                String coupOrEmployeePrice = data.getDomesticPurchasePrice();
                viewHolder.tv_idt_text3_1.setText(EMPLOYEE_PRIX);
                viewHolder.tv_idt_text3.setTextSize(LARGE_TEXT_SIZE);
                viewHolder.tv_idt_text3.setTextColor(red_color);
                if (TextUtils.isEmpty(coupOrEmployeePrice)) {
                    coupOrEmployeePrice = "";
                }
                viewHolder.tv_idt_text3.setTextSize(LARGE_TEXT_SIZE);
                setCoupOrEmployeeText(viewHolder.tv_idt_text3, "", coupOrEmployeePrice, red_color);
            } else {
                //没有可用优惠券时，标准价格的颜色变成红色
                String coupPrice = data.getMaxVchAmt();
                // With no voucher amount, the plain price itself turns red and the voucher row
                // hides.
                if (TextUtils.isEmpty(coupPrice)) {
                    viewHolder.tv_idt_text1.setTextColor(red_color);
                    viewHolder.ll_idt_text3_container.setVisibility(View.GONE);
                } else {
                    //显示可用优惠券
                    String coupStr = TextUtils.isEmpty(data.getSpecialPriceMark())? COUPE_PRIX :data.getSpecialPriceMark();
                    viewHolder.ll_idt_text3_container.setVisibility(View.VISIBLE);
                    viewHolder.tv_idt_text3_1.setTextSize(COMMON_TEXT_SIZE);
                    viewHolder.tv_idt_text3_1.setTextColor(red_color);
                    viewHolder.tv_idt_text3_1.setText(coupStr);
                    viewHolder.tv_idt_text3.setTextSize(LARGE_TEXT_SIZE);
                    viewHolder.tv_idt_text3.setTextColor(red_color);

                    viewHolder.tv_idt_text3.setTextSize(LARGE_TEXT_SIZE);
                    setCoupOrEmployeeText(viewHolder.tv_idt_text3, "", coupPrice, red_color);
                }

            }

            //如果是管家，显示佣金
            if (canShowMamagerCommision) {
                //显示利润
                setCommission(viewHolder.tv_idt_text4, data);
            } else {
                viewHolder.tv_idt_text4.setVisibility(View.GONE);
            }
        }

        // Padding (8dp sides, 3dp top and bottom, converted to pixels) and the background are set
        // on every bind.
        viewHolder.rl_idt_container.setPadding(DensityUtil.dip2px(context,8), DensityUtil.dip2px(context,3), DensityUtil.dip2px(context,8), DensityUtil.dip2px(context,3));
        viewHolder.rl_idt_container.setBackground(context.getResources().getDrawable(R.drawable.shape_white_bg_grey_border_2));

        // With no picture URL, the image view is left unchanged.
        if (!TextUtils.isEmpty(data.getPic())) {
            ImageUtils.setNormalImage(context, data.getPic(), viewHolder.rl_idt_pic);
        }

        // The measured height is 0 before the first layout pass, so later binds keep retrying
        // until some cell has been measured. The value is converted with px2dip.
        if (itemHeightPx <= 0) {
            itemHeightPx = DensityUtil.px2dip(context, viewHolder.rl_idt_container.getMeasuredHeight());
        }
        // A new listener is set on every bind, so a tap opens the detail screen for the item now
        // in this cell, using its picture and uuid.
        viewHolder.rl_idt_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                ProductDetailActivity.startProductDetailActivity(context, data.getPic(), data.getUuid());
            }
        });
        return view;
    }



    //设置利润或者佣金
    private void setCommission(TextView textView, HomeGoodsBean entity) {
        // Joins the minimum and maximum commission with the item's separator, or "-" when it has
        // none. If only one amount is present, that one is used alone. For example, min 5 and max
        // 12 with no separator give "5-12".
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(entity.getCommissionMinIncomeAmt()) && !TextUtils.isEmpty(entity.getCommissionMaxIncomeAmt())) {
            stringBuilder.append(entity.getCommissionMinIncomeAmt());
            if (TextUtils.isEmpty(entity.getSeparator())) {
                stringBuilder.append("-");
            } else {
                stringBuilder.append(entity.getSeparator());
            }
            stringBuilder.append(entity.getCommissionMaxIncomeAmt());
        } else if (!TextUtils.isEmpty(entity.getCommissionMinIncomeAmt())) {
            stringBuilder.append(entity.getCommissionMinIncomeAmt());
        } else if (!TextUtils.isEmpty(entity.getCommissionMaxIncomeAmt())) {
            stringBuilder.append(entity.getCommissionMaxIncomeAmt());
        }

        // With neither amount present, the commission line is hidden.
        if (TextUtils.isEmpty(stringBuilder.toString())) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            setManagerCommissionText(textView, COMMISSION_GAP_PRIX, stringBuilder.toString(), red_color);
        }
    }

    /**
     * 管家利润，直接用默认样式即可
     */
    private void setManagerCommissionText(TextView textView, String type, String text, int color) {
        // Sets its own visibility, so callers only need to supply the text.
        textView.setTextSize(8f);
        textView.setText(type + text);
        textView.setTextColor(color);
        textView.setVisibility(View.VISIBLE);

    }


    /**
     * 员工价格或者是优惠券价格：前半部分正常，后半部分加粗
     */
    private void setCoupOrEmployeeText(TextView textView, String type, String text, int color) {
        // The bold span starts after the type prefix. With type "" and text "30" it covers 0..2,
        // the whole text, which is the case for every caller.
        SpannableString spannableString = new SpannableString(type + text);
        spannableString.setSpan(styleSpanBold, type.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
        textView.setTextColor(color);
        textView.setVisibility(View.VISIBLE);

    }

    /**
     * Caches one cell's subviews so rebinding a recycled cell skips findViewById.
     */
    public static class ViewHolder {

        TextView tv_idt_text1, tv_idt_text2, tv_idt_text3, tv_idt_text4;
        RelativeLayout rl_idt_container;
        ImageView rl_idt_pic;
        TextView tv_idt_desc;
        TextView tv_idt_desc2;
        LinearLayout ll_idt_text_container;
        LinearLayout ll_idt_text3_container;
        TextView tv_idt_text3_1;
        LinearLayout promote_container;
        TextView tv_promote_type;
        TextView tv_promote_title;
    }

    /**
     * Returns 0 until some cell has been measured during getView.
     */
    public int getItemHeightPx() {
        return itemHeightPx;
    }
}
