/*
 * Feeds a chat message list to a RecyclerView by picking a holder class and layout from each
 * ItemBean's item_type. getItemViewType reads the type, onCreateViewHolder inflates a layout and
 * builds the holder for it, and onInitView casts the holder back by the same type before filling
 * it, so the two must stay in step. The static showTime and showView decide whether a row gets a
 * time header, and holders call showView while binding.
 */
package com.netease.nim.yunduo.unionim.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.databinding.ItemNoDataBinding;
import com.netease.nim.yunduo.R;

/**
 * @title: 聊天消息列表适配器
 */
@Instrumented
public class ChatMessageListAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Send time in milliseconds of the last row given a visible time header; it starts at 0 and is
     * static, so every adapter instance and every bind reads and moves the same value.
     */
    public static long showTime;

    /**
     * Returns true and moves showTime to time only when the two are more than 300000 ms apart in
     * either direction. E.g. with showTime 0, a message at 1,700,000,000,000 gives true; one
     * 120000 ms later gives false and leaves showTime; one 360000 ms after the first gives true. A
     * gap of exactly 300000 gives false, and results depend on the order rows are bound in.
     */
    public static boolean showView(long time) {
        long l=Math.abs(time - showTime);
        //超过五分钟,显示时间
        if (l > 5 * 60 * 1000L) {
            showTime = time;
            return true;
        } else {
            return false;
        }
    }

    public ChatMessageListAdapter(Context cxt) {
        super(cxt);
    }

    @Override
    public void onInitView(@NonNull BaseRecyclerViewHolder holder, ItemBean data, int position) {
        // Types 1 and 6 share MessageTextViewHolder, which also gets the item count; each cast
        // holds only because onCreateViewHolder built that holder for the same type, and any type
        // without a branch falls to MessageDefViewHolder.
        if (getItemViewType(position) == 1 || getItemViewType(position) == 6) {
            ((MessageTextViewHolder) holder).initView(mContext, data, position, getItemCount());
        } else if (getItemViewType(position) == 401) {
            ((MessageProductViewHolder) holder).initView(mContext, data, position);
        } else if (getItemViewType(position) == 402) {
            ((MessageOrderViewHolder) holder).initView(mContext, data, position);
        } else if (getItemViewType(position) == -1) {
            ((EmptyViewHolder) holder).initView( data, position);
        } else if (getItemViewType(position) == -2) {
            ((NoDataViewHolder) holder).initView(data, position);
        } else {
            ((MessageDefViewHolder) holder).initView(mContext, data, position);
        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder viewHolder = null;
        View view = null;
        // Types 1, 6, 401, 402 and the default all use the same chat item layout; only -1 and -2
        // inflate their own layouts.
        switch (viewType) {
            case 1:
            case 6:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_message_text_chat, parent, false);
                viewHolder = new MessageTextViewHolder(view);
                break;
            case 401:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_message_text_chat, parent, false);
                viewHolder = new MessageProductViewHolder(view);
                break;
            case 402:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_message_text_chat, parent, false);
                viewHolder = new MessageOrderViewHolder(view);
                break;
            case -1:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false);
                viewHolder = new EmptyViewHolder(view);
                break;
            case -2:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
                viewHolder = new NoDataViewHolder(view);
                break;
            default:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_message_text_chat, parent, false);
                viewHolder = new MessageDefViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is whatever item_type the ItemBean at this position carries.
        return getItem(position).getItem_type();
    }

    /**
     * Row for type -1; the icon is looked up but left as inflated, and only the tip text is set.
     */
    class EmptyViewHolder extends BaseRecyclerViewHolder {
        ImageView icon;
        TextView tvTips;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            tvTips = itemView.findViewById(R.id.tv_tips);
        }

        public void initView(ItemBean data, int position) {
            tvTips.setText("暂无消息！");
        }
    }


    /**
     * Row for type -2 that reaches its layout through the base holder's dataBinding cast to
     * ItemNoDataBinding; initView changes nothing, so the row stays as inflated.
     */
    class NoDataViewHolder extends BaseRecyclerViewHolder {

        ItemNoDataBinding mBinding;

        public NoDataViewHolder(View itemView) {
            super(itemView);
            mBinding = (ItemNoDataBinding) dataBinding;
        }

        public void initView(ItemBean data, int position) {
        }
    }
}
