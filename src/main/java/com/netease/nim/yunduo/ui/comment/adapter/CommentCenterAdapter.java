/*
 * Shows a mixed list of store rows, product rows and dividers, choosing a layout from each
 * entity's item type. Binding is handed to the entity's showUI, which gets the holder, the context
 * and this adapter, so each entity type fills its own layout.
 */
package com.netease.nim.yunduo.ui.comment.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

import java.util.List;

public class CommentCenterAdapter extends BaseMultiItemQuickAdapter<BaseMultiItemEntity, BaseViewHolder> {
    /**
     * These values are registered as item types in the constructor; an entity needs one of them as
     * its type to get one of the three layouts.
     */
    public static int COMMENT_STORE_TYPE = 0;
    public static int COMMENT_GOOD_TYPE = 1;
    public static int COMMENT_DIVIDE_TYPE = 2;

    public CommentCenterAdapter(List<BaseMultiItemEntity> data) {
        super(data);
        addItemType(COMMENT_STORE_TYPE, R.layout.item_comment_store);
        addItemType(COMMENT_GOOD_TYPE, R.layout.item_comment_good);
        addItemType(COMMENT_DIVIDE_TYPE, R.layout.item_comment_divide);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, BaseMultiItemEntity baseMultiItemEntity) {
        baseMultiItemEntity.showUI(viewHolder, mContext, this);
    }

}
