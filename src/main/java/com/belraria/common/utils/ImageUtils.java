/*
 * Loads images into an ImageView with Glide, using a small set of fixed request options. Each
 * public method starts a Glide request bound to the given context, loads a URL string or a
 * resource id, applies one option set and targets the view. Most option sets are static and built
 * once when the class loads. homeCategoryOption builds a fresh set on each call, and
 * setRoundImageWithDefault changes the shared roundCustomerOption before each use.
 */
package com.belraria.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.belraria.common.R;

public class ImageUtils {
    /**
     * Glide shows the placeholder while loading, the error image when the load fails, and the
     * fallback when the model is null; here all three use the same drawable.
     */
    private static final RequestOptions optionsNormal = new RequestOptions()
            .placeholder(R.mipmap.icon_placeholder_one)
            .fallback(R.mipmap.icon_placeholder_one)
            .error(R.mipmap.icon_placeholder_one);
    /**
     * CenterCrop runs before RoundedCorners, so the image is cropped to the view's bounds first
     * and then gets its corners rounded. The 4dp radius is converted to pixels once, when the
     * class loads.
     */
    private static final RequestOptions roundOption = new RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(4f)))
            .placeholder(R.mipmap.icon_placeholder_three)
            .error(R.mipmap.icon_placeholder_three)
            .fallback(R.mipmap.icon_placeholder_three);

    /**
     * Sets only error and fallback drawables, with no placeholder.
     */
    private static final RequestOptions option = new RequestOptions()
            .error(R.mipmap.icon_no_server)
            .fallback(R.mipmap.icon_no_server);

    private static final RequestOptions circleOption = new RequestOptions()
            .circleCrop()
            .error(R.mipmap.icon_placeholder_three)
            .fallback(R.mipmap.icon_placeholder_three);

    private static final RequestOptions headImagecircleOption = new RequestOptions()
            .circleCrop()
            .error(R.mipmap.icon_default_head_male)
            .fallback(R.mipmap.icon_default_head_male);

    /**
     * Has no drawables of its own and a 6dp radius; setRoundImageWithDefault supplies error and
     * fallback at call time.
     */
    private static final RequestOptions roundCustomerOption = new RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(6f)));


    public static void setNormalImage(Context context, String url, ImageView image) {
        Glide.with(context).load(url).apply(optionsNormal).into(image);
    }

    /**
     * Builds a new instance on each call instead of reusing a static one, with one drawable for
     * placeholder, error and fallback.
     */
    private static final RequestOptions homeCategoryOption() {
        return new RequestOptions()
                .placeholder(R.mipmap.icon_placeholder_three)
                .error(R.mipmap.icon_placeholder_three)
                .fallback(R.mipmap.icon_placeholder_three);
    }


    public static void setImage(Context context, String url, ImageView image) {
        Glide.with(context).load(url).apply(option).into(image);
    }

    public static void setRoundCornerImage(Context context, String url, ImageView image) {
        Glide.with(context).load(url)
                .apply(roundOption)
                .into(image);
    }

    /**
     * The resource-id overload runs the drawable through the same transforms and drawables as the
     * URL version.
     */
    public static void setRoundCornerImage(Context context, int resId, ImageView image) {
        Glide.with(context).load(resId)
                .apply(roundOption)
                .into(image);
    }

    public static void setCircleImage(Context context, String url, ImageView image) {
        Glide.with(context).load(url)
                .apply(circleOption)
                .into(image);
    }

    /**
     * Uses the same circle crop as setCircleImage, but falls back to the default head drawable on
     * error or a null url.
     */
    public static void setHeadImage(Context context, String url, ImageView image) {
        Glide.with(context).load(url)
                .apply(headImagecircleOption)
                .into(image);
    }

    public static void setCircleImage(Context context, int resId, ImageView image) {
        Glide.with(context).load(resId)
                .apply(circleOption)
                .into(image);
    }

    public static void setImage(Context context, int resId, ImageView image) {
        Glide.with(context).load(resId)
                .apply(option)
                .into(image);
    }

    public static void setRoundImageWithDefault(Context context, String url, int resId, ImageView image) {
        // RequestOptions setters change the instance they are called on, so the shared static
        // object keeps the resId from the latest call.
        roundCustomerOption.error(resId).fallback(resId);
        Glide.with(context).load(url)
                .apply(roundCustomerOption)
                .into(image);
    }

    public static void homeCategoryImage(Context context, String url, ImageView image) {
        Glide.with(context).load(url)
                .apply(homeCategoryOption())
                .into(image);
    }
}
