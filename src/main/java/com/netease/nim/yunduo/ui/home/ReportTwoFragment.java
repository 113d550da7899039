/*
 * Fragment that only supplies the fragment_report_two layout to BaseFragment and adds no view
 * setup or teardown.
 */
package com.netease.nim.yunduo.ui.home;

import android.os.Bundle;
import android.view.View;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;

public class ReportTwoFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_report_two;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void DetoryViewAndThing() {

    }
}
