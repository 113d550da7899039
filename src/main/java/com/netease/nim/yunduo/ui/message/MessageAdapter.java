/*
 * RecyclerView adapter that shows each MessageBean as a grid cell with a title, an icon and an
 * unread-count badge attached to the cell's count container. Clicks are passed on by position to
 * an optional ItemClickListener. The list is kept by reference, so callers change it in place and
 * then notify the adapter.
 */
package com.netease.nim.yunduo.ui.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.widget.BadgeView;

import java.util.List;

@Instrumented
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.CategoryItemViewHolder> {

    /**
     * This is the caller's list, not a copy, and it must not be null, because getItemCount reads
     * its size.
     */
    private List<MessageBean> messageBeanList;
    private final Context mContext;
    /**
     * Stays null until setOnItemClickListener is called; while it is null, rows get no click
     * handler.
     */
    private ItemClickListener mItemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public MessageAdapter(Context context, List<MessageBean> messageBeanList) {
        this.mContext = context;
        this.messageBeanList = messageBeanList;
    }

    @NonNull
    @Override
    public CategoryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent view and handed straight to the holder.
        View rootView = XMLParseInstrumentation.inflate(mContext, R.layout.item_message_gridview, null);
        return new CategoryItemViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull final CategoryItemViewHolder holder, int position) {
        holder.textView.setText(messageBeanList.get(position).getTitle());
        holder.imageView.setImageResource(messageBeanList.get(position).getPic());
        // The holder constructor already creates a badge, so this branch only runs if badgeView
        // has been cleared.
        if (holder.badgeView == null) {
            holder.badgeView = new BadgeView(mContext);
        }
        // The badge is attached to the container again on every bind, so a recycled holder shows
        // the count for its new position.
        holder.badgeView.setTargetView(holder.containerLayout);
        holder.badgeView.setBadgeMargin(0, 3, 2, 0);
        holder.badgeView.setBadgeCount(messageBeanList.get(position).getMessageAmount());
        // The listener is read at bind time, so setting it later only affects rows bound
        // afterwards. The captured position is the one the row had when it was bound.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener call sits between the click-event enter and end hooks.
                    MethodInfo.onClickEventEnter(v, MessageAdapter.class);
                    mItemClickListener.onItemClick(position);
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return messageBeanList.size();
    }


    class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;
        BadgeView badgeView;
        LinearLayout containerLayout;

        public CategoryItemViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_title);
            imageView = (ImageView) itemView.findViewById(R.id.iv_img);
            badgeView = new BadgeView(mContext);
            containerLayout = itemView.findViewById(R.id.count_container);
        }
    }

    /**
     * Receives the adapter position of the tapped cell.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }


}
