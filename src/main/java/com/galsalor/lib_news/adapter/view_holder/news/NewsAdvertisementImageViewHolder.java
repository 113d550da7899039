/*
 * Binds one advertisement card inside a news list item from the first ad entry of the item's
 * NewspaperBean. The card is sized to a 16:9 box whose width is the screen width minus 30dp. The
 * ad type decides which of the player icon, live layout, cover image, title and ad tag are shown.
 * For some link types a text label is added. The click handler records the ad id, then either
 * opens getImageUrl through gotoH5 or routes by link type to a screen from a service that
 * JGServiceFactory returns.
 */
package com.galsalor.lib_news.adapter.view_holder.news;

import android.content.Context;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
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
import com.galsalor.lib_news.bean.NewsAdvertisementBean;
import com.galsalor.lib_news.bean.NewspaperBean;
import com.galsalor.lib_news.databinding.NewsItemAdvertisementImageBinding;

public class NewsAdvertisementImageViewHolder extends BaseViewHolder<NewsItemAdvertisementImageBinding> {
    public NewsAdvertisementImageViewHolder(NewsItemAdvertisementImageBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean object, int position) {
        // Only the first entry of the ad list is read; NewsAdvertisementViewHolder sends items
        // here only when that list has exactly one entry.
        NewsAdvertisementBean itemBean = ((NewspaperBean)object.getObject()).getAdInfo().get(0);
        if (itemBean==null){
            return;
        }
        // Example: on a 1080px-wide screen where dip2px(30) returns 90px, the width is 990px and
        // the height is 990 * 9 / 16 = 556px, because integer division drops the 0.875.
        int cardWidth = ScreenUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 30);
        //16:9
        int cardHeight = cardWidth * 9 / 16;
        // Only the height is written here; the card's width is left as the layout gives it.
        dataBinding.cardView.getLayoutParams().height = cardHeight;
        // Each branch sets visibility for the views it uses. Type "2" shows only the title, with
        // no cover image. Type "6" adds the live layout to the cover, and type "5" adds the player
        // icon. Any other value shows the cover and the title.
        switch (itemBean.getAdType()) {
            case "2":
                dataBinding.ivAdvertisementPlayer.setVisibility(View.GONE);
                dataBinding.llLiveing.setVisibility(View.GONE);
                dataBinding.ivCover.setVisibility(View.GONE);
                dataBinding.tvTitle.setVisibility(View.VISIBLE);
                dataBinding.tvTitle.setText(itemBean.getTitle());
                break;
            case "6":
                dataBinding.ivAdvertisementPlayer.setVisibility(View.GONE);
                dataBinding.llLiveing.setVisibility(View.VISIBLE);
                dataBinding.ivCover.setVisibility(View.VISIBLE);
                dataBinding.tvTitle.setVisibility(View.VISIBLE);
                dataBinding.tvTitle.setText(itemBean.getTitle());
                ImageUtils.setBannerImage(context, itemBean.getImagePath(), dataBinding.ivCover);

                break;
            case "5":
                dataBinding.ivAdvertisementPlayer.setVisibility(View.VISIBLE);
                dataBinding.llLiveing.setVisibility(View.GONE);
                dataBinding.ivCover.setVisibility(View.VISIBLE);
                dataBinding.tvTitle.setVisibility(View.VISIBLE);
                dataBinding.tvTitle.setText(itemBean.getTitle());
                ImageUtils.setBannerImage(context, itemBean.getImagePath(), dataBinding.ivCover);
                break;
            // Type "3" shows the cover and the ad tag but no title, and leaves the player icon and
            // live layout as they were.
            case "3":
                dataBinding.ivCover.setVisibility(View.VISIBLE);
                dataBinding.tvTitle.setVisibility(View.GONE);
                ImageUtils.setBannerImage(context, itemBean.getImagePath(), dataBinding.ivCover);
                dataBinding.tvAdvertisementTag.setVisibility(View.VISIBLE);
                break;
            default:
                dataBinding.ivAdvertisementPlayer.setVisibility(View.GONE);
                dataBinding.llLiveing.setVisibility(View.GONE);
                dataBinding.ivCover.setVisibility(View.VISIBLE);
                dataBinding.tvTitle.setVisibility(View.VISIBLE);
                dataBinding.tvTitle.setText(itemBean.getTitle());
                ImageUtils.setBannerImage(context, itemBean.getImagePath(), dataBinding.ivCover);
                break;
        }
        // The label is hidden first so that only link types "7" and "8" show it; any other link
        // type leaves it hidden.
        dataBinding.tvAdType.setVisibility(View.GONE);
        switch (itemBean.getAdLinkType()) {
            case "7":
                dataBinding.tvAdType.setVisibility(View.VISIBLE);
                dataBinding.tvAdType.setText("专题");
                break;
            case "8":
                dataBinding.tvAdType.setVisibility(View.VISIBLE);
                dataBinding.tvAdType.setText("活动");
                break;
        }
        dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The onClickEventEnter and onClickEventEnd calls bracket the handler, and the
                // early-return path calls End itself, so each Enter has a matching End.
                MethodInfo.onClickEventEnter(view, NewsAdvertisementImageViewHolder.class);
                //记录广告id
                RecordUtils.saveAdUuid(context, itemBean.getId());
                // When the inside flag is "0", the page from getImageUrl opens with a one-space
                // title and routing by link type is skipped.
                if (itemBean.getInside().equals("0")) {
                    JGServiceFactory.getInstance().getService(IMainService.class).gotoH5(context, itemBean.getImageUrl(), " ");
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // Routing keys on getAdLinkType, not on the getAdType used for the layout above,
                // and any unlisted value goes to the details screen. The product case passes the
                // image path before the id.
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
                MethodInfo.onClickEventEnd();
            }
        });
    }
}
