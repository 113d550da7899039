/*
 * Renders the store header row of an order confirmation list, showing the store's name and its
 * icon loaded through ImageUtils. It reads only a Store's storeName and storeIcon and keeps no
 * other state. Item type 1 selects this row's layout.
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

/**
 * Describe: 店铺名称
 **/
public class ConfirmGoodTitle implements BaseMultiItemEntity {

    private OrderConfirmData.Store store;

    public ConfirmGoodTitle(OrderConfirmData.Store store) {
        this.store = store;
    }

    @Override
    public void showUI(BaseViewHolder helper, Context mContext, BaseMultiItemQuickAdapter adapter) {
        helper.setText(R.id.store_name,store.storeName);
        ImageView iconImg = helper.getView(R.id.img_in_title);
        // Unlike the product rows, the icon uses the plain setImage loader rather than the
        // rounded-corner one.
        ImageUtils.setImage(mContext,store.storeIcon,iconImg);

    }

    @Override
    public int getItemType() {
        return 1;
    }
}
