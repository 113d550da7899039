/*
 * Loads images into ImageView targets through Glide, each public method pairing a URL or drawable
 * resource id with one of the preset RequestOptions declared here. Most presets are static fields
 * built once when the class loads, while the homeCategory presets are rebuilt by a private factory
 * on each call. In every preset the placeholder shows while a load runs, the error image replaces
 * a failed load and the fallback covers a null model. bannerOption reads
 * AppGlobals.getsApplication() during class initialisation, so that application must be set before
 * anything first touches ImageUtils.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.DensityUtil;
import com.netease.nim.yunduo.R;

/**
 * Glide工具类
 */
public class ImageUtils {

    /**
     * Shared preset for setNormalImage: one placeholder image serves for loading, failure and a
     * null URL, and no transformation is set here.
     */
    private static final RequestOptions optionsNormal = new RequestOptions()
            .placeholder(R.mipmap.icon_placeholder_one)
            .fallback(R.mipmap.icon_placeholder_one)
            .error(R.mipmap.icon_placeholder_one);

    public static void setNormalImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(optionsNormal).into(imageView);
    }

    public static void transformImage(Context context, String url, ImageView imageView) {
        // The options hold only the blur transform, so this load has no placeholder, error or
        // fallback image.
        RequestOptions myOptions = RequestOptions.bitmapTransform(new BlurTransformation(context, 7, 3));
        Glide.with(context).load(url).apply(myOptions).into(imageView);
    }

    /**
     * A new RequestOptions is returned on every call, so callers of homeCategoryImage never share
     * one options instance; CenterCrop fills the view and trims the overflow.
     */
    private static final RequestOptions homeCategoryOption() {
        return new RequestOptions()
                .transforms(new CenterCrop())
                .placeholder(R.mipmap.icon_placeholder_one)
                .error(R.mipmap.icon_placeholder_one)
                .fallback(R.mipmap.icon_placeholder_one);
    }

    /**
     * Crops first and then rounds corners by 5 dp, so the rounding lands on the cropped edges that
     * meet the view bounds.
     */
    private static final RequestOptions homeCategory5Option() {
        return new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(5)))
                .placeholder(R.mipmap.icon_placeholder_one)
                .error(R.mipmap.icon_placeholder_one)
                .fallback(R.mipmap.icon_placeholder_one);
    }

    /**
     * Same steps as the 5 dp factory, with an 8 dp radius.
     */
    private static final RequestOptions homeCategory8Option() {
        return new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(8)))
                .placeholder(R.mipmap.icon_placeholder_one)
                .error(R.mipmap.icon_placeholder_one)
                .fallback(R.mipmap.icon_placeholder_one);
    }


    /**
     * FitCenter keeps the whole image visible, then corners are rounded by 8 dp; the rounding
     * applies to the fitted bitmap, which can be smaller than the view.
     */
    private static final RequestOptions homeCategory5FitCenterOption() {
        return new RequestOptions()
                .transforms(new FitCenter(), new RoundedCorners(ConvertUtils.dp2px(8)))
                .placeholder(R.mipmap.icon_placeholder_one)
                .error(R.mipmap.icon_placeholder_one)
                .fallback(R.mipmap.icon_placeholder_one);
    }

    private static final RequestOptions homeCategoryFitCenterOption() {
        return new RequestOptions()
                .transforms(new FitCenter())
                .placeholder(R.mipmap.icon_placeholder_one)
                .error(R.mipmap.icon_placeholder_one)
                .fallback(R.mipmap.icon_placeholder_one);
    }

    /**
     * Only error and fallback are set, so a request using this preset has no loading placeholder.
     */
    private static final RequestOptions option = new RequestOptions()
            .error(R.mipmap.icon_placeholder_one)
            .fallback(R.mipmap.icon_placeholder_one);

    private static final RequestOptions circleOption = new RequestOptions()
            .circleCrop()
            .error(R.mipmap.icon_placeholder_one)
            .fallback(R.mipmap.icon_placeholder_one);

    /**
     * Circle crop for avatars; a failed load or null URL shows the default male head image, and no
     * placeholder is set.
     */
    private static final RequestOptions headImagecircleOption = new RequestOptions()
            .circleCrop()
            .error(R.mipmap.mine_default_head_male)
            .fallback(R.mipmap.mine_default_head_male);

    /**
     * No placeholder, error or fallback here; setRoundImageWithDefault adds the caller's resource
     * for error and fallback before loading.
     */
    private static final RequestOptions roundCustomerOption = new RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(6)));

    /**
     * roundOption and roundOption4 carry the same settings: center crop, 4 dp corners and the
     * third placeholder image for loading, error and null.
     */
    private static final RequestOptions roundOption = new RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(4)))
            .placeholder(R.mipmap.icon_placeholder_three)
            .error(R.mipmap.icon_placeholder_three)
            .fallback(R.mipmap.icon_placeholder_three);

    private static final RequestOptions roundOption4 = new RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(4)))
            .placeholder(R.mipmap.icon_placeholder_three)
            .error(R.mipmap.icon_placeholder_three)
            .fallback(R.mipmap.icon_placeholder_three);

    private static final RequestOptions roundOption8 = new RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(8)))
            .placeholder(R.mipmap.icon_placeholder_three)
            .error(R.mipmap.icon_placeholder_three)
            .fallback(R.mipmap.icon_placeholder_three);

    /**
     * The 10 dp radius is converted with DensityUtil against the application from AppGlobals at
     * class-load time, unlike the other presets, which use ConvertUtils.
     */
    private static final RequestOptions bannerOption = new RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 10)))
            .placeholder(R.mipmap.icon_placeholder_banner)
            .error(R.mipmap.icon_placeholder_banner)
            .fallback(R.mipmap.icon_placeholder_banner);

    public static void setImage(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).apply(option).into(iv);
    }

    public static void setRoundCornerImage(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).apply(roundOption).into(iv);
    }

    public static void setRoundCorner4Image(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).apply(roundOption4).into(iv);
    }

    public static void setRoundCorner8Image(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).apply(roundOption8).into(iv);
    }

    /**
     * Resource-id overload: Glide decodes the drawable and applies the same crop and 4 dp rounding
     * as the URL version.
     */
    public static void setRoundCornerImage(Context context, int drawbleId, ImageView iv) {
        Glide.with(context).load(drawbleId).apply(roundOption).into(iv);
    }

    public static void setRoundCorner8Image(Context context, int drawbleId, ImageView iv) {
        Glide.with(context).load(drawbleId).apply(roundOption8).into(iv);
    }

    public static void setCircleImage(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).apply(circleOption).into(iv);
    }

    public static void setHeadImage(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).apply(headImagecircleOption).into(iv);
    }

    public static void setCircleImage(Context context, int drawbleId, ImageView iv) {
        Glide.with(context).load(drawbleId).apply(circleOption).into(iv);
    }

    public static void setImage(Context context, int drawbleId, ImageView iv) {
        Glide.with(context).load(drawbleId).apply(option).into(iv);
    }

    /**
     * Rounds with 6 dp corners after a center crop; defaultRes is shown when the load fails or url
     * is null.
     */
    public static void setRoundImageWithDefault(Context context, String url, int defaultRes, ImageView iv) {
        RequestOptions requestOptions = roundCustomerOption.error(defaultRes).fallback(defaultRes);
        Glide.with(context).load(url).apply(requestOptions).into(iv);
    }

    public static void homeCategoryImage(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).apply(homeCategoryOption()).into(iv);
    }

    public static void homeCategory5Image(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).apply(homeCategory5Option()).into(iv);
    }

    public static void homeCategory8Image(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).apply(homeCategory8Option()).into(iv);
    }

    public static void homeCategory5FitCenterImage(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).apply(homeCategory5FitCenterOption()).into(iv);
    }

    public static void homeCategoryFitCenterImage(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).apply(homeCategoryFitCenterOption()).into(iv);
    }

    public static void setBannerImage(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).apply(bannerOption).into(iv);
    }

    /**
     * Warms the cache without a view: DiskCacheStrategy.DATA keeps the fetched source bytes on
     * disk, and preload decodes a 120x120 copy. showImage uses the same strategy, so a later
     * showImage for the same URL can read the source from disk instead of fetching it again.
     */
    public static void imagePreLoad(Context context, String url) {
        final RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(context).load(url).apply(requestOptions).preload(120, 120);
    }


    /**
     * No preset options apply, only DATA disk caching, so no placeholder or error image is shown.
     */
    public static void showImage(Context context, String url, ImageView iv) {
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(iv);
    }

}
