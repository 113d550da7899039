/*
 * Loads an organizer logo as a bitmap with Glide and sizes the image view to a fixed 30dp height,
 * keeping the bitmap's aspect ratio.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galsalor.lib_action.bean.MediaBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrganizeIconBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.DensityUtil;

import org.jetbrains.annotations.NotNull;

public class DetailsOrganizeIconViewHolder extends BaseViewHolder<ItemActionDetailsOrganizeIconBinding> {

    public DetailsOrganizeIconViewHolder(ItemActionDetailsOrganizeIconBinding dataBinding) {
        super(dataBinding);

    }

    @Override
    public void init(Context context, ItemBean itemBean, int viewType) {
        MediaBean mediaBean = null;
        // Any other object type leaves mediaBean null.
        if (itemBean.getObject() instanceof MediaBean) {
            mediaBean = (MediaBean) itemBean.getObject();
        }

        // The view is sized in the callback because the width depends on the loaded bitmap's
        // dimensions.
        Glide.with(context).asBitmap().load(mediaBean.getIcon()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                float bitmapWidth = resource.getWidth();
                float bitmapHeight = resource.getHeight();
                ViewGroup.LayoutParams layoutParams = dataBinding.ivCover.getLayoutParams();
                layoutParams.height = DensityUtil.dip2px(context,30);
                // The bitmap dimensions are floats, so this is floating-point division. Example:
                // at 3x density 30dp is 90px, and a 200x100 bitmap gives (90/100)*200 = 180px
                // wide.
                layoutParams.width = (int) ((DensityUtil.dip2px(context,30)/bitmapHeight)*bitmapWidth);
                dataBinding.ivCover.setLayoutParams(layoutParams);
                dataBinding.ivCover.setImageBitmap(resource);
            }
        });
    }
}
