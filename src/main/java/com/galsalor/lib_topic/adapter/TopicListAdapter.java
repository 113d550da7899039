/*
 * Adapts the topic list. Type 0 rows become TopicListViewHolder items bound from their ItemBean.
 * Every other type, such as the -1 empty row and the -2 end row that the list activity adds, uses
 * holders from the base adapter.
 */
package com.galsalor.lib_topic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_topic.R;
import com.galsalor.lib_topic.adapter.viewholder.TopicListViewHolder;
import com.galsalor.lib_topic.databinding.ItemTopicListBinding;

import org.jetbrains.annotations.NotNull;

/**
 * 名称：专题 - 列表适配
 */
public class TopicListAdapter extends BaseRecyclerAdapter<ItemBean> {

    public TopicListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        // Only the -1 row is matched by type. Any other non-zero row is bound only when the base
        // adapter produced a NoDataViewHolder for it, so unknown types stay unbound.
        if (getItemViewType(position) == 0){//专题列表数据
            ((TopicListViewHolder) holder).init(mContext,bean,position);
        }else if (getItemViewType(position) == -1){
            //暂无数据 或 提示
            ((BaseRecyclerAdapter.EmptyViewHolder) holder).initView(bean,position);
        }else if (holder instanceof NoDataViewHolder){
            //显示没有了
            ((NoDataViewHolder) holder).initView(bean,position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;

        if (viewType == 0){
            ItemTopicListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_topic_list, parent, false);
            holder = new TopicListViewHolder(binding);
        } else{
            holder = super.onCreateViewHolder(parent, viewType);
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }
}
