/*
 * Drives password reset through two presenters that call back into this activity. getUuid leads to
 * resultUuid, which fetches the picture shown in resultPictureCode. The account step's answer
 * arrives in resultNext, which either swaps to the SMS panel or refreshes the picture. The SMS
 * panel asks ForgetNotePresenter to text the account typed earlier, runs its countdown through
 * startTimer and retureTimers, and codeNext moves on. Both presenters get onCreate before any
 * request, and onDestroyView stops the countdown and releases them.
 */
package com.netease.nim.yunduo.ui.forget_pwd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

/**
 * Password reset, opened from the login screen (extra "account"): first the account and the
 * picture code (ForgetPresenter), then the SMS code sent to the account's phone
 * (ForgetNotePresenter); a correct code leads to ForgetSetPwdActivity for the new password.
 */
public class ForgetPwdActivity extends BaseActivity implements ForgetPwdContract.forgetPwdView, ForgetPwdContract.forgetPwdNoteView {

    private EditText etAccount;
    private EditText etPicCode;
    private ImageView imgPicCode;
    private LinearLayout llStepAccount;
    private LinearLayout llStepNote;
    private EditText etNoteCode;
    private Button btnSendNote;
    /**
     * Both presenters take this activity as their view, and they live from doBusiness until
     * onDestroyView.
     */
    private ForgetPresenter forgetPresenter;
    private ForgetNotePresenter notePresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void doBusiness(Context mContext) {
        ((TextView) findViewById(R.id.tv_head_center)).setText("忘记密码");
        findViewById(R.id.iv_left_back).setOnClickListener(v -> finish());
        etAccount = findViewById(R.id.et_forget_account);
        etPicCode = findViewById(R.id.et_forget_pic_code);
        imgPicCode = findViewById(R.id.img_forget_pic_code);
        llStepAccount = findViewById(R.id.ll_forget_step_account);
        llStepNote = findViewById(R.id.ll_forget_step_note);
        etNoteCode = findViewById(R.id.et_forget_note_code);
        btnSendNote = findViewById(R.id.btn_forget_send_note);
        // The login screen may pass the account it already has. An empty or missing extra leaves
        // the field for the user to fill.
        String account = getIntent().getStringExtra("account");
        if (!TextUtils.isEmpty(account)) {
            etAccount.setText(account);
        }
        // Each presenter's onCreate runs right after construction and before getUuid below, so
        // setup is done before the first request.
        forgetPresenter = new ForgetPresenter(this, this);
        forgetPresenter.onCreate();
        notePresenter = new ForgetNotePresenter(this, this);
        notePresenter.onCreate();
        // The picture code belongs to the uuid, so it is asked for once the uuid is there.
        forgetPresenter.getUuid();
        // Tapping the picture asks for a fresh code image without asking for a new uuid.
        imgPicCode.setOnClickListener(v -> forgetPresenter.getPictureCode());
        findViewById(R.id.btn_forget_account_next).setOnClickListener(v -> {
            String name = etAccount.getText().toString().trim();
            String picCode = etPicCode.getText().toString().trim();
            // Both fields are trimmed first, so input of only spaces counts as empty and no
            // request is sent.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(picCode)) {
                ToastUtils.showShort("请输入账号和图形验证码");
                return;
            }
            forgetPresenter.recoverPassWord1(name, picCode);
        });
        // The account is read again at tap time from the first step's field, rather than kept from
        // when that step passed.
        btnSendNote.setOnClickListener(v -> notePresenter.sendMobileCode(etAccount.getText().toString().trim()));
        findViewById(R.id.btn_forget_note_next).setOnClickListener(v -> {
            String code = etNoteCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入短信验证码");
                return;
            }
            notePresenter.codeNext(code);
        });
    }

    @Override
    public void resultUuid(String code) {
        forgetPresenter.getPictureCode();
    }

    @Override
    public void resultPictureCode(Bitmap bitmap) {
        imgPicCode.setImageBitmap(bitmap);
    }

    @Override
    public void resultNext(String code) {
        // Only the code "0" passes. The account panel is hidden and the SMS panel shown, and the
        // only way back to the account panel is to leave the screen.
        if ("0".equals(code)) {
            llStepAccount.setVisibility(View.GONE);
            llStepNote.setVisibility(View.VISIBLE);
        } else {
            // A wrong picture code is used up: show a new one.
            forgetPresenter.getPictureCode();
        }
    }

    @Override
    public void startTimer() {
        // The view's startTimer hook is turned straight back into the presenter's countdown, so
        // the presenter decides when the countdown begins.
        notePresenter.startTimer();
    }

    @Override
    public void retureTimers(String time) {
        // time is the remaining seconds as text. For example, "42" disables the button and shows
        // "42S", while "0" re-enables it and restores its label. Text that is not a whole number
        // makes Integer.parseInt throw.
        if (Integer.parseInt(time) > 0) {
            btnSendNote.setEnabled(false);
            btnSendNote.setText(time + "S");
        } else {
            btnSendNote.setEnabled(true);
            btnSendNote.setText("发送验证码");
        }
    }

    @Override
    public void codeNext(String code) {
        // The code argument is not used, and the new-password screen opens with no extras. This
        // screen finishes so that Back does not return to the code step.
        ActivityUtils.startActivity(new Intent(this, ForgetSetPwdActivity.class));
        finish();
    }

    @Override
    public void fail(String msg) {
    }

    @Override
    public void onDestroyView() {
        // The countdown is stopped before the note presenter is released. The null checks cover
        // teardown before doBusiness created the presenters.
        if (notePresenter != null) {
            notePresenter.stopTimer();
            notePresenter.onDestroy();
        }
        if (forgetPresenter != null) {
            forgetPresenter.onDestroy();
        }
    }
}
