/*
 * Binds CustomerOrderData records into order_list_item rows. Each row has a type label, the order
 * code and status, a nested product list built with CustomerOrderProductInfoAdapter, and a nested
 * line of action buttons built with ExchangeButtonAdapter. The two constructor flags are kept and
 * passed to every product adapter, so they control how product rows render across the whole list.
 * The button codes "delivery" and "checkDetails" open ToDeliveryActivity or OutBoundActivity with
 * the order id under "order_id", while a tap on the row itself opens AfterSaleDetailActivity. Only
 * the type label's text and visibility are set here, so it keeps the style defined by the layout.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.aftersale.AfterSaleDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.customer.OutBoundActivity;
import com.netease.nim.yunduo.ui.mine.order.customer.ToDeliveryActivity;
import com.netease.nim.yunduo.ui.mine.order.module.CustomerOrder;
import com.netease.nim.yunduo.ui.mine.order.module.CustomerOrderData;
import com.netease.nim.yunduo.ui.mine.order.module.OrderButton;

import java.util.List;

@Instrumented
public class CustomerOrderAdapter extends RecyclerView.Adapter<CustomerOrderAdapter.OrderListViewHolder> {

    private List<CustomerOrderData> customerOrderDataList;
    private final Context mContext;
    /**
     * Taken from isShowDetails and passed unchanged to each CustomerOrderProductInfoAdapter as its
     * third argument.
     */
    private boolean status;
    /**
     * Passed unchanged to each CustomerOrderProductInfoAdapter as its fourth argument.
     */
    private boolean showPrice;
    public void setOnItemClickListener(CustomerOrderAdapter.ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    private CustomerOrderAdapter.ItemClickListener mItemClickListener;

    public CustomerOrderAdapter(Context context, List<CustomerOrderData> customerOrderDataList, boolean isShowDetails, boolean showPrice) {
        mContext = context;
        this.customerOrderDataList = customerOrderDataList;
        this.status = isShowDetails;
        this.showPrice = showPrice;
    }

    @NonNull
    @Override
    public OrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.order_list_item, null);
        return new OrderListViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull OrderListViewHolder holder, int position) {
        // The label text comes from getType, and the label is made visible again on every bind.
        holder.typeLabel.setText(customerOrderDataList.get(position).getType());
        holder.typeLabel.setVisibility(View.VISIBLE);

        // The view named storeName shows the order's code.
        holder.storeName.setText(customerOrderDataList.get(position).getCode());
        holder.statusLabel.setText(customerOrderDataList.get(position).getStatusLabel());
        List<CustomerOrder> customerOrderList = customerOrderDataList.get(position).getProductInfo();
        // A null product list clears the nested RecyclerView's adapter.
        if(customerOrderList != null){
            // A new layout manager and a new product adapter are made on every bind, each given
            // this order's products and both display flags.
            holder.productInfoRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
            CustomerOrderProductInfoAdapter productInfoAdapter = new CustomerOrderProductInfoAdapter(mContext, customerOrderList, status, showPrice);
            holder.productInfoRecyclerView.setAdapter(productInfoAdapter);
            productInfoAdapter.notifyDataSetChanged();
        } else {
            holder.productInfoRecyclerView.setAdapter(null);
        }

        List<OrderButton> orderButtonList = customerOrderDataList.get(position).getButtons();
        // When there are no buttons the container is hidden.
        if(orderButtonList != null && orderButtonList.size() != 0){
            holder.buttonContainer.setVisibility(View.VISIBLE);
            // One grid column per button keeps all the buttons on a single line; for example, two
            // buttons give two equal columns.
            holder.buttonRecycler.setLayoutManager(new GridLayoutManager(mContext, orderButtonList.size()));
            ExchangeButtonAdapter buttonAdapter = new ExchangeButtonAdapter(mContext, orderButtonList);
            holder.buttonRecycler.setAdapter(buttonAdapter);
            buttonAdapter.notifyDataSetChanged();
            // The listener captures this row's button list and bind-time position; p indexes the
            // buttons and position picks the order.
            buttonAdapter.setOnItemClickListener(new ExchangeButtonAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int p) {
                    int ords;
                    // Codes map to 0 or 1, and anything else maps to -1, which has no case in the
                    // second switch, so the tap does nothing; both actions send the same order id
                    // and differ only in the screen they open.
                    switch (orderButtonList.get(p).getCode()){
                        case "delivery":
                            ords = 0;
                            break;
                        case "checkDetails":
                            ords = 1;
                            break;
                        default:
                            ords = -1;
                            break;
                    }
                    switch (ords){
                        case 0://发货
                            Intent intent = new Intent(mContext, ToDeliveryActivity.class);
                            intent.putExtra("order_id", customerOrderDataList.get(position).getId());
                            mContext.startActivity(intent);
                            break;
                        case 1://查看明细
                            intent = new Intent(mContext, OutBoundActivity.class);
                            intent.putExtra("order_id", customerOrderDataList.get(position).getId());
                            mContext.startActivity(intent);
                            break;
                    }
                }
            });
        } else {
            holder.buttonContainer.setVisibility(View.GONE);
        }
        // The row click starts the detail screen with the row's id, which it reads as "uuid".
        holder.itemView.setOnClickListener(r->{
            //跳转至售后详情
            Intent intent = new Intent(mContext, AfterSaleDetailActivity.class);
            // The same id goes under "uuid" here but under "order_id" for the button screens, so a
            // key changed here must match what the receiving screen reads.
            intent.putExtra("uuid", customerOrderDataList.get(position).getId());
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return customerOrderDataList.size();
    }

    class OrderListViewHolder extends RecyclerView.ViewHolder{

        TextView storeName;
        TextView statusLabel;
        RecyclerView productInfoRecyclerView;
        RecyclerView buttonRecycler;
        RelativeLayout buttonContainer;
        TextView timeLabel;
        TextView timeLabelTip;
        TextView typeLabel;
        public OrderListViewHolder(View itemView) {
            super(itemView);
            storeName = (TextView)itemView.findViewById(R.id.store_name);
            statusLabel = (TextView)itemView.findViewById(R.id.status_label);
            productInfoRecyclerView = (RecyclerView) itemView.findViewById(R.id.product_info);
            buttonRecycler = (RecyclerView) itemView.findViewById(R.id.button_recycler);
            buttonContainer = (RelativeLayout)itemView.findViewById(R.id.button_container);
            timeLabel = (TextView)itemView.findViewById(R.id.time_label);
            timeLabelTip = (TextView)itemView.findViewById(R.id.time_label_tip);
            typeLabel = (TextView)itemView.findViewById(R.id.type_label);
        }
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }
}
