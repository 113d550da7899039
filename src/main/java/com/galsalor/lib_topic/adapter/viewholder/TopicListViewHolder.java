/*
 * Binds one topic entry: a cover image sized to a 16:9 box and the topic name rendered from HTML.
 */
package com.galsalor.lib_topic.adapter.viewholder;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.widget.LinearLayout;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_topic.bean.TopicBean;
import com.galsalor.lib_topic.databinding.ItemTopicListBinding;

public class TopicListViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder<ItemTopicListBinding> {

    public TopicListViewHolder(ItemTopicListBinding dataBinding) {
        super(dataBinding);
    }

    public void init(Context mContext, ItemBean itemBean, int position) {
        TopicBean bean = null;
        if (itemBean.getObject() instanceof TopicBean){
            bean = (TopicBean) itemBean.getObject();
        }
        // Rows whose object is not a TopicBean are left untouched.
        if (bean == null) return;

        int width = ScreenUtil.getScreenWidth(mContext) -  DensityUtil.dip2px(mContext, 30);
        // The cover spans the screen minus 30dp. For example, a 1080px screen at density 3 gives a
        // width of 1080 - 90 = 990px and a height of 990*9/16 = 556px, since integer division
        // drops the fraction.
        int height = width * 9 / 16;

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dataBinding.ivCover.getLayoutParams();
        // The height is written into the view's existing params object before the image is
        // requested.
        params.height = height;

        ImageUtils.setBannerImage(mContext, bean.getVisualImg(), dataBinding.ivCover);

        Spanned name = Html.fromHtml(bean.getName());
        dataBinding.tvTitle.setText(name);
    }
}
