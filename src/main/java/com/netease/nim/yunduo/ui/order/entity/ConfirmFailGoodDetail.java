/*
 * Renders one unavailable product row in the order confirmation list from a FailedOrders record: a
 * rounded image, the name, an X-prefixed quantity and a stock reason. Whether the reason appears
 * depends on a shared-preferences value stored under the key detailType. Item type 9 tells the
 * multi-item adapter which layout to use.
 */
package com.netease.nim.yunduo.ui.order.entity;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.ui.order.bean.OrderConfirmData;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.SPUtils;

/**
 * Describe: 无效商品列表（自由选商品详情、无效商品原因
 **/
public class ConfirmFailGoodDetail implements BaseMultiItemEntity {

    private OrderConfirmData.FailedOrders failedOrders;

    public ConfirmFailGoodDetail(OrderConfirmData.FailedOrders failedOrders) {
        this.failedOrders = failedOrders;
    }

    @Override
    public void showUI(BaseViewHolder helper, Context mContext, BaseMultiItemQuickAdapter adapter) {
        ImageView img = helper.getView(R.id.detail_img);
        ImageUtils.setRoundCorner8Image(mContext, failedOrders.productImg, img);

        helper.setText(R.id.detail_name, failedOrders.productName);
        helper.setText(R.id.detail_count, "X" + failedOrders.productNum);
        // When the stored detailType is ed01 the reason badge is hidden; any other value, or none,
        // sets a reason text instead.
        String detailType = SPUtils.getInstance().getString("detailType");
        if (detailType != null && detailType.equals("ed01")) {
            helper.setVisible(R.id.detail_img_msg, false);
        } else {
            // Status 1 shows 无货; every other status, including null, falls through to 已下架.
            if ("1".equals(failedOrders.status)) {
                helper.setText(R.id.detail_img_msg, "无货");
            } else {
                helper.setText(R.id.detail_img_msg, "已下架");
            }
        }
    }

    @Override
    public int getItemType() {
        return 9;
    }
}
