/*
 * Shows the event's QR image, loaded through ImageUtils from the bound object's string form.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;

import com.galsalor.lib_action.databinding.ItemActionDetailsQrBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;

public class DetailsQrViewHolder extends BaseViewHolder<ItemActionDetailsQrBinding> {

    public DetailsQrViewHolder(ItemActionDetailsQrBinding dataBinding) {
        super(dataBinding);

    }

    @Override
    public void init(Context context, ItemBean itemBean, int viewType) {
        // A null object skips loading, and the image view is left unchanged.
        if (itemBean.getObject() != null) {
            ImageUtils.setNormalImage(context,itemBean.getObject().toString(),dataBinding.imageActionQr);
        }

    }
}
