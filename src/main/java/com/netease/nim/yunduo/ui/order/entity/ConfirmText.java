/*
 * Renders one supplementary item row showing the Subjoin's itemName and its itemNum prefixed with
 * X, so 2 reads X2. Item type 4 selects its layout.
 */
package com.netease.nim.yunduo.ui.order.entity;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.ui.order.bean.OrderConfirmData;

/**
 * Describe: 补充项列表
 **/
public class ConfirmText implements BaseMultiItemEntity {
    /**
     * The fields are read on every bind, so later changes to this Subjoin show up on the next
     * bind.
     */
    private OrderConfirmData.Store.ProductInfo.Subjoin subjoin;

    public ConfirmText(OrderConfirmData.Store.ProductInfo.Subjoin subjoin) {
        this.subjoin = subjoin;
    }
    @Override
    public void showUI(BaseViewHolder helper, Context mContext, BaseMultiItemQuickAdapter adapter) {
        helper.setText(R.id.extra_content, subjoin.itemName);
        helper.setText(R.id.extra_count,"X"+subjoin.itemNum);
    }

    @Override
    public int getItemType() {
        return 4;
    }
}
