/*
 * Shows the detail screen for one engineer. doBusiness sets up the header bar and a vertical list,
 * then fills the list with three fixed warranty-card entries through the adapter. It relies on the
 * bound view fields already being non-null. Tapping the back arrow closes the screen, and three
 * other targets open the history, introduction and install screens. Every other bound tap,
 * including the complaint label, opens DevelopActivity.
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
import com.netease.nim.yunduo.ui.call_engineer.adapter.EngineerGuaranteeAdapter;
import com.netease.nim.yunduo.ui.call_engineer.model.EngineerGuaranteeModel;
import com.netease.nim.yunduo.ui.report_new.DevelopActivity;

import java.util.ArrayList;

/** 服务工程师详情 */
public class EngineerDetailActivity extends BaseActivity {

    @BindView(R.id.tv_head_center)
    TextView tvTitle;
    @BindView(R.id.tv_head_right)
    TextView tvRight;
    @BindView(R.id.img_head_left)
    View leftImg;
    @BindView(R.id.iv_engineer_detail_header)
    ImageView ivEngineerHeader;
    @BindView(R.id.tv_engineer_detail_name)
    TextView tvEngineerName;
    @BindView(R.id.tv_engineer_detail_level)
    TextView tvEngineerLevel;
    @BindView(R.id.tv_engineer_detail_status)
    TextView tvEngineerStatus;
    @BindView(R.id.rv_engineer_detail)
    RecyclerView recyclerView;

    /**
     * Created in doBusiness and usable only after that; initData writes to it, so initData must
     * run after the adapter is created.
     */
    private EngineerGuaranteeAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_engineer_detail;
    }

    @Override
    public void doBusiness(Context mContext) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EngineerGuaranteeAdapter(this);
        recyclerView.setAdapter(adapter);
        // Turns off nested scrolling on the list, so it does not pass nested scroll events to a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        tvTitle.setText("服务工程师");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("投诉");
        leftImg.setVisibility(View.VISIBLE);
        // Must stay after setAdapter above, because initData passes the models to adapter.
        initData();
    }

    @OnClick({R.id.img_head_left/*返回*/,
            R.id.tv_head_right/*投诉*/,
            R.id.tv_engineer_detail_history/*服务记录*/,
            R.id.view_engineer_detail_detail/*介绍*/,
            R.id.view_engineer_detail_debug/*安装调试*/,
            R.id.view_engineer_detail_check,
            R.id.view_engineer_detail_ask})
    public void onViewClick(View view){
        // Ids without their own case fall to default, so tv_head_right, view_engineer_detail_check
        // and view_engineer_detail_ask all open DevelopActivity.
        switch (view.getId()){
            case R.id.img_head_left:
                finish();
                break;
            case R.id.tv_engineer_detail_history:
                ActivityUtils.startActivity(EngineerHistoryActivity.class);
                break;
            case R.id.view_engineer_detail_detail:
                ActivityUtils.startActivity(EngineerIntroduceActivity.class);
                break;
            case R.id.view_engineer_detail_debug:
                ActivityUtils.startActivity(EngineerInstallActivity.class);
                break;
            default:
                ActivityUtils.startActivity(DevelopActivity.class);
                break;
        }
    }

    /**
     * Builds three entries, each with a title, a price string, a description and a level icon; for
     * example, the second is a two-year card priced "599" with icon_engineer_level_2. setModels
     * passes the whole list to the adapter in one call.
     */
    private void initData(){
        ArrayList<EngineerGuaranteeModel> models=new ArrayList<>();
        models.add(new EngineerGuaranteeModel(
                "一年保修卡",
                "399",
                "原厂物料维修 全保修1年 手机 SJ010304K",
                R.mipmap.icon_engineer_level_1));
        models.add(new EngineerGuaranteeModel(
                "两年保修卡",
                "599",
                "原厂物料维修 全保修2年 手机 SJ010304K",
                R.mipmap.icon_engineer_level_2));
        models.add(new EngineerGuaranteeModel(
                "三年保修卡",
                "759",
                "原厂物料维修 全保修3年 手机 SJ010304K",
                R.mipmap.icon_engineer_level_3));
        adapter.setModels(models);
    }

    @Override
    public void onDestroyView() {

    }
}
