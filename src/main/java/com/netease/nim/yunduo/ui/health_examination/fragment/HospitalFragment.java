/*
 * Lists hospitals in a vertical RecyclerView. initView starts a HospitalDoctorPresenter with this
 * fragment as its view and requests the data. resultHospitalList then builds a
 * ServiceHospitalAdapter from the returned hospital beans and string list and installs it.
 */
package com.netease.nim.yunduo.ui.health_examination.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ServiceHospitalAdapter;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.ui.health_examination.HospitalDoctorBean;
import com.netease.nim.yunduo.ui.health_examination.HospitalDoctorContract;
import com.netease.nim.yunduo.ui.health_examination.HospitalDoctorPresenter;
import com.netease.nim.yunduo.utils.view.SpaceItemDecoration;

import java.util.List;

public class HospitalFragment extends BaseFragment implements HospitalDoctorContract.view_hospital {



    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.vs_load)
    LinearLayout vsLoad;
    @BindView(R.id.vs_nodata)
    LinearLayout vsNodata;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_hospital;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        HospitalDoctorPresenter hospitalDoctorPresenter = new HospitalDoctorPresenter(this);
        hospitalDoctorPresenter.onCreate();
        hospitalDoctorPresenter.requestHospitalDoctorData();
    }


    @Override
    public void resultHospitalList(List<HospitalDoctorBean> doctorBeans,List<String>stringList) {
        // When the bound views are gone, recyclerView is null and the result is dropped instead of
        // causing a NullPointerException below.
        if (recyclerView == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        ServiceHospitalAdapter serviceHospitalAdapter = new ServiceHospitalAdapter(getActivity(),stringList,doctorBeans);
        // Each call adds another SpaceItemDecoration with spacing 30, on top of any added by
        // earlier calls.
        recyclerView.addItemDecoration(new SpaceItemDecoration(30));
        recyclerView.setAdapter(serviceHospitalAdapter);
    }



    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
