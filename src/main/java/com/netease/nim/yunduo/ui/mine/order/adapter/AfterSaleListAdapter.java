/*
 * Binds a list of OrderItem records into order_list_item rows. Each row shows a type label, the
 * order code and its status, then fills two nested RecyclerViews: one of products through
 * OrderProductInfoAdapter and one of action buttons through OrderButtonAdapter. A tapped button's
 * code picks the action. Two codes start CustomerOrderActivity or CheckLogisticsActivity with the
 * order id, and two others post a Message to the Handler given at construction, so the hosting
 * screen carries out cancelling and confirming receipt. The list, query type and Handler are kept
 * by reference from the constructor, and getItemCount reads the list size on every call, so the
 * caller must call a notify method after changing that list.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.constants.CommonConstants;
import com.netease.nim.yunduo.ui.mine.order.customer.CustomerOrderActivity;
import com.netease.nim.yunduo.ui.mine.order.logistics.CheckLogisticsActivity;
import com.netease.nim.yunduo.ui.mine.order.module.OrderButton;
import com.netease.nim.yunduo.ui.mine.order.module.OrderItem;
import com.netease.nim.yunduo.ui.mine.order.module.ProductInfo;

import java.util.List;

@Instrumented
public class AfterSaleListAdapter extends RecyclerView.Adapter<AfterSaleListAdapter.OrderListViewHolder> {

    /**
     * Kept by reference, not copied; rows read it both at bind time and at click time, so changes
     * made by the caller show only after a notify call.
     */
    private List<OrderItem> orderItemList;
    private final Context mContext;
    /**
     * Handed unchanged to each row's OrderProductInfoAdapter; this class reads it nowhere else.
     */
    private String queryType;
    /**
     * Target of CANCEL_ORDER and RECEIVED_ORDER messages; when it is null, those two buttons do
     * nothing.
     */
    private Handler handler;

    public void setOnItemClickListener(AfterSaleListAdapter.ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    private AfterSaleListAdapter.ItemClickListener mItemClickListener;

    public AfterSaleListAdapter(Context context, List<OrderItem> orderItem, String type, Handler handler) {
        mContext = context;
        this.orderItemList = orderItem;
        this.queryType = type;
        this.handler = handler;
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
        holder.typeLabel.setText(orderItemList.get(position).getTypeLabel());
        holder.typeLabel.setVisibility(View.VISIBLE);
        holder.typeLabel.setTextColor(holder.typeLabelColors);
        holder.typeLabel.setBackground(holder.typeLabelBackground);
        // A null type code keeps the default style restored just above; the null check comes first
        // because equals is called on the code itself.
        if(orderItemList.get(position).getTypeCode() != null){
            // Only the RED code restyles the label; the layout's color and background are restored
            // above, so a recycled row that once showed RED does not keep that style for other codes.
            if(orderItemList.get(position).getTypeCode().equals("RED")){//RED类型使用特殊标签样式
                holder.typeLabel.setTextColor(mContext.getResources().getColor(R.color.ng_font));
                holder.typeLabel.setBackgroundResource(R.drawable.ng_bg_circle);
            }
        }
        // The view named storeName shows the order's code, not a name.
        holder.storeName.setText(orderItemList.get(position).getCode());
        holder.statusLabel.setText(orderItemList.get(position).getStatusLabel());
        List<ProductInfo> productInfoList = orderItemList.get(position).getProductInfo();
        // With a null product list the nested RecyclerView's adapter is cleared so a recycled row
        // shows no old products.
        if(productInfoList != null){
            // A new one-column grid manager and a new product adapter are made on every bind; the
            // adapter gets this order's id and the query type along with its products.
            holder.productInfoRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
            OrderProductInfoAdapter productInfoAdapter = new OrderProductInfoAdapter(mContext, productInfoList, orderItemList.get(position).getId(), queryType);
            holder.productInfoRecyclerView.setAdapter(productInfoAdapter);
            productInfoAdapter.notifyDataSetChanged();
        }else{
            holder.productInfoRecyclerView.setAdapter(null);
        }

        List<OrderButton> orderButtonList = orderItemList.get(position).getButtons();
        // An empty button list is treated like null: the whole button area is hidden instead of
        // showing an empty strip.
        if(orderButtonList != null && orderButtonList.size() != 0){
            holder.buttonContainer.setVisibility(View.VISIBLE);
            // The span count equals the button count, so all buttons sit on one line; for example,
            // three buttons give a three-column grid with each button a third of the width.
            holder.buttonRecycler.setLayoutManager(new GridLayoutManager(mContext, orderButtonList.size()));
            OrderButtonAdapter buttonAdapter = new OrderButtonAdapter(mContext, orderButtonList);
            holder.buttonRecycler.setAdapter(buttonAdapter);
            buttonAdapter.notifyDataSetChanged();
            // The listener closes over this row's button list and the bind-time position, so p
            // indexes orderButtonList and position picks the order whose id is sent.
            buttonAdapter.setOnItemClickListener(new OrderButtonAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int p) {
                    int ords;
                    // The first switch maps the button's code string to a small index and the
                    // second switch acts on it; any code not listed maps to -1, which no case
                    // handles, so the tap is ignored.
                    switch (orderButtonList.get(p).getCode()){
                        case "delivery":
                            ords = 0;
                            break;
                        case "checkLogistics":
                            ords = 1;
                            break;
                        case "cancel":
                            ords = 2;
                            break;
                        case "received":
                            ords = 3;
                            break;
                        default:
                            ords = -1;
                            break;
                    }
                    switch (ords){
                        case 0://发货
                            Intent intent = new Intent(mContext, CustomerOrderActivity.class);
                            intent.putExtra("order_id", orderItemList.get(position).getId());
                            mContext.startActivity(intent);
                            break;
                        case 1://物流
                            intent = new Intent(mContext, CheckLogisticsActivity.class);
                            // The logistics screen gets a fixed title string along with the order
                            // id.
                            intent.putExtra("title_str","查看物流");
                            intent.putExtra("order_id", orderItemList.get(position).getId());
                            mContext.startActivity(intent);
                            break;
                        case 2://取消
                            if(handler != null){
                                // Cancel sends only the order id as msg.obj under CANCEL_ORDER;
                                // the owner of the Handler performs the cancel itself.
                                Message msg = Message.obtain();
                                msg.what = CommonConstants.CANCEL_ORDER;
                                msg.obj = orderItemList.get(position).getId();
                                handler.sendMessage(msg);
                            }
                            break;
                        case 3://确认收货
                            if(handler != null){
                                Message msg = Message.obtain();
                                // Confirming receipt sends a fastjson JSONObject, not a bare id,
                                // holding order_type "received" and order_id under RECEIVED_ORDER,
                                // so the receiver must read msg.obj as that object type.
                                JSONObject infoObj = new JSONObject();
                                infoObj.put("order_type", "received");
                                infoObj.put("order_id", orderItemList.get(position).getId());
                                msg.what = CommonConstants.RECEIVED_ORDER;
                                msg.obj = infoObj;
                                handler.sendMessage(msg);
                            }
                            break;
                    }
                }
            });
        }else{
            holder.buttonContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return orderItemList.size();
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
        /**
         * Text colors and background are read from the layout when the holder is built, so every
         * bind can return the label to them whatever an earlier row set.
         */
        ColorStateList typeLabelColors;
        Drawable typeLabelBackground;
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
            typeLabelColors = typeLabel.getTextColors();
            typeLabelBackground = typeLabel.getBackground();
        }
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }
}
