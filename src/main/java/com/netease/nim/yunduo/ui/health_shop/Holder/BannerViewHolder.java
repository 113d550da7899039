/*
 * Shows a list of image URLs as an auto-playing carousel inside a list row: the constructor finds
 * the Banner view, and each refreshData call hands the list to it and starts it again.
 */
package com.netease.nim.yunduo.ui.health_shop.Holder;

import android.content.Context;
import android.view.ViewGroup;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.view.BaseHolder;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.List;

public class BannerViewHolder extends BaseHolder<List<String>> {

    Banner mBanner;
    private List<String> data;

    public BannerViewHolder(Context activity, int layoutId, ViewGroup parent, int viewType) {
        super(activity, layoutId, parent, viewType);
        mBanner = (Banner) itemView.findViewById(R.id.home_banner);
    }

    @Override
    public void refreshData(List<String> data, int position) {
        try {
            this.data = data;
            // The builder chain only takes effect at start(), which applies the images, a new
            // Glide loader made on every refresh, and a 3000 delay between pages.
            mBanner.setImages(data).setImageLoader(new GlideImageLoader()).isAutoPlay(true).setDelayTime(3000)
                    .setIndicatorGravity(6).setBannerAnimation(Transformer.Default)
                    .setBannerStyle(1).start();
        }catch (Exception e){
        }
    }
}
