/*
 * Lets the banner show drawable resource ids: each path is cast to Integer and passed to
 * ImageUtils.setImage, so a path of any other type throws ClassCastException.
 */
package com.netease.nim.yunduo.ui.report_new;

import android.content.Context;
import android.widget.ImageView;

import com.netease.nim.yunduo.utils.ImageUtils;
import com.youth.banner.loader.ImageLoader;

public class ReportDetailImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageUtils.setImage(context, (Integer) path, imageView);
    }
}
