/*
 * Lists cart entries of two kinds, plain goods and set goods, each inflated from its own layout;
 * BaseMultiItemQuickAdapter picks the layout from each entity's item type, and all binding is left
 * to the entity.
 */
package com.netease.nim.yunduo.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.cartentity.BaseCartEntity;

import java.util.List;

public class ShoppingCartAdapter extends BaseMultiItemQuickAdapter<BaseCartEntity, BaseViewHolder> {

    public static final int DEFAULT_GOOD = 0;
    public static final int SET_GOOD = 1;

    public ShoppingCartAdapter(List<BaseCartEntity> data) {
        super(data);
        addItemType(DEFAULT_GOOD, R.layout.item_shopping_cart);
        addItemType(SET_GOOD, R.layout.item_shopping_cart_set);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseCartEntity item) {
        // showUI receives this adapter as well as the holder and context, so binding logic lives
        // in each BaseCartEntity subclass.
        item.showUI(helper, mContext, this);
    }
}
