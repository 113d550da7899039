/*
 * Fills a banner carousel from a list of TopicVideoBean objects and starts video playback when a
 * slide is tapped. Each video becomes an Info with its title and image. The CycleViewPager calls
 * getView for each slide to build a rounded cover with the title and a visible play marker. It
 * calls onImageClick with the tapped slide's position, which indexes straight back into the source
 * list because banner is built from that list in the same order.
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
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.view.banner.CycleViewPager;
import com.galsalor.lib_common.view.banner.bean.Info;
import com.galsalor.lib_topic.R;
import com.galsalor.lib_topic.bean.TopicVideoBean;
import com.galsalor.lib_topic.databinding.ItemTopicBannerNodeBinding;
import com.galsalor.lib_topic.databinding.ItemTopicTypeBannerBinding;

import java.util.ArrayList;
import java.util.List;

public class TopicVideoBannerViewHolder extends BaseViewHolder<ItemTopicTypeBannerBinding> {
    /**
     * Cleared on every init, so slides from a previously bound row are not carried over.
     */
    ArrayList<Info> banner = new ArrayList<>();

    public TopicVideoBannerViewHolder(ItemTopicTypeBannerBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context mContext, ItemBean itemBean, int position) {
        List<TopicVideoBean> list = (List<TopicVideoBean>) itemBean.getObject();
        if (list == null) return;

        banner.clear();
        for (int i = 0; i < list.size(); i++) {
            TopicVideoBean temp = list.get(i);
            banner.add(new Info(temp.getTitle(), temp.getImage()));
        }
        ViewGroup.LayoutParams params = dataBinding.banner.getLayoutParams();
        params.height = DensityUtil.dip2px(mContext, 301);
        dataBinding.banner.setLayoutParams(params);

        // Two or more videos turn on indicators, automatic rotation and cycling. A single video,
        // or none, turns all three off.
        if (list.size() > 1){
            dataBinding.banner.setIsIndicators(true);
            dataBinding.banner.setWheel(true);
            dataBinding.banner.setCycle(true);
        }else{
            dataBinding.banner.setIsIndicators(false);
            dataBinding.banner.setWheel(false);
            dataBinding.banner.setCycle(false);
        }
        dataBinding.banner.setGravity(Gravity.CENTER);
        dataBinding.banner.setIndicators(R.drawable.banner_selector_indicator1,R.drawable.banner_unselector_indicator1);
        dataBinding.banner.setData(banner, new CycleViewPager.ImageCycleViewListener() {
            @Override
            public void onImageClick(Info info, int position, View imageView) {
                //点击事件
                //调转页面
                TopicVideoBean video = list.get(position);
                // The playback screen is reached through the IMainService found by
                // JGServiceFactory, passing the video's uuid.
                JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(mContext, video.getUuid());
            }

            @Override
            public View getView(Info obj) {
                ItemTopicBannerNodeBinding binding =
                        DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_topic_banner_node, null,false);
                ImageUtils.setRoundCornerImage(mContext, obj.getUrl(), binding.ivCover);
                binding.tvTheme.setText(obj.getTitle());

                // The play marker sets video slides apart from the image banner, which uses the
                // same node layout.
                binding.ivStart.setVisibility(View.VISIBLE);
                return binding.getRoot();
            }
        });
    }
}
