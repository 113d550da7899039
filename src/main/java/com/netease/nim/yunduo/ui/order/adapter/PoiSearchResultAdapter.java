/*
 * Lists AMap PoiItem search results, one item_loc_poi row each, with the item title as the name
 * and its snippet as the description.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import androidx.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;

import java.util.List;

public class PoiSearchResultAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public PoiSearchResultAdapter(@Nullable List<PoiItem> data) {
        super(R.layout.item_loc_poi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.poi_name, item.getTitle());
        helper.setText(R.id.poi_desc, item.getSnippet());
    }
}
