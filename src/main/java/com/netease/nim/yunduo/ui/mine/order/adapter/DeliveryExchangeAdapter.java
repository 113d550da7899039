/*
 * Shows the products of an exchange request as rows whose quantity the user raises or lowers with
 * plus and minus buttons. Each accepted tap writes the new quantity onto the ExchangeDetail object
 * itself, redraws that row's count and sends an empty message with what 0 to the handler passed
 * in, so the owner learns of every change. Quantities stay between 0 and the item's getaXchgQty
 * value; a tap that would leave that range does nothing and sends no message.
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
import com.netease.nim.yunduo.ui.mine.order.module.ExchangeDetail;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

@Instrumented
public class DeliveryExchangeAdapter extends RecyclerView.Adapter<DeliveryExchangeAdapter.CategoryItemViewHolder> {

    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    private final Context mContext;

    private List<ExchangeDetail> exchangeDetailList;
    /**
     * Receives a what=0 message after every accepted quantity change; it must be non-null by the
     * time a plus or minus button is tapped.
     */
    private Handler handler;

    /**
     * The list is held by reference, so quantities changed by taps are visible to the caller
     * through the same ExchangeDetail objects.
     */
    public DeliveryExchangeAdapter(Context mContext, List<ExchangeDetail> exchangeDetailList, Handler handler) {
        this.mContext = mContext;
        this.exchangeDetailList = exchangeDetailList;
        this.handler = handler;
    }

    @NonNull
    @Override
    // 创建 ViewHolder
    public CategoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.order_refund_item, null);
        return new CategoryItemViewHolder(view);
    }

    // 为子项加载数据
    @Override
    public void onBindViewHolder(@NonNull CategoryItemViewHolder holder, int position) {
        // Captured by the click listeners below, so each tap edits the item that was bound to this
        // row at this bind.
        ExchangeDetail exchangeDetail = exchangeDetailList.get(position);
        holder.productName.setText(exchangeDetail.getProductName());
        holder.productIntro.setText(exchangeDetail.getProductIntro());
        holder.productPrice.setText(exchangeDetail.getProductPrice() + "");
        // The row shows the chosen quantity, and each tap updates it.
        holder.productQuantity.setText(exchangeDetail.getQuantity() + "");
        if (exchangeDetail.getProductImage() != null && !exchangeDetail.getProductImage().isEmpty()) {
            ImageUtils.setRoundImageWithDefault(mContext, exchangeDetail.getProductImage(), R.mipmap.icon_placeholder_one, holder.productImage);
        }
        holder.plusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DeliveryExchangeAdapter.class);
                // The upper bound is the item's getaXchgQty; with quantity 2 and a limit of 2, 2 +
                // 1 = 3 fails the check and the tap is ignored.
                if (exchangeDetail.getQuantity() + 1 <= exchangeDetail.getaXchgQty()) {
                    exchangeDetail.setQuantity(exchangeDetail.getQuantity() + 1);
                    holder.productQuantity.setText(exchangeDetail.getQuantity() + "");
                    // Sent only when the value actually changed, so the handler sees one message
                    // per accepted step.
                    handler.sendEmptyMessage(0);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        holder.reductBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DeliveryExchangeAdapter.class);
                // The lower bound is zero: from 1 a tap gives 0, while from 0 the check 0 - 1 >= 0
                // fails and nothing happens.
                if (exchangeDetail.getQuantity() - 1 >= 0) {
                    exchangeDetail.setQuantity(exchangeDetail.getQuantity() - 1);
                    holder.productQuantity.setText(exchangeDetail.getQuantity() + "");
                    handler.sendEmptyMessage(0);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        // The row click is attached only if a listener was set before this row was bound, and it
        // reports the position passed to this bind.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> mItemClickListener.onItemClick(position));
        }
    }

    @Override
    public int getItemCount() {
        return exchangeDetailList.size();
    }

    /**
     * reductBtn and plusBtn are TextViews that act as the minus and plus controls of the quantity
     * stepper.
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

        public CategoryItemViewHolder(View view) {
            super(view);
            productName = (TextView)view.findViewById(R.id.product_name);
            productIntro = (TextView)view.findViewById(R.id.product_intro);
            productImage = (ImageView)view.findViewById(R.id.product_image);
            productPrice = (TextView) view.findViewById(R.id.product_price);
            reductBtn = (TextView)view.findViewById(R.id.reduce_btn);
            plusBtn = (TextView)view.findViewById(R.id.plus_btn);
            productQuantity = (TextView)view.findViewById(R.id.product_quantity);
            productContainer = (RelativeLayout) view.findViewById(R.id.product_container);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
