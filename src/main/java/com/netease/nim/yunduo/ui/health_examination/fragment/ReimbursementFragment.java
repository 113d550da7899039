/*
 * Shows insurance products for one category in a recycler list. A caller passes a category uuid to
 * setcategoryUuid, which starts a presenter request. The presenter answers through
 * resultProductList, which hands the list to the base list fragment. Rows are drawn by
 * InsuranceListAdapter inside the shared base recycler layout, and getData provides no initial
 * items, so the list fills only when results arrive.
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

public class ReimbursementFragment extends BaseListFragment<InsuranceBean> implements InsuranceContract.view_main {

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

        // The presenter's result becomes the base fragment's data here, which is the only way
        // items reach this list.
        setmData(list);
    }
    public void setcategoryUuid(String  categoryUuid){
        // Each call builds a new presenter bound to this fragment, calls onCreate and then
        // requests products for the uuid, passing 10 as the second argument; the answer comes back
        // through resultProductList.
        InsurancePresenter insurancePresenter=new InsurancePresenter(this);
        insurancePresenter.onCreate();
        insurancePresenter.requestProductData(categoryUuid, 10);
    }

    @Override
    public void DetoryViewAndThing() {

    }
}
