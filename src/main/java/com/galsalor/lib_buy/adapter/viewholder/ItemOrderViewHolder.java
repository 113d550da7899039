package com.galsalor.lib_buy.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.galsalor.lib_buy.bean.ProductPriceBean;
import com.galsalor.lib_buy.databinding.ItemOrderBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;

public class ItemOrderViewHolder extends BaseViewHolder<ItemOrderBinding> {


    public ItemOrderViewHolder(ItemOrderBinding binding) {
        super(binding);
    }

    @Override
    public void init(Context context, ItemBean obj, int pos) {
        ProductPriceBean object = (ProductPriceBean) obj.getObject();
        // Cleared explicitly because recycled views may still be selected from an init1 bind.
        dataBinding.checked.setSelected(false);
        dataBinding.tvPeriodical.setText(object.getPublicationName());
        dataBinding.tvPrice.setText("¥" + object.getRetailPrice());
        // Calling equals on the flag means getFlag must not return null.
        if (object.getFlag().equals("2")) {
            // grey out the first four characters of the name and the price
            SpannableString builder = new SpannableString(object.getPublicationName());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFBDBDBD"));
            // Needs a name at least 4 characters long, otherwise setSpan throws
            // IndexOutOfBoundsException.
            builder.setSpan(colorSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            dataBinding.tvPeriodical.setText(builder);
            // Nothing resets this color for other flags, so a recycled row can stay grey.
            dataBinding.tvPrice.setTextColor(Color.parseColor("#FFBDBDBD"));
        }


    }

    /**
     * Binds the selected row without the flag "2" greying.
     */
    public void init1(Context context, ItemBean obj, int pos) {
        ProductPriceBean object = (ProductPriceBean) obj.getObject();
        dataBinding.checked.setSelected(true);
        dataBinding.tvPeriodical.setText(object.getPublicationName());
        dataBinding.tvPrice.setText("¥" + object.getRetailPrice());

    }

}
