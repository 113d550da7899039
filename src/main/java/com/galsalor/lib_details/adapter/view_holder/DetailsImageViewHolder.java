/*
 * Binds an image item into the video-item layout. Glide loads the bean's image as a bitmap, and
 * once it arrives llVideo is sized to a 16:9 box as wide as the screen minus 30dp. The cover view
 * gets the same image with rounded corners through ImageUtils. A payload that is not a DetailsBean
 * leaves the view untouched.
 */
package com.galsalor.lib_details.adapter.view_holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.databinding.ItemDetailsVideoBinding;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_details.bean.detail.DetailsBean;

import org.jetbrains.annotations.NotNull;

public class DetailsImageViewHolder extends BaseViewHolder<ItemDetailsVideoBinding> {


    public DetailsImageViewHolder(ItemDetailsVideoBinding itemDetailsVideoBinding) {
        super(itemDetailsVideoBinding);
    }

    @Override
    public void init(Context context, ItemBean item, int position) {
        if (item.getObject() instanceof DetailsBean) {
            DetailsBean detailsBean = (DetailsBean) item.getObject();
            if (detailsBean == null) {
                dataBinding.getRoot().setVisibility(View.GONE);
                return;
            } else if (dataBinding.getRoot().getVisibility() == View.GONE) {
                dataBinding.getRoot().setVisibility(View.VISIBLE);
            }

            // The box is sized in the callback, so it changes only after the bitmap has been
            // decoded; SimpleTarget is not tied to a view.
            Glide.with(context).asBitmap().load(detailsBean.getImage()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                    int mScreenWidth = ScreenUtil.getScreenWidth(context);
                    float diff = mScreenWidth - DensityUtil.dip2px(context, 30);
                    int width = resource.getWidth();
                    ViewGroup.LayoutParams layoutParams = dataBinding.llVideo.getLayoutParams();
                    // E.g. a 1080px screen at density 3 gives 1080 - 90 = 990px wide and 990 * 9 /
                    // 16 = 556px high after integer division.
                    layoutParams.width = (int) diff;
                    layoutParams.height = layoutParams.width * 9 / 16;
                    dataBinding.llVideo.setLayoutParams(layoutParams);
                }
            });
            // The cover is loaded in a separate request from the sizing load above.
            ImageUtils.setRoundCornerImage1(context, detailsBean.getImage(), dataBinding.ivCover);
        }

    }
}
