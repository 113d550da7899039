/*
 * Gives BaseFragment the fragment_health_mall layout; both its view-setup and teardown hooks are
 * empty.
 */
package com.netease.nim.yunduo.ui.health_mall;

import android.os.Bundle;
import android.view.View;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;

public class HealthMallFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_mall;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void DetoryViewAndThing() {

    }
}
