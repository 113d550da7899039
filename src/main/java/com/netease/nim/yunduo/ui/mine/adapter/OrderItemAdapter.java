package com.netease.nim.yunduo.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.model.ChildOrder;
import com.netease.nim.yunduo.widget.BadgeView;

import java.util.List;

/**
 * Grid items with an icon, a title and a count badge, each taken from a ChildOrder.
 */
@Instrumented
public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.CategoryItemViewHolder> {

    private List<ChildOrder> childOrderList;
    private final Context mContext;
    private ItemClickListener mItemClickListener;


    public void setOnItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public OrderItemAdapter(Context mContext, List<ChildOrder> childOrderList) {
        this.mContext = mContext;
        this.childOrderList = childOrderList;
    }

    @NonNull
    @Override
    public CategoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout params from the item's root element are not
        // applied.
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.order_item_gridview, null);
        return new CategoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryItemViewHolder holder, int position) {
        holder.textView.setText(childOrderList.get(position).getName());
        holder.imageView.setImageDrawable(childOrderList.get(position).getDrawable());
        // The holder constructor already creates a badge, so this only takes effect if the field
        // was nulled.
        if (holder.badgeView == null) {
            holder.badgeView = new BadgeView(mContext);
        }
        // Re-attached on every bind, so a recycled holder shows this position's count.
        holder.badgeView.setTargetView(holder.itemContainer);
        holder.badgeView.setBadgeMargin(0, 3, 15, 0);
        holder.badgeView.setBadgeCount(childOrderList.get(position).getNumber());
        if (mItemClickListener != null) {
            // Captures the bind-time position; if items move without a rebind, the click reports a
            // stale index.
            holder.itemView.setOnClickListener((view) -> {
                mItemClickListener.onItemClick(position);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Throws if the list given to the constructor was null.
        return childOrderList.size();
    }

    class CategoryItemViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        ImageView imageView;
        BadgeView badgeView;
        LinearLayout itemContainer;

        public CategoryItemViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tv_title);
            imageView = view.findViewById(R.id.tv_img);
            badgeView = new BadgeView(mContext);
            itemContainer = view.findViewById(R.id.order_item_container);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
