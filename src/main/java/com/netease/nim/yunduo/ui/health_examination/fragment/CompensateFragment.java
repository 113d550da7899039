/*
 * Shows insurance products inside the base list fragment's shared recycler layout. A caller passes
 * a category id to setcategoryUuid, which starts a presenter request for that category. The
 * presenter answers through resultProductList, which hands the products to the base class for
 * display in an InsuranceListAdapter.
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

public class CompensateFragment extends BaseListFragment<InsuranceBean> implements InsuranceContract.view_main {


    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    protected List getData() {
        return null;
    }


    @Override
    protected BaseAdapter getRecycleAdapter() {
        return new InsuranceListAdapter(getContext());
    }


    @Override
    public int getLayoutId() {
        return R.layout.include_base_recycleview;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
    }

    @Override
    public void resultProductList(List<InsuranceBean> products) {

        setmData(products);
    }


    /**
     * Builds a new presenter on every call, so each call issues its own request. The value 10 is
     * passed to requestProductData along with the category id.
     */
    public void setcategoryUuid(String categoryUuid){
        InsurancePresenter presenter = new InsurancePresenter(this);
        presenter.onCreate();
        presenter.requestProductData(categoryUuid, 10);
    }


}
