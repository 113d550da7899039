package com.netease.nim.yunduo.ui.report;

import android.content.Context;

/**
 * 代子女/亲属注册: the same form and flow as registering for a spouse; the register type sent is
 * the "intent_report_position" extra (2 child, 3 other relative).
 */
public class ChildRegisetrActivity extends MateRegisetrActivity {

    @Override
    public void doBusiness(Context mContext) {
        super.doBusiness(mContext);
        int position = getIntent().getIntExtra("intent_report_position", 2);
        tvHeadCenter.setText(position == 2 ? "代子女注册" : "代亲属注册");
    }
}
