/*
 * Shows a titled list of parts. doBusiness attaches a vertical RecyclerView to a
 * ReportUnitAdapter, sets the header title and then fills the adapter with sample rows. Tapping
 * the header's left image closes the screen.
 */
package com.netease.nim.yunduo.ui.report_new;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.report_new.adapter.ReportUnitAdapter;
import com.netease.nim.yunduo.ui.report_new.model.ReportUnitModel;

import java.util.ArrayList;

/**
 * 部件页面
 */
public class ReportUnitActivity extends BaseActivity {

    @BindView(R.id.tv_head_center)
    TextView tvTitle;

    private ReportUnitAdapter adapter;

    @Override
    public void doBusiness(Context mContext) {
        RecyclerView rv = findViewById(R.id.rv_report_unit);

        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before initData runs, because initData passes its list straight
        // to adapter.setModels.
        adapter = new ReportUnitAdapter(this);
        rv.setAdapter(adapter);

        // tvTitle is filled by the view binding, so it must already be bound when doBusiness runs,
        // or this call throws a NullPointerException.
        tvTitle.setText("部件列表");

        initData();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_report_unit;
    }

    @OnClick({R.id.img_head_left})
    public void onViewClick(View view) {
        if (view.getId() == R.id.img_head_left) {
            finish();
        }
    }

    private void initData() {
        // Builds four identical hard-coded rows, which setModels keeps before it refreshes the
        // whole list.
        ArrayList<ReportUnitModel> list = new ArrayList<>();

        list.add(new ReportUnitModel(R.mipmap.ico_default_stor_logo_2, "名称:主机芯片", "价格:￥2999", "说明:", "型号：65T3"));
        list.add(new ReportUnitModel(R.mipmap.ico_default_stor_logo_2, "名称:主机芯片", "价格:￥2999", "说明:", "型号：65T3"));
        list.add(new ReportUnitModel(R.mipmap.ico_default_stor_logo_2, "名称:主机芯片", "价格:￥2999", "说明:", "型号：65T3"));
        list.add(new ReportUnitModel(R.mipmap.ico_default_stor_logo_2, "名称:主机芯片", "价格:￥2999", "说明:", "型号：65T3"));

        adapter.setModels(list);
    }

    @Override
    public void onDestroyView() {

    }
}
