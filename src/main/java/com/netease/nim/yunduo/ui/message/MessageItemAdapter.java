/*
 * Binds a list of MessaeDetailsBean to item_message_detail rows and reports row clicks, as
 * positions, to one optional ItemClickListener. The adapter keeps the caller's list reference, so
 * the owner changes that list and then notifies this adapter.
 */
package com.netease.nim.yunduo.ui.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.message.MessaeDetailsBean;

import java.util.List;

/**
 * The messages of one category: title, content and time, with a dot while unread (readState "0").
 */
public class MessageItemAdapter extends RecyclerView.Adapter<MessageItemAdapter.ItemHolder> {
    private final Context mContext;
    private final List<MessaeDetailsBean> messageList;
    private ItemClickListener mItemClickListener;

    /**
     * Stores the given list itself, not a copy.
     */
    public MessageItemAdapter(Context context, List<MessaeDetailsBean> messageList) {
        this.mContext = context;
        this.messageList = messageList;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        MessaeDetailsBean bean = messageList.get(position);
        holder.title.setText(bean.getTitle());
        holder.content.setText(bean.getContent());
        holder.time.setText(bean.getCreateTime());
        // Only a readState of exactly "0" shows the dot; null or any other value hides it.
        // Visibility is set both ways because recycled rows keep their old state.
        holder.unread.setVisibility("0".equals(bean.getReadState()) ? View.VISIBLE : View.GONE);
        // The position is read when the click happens, so a row that moved after binding reports
        // its current index. A click while the row is being removed (NO_POSITION) is dropped.
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (mItemClickListener != null && at != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemClick(at);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return messageList == null ? 0 : messageList.size();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Looks up the four views once per inflated row, so binding does not search the layout again.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;
        final TextView time;
        final View unread;

        ItemHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            content = itemView.findViewById(R.id.tv_content);
            time = itemView.findViewById(R.id.tv_time);
            unread = itemView.findViewById(R.id.iv_unread);
        }
    }
}
