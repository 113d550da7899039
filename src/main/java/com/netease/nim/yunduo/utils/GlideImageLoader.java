/*
 * Banner image loader that loads path into the ImageView with Glide. It shows icon_placeholder_one
 * while loading, on error, and when path is null. displayImage rebuilds the RequestOptions on
 * every call, so the field holds only the latest set.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    private RequestOptions requestOptions;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_placeholder_one)      //加载成功之前占位图
                .fallback(R.mipmap.icon_placeholder_one)
                .error(R.mipmap.icon_placeholder_one);   //加载失败后显示的图片;

        Glide.with(context).load(path).apply(requestOptions).into(imageView);

    }
}
