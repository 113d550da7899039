/*
 * A list page for one insurance category. The list behaviour comes from BaseListFragment, and
 * InsuranceListAdapter draws each InsuranceBean. Loading starts when setcategoryUuid is called,
 * which HealthInsuranceFragment does right after constructing the page. The presenter's results
 * arrive in resultProductList and are handed to setmData.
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

//  理财保
public class ManagemoneyFragment extends BaseListFragment<InsuranceBean> implements InsuranceContract.view_main {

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
    protected List getData() {
        return null;
    }

    @Override
    public void resultProductList(List<InsuranceBean> product) {
        setmData(product);
    }

    public void setcategoryUuid(String categoryUuid){
        // Each call creates a new presenter with this fragment as its view and passes the uuid and
        // 10 to requestProductData.
        InsurancePresenter insurancePresenter = new InsurancePresenter(this);
        insurancePresenter.onCreate();
        insurancePresenter.requestProductData(categoryUuid,10);
    }

    @Override
    public void DetoryViewAndThing() {

    }
}
