/*
 * An activity whose layout hook returns 0 and whose business and teardown hooks have empty bodies.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;

import com.netease.nim.yunduo.base.BaseActivity;

public class EverydayTopActivity extends BaseActivity {
    @Override
    public int bindLayout() {
        return 0;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onDestroyView() {

    }
}
