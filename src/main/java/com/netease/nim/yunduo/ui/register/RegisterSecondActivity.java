/*
 * Second registration step: takes a real name and ID card number, checks them locally, and submits
 * them through a RegisterPresenter, then reacts to the presenter's callbacks. The phone, password,
 * codes, uuid, account and login type arrive as intent extras written by
 * startRegisterSecondActivity and read back in doBusiness, which must run before any click so that
 * the presenter exists. Once the presenter calls showIdCardPictureCode, the screen requires a
 * picture code, and both verify and modifyRegister include it from then on. The skip button either
 * goes straight to the main screen or logs in first with the stored phone and password, depending
 * on the login type.
 */
package com.netease.nim.yunduo.ui.register;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.register.beans.RegisterAuthBean;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.FormatUtil;
import com.netease.nim.yunduo.utils.ScreenUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;

import java.text.ParseException;

public class RegisterSecondActivity extends BaseActivity implements RegisterContract.bindView {

    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.et_register_realname)
    EditText etRegisterRealname;
    @BindView(R.id.et_register_idcard)
    EditText etRegisterIdcard;
    @BindView(R.id.btn_register_complete)
    Button btnComplete;
    @BindView(R.id.btn_skip)
    Button btnSkip;
    @BindView(R.id.text_instruction)
    TextView txtInstruction;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.checkCode)
    EditText checkCodeEdit;
    @BindView(R.id.checkCodeImg)
    ImageView checkCodeImg;
    @BindView(R.id.pictureCodeLayout)
    LinearLayout pictureCodeLayout;
    private RegisterPresenter presenter;
    private Dialog dialog;

    private String uuidStr;
    private String account;
    private String picCode;
    private String mobileCode;
    private String realName;
    private String identityNumber;
    private String phone;
    private String pwd;

    private boolean isNeedCheckCode = false;

    private int loginType = 0;

    /**
     * The extra keys written here must match the ones doBusiness reads; logType 1 makes skip open
     * the main screen directly, and 0 makes it log in first.
     */
    public static void startRegisterSecondActivity(Activity activity, String mobile, String passWord, String checkCode, String checkMobileCode, String uuid, String account, int logType) {
        Intent intent = new Intent(activity, RegisterSecondActivity.class);
        intent.putExtra("register_mobile", mobile);
        intent.putExtra("passWord", passWord);
        intent.putExtra("checkCode", checkCode);
        intent.putExtra("register_checkMobileCode", checkMobileCode);
        intent.putExtra("uuid", uuid);
        intent.putExtra("account", account);
        intent.putExtra("logType", logType);
        activity.startActivity(intent);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_register_second;
    }


    @Override
    public void doBusiness(Context context) {
        imgHeadLeft.setVisibility(View.VISIBLE);
        tvHeadCenter.setText(getString(R.string.certificate));
        Intent intent = getIntent();
        // Without an intent, every string field stays null and loginType stays 0, so skip would
        // attempt a login with null credentials.
        if (null != intent) {
            phone = intent.getStringExtra("register_mobile");
            pwd = intent.getStringExtra("passWord");
            picCode = intent.getStringExtra("checkCode");
            mobileCode = intent.getStringExtra("register_checkMobileCode");
            uuidStr = intent.getStringExtra("uuid");
            account = intent.getStringExtra("account");
            loginType = intent.getIntExtra("logType", 0);
        }
        // The name and ID fields are filled only when these values are non-empty; otherwise the
        // layout's initial text is left in place.
        if (!TextUtils.isEmpty(realName)) {
            etRegisterRealname.setText(realName);
        }
        if (!TextUtils.isEmpty(identityNumber)) {
            etRegisterIdcard.setText(identityNumber);
        }
        // The presenter is created only after the extras are read, because later callbacks and the
        // skip button pass phone and pwd to it.
        presenter = new RegisterPresenter(RegisterSecondActivity.this);
        presenter.onCreate();
        // The instruction text comes from the presenter as HTML and is rendered through
        // Html.fromHtml, so its markup shows as formatting.
        txtInstruction.setText(Html.fromHtml(presenter.getRegisterInstruction()));
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps a progress dialog opened by the complete button from outliving the
        // screen.
        ProgressDialogHelper.dismissDialog();
        if (null != presenter) {
            presenter = null;
        }
    }

    /**
     * 绑定结果回调
     *
     * @param isSucceed 是否成功
     * @param msg       描述信息
     */
    @Override
    public void bindResult(boolean isSucceed, String msg) {
        // The result screen gets the message and the success flag; this activity is not finished,
        // so it stays on the back stack.
        Intent intent = new Intent(this, CompleteResultActivity.class);
        intent.putExtra("error_msg", msg);
        intent.putExtra("bind_result", isSucceed);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 注册认证失败时，关闭加载框
     */
    @Override
    public void intent2Login() {
        // Only hides the progress dialog; the user stays on this screen to retry.
        ProgressDialogHelper.dismissDialog();
    }

    /**
     * 重复注册认证
     */
    @Override
    public void intent2Login(RegisterAuthBean bean) {
        // For an identity that is already registered, the code logs in with the phone and password
        // from the intent; the bean is not read, and the last two login arguments are empty
        // strings.
        presenter.login(this, phone, pwd,"","");
        ProgressDialogHelper.dismissDialog();
    }

    /**
     * 认证多次，需要图形验证码
     */
    @Override
    public void showIdCardPictureCode() {
        // Set before the layout is shown so the next verify() demands a valid code and
        // modifyRegister sends it; nothing in this class resets it.
        isNeedCheckCode = true;
        pictureCodeLayout.setVisibility(View.VISIBLE);
        presenter.requestPictureCodeBindIdCard();
    }

    /**
     * 设置图形验证码
     */
    @Override
    public void setIdCardPictureCode(Bitmap bitmap) {
        checkCodeImg.setImageBitmap(bitmap);
        // This replaces the listener that the ButterKnife binding put on checkCodeImg, so a tap on
        // the image now fetches a fresh code instead of reaching onViewClicked.
        checkCodeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.requestPictureCodeBindIdCard();
            }
        });
    }

    /**
     * 失败
     */
    @Override
    public void fail(String msg) {
        // The message is not shown to the user; only the progress dialog is closed.
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public void loginSuccess() {
        ProgressDialogHelper.dismissDialog();
        // Every activity except the newest is cleared before MainActivity starts, and this one
        // then finishes, so back cannot return into registration.
        ActivityUtils.finishAllActivitiesExceptNewest();
        ActivityUtils.startActivity(MainActivity.class);
        finish();
    }

    /**
     * @param base64Img 返回过来的图形验证码
     *                  重复注册认证，其中一种行为是返回图片验证码，这时要调取图形验证码url
     */
    @Override
    public void pictureResult(String base64Img) {
        // The base64 payload is ignored; a new picture code is requested from the presenter
        // instead.
        presenter.requestPictureCode();
    }

    @OnClick({R.id.img_head_left, R.id.btn_register_complete, R.id.btn_skip, R.id.checkCodeImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.btn_register_complete:
                // The progress dialog appears only after the local checks pass, and it stays up
                // until fail, intent2Login or loginSuccess dismisses it.
                if (verify()) {
                    ProgressDialogHelper.show(this);
                    // The last two arguments carry whether a picture code is required and the code
                    // entered, or an empty string when none is required.
                    presenter.modifyRegister(this, etRegisterRealname.getText().toString(), etRegisterIdcard.getText().toString(), uuidStr, phone, isNeedCheckCode, isNeedCheckCode ? checkCodeEdit.getText().toString() : "");
                }
                break;
            case R.id.btn_skip:
                // Any loginType other than 0 or 1 makes the skip button do nothing.
                if (1 == loginType) {
                    ActivityUtils.finishAllActivitiesExceptNewest();
                    ActivityUtils.startActivity(MainActivity.class);
                    finish();
                } else if (0 == loginType) {
                    presenter.login(this, phone, pwd,"","");
                }
                break;
        }
    }

    /**
     * @param number 要处理的电话号码
     */
    private String formatString(String number) {
        // Masks a phone number by keeping the first three digits and, for 11 or more digits,
        // everything from index 7. For example, "13812345678" gives "138" + "****" + "5678". A
        // number of 4 to 10 digits gives "138****", a non-empty number of 3 digits or fewer gives
        // "****", and null or empty gives "".
        String leftPhoneNmbr = "";
        String rightPhoneNmbr = "";

        StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(number)) {

            if (number.length() > 3) {
                leftPhoneNmbr = number.substring(0, 3);
                if (number.length() >= 11) {
                    rightPhoneNmbr = number.substring(7);
                }
            }
            sb.append(leftPhoneNmbr).append("****").append(rightPhoneNmbr);
        }

        return sb.toString();
    }

    /**
     * The dialog and its button listeners are built only on the first call; later calls reuse the
     * stored dialog.
     */
    private void showDialog(String number, String identifyNumber, final String oldUuid) {
        View rootView = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.dialog_confirm_layout, null);
        if (null == dialog) {
            dialog = new Dialog(RegisterSecondActivity.this);
            dialog.setCanceledOnTouchOutside(false);

            //设置弹框背景的View
            RelativeLayout rlContainer = (RelativeLayout) rootView.findViewById(R.id.rl_dcl_container);

            //动态修改弹框背景图片大小
            int screenWidthDp = DensityUtil.dip2px(RegisterSecondActivity.this, ScreenUtils.screenWidthDp(this));
            // The sizes come from the screen width in pixels. For example, a width of 360dp at
            // density 2 is 720px, which gives a container of (int)(720*0.67)=482 by
            // (int)(720*0.938)=675 px.
            int bgViewWidth = (int) (screenWidthDp * 0.67);
            int bgViewHeight = (int) (screenWidthDp * 0.938);
            FrameLayout.LayoutParams bgViewParmas = new FrameLayout.LayoutParams(bgViewWidth, bgViewHeight);
            rlContainer.setLayoutParams(bgViewParmas);

            //关闭按钮
            View imgvClose = rootView.findViewById(R.id.imgv_dcl_close);
            imgvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            View btnNext = rootView.findViewById(R.id.btn_dcl_next);
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current contents of the name and ID fields are read when the button is
                    // tapped, not when the dialog is built, and sent along with oldUuid, account,
                    // pwd and phone.
                    VerifyIdentityActivity.startVerifyIdentityActivity(RegisterSecondActivity.this,
                            etRegisterRealname.getText().toString(), etRegisterIdcard.getText().toString(), oldUuid, account, pwd, phone);
                }
            });
            dialog.setContentView(rootView);
        }
        TextView tvPhone = (TextView) rootView.findViewById(R.id.tv_dcl_desc1);
        tvPhone.setText(number);

        TextView tvIdIdentifier = (TextView) rootView.findViewById(R.id.tv_dcl_desc2);
        tvIdIdentifier.setText(identifyNumber);

        // The check stops show() from being called again on a dialog that is already visible.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Checks run in a fixed order: name, ID, picture code (only when required), then ID format.
     * The first failure shows its toast and returns false. The ID is trimmed and lower-cased
     * before validation, so a trailing "X" is checked as "x". A ParseException skips the toast and
     * falls through to return false.
     */
    private boolean verify() {
        if (StringUtil.isNull(etRegisterRealname.getText().toString())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), getString(R.string.inputUserName));
            return false;
        }
        if (StringUtil.isNull(etRegisterIdcard.getText().toString())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), getString(R.string.inputUserID));
            return false;
        }
        if (isNeedCheckCode && !StringUtil.checkCode(checkCodeEdit.getText().toString())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), getString(R.string.inputRightPhoneCode));
            return false;
        }

        try {
            String idCardCode = etRegisterIdcard.getText().toString().trim().toLowerCase();
            if (FormatUtil.IDCardValidate(idCardCode)) {
                return true;
            } else {
                ToastUtils.showShort(AppGlobals.getsApplication(), getString(R.string.inputRightIDNumber));
                return false;
            }
        } catch (ParseException e) {
        }
        return false;
    }
}
