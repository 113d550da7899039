package com.netease.nim.yunduo.ui.family_doctor;

import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.base.BaseListActivity;

import java.util.List;

public class FamilyDoctorListActivity extends BaseListActivity {
    @Override
    public int bindLayout() {
        return super.bindLayout();
    }

    @Override
    protected void initView() {
        super.initView();

    }

    /**
     * Both overrides return null, so this screen supplies no rows and no adapter of its own.
     */
    @Override
    protected List getData() {
        return null;
    }

    @Override
    protected BaseAdapter getRecycleAdapter() {
        return null;
    }
}
