/*
 * A monthly-earnings page whose only contribution to BaseFragment is the layout id returned from
 * getLayoutId, so everything it shows comes from R.layout.fragment_monthearning.
 */
package com.netease.nim.yunduo.ui.work_account.fragment;

import android.os.Bundle;
import android.view.View;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;

public class MonthEarningFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_monthearning;
    }

    @Override
    public void initView(View rootView, Bundle bundle) {

    }

    @Override
    public void DetoryViewAndThing() {

    }
}
