/*
 * Binds channel groups into a subscription list: each row shows a group name above a nested
 * four-column grid of its child channels, filled by NewsChannelChildAdapter. Tapping a child puts
 * its id in a "channelId" extra, sets it as a RESULT_OK result on the activity given to the
 * constructor and finishes that activity. itemMove reorders the backing list first and only then
 * calls the optional save listener, so the listener sees the new order. The edit flag is only
 * stored and returned here.
 */
package com.galsalor.lib_news.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.bean.ChannelListResult;
import com.galsalor.lib_news.databinding.ItemChannelListBinding;

import java.util.Collections;
import java.util.List;

public class NewsSubscribeChannelAdapter extends BaseRecyclerAdapter<ChannelListResult> {

    public void setOnSaveListener(onSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
    }

    /**
     * Optional; itemMove checks it for null before calling save.
     */
    private onSaveListener onSaveListener;


    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isEdit() {
        return isEdit;
    }

    private boolean isEdit;

    /**
     * Kept as an Activity, not just a Context, because a child tap must set a result on it and
     * finish it.
     */
    private Activity activity;

    public NewsSubscribeChannelAdapter(Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    public void onInitView(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, ChannelListResult o, int position) {
        // The cast holds because onCreateViewHolder only ever creates HomeChannelViewHolder.
        HomeChannelViewHolder homeChannelViewHolder = (HomeChannelViewHolder) holder;
        homeChannelViewHolder.initView(o, position);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding mBinding;
        // attachToRoot is false because the RecyclerView attaches the row itself.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_channel_list, parent, false);
        return new HomeChannelViewHolder(mBinding);
    }

    public class HomeChannelViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        ItemChannelListBinding mBinding;

        public HomeChannelViewHolder(ViewDataBinding itemView) {
            super(itemView);
            mBinding = (ItemChannelListBinding) itemView;
        }

        /**
         * A null group hides the row; because holders are reused, any other group shows it
         * again.
         */
        private void initView(ChannelListResult o, int instantiatePosition) {
            if (o == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);

            mBinding.tvTab.setText(StringUtil.isEmpty(o.getName()) ? "" : o.getName());
            // A fresh grid and child adapter are made on each bind, so a reused holder never keeps
            // the previous group's children; when getChild() is null the grid is left with this
            // empty adapter.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            mBinding.recyclerView.setLayoutManager(layoutManager);
            NewsChannelChildAdapter homeChannelChildAdapter = new NewsChannelChildAdapter(mContext);
            mBinding.recyclerView.setAdapter(homeChannelChildAdapter);
            if (o.getChild() == null) {
                return;
            }
            homeChannelChildAdapter.setList(o.getChild());
            homeChannelChildAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerViewHolder holder, int position) {
                    Intent intent = new Intent();
                    // position indexes the child adapter's list, so the id comes from the tapped
                    // child channel, not from the outer group.
                    intent.putExtra("channelId", homeChannelChildAdapter.getItem(position).getId());
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            });

        }
    }

    /**
     * Moves one item by adjacent swaps so the items between shift by one, matching
     * notifyItemMoved; e.g. from 1 to 4 swaps (1,2), (2,3), (3,4), so the item ends at 4 and the
     * old items 2..4 land at 1..3. Equal positions swap nothing.
     */
    public void itemMove(int fromPosition, int toPosition) {
        //交换数据
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getList(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getList(), i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        if (onSaveListener != null) {
            onSaveListener.save();
        }
    }

    public interface onSaveListener {
        void save();
    }

}
