/*
 * Binds an empty-result row, replacing its hint text with the item's object when that object is a
 * non-empty String.
 */
package com.galsalor.lib_search.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_search.databinding.ItemSearchEmptyBinding;

public class ItemSearchViewHolder extends BaseViewHolder<ItemSearchEmptyBinding> {
    public ItemSearchViewHolder(ItemSearchEmptyBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        // Null, an empty string or a non-String object leaves the text view unchanged.
        if (itemBean.getObject() instanceof String) {
            String hint = (String) itemBean.getObject();
            if (!TextUtils.isEmpty(hint)) {
                dataBinding.tvSearchProdNodataHint.setText(hint);
            }
        }
    }
}
