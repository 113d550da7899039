/*
 * Binds a list of CustomerOrder items to product rows in a RecyclerView, one inflated
 * customer_order_product view per item. Each bind reads name, intro, traded quantity and, when
 * present, the image address from the item at that position. The two constructor flags decide
 * whether the price block and the delivered/received quantity line are switched on for the rows.
 * The adapter keeps a reference to the caller's list rather than a copy, so getItemCount follows
 * that list and the caller must use the usual notify calls after changing it.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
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
import com.netease.nim.yunduo.ui.mine.order.module.CustomerOrder;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

@Instrumented
public class CustomerOrderProductInfoAdapter extends RecyclerView.Adapter<CustomerOrderProductInfoAdapter.ProductInfoViewHolder> {

    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    private final Context mContext;

    private List<CustomerOrder> customerOrderList;
    /**
     * When true, each bound row makes otherInfo visible and fills it with the delivered and
     * received quantities.
     */
    private boolean status;
    /**
     * When true, each bound row makes priceContainer visible and writes the deal amount into it.
     */
    private boolean showPrice;

    /**
     * Both flags are fixed for the adapter's lifetime; there are no setters, so changing them
     * means building a new adapter.
     */
    public CustomerOrderProductInfoAdapter(Context mContext, List<CustomerOrder> customerOrderList, boolean status, boolean showPrice) {
        this.mContext = mContext;
        this.customerOrderList = customerOrderList;
        this.status = status;
        this.showPrice = showPrice;
    }

    @NonNull
    @Override
    // 创建 ViewHolder
    public CustomerOrderProductInfoAdapter.ProductInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so each holder gets its own fresh view tree from
        // customer_order_product.
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.customer_order_product, null);
        return new ProductInfoViewHolder(view);
    }

    // 为子项加载数据
    @Override
    public void onBindViewHolder(@NonNull ProductInfoViewHolder holder, int position) {
        CustomerOrder customerOrder = customerOrderList.get(position);
        holder.productName.setText(customerOrderList.get(position).getProductName());
        holder.productIntro.setText(customerOrderList.get(position).getProductIntro());
        if (showPrice) {
            // The amount becomes text through string concatenation, so it shows as Java prints
            // that value, with no currency or decimal formatting applied here.
            holder.productPrice.setText("" + customerOrderList.get(position).getDealAmt());
            holder.priceContainer.setVisibility(View.VISIBLE);
        }
        // Concatenating with an empty string turns the number into text; passing an int straight
        // to setText would be read as a string resource id.
        holder.productDealQty.setText("" + customerOrderList.get(position).getTradeQty());

        if (status) {
            holder.otherInfo.setVisibility(View.VISIBLE);
            // other_info is a format string with two string slots; for example 3 delivered and 2
            // received fill them with "3" and "2" in that order.
            String infoText = String.format(mContext.getString(R.string.other_info), customerOrder.getDeliveQty()+"", customerOrder.getRecvQty()+"");
            holder.otherInfo.setText(infoText);
        }
        // Image loading only runs for a non-null, non-empty address; otherwise the view's current
        // drawable is left untouched.
        if (customerOrderList.get(position).getProductImage() != null && !customerOrderList.get(position).getProductImage().isEmpty()) {
            ImageUtils.setRoundImageWithDefault(mContext, customerOrderList.get(position).getProductImage(), R.mipmap.icon_placeholder_one, holder.productImage);
        }
    }

    @Override
    public int getItemCount() {
        return customerOrderList.size();
    }

    class ProductInfoViewHolder extends RecyclerView.ViewHolder {

        TextView productName;
        TextView productIntro;
        ImageView productImage;
        TextView productPrice;
        TextView productDealQty;
        RelativeLayout productContainer;
        TextView otherInfo;
        LinearLayout priceContainer;

        public ProductInfoViewHolder(View view) {
            super(view);
            productName = (TextView)view.findViewById(R.id.product_name);
            productIntro = (TextView)view.findViewById(R.id.product_intro);
            productImage = (ImageView)view.findViewById(R.id.product_image);
            productPrice = (TextView)view.findViewById(R.id.product_price);
            productDealQty = (TextView)view.findViewById(R.id.product_dealQty);
            productContainer = (RelativeLayout)view.findViewById(R.id.product_container);
            otherInfo = view.findViewById(R.id.other_info);
            priceContainer = view.findViewById(R.id.price_container);
        }
    }

    /**
     * Callback type for row clicks, given the adapter position of the clicked row.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
