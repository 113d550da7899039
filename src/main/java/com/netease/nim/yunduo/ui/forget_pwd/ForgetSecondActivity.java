/*
 * Screen that collects a new password and its confirmation and passes them to
 * ForgetPwdPresenter.updatePwd. On success it opens either fingerprint login or the login screen,
 * prefilled with the account and the new password.
 */
package com.netease.nim.yunduo.ui.forget_pwd;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.login.LoginActivity;
import com.netease.nim.yunduo.ui.login.biometric.LoginByFingerPrintActivity;

/**
 * 找回密码 设置密码
 */
public class ForgetSecondActivity  extends BaseActivity implements ForgetPwdContract.view_second {

    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.forget_new_pwd)
    EditText forgetNewPwd;
    @BindView(R.id.forget_comfirm_pwd)
    EditText forgetComfirmPwd;
    @BindView(R.id.btn_forget_next)
    Button btnForgetNext;
    /**
     * Built with the view_second constructor, so the presenter reaches this screen only through
     * forgetPwdResult.
     */
    private ForgetPwdPresenter presenter;
    //用户账号
    private String account;
    //图片验证码
    private String picCode;
    //短信验证码
    private String phoneCode;

    @Override
    public int bindLayout() {
        return R.layout.activity_forget_second;
    }

    @Override
    public void doBusiness(Context mContext) {
        tvHeadCenter.setText("找回密码");
        presenter = new ForgetPwdPresenter(this);
        presenter.onCreate();
        // Extras from the previous screen; updatePwd receives them along with the two password
        // fields.
        account = getIntent().getStringExtra("user_account");
        picCode = getIntent().getStringExtra("checkCode");
        phoneCode = getIntent().getStringExtra("register_checkMobileCode");
    }

    @Override
    public void onDestroyView() {

    }

    @OnClick({R.id.img_head_left, R.id.btn_forget_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.btn_forget_next:
                // Validation and its toasts happen in the presenter; this screen forwards the raw
                // Editables.
                presenter.updatePwd(forgetNewPwd.getText(), forgetComfirmPwd.getText(), picCode, phoneCode, account);
                break;
            default:
                break;
        }
    }

    @Override
    public void forgetPwdResult() {
        // Fingerprint login gets no extras. The login screen gets the account and the new
        // password, read from the field at the moment of success. This screen does not finish
        // itself here.
        if (App.isEnablePrintLogin()) {
            Intent fintExit = new Intent(this, LoginByFingerPrintActivity.class);
            ActivityUtils.startActivity(fintExit);
        } else {
            Intent intentLogin = new Intent(this, LoginActivity.class);
            intentLogin.putExtra("is2Home", true);
            intentLogin.putExtra("isFirst2Login", false);
            intentLogin.putExtra("user_account", account);
            intentLogin.putExtra("passWord", forgetNewPwd.getText());
            ActivityUtils.startActivity(intentLogin);
        }
    }
}
