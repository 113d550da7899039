/*
 * Renders a specification dialog as a list of BaseMultiItemEntity rows, each of which binds its
 * own views. The constructor registers each of the fifteen type ids, 0 to 14, once with a row
 * layout. The quick adapter base inflates the layout registered for an item's type. convert only
 * forwards the holder, the context and this adapter to the item's showUI, so this adapter adds no
 * binding logic of its own.
 */
package com.netease.nim.yunduo.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

import java.util.List;

public class ProductSpecDialogAdapter extends BaseMultiItemQuickAdapter<BaseMultiItemEntity, BaseViewHolder> {

    // 商品信息
    public static final int GOOD_INFO_TYPE = 0;

    // 文本
    public static final int TEXT_TYPE = 1;

    // 标题
    public static final int TITLE_TYPE = 2;

    // 规格描述
    public static final int SPEC_HORIZONTAL_TYPE = 3;

    // 数量
    public static final int AMOUNT_TYPE = 4;

    // 小标题
    public static final int SUBTITLE_TYPE = 5;

    // 标题小标题
    public static final int TITLE_SUBTITLE_TYPE = 6;

    // 规格选择
    public static final int SELECT_TYPE1 = 7;

    // 规格选择
    public static final int SELECT_TYPE2 = 8;

    // 规格选择
    public static final int GRID_TYPE1 = 9;

    // 规格选择
    public static final int GRID_TYPE2 = 10;

    // 小标题2
    public static final int SUBTITLE2_TYPE = 11;

    // 底部按钮
    public static final int BOTTOM_BUTTON1_TYPE = 12;

    // 底部按钮
    public static final int BOTTOM_BUTTON2_TYPE = 13;
    
    // 商品标签
    public static final int PRODUCT_TAGS_TYPE = 14;


    public ProductSpecDialogAdapter(List<BaseMultiItemEntity> data) {
        super(data);

        addItemType(GOOD_INFO_TYPE, R.layout.item_spec_goood_info);
        addItemType(TEXT_TYPE, R.layout.item_dialog_spectext);
        addItemType(TITLE_TYPE, R.layout.item_dialog_bigtitle);
        // Five types share item_dialog_horizontal_list: the spec horizontal type, both select
        // types and both grid types. Only their type ids tell them apart here.
        addItemType(SPEC_HORIZONTAL_TYPE, R.layout.item_dialog_horizontal_list);
        addItemType(AMOUNT_TYPE, R.layout.item_dialog_amount);
        addItemType(SUBTITLE_TYPE, R.layout.item_dialog_subtitle);
        addItemType(SUBTITLE2_TYPE, R.layout.item_dialog_subtitle2);
        addItemType(SELECT_TYPE1, R.layout.item_dialog_horizontal_list);
        addItemType(SELECT_TYPE2, R.layout.item_dialog_horizontal_list);
        addItemType(GRID_TYPE1, R.layout.item_dialog_horizontal_list);
        addItemType(GRID_TYPE2, R.layout.item_dialog_horizontal_list);
        addItemType(TITLE_SUBTITLE_TYPE, R.layout.item_dialog_title_subtitle);
        addItemType(BOTTOM_BUTTON1_TYPE, R.layout.item_dialog_bottom_button);
        addItemType(BOTTOM_BUTTON2_TYPE, R.layout.item_dialog_bottom_button2);
        addItemType(PRODUCT_TAGS_TYPE, R.layout.item_dialog_tags_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseMultiItemEntity item) {
        // The adapter itself is passed along with the context so that an entity's showUI can use
        // both.
        item.showUI(helper, mContext, ProductSpecDialogAdapter.this);
    }
}
