/*
 * Shows a list of past service records. doBusiness sets the title, shows the back arrow and
 * attaches a vertical list with its adapter. initData then passes two fixed records to the
 * adapter. The back arrow is the only click target, and it closes the screen.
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

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.call_engineer.adapter.EngineerHistoryAdapter;
import com.netease.nim.yunduo.ui.call_engineer.model.ServiceHistoryModel;

import java.util.ArrayList;

/** 服务工程师历史服务记录页面 */
public class EngineerHistoryActivity extends BaseActivity {

    @BindView(R.id.tv_head_center)
    TextView tvTitle;
    @BindView(R.id.img_head_left)
    ImageView leftImg;
    @BindView(R.id.rv_engineer_history)
    RecyclerView recyclerView;
    /**
     * Created in doBusiness; initData depends on it being set first.
     */
    private EngineerHistoryAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_engineer_history;
    }

    @Override
    public void doBusiness(Context mContext) {
        tvTitle.setText("服务记录");
        leftImg.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new EngineerHistoryAdapter(this);
        recyclerView.setAdapter(adapter);
        initData();
    }

    private void initData(){
        ArrayList<ServiceHistoryModel> historyModels=new ArrayList<>();
        // Each record holds a service type, a description and a time label. The time label is
        // display text such as "昨天" or "3月14日 12:12" and is not parsed as a date.
        historyModels.add(new ServiceHistoryModel("上门检修",
                "屏幕问题，外屏破碎显示或触摸正常。",
                "昨天"));
        historyModels.add(new ServiceHistoryModel("安装调试",
                "安装调试完成。",
                "3月14日 12:12"));
        adapter.setModels(historyModels);
    }

    @OnClick({R.id.img_head_left})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.img_head_left:
                finish();
                break;
        }
    }

    @Override
    public void onDestroyView() {

    }
}
