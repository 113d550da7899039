/*
 * Supplies the health-insurance layout resource to BaseFragment and leaves both the view setup and
 * the teardown hooks empty, so it only shows that layout.
 */
package com.netease.nim.yunduo.ui.hospital_doctor;

import android.os.Bundle;
import android.view.View;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;

public class HospitalDoctorFragment extends BaseFragment {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_insurance;
    }

    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }
}
