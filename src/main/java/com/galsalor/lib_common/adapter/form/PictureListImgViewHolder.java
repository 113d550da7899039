/*
 * Shows one picked image from a Uri in a picture list. Taps on its delete icon go to a listener
 * set by the owner, which receives the position given at bind time.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.databinding.ItemPictureImgBinding;
import com.galsalor.lib_common.utils.ImageUtils;

public class PictureListImgViewHolder extends BaseViewHolder<ItemPictureImgBinding> {
    /**
     * Must be set before the delete icon is tapped, since onClick calls it without a null check.
     */
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public PictureListImgViewHolder(ItemPictureImgBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean item, int position) {
        final Uri imgUri = (Uri) item.getObject();
        // A null Uri returns early, leaving the image and the delete handler as the previous bind
        // set them.
        if (imgUri == null) {
            return;
        }
        ImageUtils.setFitCenterImageUri10(context, imgUri, dataBinding.img);
        dataBinding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, PictureListImgViewHolder.class);
                // The position comes from this bind, not from the holder's current adapter
                // position.
                mListener.onItemClick(position);
                MethodInfo.onClickEventEnd();
            }
        });

    }


    public interface OnItemClickListener {
        void onItemClick(int adapterPosition);
    }
}
