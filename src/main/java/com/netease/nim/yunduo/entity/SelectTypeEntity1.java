/*
 * Renders a vertical list of VerticalBean options in one row, reporting item type 7. It uses a
 * SelectType1Adapter built from the beans and the type string. There is no refresh method, so new
 * data means building a new entity.
 */
package com.netease.nim.yunduo.entity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.SelectType1Adapter;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;

import java.util.List;

public class SelectTypeEntity1 implements BaseMultiItemEntity {

    @Override
    public int getItemType() {
        return 7;
    }

    private SelectType1Adapter adapter;
    public List<VerticalBean> beans;
    public String type;
    /**
     * Stored for callers to read; neither showUI nor the adapter construction here uses it.
     */
    public ProductActivityBean.ProductActivity item;
    public SelectTypeEntity1(List<VerticalBean> beans,String type ,ProductActivityBean.ProductActivity item) {
        this.beans = beans;
        this.type = type;
        this.item = item;
        // The adapter is created once here and reused on every bind.
        adapter = new SelectType1Adapter(beans,type);
    }
    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter) {
        RecyclerView recyclerView = holder.getView(R.id.horizontal_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(this.adapter);
    }
}
