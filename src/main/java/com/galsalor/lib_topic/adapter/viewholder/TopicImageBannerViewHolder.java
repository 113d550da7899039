/*
 * Fills a banner carousel from a list of TopicImageBean objects and hands it to a CycleViewPager.
 * Each bean becomes an Info carrying its title and image. For each Info the pager calls the
 * listener's getView, which inflates a banner node layout showing a rounded cover image and the
 * title text.
 */
package com.galsalor.lib_topic.adapter.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.view.banner.CycleViewPager;
import com.galsalor.lib_common.view.banner.bean.Info;
import com.galsalor.lib_topic.R;
import com.galsalor.lib_topic.bean.TopicImageBean;
import com.galsalor.lib_topic.databinding.ItemTopicBannerNodeBinding;
import com.galsalor.lib_topic.databinding.ItemTopicTypeBannerBinding;

import java.util.ArrayList;
import java.util.List;

public class TopicImageBannerViewHolder extends BaseViewHolder<ItemTopicTypeBannerBinding> {
    /**
     * Reused across binds and cleared at the start of each init, so a recycled holder does not
     * keep the previous row's slides.
     */
    ArrayList<Info> banner = new ArrayList<>();

    public TopicImageBannerViewHolder(ItemTopicTypeBannerBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context mContext, ItemBean itemBean, int position) {
        List<TopicImageBean> list = (List<TopicImageBean>) itemBean.getObject();
        if (list == null) return;

        banner.clear();
        for (int i = 0; i < list.size(); i++) {
            TopicImageBean temp = list.get(i);
            banner.add(new Info(temp.getTitle(), temp.getImage()));
        }
        ViewGroup.LayoutParams params = dataBinding.banner.getLayoutParams();
        // A fixed 301dp height, converted to pixels for the current screen density.
        params.height = DensityUtil.dip2px(mContext, 301);
        dataBinding.banner.setLayoutParams(params);
        // Indicators and automatic rotation are turned off only when there is exactly one slide.
        // Any other count, including zero, leaves them on.
        dataBinding.banner.setIsIndicators(banner.size() != 1);
        dataBinding.banner.setWheel(banner.size() != 1);
        dataBinding.banner.setGravity(Gravity.CENTER);
        dataBinding.banner.setIndicators(R.drawable.banner_selector_indicator1,R.drawable.banner_unselector_indicator1);
        dataBinding.banner.setData(banner, new CycleViewPager.ImageCycleViewListener() {
            @Override
            public void onImageClick(Info info, int position, View imageView) {
            }

            @Override
            public View getView(Info obj) {
                ItemTopicBannerNodeBinding binding =
                        DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_topic_banner_node, null,false);
                ImageUtils.setRoundCornerImage(mContext, obj.getUrl(), binding.ivCover);
                binding.tvTheme.setText(obj.getTitle());
                return binding.getRoot();
            }
        });
    }
}
