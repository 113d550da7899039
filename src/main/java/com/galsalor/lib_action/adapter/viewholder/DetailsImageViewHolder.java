/*
 * Loads the row's object as the cover image, treating null as an empty URL.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;

import com.galsalor.lib_action.databinding.ItemActionDetailsImageBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;

/**
 * Shows the event's head picture, whose URL the row holds once the details have loaded.
 */
public class DetailsImageViewHolder extends BaseViewHolder<ItemActionDetailsImageBinding> {

    public DetailsImageViewHolder(ItemActionDetailsImageBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int viewType) {
        Object url = itemBean.getObject();
        // toString lets any object type be passed; null becomes "" instead of failing on toString.
        ImageUtils.setNormalImage(context, url == null ? "" : url.toString(), dataBinding.ivCover);
    }
}
