/*
 * List item that draws itself into a holder, given the context and its multi-item adapter; the
 * item type comes from MultiItemEntity.
 */
package com.netease.nim.yunduo.base;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface BaseMultiItemEntity extends MultiItemEntity
{
    void showUI(BaseViewHolder holder, Context mContext, BaseMultiItemQuickAdapter basepingtumain2adapter);
}
