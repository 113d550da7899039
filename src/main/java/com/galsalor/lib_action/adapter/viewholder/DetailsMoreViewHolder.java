/*
 * Shows the expand/collapse toggle label with a trailing arrow icon, tinted with the preference
 * colour stored under "fontColor1" when that value is a valid colour.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.databinding.ItemActionDetailsMoreBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.PatternUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;

public class DetailsMoreViewHolder extends BaseViewHolder<ItemActionDetailsMoreBinding> {


    public DetailsMoreViewHolder(ItemActionDetailsMoreBinding dataBinding) {
        super(dataBinding);

    }

    @Override
    public void init(Context context, ItemBean itemBean, int viewType) {
        // The default black is used when no preference is stored; an invalid stored value leaves
        // the text colour and icon tint unchanged.
        String fontColor = SharedPreferencesUtil.getPrefString(context,"fontColor1","#000000");
        if (PatternUtils.isColor(fontColor)){
            dataBinding.tvMore.setTextColor(Color.parseColor(fontColor));
        }
        // String.valueOf turns a null object into the text "null" rather than throwing.
        String str = String.valueOf(itemBean.getObject());
        dataBinding.tvMore.setText(str);
        // Only this exact label gets the up arrow; any other text gets the expand-more arrow.
        if (str.equals("收起")) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_arrow_up_24);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // intrinsic minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            if (PatternUtils.isColor(fontColor)){
                drawable.setTint(Color.parseColor(fontColor));
            }
            dataBinding.tvMore.setCompoundDrawables(null, null, drawable, null);

        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_expand_more_f25820_24dp);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            if (PatternUtils.isColor(fontColor)){
                drawable.setTint(Color.parseColor(fontColor));
            }
            dataBinding.tvMore.setCompoundDrawables(null, null, drawable, null);
        }
    }
}
