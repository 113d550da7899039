/*
 * Shows a single list of service records under a header title with a back arrow. The three records
 * are built in code and handed to ServiceHistoryAdapter; nothing is loaded from elsewhere.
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
import com.netease.nim.yunduo.ui.report_new.adapter.ServiceHistoryAdapter;
import com.netease.nim.yunduo.ui.report_new.model.ServiceModel;

import java.util.ArrayList;
import java.util.List;

public class ReportServiceHistoryActivity extends BaseActivity {

    private ServiceHistoryAdapter adapter;
    @BindView(R.id.tv_head_center)
    TextView tvTitle;

    @Override
    public int bindLayout() {
        return R.layout.activity_report_service_history;
    }

    /**
     * Sets up the list, then the title, then fills the adapter; the adapter must exist before
     * initData runs, because initData hands the records to it.
     */
    @Override
    public void doBusiness(Context mContext) {
        RecyclerView recyclerView = findViewById(R.id.rv_service_history);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new ServiceHistoryAdapter(this);
        recyclerView.setAdapter(adapter);
        tvTitle.setText("服务记录");
        initData();
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * Builds three ServiceModel entries, each with the same icon, a service name, a time slot, a
     * status and an empty last field, and passes them to the adapter in that order.
     */
    private void initData(){
        ArrayList<ServiceModel> serviceModels=new ArrayList<>();
        serviceModels.add(new ServiceModel(R.mipmap.icon_service_history_update,"上门检修","2019-03-24 08:30-10:30","待服务",""));
        serviceModels.add(new ServiceModel(R.mipmap.icon_service_history_update,"上门检修","2019-03-24 08:30-10:30","待服务",""));
        serviceModels.add(new ServiceModel(R.mipmap.icon_service_history_update,"安装调试","2019-03-03 08:30-10:30","完成",""));
        adapter.setModels(serviceModels);
    }

    /**
     * Bound to the header's left image; tapping it closes the activity.
     */
    @OnClick({R.id.img_head_left})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.img_head_left:
                finish();break;
        }
    }
}
