/*
 * Runs account activation by picture code and SMS code. The presenter is first given the intent's
 * uuid; its initDone callback supplies the uuid and phone used afterwards, masks the phone and
 * loads the picture code image. Requesting an SMS code needs the picture code and starts a
 * 60-second countdown on that button, and activating needs both codes. activateDone routes by
 * activateType and regType: "1" opens a login or account screen, while "2" calls autoLogin, whose
 * result arrives in loginDone.
 */
package com.netease.nim.yunduo.ui.register;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.login.LoginActivity;
import com.netease.nim.yunduo.ui.login.biometric.LoginByFingerPrintActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.register.presenter.ActivateAccountContract;
import com.netease.nim.yunduo.ui.register.presenter.ActivateAccountPresenter;
import com.netease.nim.yunduo.ui.report.AddAccountActivity;

import java.util.Locale;

/**
 * 用户激活界面
 */
public class ActivateAccountActivity extends BaseActivity implements ActivateAccountContract.View {
    @BindView(R.id.img_head_left)
    ImageView ivLeft;
    @BindView(R.id.tv_activate)
    TextView tvActivate;
    @BindView(R.id.tv_head_center)
    TextView tvCenter;
    @BindView(R.id.et_picture_code)
    EditText etPictureCode;
    @BindView(R.id.iv_picture_code)
    ImageView ivPictureCode;
    @BindView(R.id.btn_register_verify)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_sms)
    TextView tvMobile;

    private ActivateAccountPresenter presenter;
    private String uuid;
    private String activateType;
    private String mobile;
    private String regType;
    private String account;
    private String password;
    /**
     * Created by startCountDown and cancelled in onDestroyView.
     */
    private CountDownTimer timer;

    @Override
    public int bindLayout() {
        return R.layout.activity_activate_account;
    }

    @Override
    public void doBusiness(Context mContext) {
        Intent intent = getIntent();
        activateType = intent.getStringExtra("activateType");
        regType = intent.getStringExtra("regType");
        // This local shadows the field. The field stays unset until initDone stores the uuid
        // returned by the presenter, and the later requests and the image URL use that field.
        String uuid = intent.getStringExtra("uuid");
        account = intent.getStringExtra("user_account");
        password = intent.getStringExtra("passWord");

        tvCenter.setText("用户激活");
        ivLeft.setVisibility(View.VISIBLE);

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // The activate button is enabled only when both code fields are non-empty. Both
                // watchers run the same check, so the order of typing does not matter.
                if (TextUtils.isEmpty(etCode.getText()) || TextUtils.isEmpty(etPictureCode.getText())) {
                    tvActivate.setEnabled(false);
                } else {
                    tvActivate.setEnabled(true);
                }

            }
        });

        etPictureCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(etCode.getText()) || TextUtils.isEmpty(etPictureCode.getText())) {
                    tvActivate.setEnabled(false);
                } else {
                    tvActivate.setEnabled(true);
                }
            }
        });

        presenter = new ActivateAccountPresenter(this);
        // Success calls initDone and failure calls initFail, which closes the screen.
        presenter.uploadActivateData(uuid);

    }

    @Override
    public void onDestroyView() {
        // Cancelling stops later ticks from writing to the code button after the view is torn
        // down.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void verifyCodeDone() {
        ToastUtils.showShort(this, "验证码发送成功");
        // Disabled at once, kept disabled on each tick, and re-enabled in onFinish.
        tvGetCode.setEnabled(false);
        startCountDown();
    }

    @Override
    public void activateDone() {
        ToastUtils.showShort(this, "激活成功");
        // With an empty activateType, or with a regType other than "1" or "2", only the toast is
        // shown and the screen stays open.
        if (!TextUtils.isEmpty(activateType)) {
            //注册请求进入激活，客户点击完激活マ则需要进入登录界面
            if (TextUtils.equals(activateType, "1")) {
                //上面是客户注册，进入登录页
                if (TextUtils.equals(regType, "1")) {
                    Intent intent;
                    // The fingerprint login is chosen when App enables it; otherwise the plain
                    // login opens with clear-top and single-top flags.
                    if (App.isEnablePrintLogin()) {
                        intent = new Intent(this, LoginByFingerPrintActivity.class);
                    } else {
                        intent = new Intent(this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    }
                    startActivity(intent);
                } else if (TextUtils.equals(regType, "2")) {
                    //上面是店铺注册，进入店铺审核页
                    Intent intent = new Intent(this, AddAccountActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }
            //登录请求进入激活，则跳转主页
            else if (TextUtils.equals(activateType, "2")) {
               //客户请求登录后，没有激活，然后进入激活，激活后需要自动登录
                presenter.autoLogin(account,password);
            }
        }
    }

    @Override
    public void reqFailed(String code, String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void initDone(String uuid, String phone) {
        this.uuid = uuid;
        this.mobile = phone;
        if (!TextUtils.isEmpty(phone)) {
            // Keeps the first three and last two characters, so "13812345678" becomes
            // "138******78". The phone must have at least three characters.
            String replaceHead = phone.substring(0, 3);
            String replaceTail = phone.substring(phone.length() - 2);
            String newPhone = replaceHead + "******" + replaceTail;
            tvMobile.setText(newPhone);
        }
        // Loaded only here because the image URL embeds the uuid that was just stored.
        getPictureCode();
    }

    @Override
    public void loginDone(int tag, String msg) {
        // Tag 0 is taken as success: all other activities are finished and MainActivity opens. Any
        // other tag just closes this screen.
        if (tag == 0) {
            ActivityUtils.finishAllActivitiesExceptNewest();
            ActivityUtils.startActivity(MainActivity.class);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void initFail(String msg) {
        ToastUtils.showShort(this, msg);
        finish();
    }

    @OnClick({R.id.img_head_left, R.id.tv_activate, R.id.iv_picture_code, R.id.btn_register_verify})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.iv_picture_code:
                getPictureCode();
                break;
            case R.id.tv_activate:
                String pictureCode = etPictureCode.getText().toString();
                if (TextUtils.isEmpty(pictureCode)) {
                    ToastUtils.showShort(this, "请先填写图片验证码");
                    return;
                }
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort(this, "请先填写手机验证码");
                    return;
                }
                // Passes regType and activateType along, so the server request matches the routing
                // later done in activateDone.
                presenter.activate(uuid, mobile, code, pictureCode, regType, activateType);
                break;
            case R.id.btn_register_verify:
                if (TextUtils.isEmpty(etPictureCode.getText())) {
                    ToastUtils.showShort(this, "请先填写图片验证码");
                    return;
                }
                // The SMS request carries the picture code, and success returns through
                // verifyCodeDone.
                presenter.sendVerifyCode(uuid, mobile, etPictureCode.getText().toString());
                break;
            default:
                break;
        }

    }
    private void getPictureCode() {
        String url = "https://app-server.example/api/appCustomerActiveApi/getPictureCode?uuid="+uuid;
        // Memory and disk caching are both off, so each call, including a tap on the image,
        // fetches a new picture for the same uuid.
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(url).apply(options).into(ivPictureCode);
    }

    private void startCountDown(){
        // Runs for 60000 ms with ticks every 1000 ms. Integer division shows whole seconds, for
        // example 59400 ms remaining displays 59.
        timer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                long finished = millisUntilFinished / 1000;
                tvGetCode.setText(String.format(Locale.CHINA,"剩余%d秒", finished));
                tvGetCode.setEnabled(false);
            }

            public void onFinish() {
                tvGetCode.setText("获取验证码");
                tvGetCode.setEnabled(true);
            }
        };
        timer.start();
    }

}
