/*
 * Shows doctor data, together with a list of hospital strings, in a vertical list. initView starts
 * a presenter request as soon as the view is set up. The presenter replies through
 * resultDoctorList, which builds a fresh adapter from both lists. DoctorFragment_ViewBinding fills
 * in the recycler view and the two layout panels.
 */
package com.netease.nim.yunduo.ui.health_examination.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ServiceDoctorAdapter;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.ui.health_examination.HospitalDoctorBean;
import com.netease.nim.yunduo.ui.health_examination.HospitalDoctorContract;
import com.netease.nim.yunduo.ui.health_examination.HospitalDoctorPresenter;

import java.util.List;

//名医（服务）fragment


public class DoctorFragment extends BaseFragment implements HospitalDoctorContract.view_doctor {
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
        return R.layout.fragment_health_doctor;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        HospitalDoctorPresenter presenter =new HospitalDoctorPresenter(this);
        presenter.onCreate();
        presenter.requestHospitalDoctorData();
    }

    @Override
    public void resultDoctorList(List<HospitalDoctorBean> doctors, List<String> hosps) {
        // The reply can arrive after unbind has set recyclerView to null, so returning here avoids
        // touching a view that is gone.
        if (recyclerView == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        // Each reply builds a new adapter and layout manager, replacing whatever was shown before.
        ServiceDoctorAdapter adapter = new ServiceDoctorAdapter(getActivity(),hosps,doctors);
        recyclerView.setAdapter(adapter);
    }

}
