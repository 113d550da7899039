/*
 * Lets the user add a client for measuring. doBusiness wires the header and the submit button, and
 * submit checks the two inputs, then posts them together with the doctor id and type taken from
 * the launching intent. The answer either closes the screen and returns the account, or shows the
 * server's message. Nothing is sent until both checks pass.
 */
package com.netease.nim.yunduo.ui.capacity_detection;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.FormatUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds a client for a work doctor ("workDoctorId") to measure: the client's account (mobile) and
 * name are sent; on success the account returns to the caller with result 501.
 */
public class AddDetectionClientActivity extends BaseActivity {
    private static final String URL = "https://api.report-service.example/api/appinteface/appdevice/addDoctorCustomer";
    private EditText etAccount;
    private EditText etName;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_detection_client;
    }

    @Override
    public void doBusiness(Context mContext) {
        ImageView back = findViewById(R.id.img_head_left);
        TextView title = findViewById(R.id.tv_head_center);
        etAccount = findViewById(R.id.et_account);
        etName = findViewById(R.id.et_name);
        title.setText("添加客户");
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        final String account = etAccount.getText().toString().trim();
        String name = etName.getText().toString().trim();
        // The checks run in order and stop at the first failure, so a bad mobile is reported
        // before a missing name and no request is made.
        if (!FormatUtil.checkPhone(account)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入正确的手机号");
            return;
        }
        if (StringUtil.isNull(name)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入客户姓名");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("account", account);
        map.put("realName", name);
        // Both values come from the caller's intent extras; if the caller did not put them,
        // getStringExtra gives null and null goes into the map.
        map.put("workDoctorId", getIntent().getStringExtra("workDoctorId"));
        map.put("type", getIntent().getStringExtra("type"));
        new BasePostRequest().requestString(URL, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String errcode) {
                // "0000" is the only errcode treated as success. Any other code shows the server's
                // message and keeps the screen open so the user can correct the input.
                if ("0000".equals(errcode)) {
                    Intent result = new Intent();
                    result.putExtra("account", account);
                    setResult(501, result);
                    finish();
                } else {
                    ToastUtils.showShort(AppGlobals.getsApplication(), message);
                }
            }

            @Override
            public void requestFail(String error, String errcode) {
                ToastUtils.showShort(AppGlobals.getsApplication(), error);
            }
        });
    }

    @Override
    public void onDestroyView() {
    }
}
