/*
 * Loads images into ImageView targets through Glide, with most public methods pairing a model (URL
 * string, resource id or Uri) with one RequestOptions preset. Most presets are static fields built
 * once when the class is initialized, combining CenterCrop or FitCenter with a RoundedCorners
 * radius and placeholder, error and fallback drawables; a few are built fresh by private methods
 * on each call. In Glide, the placeholder shows while loading, the error drawable after a failed
 * load, and the fallback when the model is null. Glide.with ties each request to the lifecycle of
 * the given Context.
 */
package com.galsalor.lib_common.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.constants.AppGlobals;

public class ImageUtils {

    //普通图
    private static final RequestOptions optionsNormal =

            new RequestOptions()
                    .placeholder(R.mipmap.icon_placeholder_one)
                    .fallback(R.mipmap.icon_placeholder_one)
                    .error(R.mipmap.icon_placeholder_one);

    public static void setNormalImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(optionsNormal)
                .into(imageView);
    }

    //圆角图
    private static final RequestOptions roundOption =
            new RequestOptions()
                    .transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 4)))
                    .placeholder(R.mipmap.icon_placeholder_three)
                    .error(R.mipmap.icon_placeholder_three)
                    .fallback(R.mipmap.icon_placeholder_three);

    /**
     * Scales the whole image to fit inside the target, then rounds the corners with the radius
     * DensityUtil.dip2px returns for 10. Because this runs during class initialization,
     * AppGlobals.getsApplication() is read once and the radius stays fixed from then on.
     */
    private static final RequestOptions roundOptionFitCenter10 =
            new RequestOptions()
                    .transforms(new FitCenter(), new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 10)))
                    .placeholder(R.mipmap.icon_placeholder_three)
                    .error(R.mipmap.icon_placeholder_three)
                    .fallback(R.mipmap.icon_placeholder_three);

    /**
     * Same transform and radius as roundOption and differs only in the banner drawables;
     * bannerOption below is built the same way.
     */
    private static final RequestOptions roundOptionBanner =
            new RequestOptions()
                    .transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 4)))
                    .placeholder(R.mipmap.icon_placeholder_banner)
                    .error(R.mipmap.icon_placeholder_banner)
                    .fallback(R.mipmap.icon_placeholder_banner);

    /**
     * FitCenter keeps the whole image visible inside the view before the small radius is applied,
     * unlike the CenterCrop presets, which cut off the overflow.
     */
    private static final RequestOptions roundOption1 =
            new RequestOptions()
                    .transforms(new FitCenter(), new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 4)))
                    .placeholder(R.mipmap.icon_placeholder_three)
                    .error(R.mipmap.icon_placeholder_three)
                    .fallback(R.mipmap.icon_placeholder_three);

    /**
     * There is no placeholder, so nothing is shown while loading; only a failed load or a null
     * model shows icon_no_server.
     */
    private static final RequestOptions option =
            new RequestOptions()
                    .error(R.mipmap.icon_no_server)
                    .fallback(R.mipmap.icon_no_server);

    /**
     * circleCrop crops to a circle; no placeholder is set, so the view stays empty until the load
     * finishes.
     */
    private static final RequestOptions circleOption =
            new RequestOptions()
                    .circleCrop()
                    .error(R.mipmap.icon_placeholder_one)
                    .fallback(R.mipmap.icon_placeholder_one)
            ;

    /**
     * Uses the default head drawable for loading, failure and a null URL alike, so a user without
     * an avatar still gets a round head image.
     */
    private static final RequestOptions headImagecircleOption =
            new RequestOptions()
                    .circleCrop()
                    .error(R.mipmap.icon_default_head_male)
                    .placeholder(R.mipmap.icon_default_head_male)
                    .fallback(R.mipmap.icon_default_head_male)
            ;

    /**
     * Carries only the transforms, with no placeholder, error or fallback drawable of its own.
     */
    private static final RequestOptions roundCustomerOption =
            new RequestOptions()
                    .transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 6)));
    private static final RequestOptions roundCustomerOptionFitCenter =
            new RequestOptions()
                    .transforms(new FitCenter(), new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 6)));

    private static final RequestOptions roundOption8 =
            new RequestOptions()
                    .transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 8)))
                    .placeholder(R.mipmap.icon_placeholder_one)
                    .error(R.mipmap.icon_placeholder_one)
                    .fallback(R.mipmap.icon_placeholder_one);

    /**
     * Public, so code outside this class can apply this same instance to its own Glide requests.
     */
    public final static RequestOptions roundOption6 =
            new RequestOptions()
                    .transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 6)))
                    .placeholder(R.mipmap.icon_placeholder_one)
                    .error(R.mipmap.icon_placeholder_one)
                    .fallback(R.mipmap.icon_placeholder_one);

    /**
     * Takes its radius from ConvertUtils.dp2px instead of DensityUtil with the application
     * context.
     */
    private static final RequestOptions roundOption4 =
            new RequestOptions()
                    .transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(4)))
                    .placeholder(R.mipmap.icon_placeholder_one)
                    .error(R.mipmap.icon_placeholder_one)
                    .fallback(R.mipmap.icon_placeholder_one);

    private static final RequestOptions bannerOption =
            new RequestOptions()
                    .transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 4)))
                    .placeholder(R.mipmap.icon_placeholder_banner)
                    .error(R.mipmap.icon_placeholder_banner)
                    .fallback(R.mipmap.icon_placeholder_banner);

    /**
     * Same as bannerOption but with the radius for 10 instead of 4.
     */
    private static final RequestOptions bannerOption1 =
            new RequestOptions()
                    .transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 10)))
                    .placeholder(R.mipmap.icon_placeholder_banner)
                    .error(R.mipmap.icon_placeholder_banner)
                    .fallback(R.mipmap.icon_placeholder_banner);

    //能否成功加载 不加载默认图
    public static void notDefaultImage(Context context, String imgurl, ImageView imageView) {
        // No options are applied, so a failed or null load leaves no error or fallback drawable in
        // the view.
        Glide.with(context).load(imgurl).into(imageView);
    }

    //首页分类内容的图片 默认图
    private static final RequestOptions homeCategoryOption() {
        // Built on every call instead of stored in a field; it uses the same drawables as
        // optionsNormal.
        return new RequestOptions()
                .placeholder(R.mipmap.icon_placeholder_one)
                .error(R.mipmap.icon_placeholder_one)
                .fallback(R.mipmap.icon_placeholder_one);
    }

    private static final RequestOptions roundOption() {
        // Shares its name with the roundOption field. Java keeps fields and methods apart, so
        // setDefaultImage gets this CenterCrop-only preset while setRoundCornerImage gets the
        // rounded field.
        return new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.icon_placeholder_one)
                .error(R.mipmap.icon_placeholder_one)
                .fallback(R.mipmap.icon_placeholder_one);
    }

    private static final RequestOptions homeCategory5Option() {
        // Only RoundedCorners is applied, with the radius for 5 and no crop step before it.
        return new RequestOptions()
                .transforms(new RoundedCorners(DensityUtil.dip2px(AppGlobals.getsApplication(), 5)))
                .placeholder(R.mipmap.icon_placeholder_one)
                .error(R.mipmap.icon_placeholder_one)
                .fallback(R.mipmap.icon_placeholder_one);
    }

    /**
     * 有默认错误
     */
    public static void setImage(Context context, String imgurl, ImageView imageView) {
        Glide.with(context).load(imgurl).apply(option).into(imageView);
    }

    //圆角图
    public static void setRoundCornerImage(Context context, String imgurl, ImageView imageView) {
        Glide.with(context).load(imgurl).apply(roundOption).into(imageView);
    }

    //FitCenter圆角图
    public static void setFitCenterImage10(Context context, String imgurl, ImageView imageView) {
        Glide.with(context).load(imgurl).apply(roundOptionFitCenter10).into(imageView);
    }

    //Banner圆角图
    public static void setRoundBannerImage(Context context, String imgurl, ImageView imageView) {
        Glide.with(context).load(imgurl).apply(roundOptionBanner).into(imageView);
    }

    public static void setRoundCornerImage1(Context context, String imgurl, ImageView imageView) {
        Glide.with(context).load(imgurl).apply(roundOption1).into(imageView);
    }

    /**
     * The model is a drawable resource id. An int can't be null, so the fallback drawable never
     * applies here, but the error drawable still covers an id that fails to load.
     */
    public static void setRoundCornerImage(Context context, int imgurl, ImageView imageView) {
        Glide.with(context).load(imgurl).apply(roundOption).into(imageView);
    }

    public static void setCircleImage(Context context, String imgurl, ImageView imageView) {
        Glide.with(context).load(imgurl).apply(circleOption).into(imageView);
    }

    public static void setHeadImage(Context context, String imgurl, ImageView imageView) {
        Glide.with(context).load(imgurl).apply(headImagecircleOption).into(imageView);
    }

    public static void setHeadImage(Context context, int imgurl, ImageView imageView) {
        Glide.with(context).load(imgurl).apply(headImagecircleOption).into(imageView);
    }

    public static void setCircleImage(Context context, int imgurl, ImageView imageView) {
        Glide.with(context).load(imgurl).apply(circleOption).into(imageView);
    }

    public static void setImage(Context context, int imgurl, ImageView imageView) {
        Glide.with(context).load(imgurl).apply(option).into(imageView);
    }

    //自定义错误图
    public static void setRoundImageWithDefault(Context context, String imgUrl, int defaultId, ImageView imageView) {
        RequestOptions requestOptions = roundCustomerOption.error(defaultId)
                .fallback(defaultId);
        Glide.with(context).load(imgUrl).apply(roundCustomerOption).into(imageView);
    }

    public static void setRoundImageWithDefaultFitCenter(Context context, String imgUrl, int defaultId, ImageView imageView) {
        RequestOptions requestOptions = roundCustomerOptionFitCenter.error(defaultId)
                .fallback(defaultId);
        Glide.with(context).load(imgUrl).apply(roundCustomerOptionFitCenter).into(imageView);
    }

    //首页分类内容的图片
    public static void homeCategoryImage(Context context, String imgurl, ImageView imageView) {
        Glide.with(context).load(imgurl).apply(homeCategoryOption()).into(imageView);
    }

    //首页分类内容的图片
    public static void homeCategory5Image(Context context, String imgurl, ImageView imageView) {
        Glide.with(context).load(imgurl).apply(homeCategory5Option()).into(imageView);
    }

    //默认图
    public static void setDefaultImage(Context context, String imgUrl, ImageView imageView) {
        Glide.with(context).load(imgUrl).apply(roundOption()).into(imageView);
    }

    public static void setRoundCorner8Image(Context context, int img, ImageView imageView) {
        Glide.with(context).load(img).apply(roundOption8).into(imageView);
    }

    public static void setRoundCorner8Image(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(roundOption8).into(imageView);
    }

    public static void setRoundCorner6Image(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(roundOption6).into(imageView);
    }

    public static void setBannerImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(bannerOption).into(imageView);
    }

    public static void setBannerImage1(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(bannerOption1).into(imageView);
    }

    public static void setBannerImage1(Context context, int url, ImageView imageView) {
        Glide.with(context).load(url).apply(bannerOption1).into(imageView);
    }

    public static void setRoundCorner4Image(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(roundOption4).into(imageView);
    }

    //Glide设置Uri的FitCenter
    public static void setFitCenterImageUri10(Context context, Uri uri, ImageView imageView) {
        // The Uri overload reuses roundOptionFitCenter10, so local content gets the same fit and
        // radius as setFitCenterImage10.
        Glide.with(context).load(uri).apply(roundOptionFitCenter10).into(imageView);
    }

    public static void preLoadImage(Context context, String imgurl) {
        // Fetches the image without a target at 120 by 120 pixels and keeps the original
        // downloaded data in the disk cache (DATA), so a later load of the same URL can be decoded
        // from disk instead of the network.
        Glide.with(context)
                .load(imgurl)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .preload(120, 120);
    }

    public static void setRoundCorner6Image1(Context context, String imgurl, ImageView imageView) {
        // Applies no transform or placeholder and sets the same DATA disk cache strategy as
        // preLoadImage, so it can read source data cached there.
        Glide.with(context)
                .load(imgurl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
    }
}
