/*
 * Loads the parcels of one order with a single POST when the screen starts and shows them in a
 * RecyclerView. A "no data" view appears whenever the list ends up empty. Each callback first
 * checks isFinishing, so an answer that arrives while the activity is closing changes nothing.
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
import com.netease.nim.yunduo.ui.mine.order.adapter.LogisticsItemAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.LogisticsListData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The parcels of an order ("order_id" extra; "title_str" is the title): each delivery with its
 * products; a product opens LogisticsDetailActivity with the parcel's trace.
 */
public class CheckLogisticsActivity extends BaseActivity {
    /**
     * Fixed endpoint, with the order id sent as the only body field.
     */
    private static final String URL = "https://shop.example/api/user/center/v0/queryLogisticsList/app";
    /**
     * This list is handed to the adapter once. Later it is refilled in place and followed by
     * notifyDataSetChanged, not replaced.
     */
    private final List<LogisticsListData> logisticsList = new ArrayList<>();
    private LogisticsItemAdapter adapter;
    private View noData;
    private BaseHttpRequest request;

    @Override
    public int bindLayout() {
        return R.layout.activity_check_logistics;
    }

    @Override
    public void doBusiness(Context mContext) {
        ImageView back = findViewById(R.id.img_head_left);
        TextView title = findViewById(R.id.tv_head_center);
        RecyclerView recyclerView = findViewById(R.id.rv_logistics);
        noData = findViewById(R.id.nodata_layout);
        String titleStr = getIntent().getStringExtra("title_str");
        // A missing title extra falls back to the default heading. An empty string is still used
        // as given.
        title.setText(titleStr == null ? "查看物流" : titleStr);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LogisticsItemAdapter(this, logisticsList);
        recyclerView.setAdapter(adapter);
        request = new BaseHttpRequest();
        Map<String, Object> map = new HashMap<>();
        // Without the extra the map holds orderId as null, and the request is still sent.
        map.put("orderId", getIntent().getStringExtra("order_id"));
        request.sendPostData(URL, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String mResult, String code) {
                // Skips view updates once the activity is finishing.
                if (isFinishing()) return;
                // The payload is parsed as a JSON array of parcels. A null result is treated as no
                // parcels, so the list is cleared and the empty view shows.
                List<LogisticsListData> data = JSONArray.parseArray(responseData.getData(), LogisticsListData.class);
                logisticsList.clear();
                if (data != null) {
                    logisticsList.addAll(data);
                }
                adapter.notifyDataSetChanged();
                noData.setVisibility(logisticsList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void requestFail(String code, String msg) {
                if (isFinishing()) return;
                // On failure the previous rows stay, and the empty view shows only if nothing was
                // loaded before.
                noData.setVisibility(logisticsList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Only the field is cleared. The request already sent is not cancelled here, and the
        // isFinishing checks handle a late answer.
        request = null;
    }
}
