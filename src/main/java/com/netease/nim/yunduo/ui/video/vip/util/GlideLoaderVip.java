/*
 * Banner image loader that treats each path object as a BannerBean.ListBean. It loads that entry's
 * picture URL with Glide, using a loading placeholder, error and fallback images and 5 dp rounded
 * corners.
 */
package com.netease.nim.yunduo.ui.video.vip.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.video.vip.bean.BannerBean;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.youth.banner.loader.ImageLoader;

public class GlideLoaderVip extends ImageLoader {

    private RequestOptions requestOptions;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // The options are rebuilt on each call with the caller's context, and the field is read
        // only later in this same call.
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_home_loading)//加载成功之前占位图
                .error(R.mipmap.ic_morenman)//加载错误之后的错误图
                .fallback(R.mipmap.ic_morenman)

                .transform(new RoundedCorners(DensityUtil.dip2px(context, 5)));


        // The banner's data list must hold BannerBean.ListBean objects; any other type throws
        // ClassCastException here.
        BannerBean.ListBean bean = (BannerBean.ListBean) path;
        Glide.with(context).load(bean.getPictureUrl())
                .apply(requestOptions)
                .into(imageView);

    }
}
