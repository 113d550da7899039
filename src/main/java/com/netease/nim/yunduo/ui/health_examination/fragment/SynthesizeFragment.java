/*
 * Lists insurance products for a category chosen by the caller, drawn by InsuranceListAdapter in
 * the shared base recycler layout. setcategoryUuid starts a presenter request, and the presenter's
 * reply reaches resultProductList, which passes the list to the base fragment. getData supplies
 * nothing up front, so the list stays empty until that reply arrives.
 */
package com.netease.nim.yunduo.ui.health_examination.fragment;

import android.os.Bundle;
import android.view.View;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.InsuranceListAdapter;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.base.BaseListFragment;
import com.netease.nim.yunduo.ui.health_insurance.InsuranceBean;
import com.netease.nim.yunduo.ui.health_insurance.InsuranceContract;
import com.netease.nim.yunduo.ui.health_insurance.InsurancePresenter;

import java.util.List;

public class SynthesizeFragment extends BaseListFragment<InsuranceBean> implements InsuranceContract.view_main {



    @Override
    protected BaseAdapter getRecycleAdapter() {
        return new InsuranceListAdapter(getContext());
    }

    @Override
    protected List getData() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_base_recycleview;
    }

    @Override
    public void initView(View inflate, Bundle savedInstanceState) {
        super.initView(inflate, savedInstanceState);
    }

    @Override
    public void resultProductList(List<InsuranceBean> list) {
        // This is the single entry point for items; whatever list the presenter delivers replaces
        // the fragment's data.
        setmData(list);
    }

    public void setcategoryUuid(String  categoryUuid){
        // A new presenter is created and started with onCreate on every call, before the product
        // request for this category is sent with 10 as its second argument.
        InsurancePresenter insurancePresenter=new InsurancePresenter(this);
        insurancePresenter.onCreate();
        insurancePresenter.requestProductData(categoryUuid, 10);
    }

    @Override
    public void DetoryViewAndThing() {

    }
}
