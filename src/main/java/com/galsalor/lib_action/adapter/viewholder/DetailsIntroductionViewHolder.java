/*
 * Renders the row's object as HTML in the introduction text view, tinted with the stored
 * "fontColor" when that value passes isColor, with black as the fallback passed in.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;

import com.galsalor.lib_action.databinding.ItemActionDetailsIntroductionBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.PatternUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;

/**
 * Shows the event's introduction, given as HTML, in the event's font colour.
 */
public class DetailsIntroductionViewHolder extends BaseViewHolder<ItemActionDetailsIntroductionBinding> {

    public DetailsIntroductionViewHolder(ItemActionDetailsIntroductionBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int viewType) {
        String fontColor = SharedPreferencesUtil.getPrefString(context, "fontColor", "#000000");
        if (PatternUtils.isColor(fontColor)) {
            dataBinding.tvIntroduction.setTextColor(Color.parseColor(fontColor));
        }
        Object html = itemBean.getObject();
        // A null object shows empty text instead of passing null to Html.fromHtml; any other
        // object is turned into markup through its toString.
        dataBinding.tvIntroduction.setText(html == null ? "" : Html.fromHtml(html.toString()));
    }
}
