/*
 * Binds the organizers section as a vertical list, wrapping each element of the bound list in an
 * ItemBean for ActionOrganizeAdapter.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_action.adapter.ActionOrganizeAdapter;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrganizeBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;

import java.util.List;

public class DetailsOrganizeViewHolder extends BaseViewHolder<ItemActionDetailsOrganizeBinding> {

    public DetailsOrganizeViewHolder(ItemActionDetailsOrganizeBinding dataBinding) {
        super(dataBinding);

    }

    @Override
    public void init(Context context, ItemBean itemBean, int viewType) {
        List organizeBeans = null;
        // Only a List is accepted here; the loop below relies on organizeBeans having been set.
        if (itemBean.getObject() instanceof List) {
            organizeBeans = (List) itemBean.getObject();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvOrganize.setLayoutManager(linearLayoutManager);
        // A fresh adapter on each bind means the entries are rebuilt rather than appended to an
        // earlier set.
        ActionOrganizeAdapter actionOrganizeAdapter = new ActionOrganizeAdapter(context);
        dataBinding.rvOrganize.setAdapter(actionOrganizeAdapter);
        for (int i = 0; i < organizeBeans.size(); i++) {
            ItemBean itemBean1 = new ItemBean<>();
            itemBean1.setObject(organizeBeans.get(i));
            actionOrganizeAdapter.add(itemBean1);
        }
    }
}
