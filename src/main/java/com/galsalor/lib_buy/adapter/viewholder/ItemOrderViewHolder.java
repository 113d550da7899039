package com.galsalor.lib_buy.adapter.viewholder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.galsalor.lib_buy.bean.ProductPriceBean;
import com.galsalor.lib_buy.databinding.ItemOrderBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;

public class ItemOrderViewHolder extends BaseViewHolder<ItemOrderBinding> {


    private final ColorStateList defaultPriceColors;

    public ItemOrderViewHolder(ItemOrderBinding binding) {
        super(binding);
        defaultPriceColors = binding.tvPrice.getTextColors();
    }

    @Override
    public void init(Context context, ItemBean obj, int pos) {
        ProductPriceBean object = (ProductPriceBean) obj.getObject();
        // Cleared explicitly because recycled views may still be selected from an initSelected bind.
        dataBinding.checked.setSelected(false);
        dataBinding.tvPeriodical.setText(object.getPublicationName());
        dataBinding.tvPrice.setText("¥" + object.getRetailPrice());
        dataBinding.tvPrice.setTextColor(defaultPriceColors);
        // Calling equals on the flag means getFlag must not return null.
        if (object.getFlag().equals("2")) {
            // grey out the first four characters of the name and the price
            SpannableString builder = new SpannableString(object.getPublicationName());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFBDBDBD"));
            // Names shorter than 4 characters are greyed entirely.
            builder.setSpan(colorSpan, 0, Math.min(4, builder.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            dataBinding.tvPeriodical.setText(builder);
            // The default color is restored at the start of each bind.
            dataBinding.tvPrice.setTextColor(Color.parseColor("#FFBDBDBD"));
        }


    }

    /**
     * Binds the selected row without the flag "2" greying.
     */
    public void initSelected(Context context, ItemBean obj, int pos) {
        ProductPriceBean object = (ProductPriceBean) obj.getObject();
        dataBinding.checked.setSelected(true);
        dataBinding.tvPeriodical.setText(object.getPublicationName());
        dataBinding.tvPrice.setText("¥" + object.getRetailPrice());
        dataBinding.tvPrice.setTextColor(defaultPriceColors);

    }

}
