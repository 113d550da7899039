/*
 * Shows a topic's category tabs. Every position uses one layout and one TopicTagViewHolder, so
 * every row must hold a ClassifyListBean.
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
import com.galsalor.lib_topic.databinding.ItemTopicTagsBinding;

import org.jetbrains.annotations.NotNull;

/**
 * 名称：标签 - tag 数据适配
 */
public class TopicTabAdapter extends BaseRecyclerAdapter<ItemBean> {

    public TopicTabAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        ((TopicTagViewHolder)holder).init(mContext,bean,position);
    }

    /**
     * There is no getItemViewType override, so viewType is ignored and each holder is built the
     * same way.
     */
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        ItemTopicTagsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_topic_tags, parent, false);
        return new TopicTagViewHolder(binding);
    }
}
