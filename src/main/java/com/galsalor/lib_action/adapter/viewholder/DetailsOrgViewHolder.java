package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;

import com.galsalor.lib_action.databinding.ItemActionDetailsOrgBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.DensityUtil;

/**
 * Shows HTML introduction text with a fixed size applied after the leading characters.
 */
public class DetailsOrgViewHolder extends BaseViewHolder<ItemActionDetailsOrgBinding> {

    public DetailsOrgViewHolder(ItemActionDetailsOrgBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int viewType) {

        Spannable res = (Spannable) Html.fromHtml((String) itemBean.getObject());
        // A 13dp size is set from index 4 to the end, so the first four characters keep the view's
        // size; text of 4 characters or fewer keeps the view's size throughout.
        if (res.length() > 4) {
            res.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(context,13)),4,res.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        dataBinding.tvIntroduction.setText(res);
    }
}
