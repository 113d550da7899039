/*
 * Renders a horizontal nested list of HorizontalBean items in one row of a multi-type list,
 * reporting item type 3. The BenefitHorizontalAdapter is built once from the constructor's list
 * and reattached on each bind. refreshList swaps its data.
 */
package com.netease.nim.yunduo.entity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.BenefitHorizontalAdapter;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

import java.util.List;

public class HorizontalListEntity implements BaseMultiItemEntity {

    @Override
    public int getItemType() {
        return 3;
    }

    /**
     * Keeps the constructor's list; refreshList does not update it.
     */
    public List<HorizontalBean> datas;
    private BenefitHorizontalAdapter adapter;

    public HorizontalListEntity(List<HorizontalBean> datas) {
        this.datas = datas;
        adapter = new BenefitHorizontalAdapter(datas);
    }
    public void refreshList(List<HorizontalBean> datas) {
        adapter.setNewData(datas);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter) {
        RecyclerView recyclerView = holder.getView(R.id.horizontal_list);
        // The layout is horizontal and not reversed. A new layout manager is set on each bind
        // while the adapter instance stays the same, so its data survives rebinding.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(this.adapter);
    }
}
