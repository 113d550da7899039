/*
 * Collects a phone number and an SMS code, checks that each is non-blank, and hands them to
 * BindingPresenter. The activity closes with RESULT_BOUND once the presenter reports the code as
 * accepted. The presenter is created in doBusiness and released in onDestroyView, so both click
 * handlers depend on doBusiness having run first. The send-code button's label and enabled state
 * follow the countdown values the presenter sends back through retureTimers.
 */
package com.netease.nim.yunduo.ui.register;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.register.presenter.BindingPresenter;

/**
 * "Already registered": binds the existing account by its phone number and an SMS code. Opened
 * from RegisterActivity for a result; on success it answers 510, which sends the user on to the
 * login screen.
 */
public class RegisterBindingActivity extends BaseActivity implements RegisterContract.bindingView {
    /**
     * Package-private, so classes in this package can compare an activity result against this same
     * constant.
     */
    static final int RESULT_BOUND = 510;

    private EditText etPhone;
    private EditText etCode;
    private Button btnSendCode;
    private BindingPresenter presenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_register_binding;
    }

    @Override
    public void doBusiness(Context mContext) {
        ((TextView) findViewById(R.id.tv_head_center)).setText("绑定账号");
        findViewById(R.id.iv_left_back).setOnClickListener(v -> finish());
        etPhone = findViewById(R.id.et_binding_phone);
        etCode = findViewById(R.id.et_binding_code);
        btnSendCode = findViewById(R.id.btn_binding_send_code);
        presenter = new BindingPresenter(this);
        presenter.onCreate();
        btnSendCode.setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            // Only the trimmed text's emptiness is checked; the number's format is not checked
            // before the code request is sent.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            presenter.sendMobileCode(phone);
        });
        findViewById(R.id.btn_binding_commit).setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            String code = etCode.getText().toString().trim();
            // Both fields must be non-blank; if either is empty, one shared toast appears and no
            // request is made.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入手机号和验证码");
                return;
            }
            presenter.checkCode(phone, code);
        });
    }

    @Override
    public void startTimer() {
        presenter.startTimer();
    }

    @Override
    public void retureTimers(String time) {
        // Expects a decimal integer string. For example, "42" disables the button and shows "42S",
        // while "0" or a negative value restores the send label and lets the user request a new
        // code.
        if (Integer.parseInt(time) > 0) {
            btnSendCode.setEnabled(false);
            btnSendCode.setText(time + "S");
        } else {
            btnSendCode.setEnabled(true);
            btnSendCode.setText("发送验证码");
        }
    }

    @Override
    public void checkCode(String flag) {
        // The flag value is not inspected, so any call to this method counts as a successful
        // binding.
        setResult(RESULT_BOUND);
        finish();
    }

    @Override
    public void fail(String msg) {
    }

    @Override
    public void onDestroyView() {
        // Stops the presenter's countdown before releasing the presenter. The null check covers a
        // teardown that happens before doBusiness has run.
        if (presenter != null) {
            presenter.stopTimer();
            presenter.onDestroy();
        }
    }
}
