/*
 * Banner image loader for ad entries. path must be a HealthRightModel.AdModel; its imageUrl is
 * loaded with Glide, and a path of any other type makes the cast throw ClassCastException.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.entity.HealthRightModel;
import com.youth.banner.loader.ImageLoader;

public class HealthGlideImageLoader extends ImageLoader {
    private RequestOptions requestOptions;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_home_loading)      //加载成功之前占位图
                .error(R.mipmap.ic_add_img)   //加载失败后显示的图片;
                .fallback(R.mipmap.ic_add_img);        // url为空的时候,显示的图片;
        HealthRightModel.AdModel adModel = (HealthRightModel.AdModel) path;
        // A null imageUrl shows ic_add_img through the fallback option.
        Glide.with(context).load(adModel.imageUrl).apply(requestOptions).into(imageView);

    }
}
