/*
 * Loads banner images with Glide, cropping each one to the view and rounding its corners by 8dp.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader that crops each image to the page and rounds its corners (8dp).
 */
public class BannerRoundImageUtils extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Converts 8dp to pixels, rounding to the nearest: at density 2.75, 8 × 2.75 + 0.5 = 22.5,
        // cast to 22.
        int radius = (int) (8 * context.getResources().getDisplayMetrics().density + 0.5f);
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image; the
        // same placeholder shows while loading, on error and for a null path.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .placeholder(R.mipmap.icon_placeholder_banner)
                .error(R.mipmap.icon_placeholder_banner)
                .fallback(R.mipmap.icon_placeholder_banner);
        Glide.with(context).load(path).apply(options).into(imageView);
    }
}
