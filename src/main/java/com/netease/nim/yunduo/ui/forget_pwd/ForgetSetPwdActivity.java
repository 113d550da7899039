/*
 * Screen for setting a new password. The next button stays disabled until both fields are
 * non-empty and equal, rechecked on every edit. A tap then runs a stricter check and, if it
 * passes, shows a progress dialog and hands the password to ForgetSetPwdPresenter. Eye icons
 * switch each field between masked and plain text. On success the screen returns result code 502
 * and closes; on failure it only hides the dialog.
 */
package com.netease.nim.yunduo.ui.forget_pwd;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.utils.FormatUtil;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.ClearEditText;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;

/**
 * 找回/修改密码
 */
public class ForgetSetPwdActivity extends BaseActivity implements ForgetPwdContract.forgetPwdSetPwdView {

    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.lin_head_bar)
    LinearLayout linHeadBar;
    @BindView(R.id.et_newpwd)
    ClearEditText etNewpwd;
    @BindView(R.id.iv_newpwd_show)
    ImageView ivNewpwdShow;
    @BindView(R.id.et_pwd)
    ClearEditText etPwd;
    @BindView(R.id.iv_affirmpwd_show)
    ImageView ivAffirmpwdShow;
    @BindView(R.id.btn_next)
    Button btnNext;

    private ForgetSetPwdPresenter forgetPwdPresenter;
    /**
     * Whether each field currently shows plain text; both start masked.
     */
    private boolean newPwdIsShow = false;
    private boolean affirmPwdIsShow = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_forgetpwd_setpwd;
    }

    @Override
    public void doBusiness(Context mContext) {
        linHeadBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        imgHeadLeft.setVisibility(View.VISIBLE);
        tvHeadCenter.setText("设置密码");
        // Stays disabled until test() first finds two equal, non-empty fields.
        btnNext.setEnabled(false);
        forgetPwdPresenter = new ForgetSetPwdPresenter(this, this);
        forgetPwdPresenter.onCreate();
        // Both watchers run test() after every change to either field, so editing one field after
        // they matched disables the button again.
        etNewpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                test();

            }
        });
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                test();
            }
        });

    }

    @Override
    public void onDestroyView() {

    }

    /**
     * 验正
     */
    private boolean verify() {
        // Stricter than test(): the trimmed new password must also pass FormatUtil.isPasswordNew,
        // whose rule the toast gives as 8 to 20 characters mixing at least two of letters, digits
        // and symbols. The checks stop at the first failure.
        if (StringUtil.isNull(etNewpwd.getText().toString())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入新密码");
            return false;
        }
        if (!FormatUtil.isPasswordNew(etNewpwd.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入8-20位登录密码，密码需由字母、数字、符号两种以上组合");
            return false;
        }
        if (StringUtil.isNull(etPwd.getText().toString())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入确认密码");
            return false;
        }
        // The comparison uses the untrimmed text of both fields, unlike the format check above.
        if (!etPwd.getText().toString().equals(etNewpwd.getText().toString())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "密码不一致，请重新输入");
            return false;
        }
        return true;
    }

    /**
     * 测试，不做验正，仅限于判断布局显示
     */
    private boolean test() {
        // Only sets the button's look and enabled state and shows no toast. It skips the format
        // rule, so verify() still runs on tap.
        if (StringUtil.isNull(etNewpwd.getText().toString())) {
            btnNext.setBackgroundResource(R.drawable.btn_login_uncheck);
            btnNext.setEnabled(false);
            return false;
        }
        if (StringUtil.isNull(etPwd.getText().toString())) {
            btnNext.setBackgroundResource(R.drawable.btn_login_uncheck);
            btnNext.setEnabled(false);
            return false;
        }
        if (!etPwd.getText().toString().equals(etNewpwd.getText().toString())) {
            btnNext.setBackgroundResource(R.drawable.btn_login_uncheck);
            btnNext.setEnabled(false);
            return false;
        }
        btnNext.setBackgroundResource(R.drawable.btn_login_bg);
        btnNext.setEnabled(true);
        return true;
    }

    @OnClick({R.id.img_head_left, R.id.btn_next, R.id.iv_newpwd_show, R.id.iv_affirmpwd_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.btn_next:
                // verify() shows its own toast and returns false on bad input, in which case no
                // dialog appears and nothing is sent; setPwd receives the untrimmed text.
                if (verify()) {
                    // The dialog is dismissed in resultPwd or fail.
                    ProgressDialogHelper.show(this);
                    forgetPwdPresenter.setPwd(etNewpwd.getText().toString());
                }
                break;
            case R.id.iv_newpwd_show:
                // HideReturnsTransformationMethod shows the text plainly and
                // PasswordTransformationMethod masks it; the flag and the eye icon change together
                // so they stay in step.
                if (newPwdIsShow) {
                    newPwdIsShow = false;
                    etNewpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivNewpwdShow.setImageResource(R.mipmap.icon_eye_close);
                } else {
                    newPwdIsShow = true;
                    etNewpwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivNewpwdShow.setImageResource(R.mipmap.icon_eyes);
                }
                break;
            case R.id.iv_affirmpwd_show:
                if (affirmPwdIsShow) {
                    affirmPwdIsShow = false;
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivAffirmpwdShow.setImageResource(R.mipmap.icon_eye_close);
                } else {
                    affirmPwdIsShow = true;
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivAffirmpwdShow.setImageResource(R.mipmap.icon_eyes);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void resultPwd(String updateCode) {
        ProgressDialogHelper.dismissDialog();
        // The caller receives result code 502 with no data, then this screen closes.
        setResult(502);
        finish();
    }

    @Override
    public void fail(String msg) {
        // The screen stays open with its input, and no message is shown here.
        ProgressDialogHelper.dismissDialog();
    }

}
