/*
 * Shows each hot city as a row holding only its name, bound into the item_hot_city layout with no
 * click handling of its own.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.bean.City;

import java.util.List;

public class HotCityAdapter extends BaseQuickAdapter<City, BaseViewHolder> {
    public HotCityAdapter(@Nullable List<City> data) {
        super(R.layout.item_hot_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, City item) {
        helper.setText(R.id.name, item.name);
    }
}
