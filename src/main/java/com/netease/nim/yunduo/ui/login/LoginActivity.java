/*
 * Runs the password login screen. It turns the login button on only while both the account and
 * password fields are non-blank, checks them on click, and passes the credentials to
 * LoginPresenter. The presenter answers through the LoginContract.view callbacks: success,
 * failure, captcha requests and third-party login results. WeChat and QQ sign-in go through Umeng
 * authorization, which only completes because onActivityResult forwards every result to
 * UMShareAPI. Each successful login adds the account to a sorted, comma-joined "accountList"
 * preference in "sp_user", which the account dropdown reads back and rewrites when entries are
 * deleted.
 */
package com.netease.nim.yunduo.ui.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.LoginAccountAdapter;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.CustomerInfoBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.ui.forget_pwd.ForgetPwdActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.register.ActivateAccountActivity;
import com.netease.nim.yunduo.ui.register.AgreeProtocolUtil;
import com.netease.nim.yunduo.ui.register.RegisterActivity;
import com.netease.nim.yunduo.utils.FormatUtil;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LocationUtil;
import com.netease.nim.yunduo.utils.NotificationsUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.ScreenUtil;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.WebViewCookieUtil;
import com.netease.nim.yunduo.utils.threelogin.UmengLoginUtils;
import com.netease.nim.yunduo.utils.view.NotificationDialog;
import com.netease.nim.yunduo.utils.view.OutAccountDialog;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;
import com.netease.nim.yunduo.utils.view.ScreenUtils;
import com.netease.nim.yunduo.view.AccountListPopupWindow;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view half of LoginContract; doBusiness creates the presenter, so every
 * presenter-backed method depends on doBusiness having run first.
 */
public class LoginActivity extends BaseActivity implements LoginContract.view {

    @BindView(R.id.img_head_left)
    ImageView backBtn;
    @BindView(R.id.tv_head_center)
    TextView title;

    @BindView(R.id.imgv_login_logo)
    ImageView loginLogoImageView;

    @BindView(R.id.login_account_layout)
    LinearLayout login_account_layout;

    @BindView(R.id.et_login_number)
    EditText etLoginNumber;
    @BindView(R.id.img_login_number_more)
    ImageView imgLoginNumberMore;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.img_login_pwd_show)
    ImageView imgLoginPwdShow;
    @BindView(R.id.btn_login_next)
    Button btnLoginNext;


    @BindView(R.id.verification_code_layout)
    LinearLayout verificationCodeLayout;
    @BindView(R.id.verification_code_et)
    EditText verificationCodeEt;
    @BindView(R.id.verification_code_img)
    ImageView verificationCodeImg;


    private boolean pwdIsShow = false;  //密码是否显示，默认隐藏
    private KProgressHUD kProgressHUD;
    /**
     * Null until doBusiness runs; addUm is the only method that checks it before use.
     */
    private LoginPresenter loginPresenter;
    private AgreeProtocolUtil agreeProtocolUtil;




    /**
     * Shared by every dialog that installs it. It returns true only for the first BACK press
     * (repeat count 0), which consumes it so the dialog is not dismissed. Any other key, or a
     * repeated BACK event, returns false so normal key handling runs.
     */
    public static DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
                return true;
            }else {
                return false; //默认返回 false
            }
        }
    };
    private NotificationDialog versionUpgradeDialog;

    @Override
    public int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void doBusiness(Context context) {
        // The HUD and protocol helper are built before anything else because the login click path
        // uses both.
        kProgressHUD = KProgressHUD.create(mContext);
        agreeProtocolUtil = new AgreeProtocolUtil(this);
        title.setText("密码登录");
        backBtn.setVisibility(View.VISIBLE);
        ImageUtils.setRoundCornerImage(mContext, R.mipmap.icon_logo_new, loginLogoImageView);

        //判断是否显示qq登录
        ASimpleCacheUtils mCache = new ASimpleCacheUtils(LoginActivity.this);
        // Reads a cached flag map; the QQ entry is shown only when "qqLogin" is exactly "1". A
        // missing cache entry or any other value leaves the container as the layout declares it.
        Map<String, String> switchMap = (Map<String, String>) mCache.getObjectCache("switchMap");
        if (switchMap != null && "1".equals(switchMap.get("qqLogin"))) {
            findViewById(R.id.fl_login_qq_container).setVisibility(View.VISIBLE);
        }
        String isLogin = getIntent().getStringExtra("isLogin");
        // Finishes any activities stacked above this LoginActivity while keeping this one, so the
        // login screen ends up on top.
        ActivityUtils.finishToActivity(LoginActivity.class, false, true);
        // The check ignores case, so "YES" also opens the kicked-out dialog, while a missing extra
        // skips it.
        if (!TextUtils.isEmpty(isLogin) && "yes".equalsIgnoreCase(isLogin)) {
            showOutAccountDialog();
        }


        // Starts disabled; test() enables it once both fields hold non-blank text.
        btnLoginNext.setEnabled(false);

        // Location is requested early so App.aMapLocation may already be filled by the time
        // loginSuccess reports the address.
        LocationUtil.location();
        loginPresenter = new LoginPresenter(this);
        loginPresenter.onCreate();


        //添加输入框监听事件
        etLoginNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit to the account field re-evaluates the login button state.
                test();
            }
        });
        etLoginPwd.setLongClickable(false);
        etLoginPwd.setTextIsSelectable(false);     //设置密码不可复制
        etLoginPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                test();
            }
        });

        // 禁止键盘空格和回车换行
        etLoginPwd.setFilters(new InputFilter[]{new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.toString().equals(" ") || source.toString().contentEquals("\n")) {
                    return "";
                }
                return null;
            }
        }});

        // Pre-fills the account field, preferring the stored "account" over "phone"; when both are
        // empty the field stays blank.
        String account = SharedPreferencesUtil.getPrefString(LoginActivity.this, "account", "");
        String phone = SharedPreferencesUtil.getPrefString(LoginActivity.this, "phone", "");
        if (StringUtil.isNotNull(account)) {
            etLoginNumber.setText(account);
        } else {
            if (StringUtil.isNotNull(phone)) {
                etLoginNumber.setText(phone);
            }
        }

        // Setting text above already fires the watcher, but this call still covers the case where
        // nothing was pre-filled.
        test();
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Only codes "501" and "5004" get extra handling; any other code just closes the loading HUD
     * without a message.
     */
    @Override
    public void loginFail(String code, String msg) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        if (TextUtils.equals(code, "501")) {//账号或密码错误
            ToastUtils.showShort(mContext, msg);
        }
        if (TextUtils.equals(code, "5004")) {//未激活
            // For the not-activated code, msg holds a JSON CustomerInfoBean, not display text. Its
            // customer uuid and the typed credentials are handed to the activation screen.
            CustomerInfoBean bean = GsonUtil.changeGsonToBean(msg, CustomerInfoBean.class);
            Intent intent = new Intent(LoginActivity.this, ActivateAccountActivity.class);
            intent.putExtra("uuid", bean.getCustomerUuid());
            intent.putExtra("activateType", "2");
            intent.putExtra("regType", "0");
            intent.putExtra("user_account", etLoginNumber.getText().toString());
            intent.putExtra("passWord", etLoginPwd.getText().toString());
            startActivity(intent);
        }
    }

    private final int MSG_ID_SET_IMG_CODE = 1001;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_ID_SET_IMG_CODE) {
                // Guards against the bound view being gone when a late message arrives.
                if (verificationCodeImg != null) {
                    Bitmap result = (Bitmap) msg.obj;
                    verificationCodeImg.setImageBitmap(result);
                    // Re-attached on every image update; tapping the image asks for a fresh
                    // captcha for whatever account text is current.
                    verificationCodeImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loginPresenter.requestPictureCode(etLoginNumber.getText());
                        }
                    });
                }
            }
        }
    };

    @Override
    public void returnPictureBitmap(Bitmap bitmap) {
        // Wraps the bitmap in a message so the ImageView update happens inside handleMessage.
        Message msg = Message.obtain();
        msg.what = MSG_ID_SET_IMG_CODE;
        msg.obj = bitmap;
        handler.sendMessage(msg);
    }

    @Override
    public void showPictureCode() {
        // The first captcha request reveals the row; later calls only fetch a new image. The
        // captcha field's text is always sent with the login, empty while the row is hidden.
        if (verificationCodeLayout.getVisibility() == View.GONE) {
            verificationCodeLayout.setVisibility(View.VISIBLE);
        }
        loginPresenter.requestPictureCode(etLoginNumber.getText());  /* 获取网络图片 */
    }

    /**
     * 校验账号密码
     */
    private boolean verify() {
        if (StringUtil.isNull(etLoginNumber.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入账号");
            return false;
        }
        if (StringUtil.isNull(etLoginPwd.getText().toString().trim())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入6-20位密码");
            return false;
        } else {
            if (!FormatUtil.isPassword(etLoginPwd.getText().toString().trim())) {
                ToastUtils.showShort(AppGlobals.getsApplication(), "请输入6-20位密码");
                return false;
            }
        }
        return true;
    }

    /**
     * Checks blankness only, not format. A password such as "abc" turns the button on, and
     * verify() then rejects it on click.
     */
    private void test() {
        if (StringUtil.isNull(etLoginNumber.getText().toString().trim())) {
            btnLoginNext.setBackgroundResource(R.drawable.btn_login_uncheck);
            btnLoginNext.setEnabled(false);
            return;
        }
        if (StringUtil.isNull(etLoginPwd.getText().toString().trim())) {
            btnLoginNext.setBackgroundResource(R.drawable.btn_login_uncheck);
            btnLoginNext.setEnabled(false);
            return;
        }
        btnLoginNext.setBackgroundResource(R.drawable.btn_login_bg);
        btnLoginNext.setEnabled(true);
    }

    @OnClick({R.id.img_head_left,
            R.id.btn_login_next,
            R.id.fl_login_wechat_container,
            R.id.fl_login_qq_container,
            R.id.tv_login_forget2,
            R.id.tv_login_register,
            R.id.img_login_number_more,
            R.id.img_login_pwd_show
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head_left://返回
                finish();
                break;
            case R.id.fl_login_wechat_container:
                // The progress dialog stays up until thirdLoginBack, bindMobile or loginSuccess
                // dismisses it.
                ProgressDialogHelper.show(LoginActivity.this);
                UmengLoginUtils.authorization(LoginActivity.this, SHARE_MEDIA.WEIXIN, loginPresenter);
                break;
            case R.id.fl_login_qq_container:
                ProgressDialogHelper.show(LoginActivity.this);
                UmengLoginUtils.authorization(LoginActivity.this, SHARE_MEDIA.QQ, loginPresenter);
                break;
            case R.id.btn_login_next://登录
                //判断隐私协议是否勾选
                hideInput(LoginActivity.this, btnLoginNext);
                // When the privacy agreement is not accepted, the click ends here and no request
                // is made.
                if (!agreeProtocolUtil.agree()) {
                    return;
                }
                if (verify()) {
                    AlertViewUtils.loadingShow(kProgressHUD, "登录中...");
                    // Sends the untrimmed field texts, the captcha text and an empty trailing
                    // argument.
                    loginPresenter.login(LoginActivity.this, etLoginNumber.getText().toString(), etLoginPwd.getText().toString(), verificationCodeEt.getText().toString(), "");
                }
                break;
            case R.id.tv_login_forget2://忘记密码
                Intent intent = new Intent(LoginActivity.this, ForgetPwdActivity.class);
                // Forwards the trimmed account only when it is non-blank, so the reset screen can
                // pre-fill it.
                if (StringUtil.isNotNull(etLoginNumber.getText().toString().trim())) {
                    intent.putExtra("account", etLoginNumber.getText().toString().trim());
                }
                ActivityUtils.startActivity(intent);
                break;
            case R.id.tv_login_register:
                // Request code 512 is not checked in onActivityResult, which forwards every result
                // regardless.
                startActivityForResult(new Intent(this, RegisterActivity.class), 512);
                break;
            case R.id.img_login_pwd_show://密码可见开关
                // Flips between masked and plain text and swaps the eye icon to match pwdIsShow.
                if (pwdIsShow) {
                    pwdIsShow = false;
                    etLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    imgLoginPwdShow.setBackgroundResource(R.mipmap.icon_eye_close2);
                } else {
                    pwdIsShow = true;
                    etLoginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    imgLoginPwdShow.setBackgroundResource(R.mipmap.icon_eye_open2);
                }
                break;
            case R.id.img_login_number_more:    //账号列表弹窗
                showAccountList();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Umeng SDK so the WeChat or QQ authorization started from the
        // click handler can finish.
        UMShareAPI.get(LoginActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void qqlogin(String openId, String accessToken) {
        // Clears the back stack to this activity, opens MainActivity and closes the login screen.
        // Unlike wxlogin, it does not write the "userLogin" flag.
        ActivityUtils.finishAllActivitiesExceptNewest();
        ActivityUtils.startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void wxlogin(String openId, String accessToken) {
        // Marks the user as logged in before switching to MainActivity, the same flag loginSuccess
        // sets.
        SharedPreferencesUtil.initialize(mContext);
        SharedPreferencesUtil.put(LoginActivity.this, "userLogin", true);
        ActivityUtils.finishAllActivitiesExceptNewest();
        ActivityUtils.startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void thirdLoginBack() {
        // Only dismisses the third-party progress dialog started in the click handler.
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public void addUm(String qqOpenId, String openId, String contentToken, String nickName, int type, String openIdSp, String mapToString) {
        if (loginPresenter != null) {
            // Adds the Umeng push registration id to the third-party data and sends the numeric
            // type as a string.
            loginPresenter.addUm(LoginActivity.this, qqOpenId, openId, PushAgent.getInstance(LoginActivity.this).getRegistrationId(), contentToken, nickName, type + "", openIdSp, mapToString);
        }
    }

    @Override
    public void bindMobile(String sp_name, String uuid, String templateId, String title) {
        // Dismisses the third-party progress dialog, then opens phone binding with the provider
        // name, uuid, template id and title.
        ProgressDialogHelper.dismissDialog();
        Intent intent = new Intent(LoginActivity.this, BindMobileActivity.class);
        intent.putExtra("sp_name", sp_name);
        intent.putExtra("uuid", uuid);
        intent.putExtra("templateId", templateId);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    public void loginSuccess() {
        // Dismisses the HUD first, sets the logged-in flag, then reads the stored account and real
        // name for the address report.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        SharedPreferencesUtil.initialize(mContext);
        SharedPreferencesUtil.put(LoginActivity.this, "userLogin", true);
        String uuid = SharedPreferencesUtil.getPrefString(LoginActivity.this, "account", "");
        String username = SharedPreferencesUtil.getPrefString(LoginActivity.this, "realname", "");

        // The location is reported only if one has already been obtained; otherwise nothing is
        // sent.
        if (App.aMapLocation != null) {
            loginPresenter.addAddress(username, uuid, App.aMapLocation);
        }
        ProgressDialogHelper.dismissDialog();
        // Without a "tourists" extra, the stack is cleared and MainActivity opened. With it, the
        // screen only finishes, returning to whatever launched it.
        if (getIntent().getExtras() == null || getIntent().getExtras().getString("tourists") == null) {
            ActivityUtils.finishAllActivitiesExceptNewest();
            ActivityUtils.startActivity(MainActivity.class);
        }

        //记录最后一次成功登录的userAccount
        addAccount2SP(etLoginNumber.getText().toString());
        // Existing web cookies are cleared, and then a refresh event is posted so subscribed pages
        // reload as the new user.
        WebViewCookieUtil.clearCookie();
        //发送登录成功事件
        EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_REFRESH_PAGE));
        finish();
    }

    public void showNotifications() {
        // The prompt appears only while notifications are disabled for this app.
        if (!NotificationsUtils.isNotificationEnabled(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                    .setTitle("通知设置提示")
                    .setMessage("检测到您没有打开通知权限，是否去打开?")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Opens this app's details settings page on SDK 9 and above; the other
                            // branch targets the older settings component by class name.
                            if (Build.VERSION.SDK_INT >= 9) {
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                            } else if (Build.VERSION.SDK_INT <= 8) {
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setClassName("com.android.settings",
                                        "com.android.settings.InstalledAppDetails");
                                intent.putExtra("com.android.settings.ApplicationPkgName",
                                        getPackageName());
                            }
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
            AlertDialog b = builder.create();
            b.show();
        }

    }


    protected void showOutAccountDialog() {
        // The message names the stored "servicename", falling back to "其他" when it is empty.
        String org = StringUtil.isNotNull(SharedPreferencesUtil.getPrefString(LoginActivity.this, "servicename", "")) ? SharedPreferencesUtil.getPrefString(LoginActivity.this, "servicename", "") : "其他";
        // A local dialog shadows the field of the same name. The only way out is the listener,
        // since outside touches and BACK are both blocked.
        OutAccountDialog versionUpgradeDialog = new OutAccountDialog(this, "此账号已在" + org + "设备上登录，请重新登录", "取消", "确定", 1);
        versionUpgradeDialog.setCanceledOnTouchOutside(false);   //触摸外部不消失
        versionUpgradeDialog.setOnKeyListener(keylistener); //返回键不取消
        versionUpgradeDialog.setListener(new BackListener() {
            @Override
            public void onItemSelected(Object item) {
                versionUpgradeDialog.dismiss();

            }
        });
        versionUpgradeDialog.show();
        // Sized after show() to 80% of screen width and 60% of height. On a 1080x1920 screen, for
        // example, that gives 864x1152 pixels.
        Window dialogWindow = versionUpgradeDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.height = (int) (ScreenUtils.getScreenHeight(this) * 0.6);
        lp.width = (int) (ScreenUtils.getScreenWidth(this) * 0.8);


        dialogWindow.setAttributes(lp);
    }

    private void addAccount2SP(String account) {
        // Reads the comma-joined account list into a TreeMap, which drops duplicates and empty
        // segments and sorts the keys.
        String accountListStr = SPUtils.getInstance("sp_user").getString("accountList");
        Map<String, String> accountMap = new TreeMap<>();
        if (accountListStr != null && accountListStr != "") {
            String[] accountStringArray = accountListStr.split(",");
            for (String cachedAccount : accountStringArray) {
                if (!cachedAccount.isEmpty()) {
                    accountMap.put(cachedAccount, "");
                }
            }
        }

        // Adds the just-used account before rewriting. For example, stored "b,a" plus "a" becomes
        // keys a, b and is saved as "a,b", in alphabetical order rather than most recent first.
        accountMap.put(account, "");
        List<String> list = new ArrayList<>(accountMap.keySet());
        accountToSave(list);
    }

    public void accountToSave(List<String> list) {
        // Joins with a comma after each entry, then cuts the final comma. ["a","b"] gives "a,b,",
        // saved as "a,b"; an empty list saves "".
        StringBuilder sb = new StringBuilder();
        for (String phoneNumber : list) {
            sb.append(phoneNumber).append(",");
        }
        String phones = sb.toString();
        if (phones.length() == 0) {
            SPUtils.getInstance("sp_user").put("accountList", "");
        } else {
            SPUtils.getInstance("sp_user").put("accountList", phones.substring(0, phones.length() - 1));
        }
    }

    AccountListPopupWindow listPopupWindow;

    private void showAccountList() {
        String accountListStr = SPUtils.getInstance("sp_user").getString("accountList");
        // An absent or empty list yields no array, and no popup is shown.
        String[] accountStringArray = (accountListStr != null && accountListStr.length() > 0) ? accountListStr.split(",") : null;
        if (accountStringArray != null && accountStringArray.length > 0) {
            // The arrow stays selected while the popup is open; the dismiss listener clears it.
            imgLoginNumberMore.setSelected(true);
            ScreenUtil.init(this);
            listPopupWindow = new AccountListPopupWindow(this);
            listPopupWindow.setOnItemClickListener(new LoginAccountAdapter.OnItemClickListener() {
                @Override
                public void itemAccountClick(String phone) {
                    // Picking an account sets the field text, which fires the watcher and re-runs
                    // test().
                    etLoginNumber.setText(phone);
                    listPopupWindow.dismiss();
                }

                @Override
                public void onItemDelete(List<String> deletedList) {
                    // The popup hands back the remaining accounts after a delete, and they are
                    // saved as the new list.
                    accountToSave(deletedList);
                }
            });
            listPopupWindow.setOnDismissListener((AccountListPopupWindow.OnDismissListener) () -> imgLoginNumberMore.setSelected(false));
            listPopupWindow.setModels(accountStringArray);
            // Anchors the dropdown under the account row, offset 10dp down.
            listPopupWindow.showAsDropDown(login_account_layout, 0, ScreenUtil.dip2px(10));
        }
    }


    public static void hideInput(Context context, View v) {
        // Hides the soft keyboard tied to the given view's window.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


}
