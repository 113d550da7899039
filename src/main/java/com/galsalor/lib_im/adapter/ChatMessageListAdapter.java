/*
 * Binds a chat message list in a RecyclerView, choosing a holder class and layout from each item's
 * integer item_type. onCreateViewHolder builds the holder for a type, and onInitView casts it back
 * to that same class and fills it, so both branch chains must map every type identically. The role
 * set through setMyselfRole reaches only the transfer holders, at creation time. Clicks from type
 * 10 rows are forwarded with their ItemBean to the listener from setViewOnChangeListener, and the
 * static showView keeps one timestamp shared by every adapter instance.
 */
package com.galsalor.lib_im.adapter;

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
import com.galsalor.lib_common.bean.im.AllCustSvcBean;
import com.galsalor.lib_common.databinding.ItemNoDataBinding;
import com.galsalor.lib_im.R;

@Instrumented
public class ChatMessageListAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Send time in milliseconds of the last message whose time label was allowed; it is static, so
     * it carries over between adapter instances, and it starts at 0.
     */
    public static long showTime;
    private String myselfRole = "";//自己的角色

    /**
     * Returns true and stores sendTime when it lies more than five minutes (300000 ms) from the
     * stored time in either direction. With showTime 1000000, a sendTime of 1200000 gives false
     * and leaves the mark, while 1400000 gives true and becomes the new mark. Each true result
     * moves the mark, so the call order decides which messages get labels.
     */
    public static boolean showView(long sendTime) {
        if (Math.abs(sendTime - showTime) > 5 * 60 * 1000) {
            showTime = sendTime;
            return true;
        } else {
            return false;
        }
    }

    public void setMyselfRole(String myselfRole) {
        this.myselfRole = myselfRole;
    }

    public ChatMessageListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        // Each branch casts to the class that onCreateViewHolder made for that type, so a type
        // added to one chain but not the other ends in a ClassCastException; unknown types fall
        // through to MessageDefViewHolder in both chains.
        if (getItemViewType(position) == 1
                || getItemViewType(position) == 6) {
            ((MessageTextViewHolder) holder).initView(mContext, bean, position, getItemCount());
        } else if (getItemViewType(position) == 401) {
            ((MessageProductViewHolder) holder).initView(mContext, bean, position);
        } else if (getItemViewType(position) == 402) {
            ((MessageOrderViewHolder) holder).initView(mContext, bean, position);
        } else if (getItemViewType(position) == 501
                || getItemViewType(position) == 502) {
            ((MessageTransferViewHolder) holder).initView(mContext, bean, position);
        } else if (getItemViewType(position) == 10) {
            MessageShowTransferViewHolder viewHolder = (MessageShowTransferViewHolder) holder;
            viewHolder.initView(mContext, bean, position);
            // The listener is replaced on every bind and captures the bind-time position, so
            // getItem(position) returns whatever item sits at that index when the click happens;
            // clicks are dropped while no adapter listener is set.
            viewHolder.setViewOnChangeListener(new MessageShowTransferViewHolder.OnViewChangeListener() {
                @Override
                public void OnClick(AllCustSvcBean data) {
                    if (mOnViewChangeListener != null) {
                        mOnViewChangeListener.OnClick(getItem(position), data);
                    }
                }
            });
        } else if (getItemViewType(position) == 9) {
            ((MessageRecordViewHolder) holder).initView(mContext, bean, position);
        } else if (getItemViewType(position) == -1) {
            ((EmptyViewHolder) holder).initView(bean, position);
        } else if (getItemViewType(position) == -2) {
            ((NoDataViewHolder) holder).initView(bean, position);
        } else {
            ((MessageDefViewHolder) holder).initView(mContext, bean, position);
        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder viewHolder = null;
        // Several types share the text chat layout and differ only in holder class.
        if (viewType == 1 || viewType == 6) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_im_message_text_chat, parent, false);
            viewHolder = new MessageTextViewHolder(view);
        } else if (viewType == 401) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_im_message_text_chat, parent, false);
            viewHolder = new MessageProductViewHolder(view);
        } else if (viewType == 402) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_im_message_text_chat, parent, false);
            viewHolder = new MessageOrderViewHolder(view);
        } else if (viewType == 501
                || viewType == 502) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_im_message_transfer_chat, parent, false);
            // myselfRole is read only here, so holders created before setMyselfRole was called
            // keep the earlier value (empty by default), and recycled holders are not updated.
            viewHolder = new MessageTransferViewHolder(view, myselfRole);
        } else if (viewType == 10) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_im_message_show_transfer_chat, parent, false);
            viewHolder = new MessageShowTransferViewHolder(view);
        } else if (viewType == 9) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_im_message_record_chat, parent, false);
            viewHolder = new MessageRecordViewHolder(view);
        } else if (viewType == -1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false);
            viewHolder = new EmptyViewHolder(view);
        } else if (viewType == -2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            viewHolder = new NoDataViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_im_message_text_chat, parent, false);
            viewHolder = new MessageDefViewHolder(view);
        }
        return viewHolder;

    }

    @Override
    public int getItemViewType(int position) {
        // The bean's own item_type drives both view creation and binding.
        return getItem(position).getItem_type();
    }


    class EmptyViewHolder extends BaseRecyclerViewHolder {

        ImageView icon;
        TextView tvTips;

        public EmptyViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            tvTips = view.findViewById(R.id.tv_tips);
        }

        /**
         * Ignores the bean and position, and always shows the same fixed no-messages tip.
         */
        public void initView(ItemBean bean, int position) {
            tvTips.setText("暂无消息！");
        }
    }

    class NoDataViewHolder extends BaseRecyclerViewHolder<ItemNoDataBinding> {

        /**
         * The field initializer runs after the superclass constructor, so it captures whatever
         * dataBinding the base holder set up for this view.
         */
        ItemNoDataBinding mBinding = dataBinding;

        public NoDataViewHolder(View view) {
            super(view);
        }

        public void initView(ItemBean bean, int position) {
        }
    }

    /**
     * Null until setViewOnChangeListener is called; only type 10 rows use it.
     */
    private OnViewChangeListener mOnViewChangeListener;

    public interface OnViewChangeListener {
        void OnClick(ItemBean itemBean, AllCustSvcBean data);
    }

    public void setViewOnChangeListener(OnViewChangeListener onViewChangeListener) {
        mOnViewChangeListener = onViewChangeListener;
    }

}
