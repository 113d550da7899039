/*
 * Tints the footer text with the stored "fontColor1" value, using grey as the fallback; the row's
 * object is not read.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;

import com.galsalor.lib_action.databinding.ItemActionDetailsIpcBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.PatternUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;

/**
 * The foot of the event page, in the event's second font colour.
 */
public class DetailsIpcViewHolder extends BaseViewHolder<ItemActionDetailsIpcBinding> {

    public DetailsIpcViewHolder(ItemActionDetailsIpcBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int viewType) {
        String fontColor = SharedPreferencesUtil.getPrefString(context, "fontColor1", "#999999");
        // The colour is parsed only after isColor accepts it, because Color.parseColor throws on
        // text it cannot read.
        if (PatternUtils.isColor(fontColor)) {
            dataBinding.tvIpc.setTextColor(Color.parseColor(fontColor));
        }
    }
}
