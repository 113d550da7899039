/*
 * Renders SpecHorizontalBean items in a horizontal nested list within one row and keeps the
 * related ProductActivity alongside. It reports item type 3, the same value HorizontalListEntity
 * returns. The SpecHorizontalAdapter is built once and reattached on each bind, and refreshList
 * swaps its data in place.
 */
package com.netease.nim.yunduo.entity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.SpecHorizontalAdapter;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;

import java.util.List;

public class SpecHorizontalListEntity implements BaseMultiItemEntity {

    @Override
    public int getItemType() {
        return 3;
    }

    /**
     * Remains the constructor's list after refreshList.
     */
    public List<SpecHorizontalBean> datas;
    private SpecHorizontalAdapter adapter;
    /**
     * Carried for other code to read; nothing in this class reads it.
     */
    public ProductActivityBean.ProductActivity item;
    public SpecHorizontalListEntity(List<SpecHorizontalBean> datas,ProductActivityBean.ProductActivity item) {
        this.datas = datas;
        this.item = item;
        adapter = new SpecHorizontalAdapter(datas);
    }
    public void refreshList(List<SpecHorizontalBean> datas) {
        adapter.setNewData(datas);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter) {
        RecyclerView recyclerView = holder.getView(R.id.horizontal_list);
        // A new horizontal layout manager is set on each bind, but the adapter is reused, so
        // refreshed data persists across rebinds.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(this.adapter);
    }
}
