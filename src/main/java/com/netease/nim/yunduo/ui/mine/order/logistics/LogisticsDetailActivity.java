/*
 * Fetches the trace of one parcel with a single POST and shows its nodes in a time line list. The
 * order of the nodes is kept exactly as the server returns it, since nothing here sorts them. A
 * "no data" view covers both an empty answer and a failure.
 */
package com.netease.nim.yunduo.ui.mine.order.logistics;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.adapter.LogisticsTimeLineAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsDetailInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The trace of one parcel ("deliveryMain" extra) as a time line, newest first.
 */
public class LogisticsDetailActivity extends BaseActivity {
    /**
     * Fixed endpoint, with the parcel id sent under deliveryMain.
     */
    private static final String URL = "https://shop.example/api/user/center/v0/queryLogisticsDetail/app";
    /**
     * Shared with the adapter, and refilled in place before notifyDataSetChanged.
     */
    private final List<LogisticsDetailInfo> traces = new ArrayList<>();
    private LogisticsTimeLineAdapter adapter;
    private View noData;

    @Override
    public int bindLayout() {
        return R.layout.activity_logistics_detail;
    }

    @Override
    public void doBusiness(Context mContext) {
        ImageView back = findViewById(R.id.img_head_left);
        TextView title = findViewById(R.id.tv_head_center);
        RecyclerView recyclerView = findViewById(R.id.rv_logistics_trace);
        noData = findViewById(R.id.nodata_layout);
        title.setText("物流详情");
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LogisticsTimeLineAdapter(this, traces);
        recyclerView.setAdapter(adapter);
        Map<String, Object> map = new HashMap<>();
        // A missing extra is sent as null rather than stopping the request.
        map.put("deliveryMain", getIntent().getStringExtra("deliveryMain"));
        // The request object is not kept in a field, so nothing here can cancel it, and the
        // callbacks rely on isFinishing instead.
        new BaseHttpRequest().sendPostData(URL, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String mResult, String code) {
                // An answer that arrives after closing began is ignored.
                if (isFinishing()) return;
                // A null parse result leaves the list empty, so the empty view is shown instead of
                // stale traces.
                List<LogisticsDetailInfo> data = JSONArray.parseArray(responseData.getData(), LogisticsDetailInfo.class);
                traces.clear();
                if (data != null) {
                    traces.addAll(data);
                }
                adapter.notifyDataSetChanged();
                noData.setVisibility(traces.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void requestFail(String code, String msg) {
                if (isFinishing()) return;
                // On failure the traces already shown stay, and the empty view appears only when
                // there are none.
                noData.setVisibility(traces.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Nothing to release, because the request has no reference held here.
     */
    @Override
    public void onDestroyView() {
    }
}
