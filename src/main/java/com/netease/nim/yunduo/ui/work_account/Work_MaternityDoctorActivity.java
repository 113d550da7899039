/*
 * Shows a work account screen: doBusiness sets the post label to 孕产机构, makes the name field
 * visible and registers this activity as click listener on two views, and onClick turns those
 * clicks into starting the account-switch screen or the earnings screen.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

/**
 * Work account of a maternity institution (孕产机构): the staff card, switching to another account, and the earnings.
 */
public class Work_MaternityDoctorActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int bindLayout() {
        return R.layout.activity_workaccount_maternity;
    }

    @Override
    public void doBusiness(Context mContext) {
        TextView tvName = findViewById(R.id.tv_name);
        TextView tvPost = findViewById(R.id.tv_post);
        tvPost.setText("孕产机构");
        tvName.setVisibility(View.VISIBLE);
        // onClick is registered only on these two views, so each id it receives matches one of its
        // two cases.
        findViewById(R.id.tv_swich_else).setOnClickListener(this);
        findViewById(R.id.rl_earnings).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_swich_else:
                startActivity(new Intent(this, Work_SwitchoverElseActivity.class));
                break;
            case R.id.rl_earnings:
                startActivity(new Intent(this, MeEarningsActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
    }
}
