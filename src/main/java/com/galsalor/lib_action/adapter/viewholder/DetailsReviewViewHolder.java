/*
 * Binds a review card: a cover image and a name, coloured with the "fontColor" preference when it
 * is valid.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;

import com.galsalor.lib_action.bean.ReViewBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsReviewBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.PatternUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;

public class DetailsReviewViewHolder extends BaseViewHolder<ItemActionDetailsReviewBinding> {

    public DetailsReviewViewHolder(ItemActionDetailsReviewBinding dataBinding) {
        super(dataBinding);

    }

    @Override
    public void init(Context context, ItemBean itemBean, int viewType) {
        ReViewBean reViewBean = null;
        if (itemBean.getObject() instanceof ReViewBean) {
            reViewBean = (ReViewBean) itemBean.getObject();
        }
        // A bound object of any other type returns early and leaves the card unchanged.
        if (reViewBean==null){
            return;
        }
        ImageUtils.setNormalImage(context,reViewBean.getVisualImg(),dataBinding.ivCover);

        dataBinding.tvTitle.setText(reViewBean.getName());
        // The default here is white, unlike the black default used for the same key in the meeting
        // row.
        String color = SharedPreferencesUtil.getPrefString(context, "fontColor", "#ffffff");
       if ( PatternUtils.isColor(color)){
            dataBinding.tvTitle.setTextColor(Color.parseColor(color));
        }
    }
}
