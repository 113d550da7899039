/*
 * Binds a section heading, setting the label text and colouring it with the "fontColor"
 * preference, which defaults to white when unset.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;

import com.galsalor.lib_action.databinding.ItemActionDeatilsTitleBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.PatternUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;

public class DetailsTitleViewHolder extends BaseViewHolder<ItemActionDeatilsTitleBinding> {

    public DetailsTitleViewHolder(ItemActionDeatilsTitleBinding dataBinding) {
        super(dataBinding);

    }

    @Override
    public void init(Context context, ItemBean itemBean, int viewType) {
        // The bound object must be a CharSequence, since the cast throws for other types.
        dataBinding.tvLable.setText((CharSequence) itemBean.getObject());
        String textColor = SharedPreferencesUtil.getPrefString(context, "fontColor", "#ffffff");
        String borderColor = SharedPreferencesUtil.getPrefString(context, "borderColor", "#FFF25820");
        // An invalid stored colour leaves the label's existing text colour in place.
        if (PatternUtils.isColor(textColor)) {
            dataBinding.tvLable.setTextColor(Color.parseColor(textColor));
        }

        if (PatternUtils.isColor(borderColor)) {
        }
    }
}
