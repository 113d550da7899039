/*
 * Binds one organizer group: a title plus a list of its entries laid out by MyLayoutManager, with
 * each entry wrapped in an ItemBean for ActionOrganizeIconAdapter.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;

import com.galsalor.lib_action.adapter.ActionOrganizeIconAdapter;
import com.galsalor.lib_action.adapter.layoutmanager.MyLayoutManager;
import com.galsalor.lib_action.bean.OrganizeBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrganize1Binding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;

public class DetailsOrganizeIineViewHolder extends BaseViewHolder<ItemActionDetailsOrganize1Binding> {


    public DetailsOrganizeIineViewHolder(ItemActionDetailsOrganize1Binding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int viewType) {
        OrganizeBean organizeBean = null;
        if (itemBean.getObject() instanceof OrganizeBean) {
            organizeBean = (OrganizeBean) itemBean.getObject();
        }
        // Anything that is not an OrganizeBean leaves the row as it is.
        if (organizeBean == null) {
            return;
        }

        dataBinding.tvTitle.setText(organizeBean.getTitle());

        // A new layout manager and adapter are created on every bind, so a recycled row never
        // keeps the previous group's entries.
        MyLayoutManager myLayoutManager = new MyLayoutManager();
        // Auto-measure lets the list size itself to its content inside the outer list.
        myLayoutManager.setAutoMeasureEnabled(true);
        dataBinding.rvOrganize.setLayoutManager(myLayoutManager);
        ActionOrganizeIconAdapter iineAdapter = new ActionOrganizeIconAdapter(context);
        dataBinding.rvOrganize.setAdapter(iineAdapter);

        for (int i = 0; i < organizeBean.getList().size(); i++) {
            ItemBean itemBean1 = new ItemBean<>();
            itemBean1.setObject(organizeBean.getList().get(i));
            iineAdapter.add(itemBean1);
        }
    }
}
