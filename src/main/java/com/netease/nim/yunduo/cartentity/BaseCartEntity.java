/*
 * Cart list rows implement this so a multi-type adapter can ask each entity to bind its own view
 * holder.
 */
package com.netease.nim.yunduo.cartentity;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface BaseCartEntity extends MultiItemEntity {
    void showUI(BaseViewHolder helper, Context context, BaseMultiItemQuickAdapter adpter);
}
