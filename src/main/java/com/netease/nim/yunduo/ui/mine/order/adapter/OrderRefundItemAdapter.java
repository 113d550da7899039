/*
 * Lists the items of an order for a refund or return request and lets the user choose how many of
 * each to send back with plus and minus buttons. The orderType sets the starting count. "refund"
 * sets both max and current quantity from the item's refundable quantity, and "returnGoods" starts
 * at the stored max. Button taps write the new count into the shared OrderRefund objects. The
 * adapter sends empty message 0 to the supplied Handler after each change and each bind, so the
 * owner can react to the new quantities.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.module.OrderRefund;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

@Instrumented
public class OrderRefundItemAdapter extends RecyclerView.Adapter<OrderRefundItemAdapter.CategoryItemViewHolder> {
    private final Context mContext;
    private OrderRefundItemAdapter.ItemClickListener mItemClickListener;
    private List<OrderRefund> orderRefundList;
    private Handler handler;
    /**
     * Values other than "refund" and "returnGoods" leave the quantities untouched on bind and show
     * no count.
     */
    private String orderType = "";

    public OrderRefundItemAdapter(Context context, List<OrderRefund> data, Handler handler, String ordertype) {
        this.mContext = context;
        this.orderRefundList = data;
        this.handler = handler;
        this.orderType = ordertype;
    }

    /**
     * 设置条目点击监听事件
     */
    public void setOnItemClickListener(OrderRefundItemAdapter.ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public OrderRefundItemAdapter.CategoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.order_refund_item, null);
        return new OrderRefundItemAdapter.CategoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderRefundItemAdapter.CategoryItemViewHolder holder, int position) {
        // Binding writes into the model: each bind resets quantity to the max. A count chosen with
        // the buttons therefore returns to the max whenever the row is bound again, for example
        // after scrolling.
        OrderRefund orderRefund = orderRefundList.get(position);
        holder.productName.setText(orderRefund.getProductName());
        holder.productIntro.setText(orderRefund.getProductIntro());
        holder.productPrice.setText("" + orderRefund.getProductPrice());
        if (orderRefund.getProductImage() != null && !orderRefund.getProductImage().isEmpty()) {
            ImageUtils.setRoundImageWithDefault(mContext, orderRefundList.get(position).getProductImage(), R.mipmap.icon_placeholder_one, holder.productImage);
        }
        int action = -1;
        switch (orderType) {
            case "refund":
                action = 0;
                break;
            case "returnGoods":
                action = 1;
                break;
        }
        switch (action) {
            case 0:
                // Example: an item whose getaRefQty is 3 shows 3 and gets max 3 and quantity 3.
                holder.productQuantity.setText("" + orderRefund.getaRefQty());
                //设置最大数量
                orderRefund.setMaxQuantity(orderRefund.getaRefQty());
                orderRefund.setQuantity(orderRefund.getMaxQuantity());
                break;
            case 1:
                holder.productQuantity.setText("" + orderRefund.getMaxQuantity());
                orderRefund.setQuantity(orderRefund.getMaxQuantity());
                break;
        }

        // Both button listeners capture the bind-time position and index orderRefundList with it
        // on every tap.
        holder.plusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, OrderRefundItemAdapter.class);
                // Plus adds one up to the max. Quantity 2 with max 3 becomes 3 and sends a
                // message; at 3 the tap changes nothing. A null orderState allows this step,
                // "UNRECV" and "RECVED" apply the same check, and any other state ignores the tap.
                if (orderRefundList.get(position).getOrderState() == null) {
                    int quantity = orderRefundList.get(position).getQuantity() + 1;
                    if (quantity <= orderRefundList.get(position).getMaxQuantity()){
                        orderRefundList.get(position).setQuantity(orderRefundList.get(position).getQuantity() + 1);
                        holder.productQuantity.setText("" + orderRefundList.get(position).getQuantity());
                        handler.sendEmptyMessage(0);
                    }
                } else {
                    int action = -1;
                    switch (orderRefundList.get(position).getOrderState()) {
                        case "UNRECV":
                            action = 0;
                            break;
                        case "RECVED":
                            action = 1;
                            break;
                    }
                    switch (action) {
                        case 0:
                            int quantit = orderRefundList.get(position).getQuantity() + 1;
                            if (quantit <= orderRefundList.get(position).getMaxQuantity()){
                                orderRefundList.get(position).setQuantity(orderRefundList.get(position).getQuantity() + 1);
                                holder.productQuantity.setText("" + orderRefundList.get(position).getQuantity());
                                handler.sendEmptyMessage(0);
                            }

                            break;
                        case 1:
                            int quantita = orderRefundList.get(position).getQuantity() + 1;
                            if (quantita <= orderRefundList.get(position).getMaxQuantity()){
                                orderRefundList.get(position).setQuantity(orderRefundList.get(position).getQuantity() + 1);
                                holder.productQuantity.setText("" + orderRefundList.get(position).getQuantity());
                                handler.sendEmptyMessage(0);
                            }
                            break;
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });
        holder.reductBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, OrderRefundItemAdapter.class);
                // Minus subtracts one down to 0 inclusive. Quantity 1 becomes 0 and sends a
                // message; at 0 the tap changes nothing and sends none.
                int quantity = orderRefundList.get(position).getQuantity() - 1;
                if (quantity >= 0){
                    orderRefundList.get(position).setQuantity(orderRefundList.get(position).getQuantity() - 1);
                    holder.productQuantity.setText("" + orderRefundList.get(position).getQuantity());
                    handler.sendEmptyMessage(0);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        // Sent on every bind after the quantity reset, so the owner sees the reset values.
        handler.sendEmptyMessage(0);
        // The row click is wired only if a listener was set before this bind; rows bound earlier
        // get no click handler.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> mItemClickListener.onItemClick(position));
        }

    }

    @Override
    public int getItemCount() {
        return orderRefundList.size();
    }

    /**
     * Caches the row's views, including the plus and minus buttons that the bind wires up.
     */
    class CategoryItemViewHolder extends RecyclerView.ViewHolder {

        TextView productName;
        TextView productIntro;
        ImageView productImage;
        TextView productPrice;
        TextView reductBtn;
        TextView plusBtn;
        TextView productQuantity;
        RelativeLayout productContainer;

        public CategoryItemViewHolder(@NonNull View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.product_name);
            productIntro = itemView.findViewById(R.id.product_intro);
            productImage = itemView.findViewById(R.id.product_image);
            productPrice = itemView.findViewById(R.id.product_price);
            reductBtn = itemView.findViewById(R.id.reduce_btn);
            plusBtn = itemView.findViewById(R.id.plus_btn);
            productQuantity = itemView.findViewById(R.id.product_quantity);
            productContainer = itemView.findViewById(R.id.product_container);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }


}
