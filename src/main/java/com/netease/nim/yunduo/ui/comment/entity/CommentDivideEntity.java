/*
 * List row entity for a divider: it reports COMMENT_DIVIDE_TYPE so the adapter picks the divider
 * layout, and it binds no data.
 */
package com.netease.nim.yunduo.ui.comment.entity;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.ui.comment.adapter.CommentCenterAdapter;

public class CommentDivideEntity implements BaseMultiItemEntity {

    /**
     * Left empty because the row has no fields to show.
     */
    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter) {

    }

    @Override
    public int getItemType() {
        return CommentCenterAdapter.COMMENT_DIVIDE_TYPE;
    }
}
