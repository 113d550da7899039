/*
 * Draws one category tab and highlights it when its position equals the slide position held by the
 * details screen's view model, which it finds through ViewModelBus.
 */
package com.galsalor.lib_topic.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;
import com.galsalor.lib_topic.R;
import com.galsalor.lib_topic.activity.TopicDetailsActivity;
import com.galsalor.lib_topic.bean.ClassifyListBean;
import com.galsalor.lib_topic.databinding.ItemTopicTagsBinding;
import com.galsalor.lib_topic.view_model.TopicDetailsActivityViewModel;

/**
 * 名称：专题 - tab 标签
 */
public class TopicTagViewHolder extends BaseViewHolder<ItemTopicTagsBinding> {

    TopicDetailsActivityViewModel viewModel ;
    public TopicTagViewHolder(ItemTopicTagsBinding binding) {
        super(binding);
        //获取上一个activity的viewModel
        viewModel = ( TopicDetailsActivityViewModel ) ViewModelBus.getInstance().get(TopicDetailsActivity.mTag);
    }

    @Override
    public void init(Context mContext, ItemBean data, int position) {
        ClassifyListBean classifyListBean = (ClassifyListBean) data.getObject();

        dataBinding.tvTab.setText(classifyListBean.getTitle());

        // The highlight only changes when this holder is rebound, so a change to the slide
        // position needs the adapter to rebind its rows. Example: with slide position 2, only the
        // third tab gets red text and a visible indicator.
        if (viewModel != null && viewModel.getSlidePosition() == position){
            dataBinding.indicator.setVisibility(View.VISIBLE);
            dataBinding.tvTab.setTextColor(Color.parseColor("#BB1010"));
        }else {
            dataBinding.indicator.setVisibility(View.GONE);
            dataBinding.tvTab.setTextColor( mContext.getResources().getColor(R.color.black_33));
        }

    }
}
