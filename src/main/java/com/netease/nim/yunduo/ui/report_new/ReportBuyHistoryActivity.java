/*
 * Opens a screen for one user id and posts that id to the report purchase history endpoint. open
 * puts the id into the launch intent under "uuid". doBusiness then runs initIntent before
 * initData, so the stored uuid is set before the request is built.
 */
package com.netease.nim.yunduo.ui.report_new;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;

import java.util.HashMap;

public class ReportBuyHistoryActivity extends BaseActivity {

    private String uuid;

    /**
     * Starts from the application context, so callers need no Activity of their own; the extra key
     * must match the one initIntent reads.
     */
    public static void open(String target_user) {
        Intent intent = new Intent(Utils.getApp(), ReportBuyHistoryActivity.class);
        intent.putExtra("uuid", target_user);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_report_history;
    }

    @Override
    public void doBusiness(Context mContext) {
        initIntent();
        initData();
    }

    private void initIntent() {
        Intent intent = getIntent();
        // Null if the screen was started without the extra; the request map then carries a null
        // uuid value.
        uuid = intent.getStringExtra("uuid");
    }

    //获取报告购买人数
    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("uuid", uuid);
        BasePostRequest request = new BasePostRequest();
        request.requestString("https://app.example/api/appinterface/appreportcontroller/getReportPurchaseHistory", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String code, String msg, String data) {
                // An empty or null body skips parsing; otherwise the body is read as a decimal
                // integer, so "12" gives 12.
                if (!TextUtils.isEmpty(data)) {
                    Integer.parseInt(data);
                }
            }

            @Override
            public void requestFail(String code, String error) {
            }
        });

    }



    @Override
    public void onDestroyView() {

    }
}
