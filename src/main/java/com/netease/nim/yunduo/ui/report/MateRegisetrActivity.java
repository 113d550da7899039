/*
 * Registers another person on the user's behalf, under the heading 代配偶注册, from a name, ID card
 * number, phone number and two code fields. doBusiness creates the presenter, starts the register
 * flow, loads the picture code and renders the presenter's HTML instructions. The send button asks
 * the presenter for a code, and the countdown comes back through retureTimers. The register button
 * submits only after verify passes. On success the screen returns result code 600 and closes, and
 * onDestroyView stops the presenter's timer.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.utils.FormatUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.RegisterAgreementDialog;
import com.netease.nim.yunduo.utils.view.ScreenUtils;

/**
 * 代配偶注册
 */
public class MateRegisetrActivity extends BaseActivity implements ReportContract.view_register {
    @BindView(R.id.tv_head_left)
    TextView tvHeadLeft;
    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.et_report_realname)
    EditText etReportRealname;
    @BindView(R.id.et_report_idcard)
    EditText etReportIdcard;
    @BindView(R.id.et_report_phone)
    EditText etReportPhone;
    @BindView(R.id.et_report_code)
    EditText etReportCode;
    @BindView(R.id.cb_report_agree)
    CheckBox cbReportAgree;
    @BindView(R.id.tv_report_protocol)
    TextView tvReportProtocol;
    @BindView(R.id.btn_report_register)
    Button btnReportRegister;
    @BindView(R.id.et_report_verify)
    EditText etReportVerify;
    @BindView(R.id.img_report_code)
    ImageView imgReportCode;
    @BindView(R.id.btn_report_send)
    Button btnReportSend;
    @BindView(R.id.text_instruction)
    TextView textInstruction;
    /**
     * Null before doBusiness and after onDestroyView; the click handlers and startTimer assume it
     * is set.
     */
    private ReportPresenter presenter;
    /**
     * From the intent_report_position extra, 1 when absent; passed unchanged to
     * requestRegisterForOther.
     */
    private int position;

    @Override
    public void onDestroyView() {
        // The guard makes teardown a no-op when the presenter was never created or is already
        // released.
        if (presenter == null) return;
        presenter.stopTimer();
        presenter = null;
    }

    @Override
    public void doBusiness(Context mContext) {
        // The agreement box starts checked, so verify's last check passes unless the user unticks
        // it.
        cbReportAgree.setChecked(true);
        position = getIntent().getIntExtra("intent_report_position", 1);
        tvHeadCenter.setText("代配偶注册");
        imgHeadLeft.setVisibility(View.VISIBLE);
        presenter = new ReportPresenter(this);
        presenter.onCreate();
        presenter.toInsteadRegister();
        // Loads the first picture-code image; tapping the image reloads it.
        showPictureCode();

        textInstruction.setText(Html.fromHtml(presenter.getRegisterInstruction()));
    }

    @OnClick({R.id.img_head_left, R.id.btn_report_send, R.id.btn_report_register, R.id.img_report_code, R.id.tv_report_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.btn_report_send:
                // The field objects are passed, not their text, so the presenter reads the values
                // itself.
                presenter.requestReportSendCode(etReportCode, etReportPhone);
                break;
            case R.id.btn_report_register:
                // Nothing is sent unless every check in verify passes; the values are sent as raw,
                // untrimmed text.
                if (verify()) {
                    presenter.requestRegisterForOther(etReportPhone.getText().toString(),
                            etReportRealname.getText().toString(), etReportIdcard.getText().toString(),
                            etReportVerify.getText().toString(), etReportCode.getText().toString(),
                            position);
                }
                break;
            case R.id.img_report_code:
                showPictureCode();
                break;
            case R.id.tv_report_protocol:
                RegisterAgreementDialog dialog = new RegisterAgreementDialog(MateRegisetrActivity.this);
                dialog.setCanceledOnTouchOutside(false);
                // keylistener is not declared in this class, so it comes from the base class.
                dialog.setOnKeyListener(keylistener);//监听手机back键
                dialog.show();
                //设置宽高等属性
                Window dialogWindow = dialog.getWindow();
                // The size is set after show(): 70% of the screen height and 80% of its width. For
                // example, a 2000 by 1000 screen gives 1400 by 800.
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.height = (int) (ScreenUtils.getScreenHeight(this) * 0.7);
                lp.width = (int) (ScreenUtils.getScreenWidth(this) * 0.8);
                dialogWindow.setAttributes(lp);
                break;
        }
    }

    @Override
    public void resultPicCode(Bitmap resource) {
        imgReportCode.setImageBitmap(resource);
    }

    @Override
    public void showPictureCode() {
        // The customer uuid from the sp_user preferences is appended as the query parameter.
        String picCodeUrl = "https://app.example/api/appinteface/appHealthBindNew/getPictureCode?customerUuid="
                + SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        // Skipping both the memory and the disk cache forces a fresh image on each load; a cached
        // image would leave an old code showing.
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(picCodeUrl).apply(options).into(imgReportCode);
    }

    @Override
    public void fail(String code, String error) {
        ToastUtils.showShort(this, error);
    }

    @Override
    public void retureTimers(String time) {
        // time must parse as an integer. A positive value such as "5" disables the button and
        // shows "5S". 0 or less re-enables it and restores the send label.
        if (Integer.parseInt(time) > 0) {
            if (btnReportSend.isEnabled()) {
                btnReportSend.setEnabled(false);
            }
            btnReportSend.setText(time + "S");
        } else {
            if (!btnReportSend.isEnabled()) {
                btnReportSend.setEnabled(true);
            }
            btnReportSend.setText("发送验证码");
        }
    }

    @Override
    public void startTimer() {
        presenter.startTimer();
    }

    @Override
    public void resultRegister() {
        // Returns result code 600 to the launching screen, then closes.
        setResult(600);
        finish();
    }

    /**
     * Checks run in order and stop at the first failure, showing its toast; for example, a valid
     * ID with a blank name reports only the name. The ID is tested as an 18-character ID card
     * without trimming. The trimmed name may have at most 9 characters, so 10 fails. etReportCode
     * is not checked here.
     */
    private boolean verify() {
        if (TextUtils.isEmpty(etReportIdcard.getText().toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请输入身份证号");
            return false;
        } else if (!RegexUtils.isIDCard18(etReportIdcard.getText().toString())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "身份证格式不正确,请重新输入!");
            return false;
        } else if (StringUtil.isNull(etReportRealname.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入真实姓名");
            return false;
        } else if (etReportRealname.getText().toString().trim().length() > 9) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "姓名最多9位,请重新输入!");
            return false;
        } else if (StringUtil.isNull(etReportPhone.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入手机号");
            return false;
        } else if (!FormatUtil.checkPhone(etReportPhone.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入正确的手机");
            return false;
        } else if (StringUtil.isNull(etReportVerify.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入验证码");
            return false;
        } else if (!cbReportAgree.isChecked()) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请勾选用户注册协议");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_materegister_report;
    }
}
