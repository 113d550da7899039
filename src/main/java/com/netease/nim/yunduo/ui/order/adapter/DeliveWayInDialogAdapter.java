/*
 * Renders invoice type options as pill-style labels. The selected option gets the highlighted
 * background with white text, and the others a gray bordered background with dark text.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.bean.InvoiceInfo;

import java.util.List;

/**
 * @Description: 配送方式
 */
public class DeliveWayInDialogAdapter extends BaseQuickAdapter<InvoiceInfo.InvoiceTypes, BaseViewHolder> {
    public DeliveWayInDialogAdapter(@Nullable List<InvoiceInfo.InvoiceTypes> data) {
        super(R.layout.item_pay_mode, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceInfo.InvoiceTypes item) {
        TextView name = helper.getView(R.id.pay_mode_name);
        // Selection is read only from item.isSelect. No click is handled here, so the flag must be
        // changed and the list refreshed from outside.
        if (item.isSelect) {
            name.setBackgroundResource(R.drawable.bg_address_tag);
            name.setTextColor(Color.WHITE);
        } else {
            name.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
            name.setTextColor(Color.parseColor("#1E1C27"));
        }
        name.setText(item.label);
    }
}
