/*
 * Renders a vertical nested list of VerticalBean items inside one row of a multi-type list,
 * reporting item type 5. The inner BenefitVerticalAdapter is created once in the constructor and
 * attached to the row's RecyclerView on every bind.
 */
package com.netease.nim.yunduo.entity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.BenefitVerticalAdapter;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

import java.util.List;

public class BenefitVerticalEntity implements BaseMultiItemEntity {

    @Override
    public int getItemType() {
        return 5;
    }

    private BenefitVerticalAdapter adapter;
    /**
     * Keeps the list given to the constructor. refreshList hands new data to the adapter without
     * updating this field.
     */
    public List<VerticalBean> datas;

    public BenefitVerticalEntity(List<VerticalBean> datas) {
        this.datas = datas;
        adapter = new BenefitVerticalAdapter(datas);
    }
    public void refreshList(List<VerticalBean> datas) {
        // setNewData replaces the adapter's data, and notifyDataSetChanged redraws the rows.
        adapter.setNewData(datas);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter) {
        // this.adapter is the inner adapter field, while the adapter parameter is the outer list's
        // adapter. A fresh vertical layout manager is set on each bind.
        RecyclerView recyclerView = holder.getView(R.id.horizontal_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(this.adapter);
    }
}
