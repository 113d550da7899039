/*
 * Shows medicines with their categories in a vertical list. initView creates a mall presenter and
 * asks it for the data. The presenter replies through resultMedicine, which packs the medicines
 * and category names into a DrugBean and gives it to a new DrugAdapter. DrugFragment_ViewBinding
 * fills in the view fields.
 */
package com.netease.nim.yunduo.ui.health_examination.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.DrugAdapter;
import com.netease.nim.yunduo.author.bean.DrugBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.ui.health_mall.HeathMallContract;
import com.netease.nim.yunduo.ui.health_mall.HeathMallPresenter;
import com.netease.nim.yunduo.ui.health_mall.MedicineBean;

import java.util.List;

//购药单独page（商城）

public class DrugFragment extends BaseFragment implements HeathMallContract.view_search {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.vs_load)
    LinearLayout vsLoad;
    @BindView(R.id.vs_nodata)
    LinearLayout vsNodata;

    @Override
    public void DetoryViewAndThing() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_drug;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        HeathMallPresenter presenter = new HeathMallPresenter(this);
        presenter.onCreate();
        presenter.requestYao();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }




    @Override
    public void resultMedicine(List<MedicineBean> medicines, List<String> categorys) {
        // unbind in DrugFragment_ViewBinding sets recyclerView to null, so a reply that lands
        // after the view is released stops here.
        if (recyclerView == null) {
            return;
        }
        // Each reply builds a new bean, layout manager and adapter, replacing whatever list was
        // shown.
        DrugBean bean = new DrugBean(medicines,categorys);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        DrugAdapter adapter = new DrugAdapter(getActivity(),bean);
        recyclerView.setAdapter(adapter);

    }
}
