/*
 * Renders a vertical list of ProductTagsBean items inside one row, reporting item type 14. The
 * ClickResponse given to the constructor is passed straight into ProductTagsOneAdapter, so tag
 * taps reach the caller through that adapter. refreshList swaps the adapter's data without
 * rebuilding the adapter.
 */
package com.netease.nim.yunduo.entity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ProductTagsOneAdapter;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.factory.ClickResponse;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;

import java.util.List;

public class ProductTagsEntity implements BaseMultiItemEntity {

    @Override
    public int getItemType() {
        return 14;
    }

    private ProductTagsOneAdapter adapter;
    /**
     * Stays as the constructor's list after refreshList.
     */
    public List<ProductTagsBean> datas;

    public ProductTagsEntity(ClickResponse clickResponse ,List<ProductTagsBean> datas) {
        this.datas = datas;
        adapter = new ProductTagsOneAdapter(clickResponse,datas);
    }
    public void refreshList(List<ProductTagsBean> datas) {
        adapter.setNewData(datas);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter) {
        RecyclerView recyclerView = holder.getView(R.id.horizontal_list);
        // A LinearLayoutManager built with only a context lays items out vertically and in order.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this.adapter);
    }
}
