/*
 * Shows a horizontal strip of topic tabs inside a list row, or collapses the row when there is at
 * most one entry. The row's object is a list. Each element is wrapped in a new ItemBean and added
 * to a TopicTabAdapter. That adapter is also handed to the view model registered on ViewModelBus
 * under TopicDetailsActivity.mTag, so whatever holds that view model can reach the tabs.
 */
package com.galsalor.lib_topic.adapter.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;
import com.galsalor.lib_topic.activity.TopicDetailsActivity;
import com.galsalor.lib_topic.adapter.TopicTabAdapter;
import com.galsalor.lib_topic.databinding.ItemTopicClassesBinding;
import com.galsalor.lib_topic.view_model.TopicDetailsActivityViewModel;

import java.util.List;

public class TopicClassesViewHolder extends BaseViewHolder<ItemTopicClassesBinding> {
    private TopicTabAdapter adapter;
    private List list;

    /**
     * Looked up once when the holder is created. It may be null if nothing is registered under
     * that tag, which the check in init tolerates.
     */
    TopicDetailsActivityViewModel viewMode = (TopicDetailsActivityViewModel) ViewModelBus.getInstance().get(TopicDetailsActivity.mTag);

    public TopicClassesViewHolder(ItemTopicClassesBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context mContext, ItemBean itemBean, int position) {
        list = (List) itemBean.getObject();
        // With zero or one entry the row is hidden and shrunk to 0×0, so it takes no space in the
        // RecyclerView.
        if (list.size() <=1){
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            itemView.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
            itemView.setLayoutParams(params);
        }else{
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            dataBinding.rvClass.setLayoutManager(manager);
            adapter = new TopicTabAdapter(mContext);
            dataBinding.rvClass.setAdapter(adapter);

            if (viewMode!= null && viewMode.getAdapter()!= null){
                viewMode.getAdapter().setValue(adapter);
            }

            for (Object temp: list) {
                ItemBean itemBeanTemp = new ItemBean();
                itemBeanTemp.setObject(temp);
                adapter.add(itemBeanTemp);
            }
        }
    }
}
