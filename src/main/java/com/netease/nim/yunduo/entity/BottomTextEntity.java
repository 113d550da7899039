/*
 * Supplies a static list row whose layout needs no data, so showUI binds nothing. It reports item
 * type 4, the same value AmountEntity returns.
 */
package com.netease.nim.yunduo.entity;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

public class BottomTextEntity implements BaseMultiItemEntity {



    @Override
    public int getItemType() {
        return 4;
    }

    public BottomTextEntity() {

    }

    @Override
    public void showUI(BaseViewHolder helper, Context context, BaseMultiItemQuickAdapter adapter) {
    }
}
