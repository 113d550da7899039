/*
 * Fills one row of an ESG table from the EsgListBean in the ItemBean: stock code, company name,
 * six category values, score and level, each non-name value turned into text with String.valueOf.
 */
package com.galsalor.lib_news.adapter.view_holder;

import android.content.Context;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_news.bean.EsgListBean;
import com.galsalor.lib_news.databinding.ItemEsgDataBinding;

public class ItemEsgDataViewHolder extends BaseViewHolder<ItemEsgDataBinding> {

    public ItemEsgDataViewHolder(ItemEsgDataBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {
        EsgListBean esgListBean = (EsgListBean) itemBean.getObject();
        // With a null bean the method returns before any setText, so a reused row keeps the texts
        // of its previous bean.
        if (esgListBean == null) {
            return;
        }
        dataBinding.tvCode.setText(esgListBean.getCode());
        dataBinding.tvEnterpriseName.setText(esgListBean.getName());
        // View names and getters pair up as written here, e.g. tvEnergy shows the environmental
        // performance value and tvRisk the accountant value; change both sides together when
        // changing columns.
        dataBinding.tvEnvironment.setText(String.valueOf(esgListBean.getEnvironmental_system()));
        dataBinding.tvEnergy.setText(String.valueOf(esgListBean.getEnvironmental_performance()));
        dataBinding.tvLabor.setText(String.valueOf(esgListBean.getCsr_system()));
        dataBinding.tvProduct.setText(String.valueOf(esgListBean.getCsr_performance()));
        dataBinding.tvBusiness.setText(String.valueOf(esgListBean.getShareholder()));
        dataBinding.tvRisk.setText(String.valueOf(esgListBean.getAccountant()));
        dataBinding.tvScore.setText(String.valueOf(esgListBean.getScore()));
        dataBinding.tvLevel.setText(String.valueOf(esgListBean.getLevel()));
    }
}
