/*
 * Builds a multi-type dialog list in which each BaseMultiItemEntity draws its own row. The
 * constructor maps each of the five type ids to a row layout, and the quick adapter base picks the
 * layout from the item's type. convert then forwards the holder, the context and this adapter to
 * the item's showUI.
 */
package com.netease.nim.yunduo.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

import java.util.List;

public class ProductDetailDialogAdapter extends BaseMultiItemQuickAdapter<BaseMultiItemEntity, BaseViewHolder> {

    // 文本
    public static final int TEXT_TYPE = 1;

    // 标题
    public static final int TITLE_TYPE = 2;

    // 横向列表
    public static final int HORIZONTAL_LIST_TYPE = 3;

    // 底部文字
    public static final int BOTTOM_TEXT_TYPE = 4;

    // 竖向列表
    public static final int VERTICAL_LIST_TYPE = 5;

    public ProductDetailDialogAdapter(List<BaseMultiItemEntity> data) {
        super(data);

        addItemType(TEXT_TYPE, R.layout.item_dialog_text);
        addItemType(TITLE_TYPE, R.layout.item_dialog_title);
        addItemType(HORIZONTAL_LIST_TYPE, R.layout.item_dialog_horizontal_list);
        // Vertical and horizontal list rows share one layout, and only their type ids differ in
        // this adapter.
        addItemType(VERTICAL_LIST_TYPE, R.layout.item_dialog_horizontal_list);
        addItemType(BOTTOM_TEXT_TYPE, R.layout.item_dialog_bottom_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseMultiItemEntity item) {
        item.showUI(helper, mContext, this);
    }
}
