/*
 * Turns a list of OrderButton items into button-like text rows, giving the payment and received
 * codes a filled background with white text. Each holder remembers the background and text colors
 * its inflated layout started with and restores them at the start of every bind. A recycled holder
 * that was highlighted for one button therefore shows the plain style for the next. Clicks go to
 * the listener set through setOnItemClickListener, reported with the bound position;
 * DeliveryListAdapter uses this to route by button code.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.module.OrderButton;

import java.util.List;

@Instrumented
public class ExchangeButtonAdapter extends RecyclerView.Adapter<ExchangeButtonAdapter.BottomButtonViewHolder> {

    private ItemClickListener mItemClickListener;

    /**
     * Must be called before rows are bound, because a row bound while no listener is set gets no
     * click handler.
     */
    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    private final Context mContext;

    private List<OrderButton> orderButtonList;

    public ExchangeButtonAdapter(Context mContext, List<OrderButton> orderButtonList) {
        this.mContext = mContext;
        this.orderButtonList = orderButtonList;
    }

    @NonNull
    @Override
    // 创建 ViewHolder
    public ExchangeButtonAdapter.BottomButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.exchange_button_item, null);
        return new ExchangeButtonAdapter.BottomButtonViewHolder(view);
    }

    // 为子项加载数据
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull ExchangeButtonAdapter.BottomButtonViewHolder holder, int position) {
        holder.orderButton.setText(orderButtonList.get(position).getName());
        // Restoring the saved defaults first is what undoes a highlight left on a recycled holder
        // by an earlier payment or received button.
        holder.orderButton.setBackground(holder.defaultBackground);
        holder.orderButton.setTextColor(holder.defaultTextColors);
        // The null check comes first because switching on a null String throws a
        // NullPointerException.
        if (orderButtonList.get(position).getCode() != null) {
            // Only payment and received get the highlighted style; other codes keep the layout's
            // style restored above.
            switch (orderButtonList.get(position).getCode()) {
                case "payment":
                case "received":
                    holder.orderButton.setBackgroundResource(R.drawable.order_button_payment);
                    holder.orderButton.setTextColor(mContext.getResources().getColor(R.color.white ,null));
                    break;
            }
        }
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> mItemClickListener.onItemClick(position));
        }
    }

    @Override
    public int getItemCount() {
        return orderButtonList.size();
    }

    class  BottomButtonViewHolder extends RecyclerView.ViewHolder {
        TextView orderButton;
        Drawable defaultBackground;
        ColorStateList defaultTextColors;

        public BottomButtonViewHolder(View view) {
            super(view);
            orderButton = (TextView) view.findViewById(R.id.order_button);
            // Captured once from the freshly inflated view, before any bind has changed it, so
            // these values are the layout's own defaults.
            defaultBackground = orderButton.getBackground();
            defaultTextColors = orderButton.getTextColors();
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
