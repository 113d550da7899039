/*
 * Shows a store's summary row, with an item count and a total amount both fixed at construction;
 * item type 8 selects its layout.
 */
package com.netease.nim.yunduo.ui.order.entity;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

/**
 * Describe: 店铺总计
 **/
public class ConfirmGoodTotal implements BaseMultiItemEntity {

    private int size;
    private double totalAmount;

    public ConfirmGoodTotal(int size, double totalAmount) {
        this.size = size;
        this.totalAmount = totalAmount;
    }

    @Override
    public void showUI(BaseViewHolder helper, Context mContext, BaseMultiItemQuickAdapter adapter) {
        // %.2f rounds to two decimals, so 12.5 shows as ¥12.50; String.format uses the default
        // locale, whose decimal separator may not be a dot.
        helper.setText(R.id.total_amount, "¥" + String.format("%.2f", totalAmount));
        helper.setText(R.id.total_count, String.valueOf(size));
    }

    @Override
    public int getItemType() {
        return 8;
    }
}
