/*
 * Lists VerticalBean items using the vertical type-2 row layout; convert binds no item fields, so
 * every row shows the layout as defined. The type string is kept in a public field.
 */
package com.netease.nim.yunduo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.entity.VerticalBean;

import java.util.List;

public class SelectType2Adapter extends BaseQuickAdapter<VerticalBean, BaseViewHolder> {

    public  String type;
    public SelectType2Adapter(@Nullable List<VerticalBean> data ,String type) {
        super(R.layout.item_dialog_vertical_type2, data);
        this.type = type;

    }

    @Override
    protected void convert(BaseViewHolder helper, VerticalBean item) {
    }


}
