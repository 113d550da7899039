/*
 * Renders a set of order action buttons, one per OrderButton, each labelled with the button's
 * name. Buttons whose code is "payment" or "received" get a highlighted background and white text.
 * All other buttons keep the look the layout gave them, which the holder stores when it is
 * created. Each bind restores that stored look first, so a recycled button never keeps an old
 * highlight. A listener set through setOnItemClickListener is told the tapped button's position.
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
public class OrderButtonAdapter extends RecyclerView.Adapter<OrderButtonAdapter.BottomButtonViewHolder> {

    /**
     * Held by reference; getItemCount reads its size on every call.
     */
    private List<OrderButton> orderButtonList;

    private final Context mContext;

    public void setOnItemClickListener(ItemClickListener listener){
        this.mItemClickListener=listener;
    }

    private ItemClickListener mItemClickListener;

    public OrderButtonAdapter(Context context, List<OrderButton> orderButtonList) {
        mContext = context;
        this.orderButtonList = orderButtonList;
    }

    @NonNull
    @Override
    public BottomButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.order_button_item, null);
        return new BottomButtonViewHolder(view);
    }

    /**
     * Resources.getColor(int, Theme) exists only from API 23, so this bind must not run on older
     * devices.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull BottomButtonViewHolder holder, final int position) {
        holder.orderButton.setText(orderButtonList.get(position).getName());
        // A holder that last showed "received" and is rebound to another code goes back to the
        // stored defaults here, then passes through the switch unchanged.
        holder.orderButton.setBackground(holder.defaultBackground);
        holder.orderButton.setTextColor(holder.defaultTextColors);

        // The null check is required because a switch on a null String throws
        // NullPointerException. A null code keeps the default look.
        if (orderButtonList.get(position).getCode() != null){
            // Unmatched codes keep the default background and text colour restored above.
            switch (orderButtonList.get(position).getCode()) {
                case "payment":
                case "received":
                    // Both codes reach this style through fall-through.
                    holder.orderButton.setBackgroundResource(R.drawable.order_button_payment);
                    holder.orderButton.setTextColor(mContext.getResources().getColor(R.color.white,null));
                    break;
            }
        }

        if (mItemClickListener != null) {
            // The lambda captures the position given to this bind.
            holder.itemView.setOnClickListener(v -> mItemClickListener.onItemClick(position));
        }

    }

    @Override
    public int getItemCount() {
        return orderButtonList.size();
    }

    class BottomButtonViewHolder extends RecyclerView.ViewHolder {
        TextView orderButton;
        Drawable defaultBackground;
        ColorStateList defaultTextColors;

        public BottomButtonViewHolder(View itemView) {
            super(itemView);
            orderButton = itemView.findViewById(R.id.order_button);
            // Read right after lookup, before any bind changes it, so these hold the layout's own
            // style for later resets.
            defaultBackground = orderButton.getBackground();
            defaultTextColors = orderButton.getTextColors();
        }
    }

    /***********     Item 点击事件回调接口    ***********/
    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
