/*
 * Shows an installation scheduling screen. Three day labels act as a single-choice group, and a
 * list shows fixed time slots with prices. doBusiness sets up the header and the list, simulates a
 * tap on the today label so that it starts selected, and then loads the slots into the adapter.
 * Tapping a day label only changes which label is selected; the slot list is not reloaded.
 */
package com.netease.nim.yunduo.ui.call_engineer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.call_engineer.adapter.EngineerInstallAdapter;
import com.netease.nim.yunduo.ui.call_engineer.model.EngineerInstallModel;
import com.netease.nim.yunduo.ui.report_new.DevelopActivity;

import java.util.ArrayList;

/** 安装调试界面 */
public class EngineerInstallActivity extends BaseActivity {

    @BindView(R.id.img_head_left)
    ImageView leftImg;
    @BindView(R.id.tv_head_center)
    TextView tvTitle;
    @BindView(R.id.tv_engineer_install_today)TextView tvToday;
    @BindView(R.id.tv_engineer_install_tomorrow)TextView tvTomorrow;
    @BindView(R.id.tv_engineer_install_after_tomorrow)TextView tvAfterTomorrow;
    @BindView(R.id.rv_install) RecyclerView recyclerView;
    /**
     * Set in doBusiness before initData runs, since initData writes to it.
     */
    private EngineerInstallAdapter adapter;
    @Override
    public int bindLayout() {
        return R.layout.activity_engineer_install;
    }

    @Override
    public void doBusiness(Context mContext) {
        leftImg.setVisibility(View.VISIBLE);
        tvTitle.setText("安装调试");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Turns off nested scrolling on the list, so it does not pass nested scroll events to a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        adapter=new EngineerInstallAdapter(this);
        recyclerView.setAdapter(adapter);
        // performClick runs the click listener attached to tvToday, which goes through onViewClick
        // into resetLabelStatus; this leaves today selected and the other two labels not. It only
        // has this effect if the listeners are already attached.
        tvToday.performClick();
        initData();
    }

    private void initData(){
        ArrayList<EngineerInstallModel> models=new ArrayList<>();
        // Each slot holds a label, a price string and an empty third value; the first entry has no
        // time constraint and a price of "90".
        models.add(new EngineerInstallModel("无特别要求","90",""));
        models.add(new EngineerInstallModel("03月15日（周五）上午 10:00~12:00","110",""));
        models.add(new EngineerInstallModel("03月15日（周五）下午 14:00~16:00","100",""));
        models.add(new EngineerInstallModel("03月15日（周五）下午 16:00~18:00","120",""));
        models.add(new EngineerInstallModel("03月15日（周五）晚上 18:00~20:00","120",""));
        models.add(new EngineerInstallModel("03月15日（周五）晚上 20:00~21:00","120",""));
        adapter.setModels(models);
    }

    @OnClick({R.id.img_head_left,R.id.view_address,
            R.id.tv_engineer_install_today,
            R.id.tv_engineer_install_tomorrow,
            R.id.tv_engineer_install_after_tomorrow})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.img_head_left:
                finish();
                break;
            case R.id.view_address:
                ActivityUtils.startActivity(DevelopActivity.class);
                break;
            case R.id.tv_engineer_install_today:
            case R.id.tv_engineer_install_tomorrow:
            case R.id.tv_engineer_install_after_tomorrow:
                resetLabelStatus(view.getId());
                break;
        }
    }

    /**
     * Selects only the label whose id matches viewId and deselects the others. For example,
     * passing tvTomorrow's id leaves only tvTomorrow selected, and an id that matches none of them
     * deselects all three.
     */
    private void resetLabelStatus(int viewId){
        tvToday.setSelected(tvToday.getId()==viewId);
        tvTomorrow.setSelected(tvTomorrow.getId()==viewId);
        tvAfterTomorrow.setSelected(tvAfterTomorrow.getId()==viewId);
    }

    @Override
    public void onDestroyView() {

    }
}
