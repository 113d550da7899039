/*
 * Loads a character picture from a URL into an ImageView with Glide, using one drawable for the
 * loading, failed and null-address states.
 */
package com.galsalor.lib_character.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galsalor.lib_character.R;

public class ImageUtil {


    /**
     * 加载中、加载失败与地址为空时均显示人物占位图
     *
     */
    private  static final RequestOptions characterOption() {
        return new RequestOptions()
                .placeholder(R.mipmap.icon_placeholder_character)
                .error(R.mipmap.icon_placeholder_character)
                .fallback(R.mipmap.icon_placeholder_character);
    }

    public static void setCharacterImage(Context context, String url, ImageView imageView){
        // A new options object is built on every call, and Glide.with(context) ties the request to
        // that context's lifecycle.
        Glide.with(context).load(url).apply(characterOption()).into(imageView);
    }
}
