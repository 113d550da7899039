/*
 * Banner image loader that loads path with Glide. It shows icon_home_loading while loading and
 * ic_morenman on error or when path is null. displayImage builds fresh RequestOptions each time.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.youth.banner.loader.ImageLoader;

public class GlideLoader extends ImageLoader {
    private RequestOptions requestOptions;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_home_loading)      //加载成功之前占位图
                .error(R.mipmap.ic_morenman)   //加载失败后显示的图片;
                .fallback(R.mipmap.ic_morenman);        // url为空的时候,显示的图片;

        Glide.with(context).load(path).apply(requestOptions).into(imageView);

    }
}
