/*
 * Loads in-depth report banner images into an ImageView through Glide, applying the placeholder
 * options that bannerOption builds anew for each call.
 */
package com.galsalor.lib_depth_report.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galsalor.lib_depth_report.R;

/**
 * Glide helpers for in-depth report images.
 */
public class ImageUtil {


    /**
     * 加载中、加载失败与地址为空时均显示占位图
     *
     */
    private  static final RequestOptions bannerOption() {
        return new RequestOptions()
                .placeholder(R.mipmap.icon_placeholder_depth_report)
                .error(R.mipmap.icon_placeholder_depth_report)
                .fallback(R.mipmap.icon_placeholder_depth_report);
    }

    public static void setBannerImage(Context context, String url, ImageView imageView){
        // Glide ties the request to the lifecycle of context, so an activity context stops the
        // load when that screen is destroyed.
        Glide.with(context).load(url).apply(bannerOption()).into(imageView);
    }
}
