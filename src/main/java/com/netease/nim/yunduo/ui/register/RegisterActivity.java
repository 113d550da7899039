/*
 * Drives a phone-number sign-up screen: the user enters a mobile number, an optional picture code,
 * an SMS code and a password, and ticks an agreement box. Each of the four text fields and the
 * checkbox reruns test(), which only enables the next button when those inputs are filled. The
 * click then runs the stricter verify() before passing all values to RegisterPresenter. The
 * presenter answers through the RegisterContract.view callbacks: pictureResult stores the uuid
 * that later SMS and register calls send, registeNext starts an automatic login, and onLoginResult
 * picks the next screen. The SMS button countdown runs on a Timer thread that reaches the views
 * only through handler messages.
 */
package com.netease.nim.yunduo.ui.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.factory.ModuleFactory;
import com.netease.nim.yunduo.ui.login.LoginActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.protocol_privacy.DetailProtocoPrivacyActivity;
import com.netease.nim.yunduo.utils.FormatUtil;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;
import com.netease.nim.yunduo.utils.view.RegisterAgreementDialog;
import com.netease.nim.yunduo.utils.view.ScreenUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity implements RegisterContract.view {

    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.tv_register_protocol)
    TextView tvRegisterProtocol;
    @BindView(R.id.et_register_number)
    EditText etRegisterNumber;
    @BindView(R.id.et_register_verify)
    EditText etRegisterVerify;
    @BindView(R.id.btn_register_verify)
    TextView btnRegisterVerify;
    @BindView(R.id.et_register_code)
    EditText etRegisterCode;
    @BindView(R.id.et_register_pwd)
    EditText etRegisterPwd;
    @BindView(R.id.img_register_pwd_show)
    ImageView imgRegisterPwdShow;
    @BindView(R.id.btn_register_next)
    Button btnRegisterNext;
    @BindView(R.id.cb_register_agree)
    CheckBox cbRegisterAgree;
    @BindView(R.id.img_register_code)
    ImageView imgRegisterCode;
    @BindView(R.id.tv_binding)
    TextView tvBinding;

    @BindView(R.id.protocal_layout)
    LinearLayout protocal_layout;
    @BindView(R.id.tv_register_service_protocol)
    TextView tv_register_service_protocol;
    @BindView(R.id.tv_register_private_protocol)
    TextView tv_register_private_protocol;


    /**
     * Uuid of the current picture code, set by pictureResult. It is sent with the SMS request and
     * the register call, and it is put into the picture URL on code 5002. It stays null until the
     * presenter first reports one.
     */
    private String uuidStr;
    private RegisterPresenter registerPresenter;//注册p层

    @Override
    public int bindLayout() {
        return R.layout.activity_register_first;
    }

    /**
     * One request helper, reused for every SMS-code request made by sendMobileCode.
     */
    private BasePostRequest basePostRequest = new BasePostRequest();

    /**
     * Sends the SMS code request for the given number, where ttoken is the picture-code uuid. The
     * phone is sent untrimmed, while the 5004 branch passes on a trimmed copy of the same field.
     * The outcome is routed by the server's code string.
     */
    public void sendMobileCode(String ttoken, Editable phone, Editable pictureCode) {
        Map<String, String> params = new HashMap<>();
        params.put("uuid", ttoken);
        params.put("mobile", phone.toString());
        // pictureCode is left out of the request entirely when the picture-code field is empty.
        if (StringUtil.isNotNull(pictureCode.toString())) {
            params.put("pictureCode", pictureCode.toString());
        }
        String url = "https://app.example/api/appCustomerRegisterApi/sendMobileCode";
        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                // Code "0" posts message 100, which makes the handler lock the button and start
                // the 60-second countdown.
                if ("0".equals(code)) {
                    handler.sendEmptyMessage(100);
                    ToastUtils.showLong(AppGlobals.getsApplication(), "验证码发送成功");
                } else if ("5004".equals(code)) {
                    //账号已存在，跳转激活页面
                    Intent intent = new Intent(mContext, ActivateAccountActivity.class);
                    // For 5004 the result string is forwarded as the uuid, with activateType and
                    // regType both "1" and an empty password.
                    intent.putExtra("uuid", result);
                    intent.putExtra("activateType", "1");
                    intent.putExtra("regType", "1");
                    intent.putExtra("user_account", etRegisterNumber.getText().toString().trim());
                    intent.putExtra("passWord", "");
                    startActivity(intent);
                } else {
                    // On any other code the server message is shown and the button is enabled
                    // again so the user can retry.
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    btnRegisterVerify.setEnabled(true);
                }

            }

            @Override
            public void requestFail(String code, String msg) {
                ToastUtils.showLong(AppGlobals.getsApplication(), code);
            }
        });
    }

    /**
     * 获取验证码计时
     */

    private int second = 60;
    /**
     * Built on the activity's main thread, so these cases run there and are the only place the
     * countdown touches views. Message 100 starts the countdown, 20 shows the remaining seconds
     * and 10 ends it. second is reset to 60 when the countdown ends, so the next send counts from
     * 60 again.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10:
                    second = 60;
                    btnRegisterVerify.setText("重新发送");
                    btnRegisterVerify.setClickable(true);
                    // Cancelling stops the Timer thread, so second is not decremented further on
                    // later ticks.
                    timer.cancel();
                    break;
                case 20:
                    btnRegisterVerify.setText(second + "s");
                    break;
                case 100:
                    btnRegisterVerify.setClickable(false);
                    myTimer();
                    break;
            }
        }
    };

    private void myTimer() {
        timer = new Timer();
        // The first tick fires after a 1000 ms delay and then every 1000 ms, on the Timer's own
        // thread, which is why it only posts messages.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Worked count: after the first second 60 becomes 59 and the button reads "59s".
                // On the sixtieth tick second reaches 0 and message 10 restores the "重新发送" label.
                second -= 1;
                if (second == 0) {
                    handler.sendEmptyMessage(10);
                } else {
                    handler.sendEmptyMessage(20);
                }
            }
        }, 1000, 1000);
    }

    /**
     * Whether the password is shown in plain text; false matches the masked start state that
     * onViewClicked toggles.
     */
    private boolean showPwd = false;
    /**
     * Last countdown value reported by the presenter through retureTimers.
     */
    private int time = 0;
    /**
     * Countdown timer created anew by myTimer on each successful send; it stays null until the
     * first one.
     */
    private Timer timer = null;

    /**
     * Stops the presenter's timer. The null check covers the case where doBusiness never created
     * the presenter.
     */
    @Override
    public void onDestroyView() {
        if (registerPresenter == null) {
            return;
        }
        registerPresenter.stopTimer();
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    public void doBusiness(Context mContext) {
        imgHeadLeft.setVisibility(View.VISIBLE);
        tvHeadCenter.setText("注册");
        cbRegisterAgree.setChecked(false);
        registerPresenter = new RegisterPresenter(this);
        registerPresenter.onCreate();
        registerPresenter.register();
        etRegisterVerify.setEnabled(true);
        etRegisterPwd.setEnabled(true);
        btnRegisterNext.setEnabled(false);
        // When ModuleFactory reports isLiby, separate service and privacy links replace the single
        // agreement link.
        if (ModuleFactory.getInstance().isLiby()) {
            protocal_layout.setVisibility(View.VISIBLE);
            tvRegisterProtocol.setVisibility(View.GONE);

        } else {
            protocal_layout.setVisibility(View.GONE);
            tvRegisterProtocol.setVisibility(View.VISIBLE);

        }


        // All four text fields and the checkbox share test(), so the next button reflects the
        // latest state after any edit.
        etRegisterCode.addTextChangedListener(new TextWatcher() {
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
        etRegisterNumber.addTextChangedListener(new TextWatcher() {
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
        etRegisterVerify.addTextChangedListener(new TextWatcher() {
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
        etRegisterPwd.addTextChangedListener(new TextWatcher() {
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

        cbRegisterAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                test();
            }
        });

        // Blocks a space or newline typed on its own: returning "" drops the insertion and
        // returning null keeps it. Only a source exactly equal to " " or "\n" is dropped, so
        // pasted text such as "a b" is kept whole.
        etRegisterPwd.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.toString().equals(" ") || source.toString().contentEquals("\n"))
                    return "";
                else
                    return null;
            }
        }});
    }

    /**
     * 下一步进行验空校验
     **/
    private boolean verify() {
        // Runs only on the next click and is stricter than test(). The number must also pass
        // checkPhone, the SMS code must be exactly four characters after trimming, the password
        // must pass isPasswordNew, and the box must be ticked. Checks run in order, and the first
        // failure shows its toast and returns false.
        if (StringUtil.isNull(etRegisterNumber.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入手机号");
            return false;
        }
        if (!FormatUtil.checkPhone(etRegisterNumber.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入正确的手机");
            return false;
        }

        if (StringUtil.isNull(etRegisterVerify.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入验证码");
            return false;
        }
        // For example "1234 " trims to "1234" and passes, while "123" fails here.
        if (etRegisterVerify.getText().toString().trim().length() != 4) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "短信验证码格式不正确,请重新输入!");
            return false;
        }
        if (StringUtil.isNull(etRegisterPwd.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入8-20位登录密码，密码需由字母、数字、符号两种以上组合");
            return false;
        }
        if (!FormatUtil.isPasswordNew(etRegisterPwd.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入8-20位登录密码，密码需由字母、数字、符号两种以上组合");
            return false;
        }

        if (!cbRegisterAgree.isChecked()) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请勾选用户注册协议");
            return false;
        }

        return true;

    }

    /**
     * 注册校验
     **/
    private boolean test() {
        // Only gates the button: it checks that the number is present and passes checkPhone, that
        // the SMS code and password are non-empty, and that the box is ticked, with no toasts.
        // Each failure sets the grey background and disables next. Its callers ignore the return
        // value.
        if (StringUtil.isNull(etRegisterNumber.getText().toString().trim())) {
            btnRegisterNext.setBackgroundResource(R.drawable.btn_login_uncheck);
            btnRegisterNext.setEnabled(false);
            return false;
        }
        if (!FormatUtil.checkPhone(etRegisterNumber.getText().toString().trim())) {

            btnRegisterNext.setBackgroundResource(R.drawable.btn_login_uncheck);
            btnRegisterNext.setEnabled(false);
            return false;
        }

        if (StringUtil.isNull(etRegisterVerify.getText().toString().trim())) {

            btnRegisterNext.setBackgroundResource(R.drawable.btn_login_uncheck);
            btnRegisterNext.setEnabled(false);
            return false;
        }
        if (StringUtil.isNull(etRegisterPwd.getText().toString().trim())) {
            btnRegisterNext.setBackgroundResource(R.drawable.btn_login_uncheck);
            btnRegisterNext.setEnabled(false);
            return false;
        }
        if (!cbRegisterAgree.isChecked()) {
            btnRegisterNext.setBackgroundResource(R.drawable.btn_login_uncheck);
            btnRegisterNext.setEnabled(false);
            return false;
        }
        // Background and enabled state are always set together, so the button's look matches
        // whether a click is accepted.
        btnRegisterNext.setBackgroundResource(R.drawable.btn_login_bg);
        btnRegisterNext.setEnabled(true);

        return true;

    }

    /**
     * 验证码发送校验
     */
    private boolean testCode() {
        // Checks only the phone number, because the SMS request needs no other checked field.
        if (StringUtil.isNull(etRegisterNumber.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入手机号");
            return false;
        }
        if (!FormatUtil.checkPhone(etRegisterNumber.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入正确的手机");
            return false;
        }

        return true;

    }


    /**
     * Delegates to the presenter's own countdown, which reports remaining time back through
     * retureTimers.
     */
    @Override
    public void startTimer() {
        registerPresenter.startTimer();
    }

    @OnClick({R.id.img_head_left, R.id.tv_register_protocol, R.id.btn_register_next, R.id.btn_register_verify, R.id.img_register_code, R.id.img_register_pwd_show, R.id.tv_binding, R.id.tv_register_service_protocol, R.id.tv_register_private_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.tv_register_protocol:
                // The dialog cannot be dismissed by tapping outside it, and key presses go through
                // keylistener.
                RegisterAgreementDialog dialog = new RegisterAgreementDialog(this);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnKeyListener(keylistener);
                dialog.show();

                // The window size is set after show(), at 80 percent of screen width and 70
                // percent of height, truncated. On a 1080 by 1920 screen that is 864 by 1344.
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.height = (int) (ScreenUtils.getScreenHeight(this) * 0.7);
                lp.width = (int) (ScreenUtils.getScreenWidth(this) * 0.8);
                window.setAttributes(lp);
                break;
            case R.id.btn_register_next:
                /** 注册下一步**/
                //验空验证
                if (verify()) {
                    // The progress dialog stays up until registeNext or fail dismisses it.
                    ProgressDialogHelper.show(this);
                    registerPresenter.register(etRegisterNumber.getText(), etRegisterPwd.getText(), etRegisterVerify.getText(), etRegisterCode.getText(), uuidStr, cbRegisterAgree.isChecked());
                }
                break;
            case R.id.img_register_code:
                /** 刷新图形验证码**/
                registerPresenter.register();
                break;
            case R.id.btn_register_verify:
                /** 点击获取验证码**/
                if (testCode()) {
                    // Uses the stored picture-code uuid and whatever is in the picture-code field,
                    // which may be empty.
                    sendMobileCode(uuidStr, etRegisterNumber.getText(), etRegisterCode.getText());
                }
                break;
            case R.id.img_register_pwd_show:
                /** 点击查看密码**/
                if (showPwd) {
                    // Toggles between masked and plain text, and the eye icon changes with it.
                    showPwd = false;
                    etRegisterPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    imgRegisterPwdShow.setImageResource(R.mipmap.icon_eye_close);
                } else {
                    showPwd = true;
                    etRegisterPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    imgRegisterPwdShow.setImageResource(R.mipmap.icon_eyes);
                }
                break;
            case R.id.tv_binding:
                /** 点击已注册，去登录**/
                Intent intent = new Intent(this, RegisterBindingActivity.class);
                // Request code 508 is not checked on return; onActivityResult switches on the
                // result code only.
                startActivityForResult(intent, 508);
                break;
            case R.id.tv_register_service_protocol:
                Intent gotoProtocol1 = new Intent(this, DetailProtocoPrivacyActivity.class);
                gotoProtocol1.putExtra("title", "用户服务协议");
                // The url extra is a relative path. The two links differ only in title and in the
                // name query value.
                gotoProtocol1.putExtra("url", "/frontback/platConfig/showConfig?name=customerReg");
                startActivity(gotoProtocol1);


                break;
            case R.id.tv_register_private_protocol:
                Intent p = new Intent(this, DetailProtocoPrivacyActivity.class);
                p.putExtra("title", "隐私政策");
                p.putExtra("url", "/frontback/platConfig/showConfig?name=storeReg");

                startActivity(p);

                break;
        }
    }


    /**
     * Called after a successful register. It saves the number under "regPhone" in both preference
     * stores, then logs in with the same number and password; the outcome arrives in
     * onLoginResult.
     */
    @Override
    public void registeNext() {
        //注册成功
        ProgressDialogHelper.dismissDialog();
        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "regPhone", etRegisterNumber.getText().toString());
        SPUtils.getInstance("sp_user").put("regPhone", etRegisterNumber.getText().toString());
        registerPresenter.login(this, etRegisterNumber.getText().toString(), etRegisterPwd.getText().toString());
    }

    @Override
    public void requestfail(String code, String msg) {

    }

    @Override
    public void onLoginResult(boolean success) {

        if (success) {
            SharedPreferencesUtil.getPrefString(this, "account", "");
            SharedPreferencesUtil.getPrefString(this, "realname", "");
            ProgressDialogHelper.dismissDialog();

            String desc = SharedPreferencesUtil.getPrefString(this, "desc", "");
            String activitystr = SharedPreferencesUtil.getPrefString(this, "activitystr", "");
            // If both a saved target class name and its URL exist, that activity opens in a new
            // task with the URL as M_URL and intent_2home set to 4. desc is then cleared so the
            // redirect happens once, while activitystr is left as is.
            if (StringUtil.isNotNull(desc) && StringUtil.isNotNull(activitystr)) {
                Intent intent1 = new Intent();
                intent1.setClassName(this,
                        activitystr);
                intent1.putExtra("M_URL", desc);
                intent1.putExtra("intent_2home", 4);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "desc", "");
            } else {
                //返回传递需要返回刷新页面
                if (getIntent().getExtras() == null || getIntent().getExtras().getString("tourists") == null) {
                    // Without a tourists extra in the launching intent, the back stack is cleared
                    // and MainActivity is started. With one, this screen just closes after posting
                    // the refresh event.
                    ActivityUtils.finishAllActivitiesExceptNewest();
                    ActivityUtils.startActivity(MainActivity.class);
                }
                EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_REFRESH_PAGE));
                finish();
            }

            // Web cookies are cleared after either success branch; removeAllCookies runs
            // asynchronously, and flush writes the cookie store out.
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().removeSessionCookies(null);
            CookieManager.getInstance().flush();
        } else {
            // On login failure LoginActivity is opened while this screen stays on the stack.
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code, so any child returning RESULT_BOUND or 507 triggers these
        // branches, whatever the request code.
        switch (resultCode) {
            case RegisterBindingActivity.RESULT_BOUND:
                //  注册页子页面绑定成功后返回账号参数给登录页，finish掉绑定页和注册页
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // After a 300 ms delay, result 509 is set with is2Home true and
                        // isFirst2Login false, and this screen finishes.
                        Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                        intent.putExtra("is2Home", true);
                        intent.putExtra("isFirst2Login", false);
                        setResult(509, intent);
                        finish();
                    }
                }, 300);
                break;
            case 507:
                //    注册页注册成功后跳转给LoginActivity进行登录成功跳转
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Same delayed close as the bound case, but the result handed back is 506.
                        Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                        intent.putExtra("is2Home", true);
                        intent.putExtra("isFirst2Login", false);
                        setResult(506, intent);
                        finish();
                    }
                }, 300);
                break;
        }
    }

    //保存图形验证码对应的uuid
    @Override
    public void pictureResult(String uuidStr) {
        // Overwrites the uuid, so later SMS and register calls use the latest picture code.
        this.uuidStr = uuidStr;
    }

    //展示图形验证码
    @Override
    public void returnPictureBitmap(Bitmap codeBitmap) {
        // Shows the picture code bitmap the presenter delivers.
        imgRegisterCode.setImageBitmap(codeBitmap);
    }

    //重新请求图形验证码
    @Override
    public void showPictureCode() {

        // Dismisses any progress dialog left by a register attempt before fetching a fresh picture
        // code.
        ProgressDialogHelper.dismissDialog();
        registerPresenter.requestPictureCode();

    }

    @Override
    public void retureTimers(String time) {
        // time must be a decimal integer string, or parseInt throws. For example "45" disables the
        // button and shows "45S", while "0" or a negative value re-enables it with "发送验证码".
        this.time = Integer.parseInt(time);
        if (this.time > 0) {
            if (btnRegisterVerify.isEnabled()) {
                btnRegisterVerify.setEnabled(false);
            }
            btnRegisterVerify.setText(time + "S");
            etRegisterVerify.setEnabled(true);
            etRegisterPwd.setEnabled(true);
        } else {
            if (!btnRegisterVerify.isEnabled()) {
                btnRegisterVerify.setEnabled(true);
            }
            btnRegisterVerify.setText("发送验证码");
        }
    }

    @Override
    public void fail(String code, String data) {
        ProgressDialogHelper.dismissDialog();
        if (registerPresenter == null) {
            return;
        }
        // code must be non-null because equals is called on it. Codes 502 and 5001 both fetch a
        // new picture code through register(), and 5001 shows a toast first.
        if (code.equals("502")) {
            registerPresenter.register();
        } else if (code.equals("5001")) {   //图形验证码超时重新获取
            ToastUtils.showShort(this, "请重新获取验证码");
            registerPresenter.register();
        } else if (code.equals("5002")) {
            // For 5002 the picture image is reloaded straight from its URL with the current uuid,
            // without going through the presenter.
            ImageUtils.setImage(this, "https://app.example/api//appCustomerRegisterApi/getPictureCode?uuid=" + uuidStr, imgRegisterCode);
        } else if (code.equals("5004")) {
            //账号已存在，跳转激活页面
            Intent i = new Intent(this, ActivateAccountActivity.class);
            // Unlike the 5004 branch in sendMobileCode, this one passes no account or password
            // extras.
            i.putExtra("uuid", data);
            i.putExtra("activateType", "1");
            i.putExtra("regType", "1");

            startActivity(i);
        } else {
            // Any other code stops the presenter's countdown.
            registerPresenter.stopTimer();
        }
    }

}
