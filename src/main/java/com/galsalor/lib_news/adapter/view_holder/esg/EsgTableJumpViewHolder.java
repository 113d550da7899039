/*
 * Renders a jump entry from a String item, either as a full-width image or as plain text. A string
 * that contains "http" anywhere is treated as an image URL. Glide first fetches that bitmap only
 * to learn its aspect ratio, the image view is resized to match, and then ImageUtils loads the
 * same URL into it as a rounded banner. Any other non-empty string is shown as text, and the image
 * view is hidden.
 */
package com.galsalor.lib_news.adapter.view_holder.esg;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_news.databinding.ItemEsgTableJumpBinding;

import org.jetbrains.annotations.NotNull;

public class EsgTableJumpViewHolder extends BaseViewHolder<ItemEsgTableJumpBinding> {
    public EsgTableJumpViewHolder(ItemEsgTableJumpBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean bean, int position) {
        // A non-String or empty object changes nothing, so both views keep whatever visibility an
        // earlier bind gave them.
        if (bean.getObject() instanceof String){
            String url = String.valueOf(bean.getObject());
            if (!TextUtils.isEmpty(url)){
                if (url.contains("http")){
                    dataBinding.jumpNameText.setVisibility(View.GONE);
                    dataBinding.ivJump.setVisibility(View.VISIBLE);
                    // The target width is the screen width minus 30dp. It is computed before the
                    // async load so the callback can use it.
                    int screenW = ScreenUtil.getScreenWidth(context)-DensityUtil.dip2px(context,30);
                    Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                            float imageW = resource.getWidth();
                            float imageH = resource.getHeight();
                            float scaleRate = imageW/imageH;
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dataBinding.ivJump.getLayoutParams();
                            params.width = screenW;
                            // The height keeps the bitmap's aspect ratio: a 1000x500 image gives a
                            // ratio of 2, so a target width of 990px yields a height of 495px.
                            params.height = (int) ((float)params.width/scaleRate);
                            dataBinding.ivJump.setLayoutParams(params);
                            ImageUtils.setRoundBannerImage(context,url,dataBinding.ivJump);
                        }
                    });
                }else {
                    dataBinding.jumpNameText.setVisibility(View.VISIBLE);
                    dataBinding.ivJump.setVisibility(View.GONE);
                    dataBinding.jumpNameText.setText(url);
                }
            }
        }
    }
}
