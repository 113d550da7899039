/*
 * Renders VerticalBean options as a two-column grid in one row, reporting item type 8. It uses a
 * SelectType2Adapter built once from the beans and the type string.
 */
package com.netease.nim.yunduo.entity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.SelectType2Adapter;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

import java.util.List;

public class SelectTypeEntity2 implements BaseMultiItemEntity {

    @Override
    public int getItemType() {
        return 8;
    }

    private SelectType2Adapter adapter;
    public List<VerticalBean> beans;
    public String type;
    public SelectTypeEntity2(List<VerticalBean> beans,String type) {
        this.beans = beans;
        this.type = type;
        adapter = new SelectType2Adapter(beans,type);
    }
    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter) {
        RecyclerView recyclerView = holder.getView(R.id.horizontal_list);
        // With a span count of 2, items fill left to right, so five beans give three rows with one
        // item in the last row.
        recyclerView.setLayoutManager(new GridLayoutManager(context,2));
        recyclerView.setAdapter(this.adapter);
    }
}
