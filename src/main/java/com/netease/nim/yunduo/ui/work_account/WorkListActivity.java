/*
 * An activity that inflates activity_userwork_list and does nothing in doBusiness or
 * onDestroyView.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

public class WorkListActivity extends BaseActivity {
    @Override
    public int bindLayout() {
        return R.layout.activity_userwork_list;
    }

    @Override
    public void doBusiness(Context context) {

    }

    @Override
    public void onDestroyView() {

    }
}
