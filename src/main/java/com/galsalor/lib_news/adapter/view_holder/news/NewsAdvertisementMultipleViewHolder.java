/*
 * Binds a news list item that carries several advertisements as a cycling CycleViewPager banner.
 * init builds one Info per ad entry with its title, image path and list index. It then configures
 * the pager with type 1, looping, indicators off, pages 0.91466 of the width and a 5dp page gap,
 * and passes the list with a listener. The listener's getView inflates a fresh card per Info and
 * uses the stored index to fetch the ad, choosing its layout by ad type. onImageClick looks up the
 * ad by position, records its id, and opens either a web page or a screen chosen by link type.
 */
package com.galsalor.lib_news.adapter.view_holder.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.ITopicService;
import com.galsalor.lib_common.provider.utils.RecordUtils;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.view.banner.CycleViewPager;
import com.galsalor.lib_common.view.banner.bean.Info;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.bean.NewsAdvertisementBean;
import com.galsalor.lib_news.bean.NewspaperBean;
import com.galsalor.lib_news.databinding.NewsItemAdvertisementImageBinding;
import com.galsalor.lib_news.databinding.NewsItemAdvertisementMultipleBinding;

import java.util.ArrayList;

public class NewsAdvertisementMultipleViewHolder extends BaseViewHolder<NewsItemAdvertisementMultipleBinding> {
    public NewsAdvertisementMultipleViewHolder(NewsItemAdvertisementMultipleBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean object, int position) {
        NewspaperBean newspaperBean = (NewspaperBean) object.getObject();
        // The index i stored in each Info is the only link back to the ad list: getView reads it
        // through getPosition, so the Info order must follow getAdInfo order.
        ArrayList<Info> infos = new ArrayList();
        for (int i = 0; i < newspaperBean.getAdInfo().size(); i++) {
            NewsAdvertisementBean itemBean = newspaperBean.getAdInfo().get(i);
            infos.add(new Info(itemBean.getTitle(), itemBean.getImagePath(), i));
        }
        dataBinding.bannerAdvertisement.setType(1);
        dataBinding.bannerAdvertisement.setIsIndicators(false);
        dataBinding.bannerAdvertisement.setCycle(true);
        // getView sizes each cover with the same 0.91466 factor of the screen width, so the two
        // values must be changed together.
        dataBinding.bannerAdvertisement.setmPageWidth(0.91466f);
        dataBinding.bannerAdvertisement.setPageMargin(DensityUtil.dip2px(context, 5f));
        dataBinding.bannerAdvertisement.setIndicators(R.drawable.banner_selector_indicator, R.drawable.banner_unselector_indicator);
        dataBinding.bannerAdvertisement.setData(infos, new CycleViewPager.ImageCycleViewListener() {
            @Override
            public void onImageClick(Info info, int position, View view) {
                // position is used directly as an index into getAdInfo, the same list the Info
                // entries were built from.
                NewsAdvertisementBean itemBean = newspaperBean.getAdInfo().get(position);
                if (itemBean == null) {
                    return;
                }
                //记录广告id
                RecordUtils.saveAdUuid(context, itemBean.getId());
                // When the inside flag is "0", getImageUrl opens through gotoH5 with a one-space
                // title and the link-type routing below is skipped.
                if (itemBean.getInside().equals("0")) {
                    JGServiceFactory.getInstance().getService(IMainService.class).gotoH5(context, itemBean.getImageUrl(), " ");
                    return;
                }
                // The routing matches the single-card holder: "5" video, "6" live, "7" topic, "8"
                // activity, "9" product with the image path before the id, and any other value the
                // details screen.
                switch (itemBean.getAdLinkType()) {
                    case "5": //视频
                        JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(context, itemBean.getId());
                        break;
                    case "6": //直播
                        JGServiceFactory.getInstance().getService(IMainService.class).startPlayLive(context, itemBean.getId());
                        break;
                    case "7": //专题
                        JGServiceFactory.getInstance().getService(ITopicService.class).startTopicDetailActivity(context, itemBean.getId(), itemBean.getTitle());
                        break;
                    case "8": //活动
                        JGServiceFactory.getInstance().getService(IActionService.class).startActionDetailActivity(context, itemBean.getId(), itemBean.getTitle());
                        break;
                    case "9": //商品
                        JGServiceFactory.getInstance().getService(IMainService.class).startProductDetailActivity(context, itemBean.getImagePath(), itemBean.getId());
                        break;
                    default:
                        JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(context, itemBean.getId(), itemBean.getTitle());
                        break;
                }
            }

            @Override
            public View getView(Info imageInfo) {

                // Each call inflates a new card with no parent, so no views are shared between
                // pages and any view a branch below leaves alone keeps its state from the XML.
                NewsItemAdvertisementImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.news_item_advertisement_image, null, false);
                NewsAdvertisementBean itemBean = newspaperBean.getAdInfo().get(imageInfo.getPosition());
                if (itemBean == null) {
                    return binding.getRoot();
                }

                // The cast requires ivCover's parent in news_item_advertisement_image to be a
                // FrameLayout; any other parent type would throw ClassCastException here.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.ivCover.getLayoutParams();
                layoutParams.height = DensityUtil.dip2px(context, 187);
                // Example: on a 1080px screen where dip2px(25) returns 75px, 1080 * 0.91466 =
                // 987.83, which the cast truncates to 987, so the width is 987 - 75 = 912px; the
                // height is always 187dp.
                layoutParams.width = (int) (ScreenUtil.getScreenWidth(context) * 0.91466f) - DensityUtil.dip2px(context, 25);
                binding.ivCover.setLayoutParams(layoutParams);

                // These cases switch on getAdType with their own set of values, separate from the
                // single-card holder, and only "7" fills and shows the ad-type label.
                switch (itemBean.getAdType()) {
                    case "7":
                        binding.tvAdType.setText("专题");
                        binding.tvAdType.setVisibility(View.VISIBLE);
                        binding.ivAdvertisementPlayer.setVisibility(View.GONE);
                        binding.llLiveing.setVisibility(View.GONE);
                        binding.ivCover.setVisibility(View.VISIBLE);
                        binding.tvAdvertisementNarration.setVisibility(View.VISIBLE);
                        ImageUtils.setBannerImage(context,itemBean.getImagePath(),binding.ivCover);
                        binding.tvAdvertisementNarration.setText(itemBean.getTitle());

                        break;
                    case "6":
                        binding.llLiveing.setVisibility(View.VISIBLE);
                        binding.ivCover.setVisibility(View.VISIBLE);
                        binding.tvAdvertisementNarration.setVisibility(View.VISIBLE);
                        ImageUtils.setBannerImage(context,itemBean.getImagePath(),binding.ivCover);
                        binding.tvAdvertisementNarration.setText(itemBean.getTitle());
                        break;
                    case "5":
                        binding.ivCover.setVisibility(View.VISIBLE);
                        binding.ivAdvertisementPlayer.setVisibility(View.VISIBLE);
                        binding.tvAdvertisementNarration.setVisibility(View.VISIBLE);
                        ImageUtils.setBannerImage(context,itemBean.getImagePath(),binding.ivCover);
                        binding.tvAdvertisementNarration.setText(itemBean.getTitle());
                        break;
                    case "3":
                        binding.ivCover.setVisibility(View.VISIBLE);
                        ImageUtils.setBannerImage(context,itemBean.getImagePath(),binding.ivCover);
                        // Type "3" loads the living icon into ivLiveing but leaves the visibility
                        // of the live layout as it was inflated.
                        ImageUtils.setImage(context, R.mipmap.news_icon_living,binding.ivLiveing);
                        break;
                    // Type "2" shows the title and player icon without loading any cover image.
                    case "2":
                        binding.tvAdvertisementNarration.setVisibility(View.VISIBLE);
                        binding.ivAdvertisementPlayer.setVisibility(View.VISIBLE);
                        binding.tvAdvertisementNarration.setText(itemBean.getTitle());
                        break;
                    default:
                        binding.ivAdvertisementPlayer.setVisibility(View.GONE);
                        binding.llLiveing.setVisibility(View.GONE);
                        binding.ivCover.setVisibility(View.VISIBLE);
                        binding.tvAdvertisementNarration.setVisibility(View.VISIBLE);
                        ImageUtils.setBannerImage(context,itemBean.getImagePath(),binding.ivCover);
                        binding.tvAdvertisementNarration.setText(itemBean.getTitle());
                        break;
                }
                return binding.getRoot();
            }
        });
    }
}
