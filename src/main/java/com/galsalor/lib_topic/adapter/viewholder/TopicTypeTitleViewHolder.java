/*
 * Binds a section title row, showing the string form of the row's object as the label.
 */
package com.galsalor.lib_topic.adapter.viewholder;

import android.content.Context;
import android.widget.LinearLayout;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_topic.databinding.ItemTopicTypeTitleBinding;

public class TopicTypeTitleViewHolder  extends BaseViewHolder<ItemTopicTypeTitleBinding> {
    public TopicTypeTitleViewHolder(ItemTopicTypeTitleBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        if (itemBean.getObject() == null) return;
        // Any value under "isFirst" marks the top section. Its layout gets fresh
        // match-parent/wrap-content params with no top margin, so it sits flush at the top.
        if (itemBean.getValue("isFirst") !=null ){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = 0;
            dataBinding.llLayout.setLayoutParams(params);
        }

        dataBinding.tvLable.setText(itemBean.getObject().toString());
    }
}
