/*
 * Binds a list of HomeGoodsBean items to RecyclerView rows, each showing a name, an efficacy line,
 * an image and up to four price lines. onBindViewHolder resets the row's defaults and then picks
 * which lines to show from the item's member, staff and administrator flags. Two helpers fill the
 * amount lines: setCoupOrEmployeeText bolds an amount, and setCommission builds a commission
 * range. Labels, the red colour and one strikethrough span and one bold span are made once in the
 * constructor and shared by every row.
 */
package com.netease.nim.yunduo.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.home.HomeGoodsBean;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

@Instrumented
@SuppressWarnings("all")
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.CategoryItemViewHolder> {
    private final Context mContext;
    private List<HomeGoodsBean> productModelList;
    private ItemClickListener mItemClickListener;
    /**
     * Set on the first bind where it is still 0 or less, from the container's measured height
     * passed through DensityUtil.px2dip; it is only ever written here.
     */
    private int itemHeightPx;
    private StrikethroughSpan strikethroughSpan;
    /**
     * Sizes are passed to TextView.setTextSize(float), so they are read as sp.
     */
    private final int COMMON_TEXT_SIZE = 11;
    private  final int LARGE_TEXT_SIZE = 13;
    private StyleSpan styleSpanBold;
    /**
     * The label fields below are resolved once and put in front of amounts; only the commission
     * label is a fixed literal.
     */
    private String MEMBER_PRIX;
    private String SALES_PRIX;
    private String EMPLOYEE_PRIX;
    private String COUPE_PRIX;
    private String COMMISSION_GAP_PRIX;
    private int red_color;

    /**
     * onBindViewHolder attaches a click handler only while this is non-null, so rows bound before
     * the call get no handler until they are bound again.
     */
    public void setOnItemClickListener(ItemClickListener clickListener) {
        mItemClickListener = clickListener;
    }

    /**
     * The list is kept by reference and getItemCount reads its current size, so changes to it need
     * a notify call on the adapter.
     */
    public ProductAdapter(Context mContext, List<HomeGoodsBean> productModelList) {
        this.mContext = mContext;
        this.productModelList = productModelList;
        strikethroughSpan = new StrikethroughSpan();
        red_color = mContext.getResources().getColor(R.color.red_b);
        styleSpanBold = new StyleSpan(Typeface.BOLD);
        MEMBER_PRIX = mContext.getResources().getString(R.string.memberPrice);
        SALES_PRIX = mContext.getResources().getString(R.string.unityPrice);
        EMPLOYEE_PRIX = mContext.getResources().getString(R.string.employeePrice);
        COUPE_PRIX = mContext.getResources().getString(R.string.useableCounpe);
        COMMISSION_GAP_PRIX = "佣金";
    }

    @NonNull
    @Override
    public CategoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout and is inflated without a parent view; viewType is
        // ignored.
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.employee_item, null);
        return new CategoryItemViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull CategoryItemViewHolder holder, int position) {
        HomeGoodsBean item = productModelList.get(position);
        // An empty or null name leaves the title view as it was, with no text, size or colour
        // applied.
        if (!TextUtils.isEmpty(item.getName())) {
            holder.tv_idt_desc.setTextColor(mContext.getResources().getColor(R.color.black_4));
            holder.tv_idt_desc.setTextSize(14);
            holder.tv_idt_desc.setTextColor(Color.parseColor("#41403E"));
            holder.tv_idt_desc.setText(item.getName());
        }

        // The efficacy line always stays visible and is set to empty text when there is no
        // efficacy, so a reused row shows nothing from its earlier item.
        holder.tv_idt_desc2.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(item.getEfficacy())) {
            holder.tv_idt_desc2.setTextSize(12);
            holder.tv_idt_desc2.setTextColor(mContext.getResources().getColor(R.color.grey_8));
            holder.tv_idt_desc2.setText(item.getEfficacy());
        } else {
            holder.tv_idt_desc2.setText("");
        }

        // The text column is forced to vertical on each bind.
        if (holder.ll_idt_text_container.getOrientation() != LinearLayout.VERTICAL) {
            holder.ll_idt_text_container.setOrientation(LinearLayout.VERTICAL);
        }

        holder.tv_idt_text3_1.setVisibility(View.VISIBLE);

        // Both amount lines start hidden, and the branches below show them again only when they
        // have something to display.
        holder.tv_idt_text3.setVisibility(View.GONE);
        holder.tv_idt_text4.setVisibility(View.GONE);

        boolean isAdmin = item.isAdministrators();
        boolean isEmployee = item.isStaff();


        // The sale label is joined directly to the unity price, for example a label followed by
        // "99" gives one string.
        SpannableString sp_unity_price = new SpannableString(SALES_PRIX + item.getUnityPrice());
        if (item.isMember()) {
            sp_unity_price.setSpan(strikethroughSpan, SALES_PRIX.length() - 1, sp_unity_price.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        holder.tv_idt_text1.setTextSize(COMMON_TEXT_SIZE);
        holder.tv_idt_text1.setTextColor(mContext.getResources().getColor(R.color.black_4));
        holder.tv_idt_text1.setText(sp_unity_price);

        // For members, the member price goes in the second line, then a staff price or voucher
        // line, then the commission line for administrators.
        if (item.isMember()) { //member
            holder.tv_idt_text1.setVisibility(View.GONE);
            holder.tv_idt_text2.setVisibility(View.VISIBLE);

            holder.tv_idt_text2.setTextColor(red_color);
            holder.tv_idt_text2.setTextSize(COMMON_TEXT_SIZE);
            holder.tv_idt_text2.setText(MEMBER_PRIX + item.getPrice());

            holder.ll_idt_text3_container.setVisibility(View.VISIBLE);

            holder.tv_idt_text3_1.setTextSize(COMMON_TEXT_SIZE);
            holder.tv_idt_text3_1.setTextColor(red_color);

            // Staff see their domestic purchase price under the employee label; anyone else sees
            // the maximum voucher amount under the special price mark, or under the default coupon
            // label when the mark is empty.
            String tipsDesc = "";
            String employeePrice;
            if (isEmployee) {
                tipsDesc = EMPLOYEE_PRIX;
                employeePrice = item.getDomesticPurchasePrice();
            } else {
                tipsDesc = TextUtils.isEmpty(item.getSpecialPriceMark())? COUPE_PRIX : item.getSpecialPriceMark();
                employeePrice = item.getMaxVchAmt();
            }

            // TextUtils.isEmpty is true for both null and "", so a missing amount hides the label
            // and the amount together.
            if (TextUtils.isEmpty(employeePrice)) {
                holder.tv_idt_text3_1.setVisibility(View.GONE);
                holder.tv_idt_text3.setVisibility(View.GONE);
            } else {
                holder.tv_idt_text3_1.setVisibility(View.VISIBLE);
                holder.tv_idt_text3.setVisibility(View.VISIBLE);

                holder.tv_idt_text3_1.setText(tipsDesc);
                holder.tv_idt_text3.setTextSize(LARGE_TEXT_SIZE);
                holder.tv_idt_text3.setTextColor(red_color);
                // An empty key string makes the bold span start at index 0, so the whole amount is
                // bold.
                setCoupOrEmployeeText(holder.tv_idt_text3, "", employeePrice, red_color);
            }

            if (isAdmin) {
                setCommission(holder.tv_idt_text4, item);
            } else {
                holder.tv_idt_text4.setVisibility(View.GONE);
            }


        } else {
            // For non-members the plain unity price is shown and the member price is hidden.
            holder.tv_idt_text1.setVisibility(View.VISIBLE);
            holder.tv_idt_text2.setVisibility(View.GONE);

            // For staff who are not members, the employee line is shown even when their price is
            // missing; only the label then carries text.
            if (isEmployee) {
                holder.ll_idt_text3_container.setVisibility(View.VISIBLE);

                holder.tv_idt_text3_1.setTextSize(COMMON_TEXT_SIZE);
                holder.tv_idt_text3_1.setTextColor(red_color);

                String employeePrice = item.getDomesticPurchasePrice();
                holder.tv_idt_text3_1.setText(EMPLOYEE_PRIX);
                holder.tv_idt_text3.setTextSize(LARGE_TEXT_SIZE);
                holder.tv_idt_text3.setTextColor(red_color);
                // A null price becomes "" so that the joined text is empty instead of the word
                // "null".
                if (TextUtils.isEmpty(employeePrice)) {
                    employeePrice = "";
                }
                holder.tv_idt_text3.setTextSize(LARGE_TEXT_SIZE);
                setCoupOrEmployeeText(holder.tv_idt_text3, "", employeePrice, red_color);
            } else {
                String maxVchAmt = item.getMaxVchAmt();
                // With no voucher, the unity price itself turns red and the whole voucher line is
                // hidden.
                if (TextUtils.isEmpty(maxVchAmt)) { //没有代金券
                    holder.tv_idt_text1.setTextColor(red_color);
                    holder.ll_idt_text3_container.setVisibility(View.GONE);
                }
                else { //有代金券
                    // The voucher label falls back to the default coupon label when the item has
                    // no special price mark.
                    String couponDesc = TextUtils.isEmpty(item.getSpecialPriceMark()) ? COUPE_PRIX : item.getSpecialPriceMark();
                    holder.ll_idt_text3_container.setVisibility(View.VISIBLE);

                    holder.tv_idt_text3_1.setTextSize(COMMON_TEXT_SIZE);
                    holder.tv_idt_text3_1.setTextColor(red_color);

                    holder.tv_idt_text3_1.setText(couponDesc);

                    holder.tv_idt_text3.setTextSize(LARGE_TEXT_SIZE);
                    holder.tv_idt_text3.setTextColor(red_color);

                    holder.tv_idt_text3.setTextSize(LARGE_TEXT_SIZE);


                    setCoupOrEmployeeText(holder.tv_idt_text3, "", maxVchAmt, red_color);
                }
            }

            // The commission is shown only to administrators, the same as in the member branch.
            if (isAdmin) {
                setCommission(holder.tv_idt_text4, item);
            } else {
                holder.tv_idt_text4.setVisibility(View.GONE);
            }
        }

        // The image is requested only for a non-empty URL; otherwise the view keeps whatever it
        // last showed.
        if (!TextUtils.isEmpty(item.getPic())) {
            ImageUtils.setNormalImage(mContext, item.getPic(), holder.rl_idt_pic);
        }
        // Measured once: after the first non-positive check it is not read from a row again unless
        // the measurement gave 0.
        if (itemHeightPx <= 0) {
            itemHeightPx = DensityUtil.px2dip(mContext, holder.rl_idt_container.getMeasuredHeight());
        }

        // The lambda captures the position passed to this bind, and that position is what the
        // listener receives.
        if (null != mItemClickListener) {
            holder.itemView.setOnClickListener(view -> {
                mItemClickListener.onItemClick(position);
            });
        }

    }

    /**
     * Looks up every child view once when the row is inflated, so binds do not repeat
     * findViewById.
     */
    class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        ImageView rl_idt_pic;
        TextView tv_idt_desc;
        TextView tv_idt_desc2;

        TextView tv_idt_text1;
        TextView tv_idt_text2;
        TextView tv_idt_text3;
        TextView tv_idt_text4;
        LinearLayout ll_idt_text_container;
        RelativeLayout rl_idt_container;

        TextView tv_idt_text3_1;
        LinearLayout ll_idt_text3_container;

        public CategoryItemViewHolder(View itemView) {
            super(itemView);

            rl_idt_container = (RelativeLayout) itemView.findViewById(R.id.rl_idt_container);
            rl_idt_pic = (ImageView) itemView.findViewById(R.id.rl_idt_pic);
            tv_idt_desc = (TextView) itemView.findViewById(R.id.tv_idt_desc);
            tv_idt_text1 = (TextView) itemView.findViewById(R.id.tv_idt_text1);
            tv_idt_text2 = (TextView) itemView.findViewById(R.id.tv_idt_text2);
            tv_idt_text3 = (TextView) itemView.findViewById(R.id.tv_idt_text3);
            tv_idt_text4 = (TextView) itemView.findViewById(R.id.tv_idt_text4);
            ll_idt_text_container = (LinearLayout) itemView.findViewById(R.id.ll_idt_text_container);

            tv_idt_desc2 = (TextView) itemView.findViewById(R.id.tv_idt_desc2);

            ll_idt_text3_container = (LinearLayout) itemView.findViewById(R.id.ll_idt_text3_container);
            tv_idt_text3_1 = (TextView) itemView.findViewById(R.id.tv_idt_text3_1);

        }
    }

    /**
     * Builds "min + separator + max" when both amounts exist, using "-" when the item has no
     * separator; for example min "5", max "20" and no separator give "5-20". When only one amount
     * exists, it is used alone. When both are empty, the view is hidden.
     */
    private void setCommission(TextView commissionTV, HomeGoodsBean item) {
        StringBuilder commissionStr = new StringBuilder();
        if (!TextUtils.isEmpty(item.getCommissionMinIncomeAmt()) && !TextUtils.isEmpty(item.getCommissionMaxIncomeAmt())) {
            commissionStr.append(item.getCommissionMinIncomeAmt());
            if (TextUtils.isEmpty(item.getSeparator())) {
                commissionStr.append("-");
            } else {
                commissionStr.append(item.getSeparator());
            }
            commissionStr.append(item.getCommissionMaxIncomeAmt());
        } else if (!TextUtils.isEmpty(item.getCommissionMinIncomeAmt())) {
            commissionStr.append(item.getCommissionMinIncomeAmt());
        } else if (!TextUtils.isEmpty(item.getCommissionMaxIncomeAmt())) {
            commissionStr.append(item.getCommissionMaxIncomeAmt());
        }

        if (TextUtils.isEmpty(commissionStr.toString())) {
            commissionTV.setVisibility(View.GONE);
        } else {
            commissionTV.setVisibility(View.VISIBLE);
            setManagerCommissionText(commissionTV, COMMISSION_GAP_PRIX, commissionStr.toString(), red_color);
        }
    }

    /**
     * Writes the commission label plus the amount as plain text at a fixed 8sp size in the given
     * colour, with no span.
     */
    private void setManagerCommissionText(TextView txt, String keyStr, String price, int valueColor) {
        txt.setTextSize(8);
        txt.setText(keyStr+price);
        txt.setTextColor(valueColor);
        txt.setVisibility(View.VISIBLE);
    }

    /**
     * Bolds only the part after keyStr. The single shared StyleSpan instance is set on a new
     * SpannableString on each call.
     */
    private void setCoupOrEmployeeText(TextView txt, String keyStr, String price, int valueColor) {
        SpannableString sp = new SpannableString(keyStr + price);
        sp.setSpan(styleSpanBold, keyStr.length(), sp.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        txt.setText(sp);
        txt.setTextColor(valueColor);
        txt.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // The count follows the live size of the list passed to the constructor.
        return productModelList.size();
    }

    /**
     * Receives the row position captured when that row was last bound.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
