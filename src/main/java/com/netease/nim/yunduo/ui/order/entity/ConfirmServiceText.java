/*
 * Renders one service entry under a product as a single text line taken from the ServerItem's
 * name; item type 3 selects its layout.
 */
package com.netease.nim.yunduo.ui.order.entity;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.ui.order.bean.OrderConfirmData;

/**
 * Describe: 服务列表
 **/
public class ConfirmServiceText implements BaseMultiItemEntity {

    private OrderConfirmData.Store.ProductInfo.Product.ServerItem serverItem;

    public ConfirmServiceText(OrderConfirmData.Store.ProductInfo.Product.ServerItem serverItem) {
        this.serverItem = serverItem;
    }

    @Override
    public void showUI(BaseViewHolder helper, Context mContext, BaseMultiItemQuickAdapter adapter) {
        // Only the name is shown; a null serverItem given at construction fails here at bind time,
        // not when the row is built.
        helper.setText(R.id.service_content, serverItem.name);
    }

    @Override
    public int getItemType() {
        return 3;
    }
}
