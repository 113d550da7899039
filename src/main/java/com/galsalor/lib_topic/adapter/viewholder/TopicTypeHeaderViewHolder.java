/*
 * Binds the header of a topic detail page: the name, the theme text flattened from HTML, and a
 * cover image stretched to full screen width. The cover's height keeps the picture's own aspect
 * ratio. Glide first fetches the image as a bitmap only to learn its size. Once the container and
 * image view are resized, the picture is loaded into the view through ImageUtils.
 */
package com.galsalor.lib_topic.adapter.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_topic.bean.TopicDetailsBean;
import com.galsalor.lib_topic.databinding.ItemTopicTypeHeaderBinding;

import org.jetbrains.annotations.NotNull;

public class TopicTypeHeaderViewHolder extends BaseViewHolder<ItemTopicTypeHeaderBinding> {
    public TopicTypeHeaderViewHolder(ItemTopicTypeHeaderBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context mContext, ItemBean itemBean, int position) {
        TopicDetailsBean bean = (TopicDetailsBean) itemBean.getObject();
        if (bean == null) return;

        // A null or empty name shows as blank text.
        dataBinding.tvTitle.setText(TextUtils.isEmpty(bean.getName())? "":bean.getName());

        // The theme is parsed to plain text, its newlines are removed, and the result is parsed as
        // HTML again before display.
        String des = Html.fromHtml(bean.getTheme()).toString();
        des = des.replace("\n", "");
        Spanned spanned = Html.fromHtml(des);
        dataBinding.tvTheme.setText(spanned);

        // Captured before the asynchronous load, so the callback uses the screen width from bind
        // time.
        int width = ScreenUtil.getScreenWidth(mContext);
        Glide.with(mContext).asBitmap()
                .load(bean.getVisualImg()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                // For example, a 1200×600 bitmap gives a scale of 2.0, so on a 1080px screen the
                // cover becomes 1080×540.
                float scale = ((float) resource.getWidth()) / resource.getHeight();

                int height = (int) (width/scale);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dataBinding.rlCover.getLayoutParams();
                params.height = height;
                params.width = width;
                dataBinding.rlCover.setLayoutParams(params);

                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) dataBinding.ivCover.getLayoutParams();
                params1.height = height;
                params1.width = width;
                dataBinding.ivCover.setLayoutParams(params1);
                ImageUtils.setNormalImage(mContext, bean.getVisualImg(), dataBinding.ivCover);
            }
        });
    }
}
