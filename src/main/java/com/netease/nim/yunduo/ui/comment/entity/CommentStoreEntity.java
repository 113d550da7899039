/*
 * Store header row of the comment-center list: it writes the store name into the row and loads the
 * store icon from the given order. getItemType returns COMMENT_STORE_TYPE, which the adapter uses
 * to choose this row's layout.
 */
package com.netease.nim.yunduo.ui.comment.entity;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.ui.comment.adapter.CommentCenterAdapter;
import com.netease.nim.yunduo.ui.comment.bean.CommentInCenter;
import com.netease.nim.yunduo.utils.ImageUtils;

public class CommentStoreEntity implements BaseMultiItemEntity {

    private CommentInCenter.CenterComment centerComment;

    /**
     * The order must be non-null, since showUI reads its fields without a check.
     */
    public CommentStoreEntity(CommentInCenter.CenterComment centerComment) {
        this.centerComment = centerComment;
    }

    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter) {
        holder.setText(R.id.comment_order_name, centerComment.storeName);
        ImageUtils.setImage(context, centerComment.storeIcon, (ImageView) holder.getView(R.id.comment_order_logo));
    }

    @Override
    public int getItemType() {
        return CommentCenterAdapter.COMMENT_STORE_TYPE;
    }
}
