/*
 * Renders a store's delivery-method row, choosing what to show from the method's value. EXPRESS
 * shows the freight amount or a free-shipping label and hides the pickup block. SELF shows the
 * method label and the first pickup point, if there is one. Item type 5 selects this row's layout.
 */
package com.netease.nim.yunduo.ui.order.entity;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.ui.order.bean.OrderConfirmData;

import java.util.List;

/**
 * Describe: 店铺配送方式
 **/
public class ConfirmGoodDeliver implements BaseMultiItemEntity {

    public OrderConfirmData.Store.ProductInfo.DeliveryMethod deliveryMethod;
    public List<OrderConfirmData.Store.ProductInfo.Self> selfList;
    public String freight;

    public ConfirmGoodDeliver(OrderConfirmData.Store.ProductInfo.DeliveryMethod deliveryMethod, List<OrderConfirmData.Store.ProductInfo.Self> selfList, String freight) {
        this.deliveryMethod = deliveryMethod;
        this.selfList = selfList;
        this.freight = freight;
    }

    @Override
    public void showUI(BaseViewHolder helper, Context mContext, BaseMultiItemQuickAdapter adapter) {
        if ("EXPRESS".equals(deliveryMethod.value)) {
            // freight is parsed as a double, so 0.00 also counts as zero and shows 包邮; text that
            // does not parse throws NumberFormatException.
            if (Double.parseDouble(freight) == 0) {
                helper.setText(R.id.postage, "包邮");
            } else {
                helper.setText(R.id.postage, freight);
            }

            helper.setText(R.id.send_way, deliveryMethod.label);
            helper.getView(R.id.self_layout).setVisibility(View.GONE);
        } else if ("SELF".equals(deliveryMethod.value)) {
            helper.setText(R.id.postage, deliveryMethod.label);
            helper.setText(R.id.send_way, "");

            // Only the first pickup point is shown; an empty list leaves the pickup block's
            // visibility unchanged.
            if (selfList.size() > 0) {
                helper.getView(R.id.self_layout).setVisibility(View.VISIBLE);
                helper.setText(R.id.self_name, selfList.get(0).name);
                helper.setText(R.id.self_address, selfList.get(0).address);
            }
        }
    }

    @Override
    public int getItemType() {
        return 5;
    }
}
