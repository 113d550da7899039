/*
 * Runs the login entry screen, where the WeChat button, gated by protocol agreement, asks the
 * presenter for third-party authorization and the WeixinLoginContract view callbacks then drive
 * the outcome. Those callbacks share one progress HUD: authorizationSuccess shows it and the
 * success, failure and bind-mobile paths dismiss it. doBusiness builds the HUD, agreement helper
 * and presenter before wiring the clicks, so the listeners can use them. A network receiver is
 * registered in onResume and unregistered in onPause; it dismisses or shows the NetUtils dialog as
 * connectivity comes and goes.
 */
package com.netease.nim.yunduo.ui.login_new;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.example.customview.widget.TipViewUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.login.BindMobileActivity;
import com.netease.nim.yunduo.ui.login.LoginActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.protocol_privacy.ProtocolPrivacyActivity;
import com.netease.nim.yunduo.ui.register.AgreeProtocolUtil;
import com.netease.nim.yunduo.ui.register.RegisterActivity;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.LocationUtil;
import com.netease.nim.yunduo.utils.NetUtils;
import com.netease.nim.yunduo.utils.NotificationsUtils;
import com.netease.nim.yunduo.utils.WebViewCookieUtil;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 微信登陆
 */
public class WeixinLoginActivity extends BaseActivity implements WeixinLoginContract.view {


    @BindView(R.id.imgv_login_logo)
    ImageView loginLogoImageView;//logo
    @BindView(R.id.weixin_login_container)
    LinearLayout weixinLogin;//微信登录
    @BindView(R.id.account_login)
    Button accountLoginBtn;//账号登录
    @BindView(R.id.account_register)
    Button accountRegisterBtn;//账号注册

    /**
     * Shown by authorizationSuccess and dismissed in weixinLoginSuccess, weixinLoginFail and
     * bindMobile.
     */
    private KProgressHUD hud;
    private WeixinLoginPresenter weixinLoginPresenter;


    private AgreeProtocolUtil agreeProtocolUtil;


    /**
     * Replaced by a fresh receiver on each onResume and unregistered in onPause, so at most one is
     * registered while the screen is in front.
     */
    private BroadcastReceiver broadcastReceiver;


    @Override
    public int bindLayout() {
        return R.layout.activity_weixin_login;
    }

    @Override
    public void doBusiness(Context context) {
        // These objects must exist before Event() wires the listeners that use them.
        hud = KProgressHUD.create(mContext);
        agreeProtocolUtil = new AgreeProtocolUtil(this,  getResources().getInteger(R.integer.agree_font_size));
        ImageUtils.setRoundCornerImage(mContext, R.mipmap.icon_logo_new, loginLogoImageView);
        // The null check keeps one presenter if doBusiness runs again; onCreate is still called
        // each time.
        if (weixinLoginPresenter == null) {
            weixinLoginPresenter = new WeixinLoginPresenter(this);
        }
        weixinLoginPresenter.onCreate();
        Event();

        LocationUtil.location();


        loadPreloadData(new BasePostRequest());
        // Runs last, so the privacy screen opens on top of this one.
        showProtocolPrivacy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new receiver is created and registered on every resume; onPause unregisters it.
        initReceiver();
    }

    private void Event() {
        // Does nothing until the user has agreed; agree() decides and returns false otherwise.
        weixinLogin.setOnClickListener(v -> {
            if(!agreeProtocolUtil.agree()){
                return;
            }
            weixinLoginPresenter.thirdPartyauthorization(this, SHARE_MEDIA.WEIXIN);
        });

        accountLoginBtn.setOnClickListener(v -> startActivity(new Intent(mContext, LoginActivity.class)));
        accountRegisterBtn.setOnClickListener(v -> startActivity(RegisterActivity.class));
    }




    private void loadPreloadData(BasePostRequest basePostRequest) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with initReceiver in onResume; the field holds the receiver registered there.
        unregisterReceiver(broadcastReceiver);
        App.touristIsAlert = false;
    }

    @Override
    public void onDestroyView() {
        // Releases the presenter created in doBusiness.
        weixinLoginPresenter.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // Back closes every activity instead of returning to a previous screen.
        ActivityUtils.finishAllActivities();
    }

    //微信登录
    @Override
    public void weixinLoginSuccess() {
        // Marks the user as logged in before leaving for MainActivity.
        SharedPreferencesUtil.initialize(mContext);
        SharedPreferencesUtil.put(this, "userLogin", true);

        String account = SharedPreferencesUtil.getPrefString(mContext, "account", "");
        String realname = SharedPreferencesUtil.getPrefString(mContext, "realname", "");
        // The address is only sent when a location fix is already stored in App; with none, login
        // still goes on.
        if (App.aMapLocation != null) {
            weixinLoginPresenter.addAddress(realname, account, App.aMapLocation);
        }

        // Clears older activities first, then starts MainActivity and finishes this one, so
        // MainActivity ends up alone in the stack.
        ActivityUtils.finishAllActivitiesExceptNewest();
        ActivityUtils.startActivity(MainActivity.class);
        finish();
        //清除cookie
        WebViewCookieUtil.clearCookie();

        AlertViewUtils.loadingDismiss(hud);
    }

    @Override
    public void authorizationSuccess(Map<String, String> data) {
        // Shows the HUD that the later success, failure or bind-mobile callback dismisses.
        AlertViewUtils.loadingShow(hud, "授权登录中...");
        String regPhone = SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "regPhone", "");//注册时输入的手机号码
        weixinLoginPresenter.weixinLoginRequest(mContext, regPhone, data);
    }

    @Override
    public void weixinLoginFail(String code, String mag) {
        AlertViewUtils.loadingDismiss(hud);
        TipViewUtils.showError(mContext, mag);
    }


    @Override
    public void addUm(String openid, String uuid, String sp_name, String dr, int templateId, String hospitalId, String deptId) {
        if (weixinLoginPresenter != null) {
            // The int templateId is passed on as a string together with the push registration id.
            weixinLoginPresenter.addUm(mContext, openid, uuid, PushAgent.getInstance(this).getRegistrationId(), sp_name, dr, templateId + "", hospitalId, deptId);
        }

    }

    @Override
    public void bindMobile(Map<String, Object> data) {
        AlertViewUtils.loadingDismiss(hud);
        Intent intent = new Intent(this, BindMobileActivity.class);
        // nickname, unionid and openid must all be present, or toString throws and the screen is
        // not opened; the "templateId" extra carries the openid value.
        intent.putExtra("sp_name", data.get("nickname").toString());
        intent.putExtra("uuid", data.get("unionid").toString());
        intent.putExtra("templateId", data.get("openid").toString());
        intent.putExtra("title", "WEIXIN");
        startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result so the sharing library can finish the authorization started by
        // thirdPartyauthorization.
        super.onActivityResult(requestCode, resultCode, data);
        //授权完成或资源取消后
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 隐私协议
     */
    private void showProtocolPrivacy() {
        try {
            // With the default false, the privacy screen opens until "isFirst" has been set; a
            // failed read opens it too.
            if (!SharedPreferencesUtil.getPrefBoolean(mContext, "isFirst", false)) {
                Intent intent = new Intent(mContext, ProtocolPrivacyActivity.class);
                startActivity(intent);
            }
        } catch (Exception e) {
            Intent intent = new Intent(mContext, ProtocolPrivacyActivity.class);
            startActivity(intent);
            e.printStackTrace();
        }

    }

    /**
     * 通知设置
     */
    public void showNotifications() {
        // Shows the dialog only when notifications are off; otherwise nothing happens.
        boolean enabled = NotificationsUtils.isNotificationEnabled(this);
        if (!enabled) {
            new AlertDialog.Builder(mContext)
                    .setTitle("通知设置提示")
                    .setMessage("检测到您没有打开通知权限，是否去打开?")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent localIntent = new Intent();
                            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            // SDK 9 and above open the app details settings page for this package;
                            // older versions use the explicit settings component.
                            if (Build.VERSION.SDK_INT >= 9) {
                                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                            } else if (Build.VERSION.SDK_INT <= 8) {
                                localIntent.setAction(Intent.ACTION_VIEW);
                                localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                                localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                            }
                            startActivity(localIntent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })

                    .create()
                    .show();
        }

    }


    private BroadcastReceiver NetworkBroadCastReceiver() {
        return new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, final Intent intent) {
                // Broadcasts arriving while the activity is closing are ignored.
                if (isFinishing() || isDestroyed() || mContext == null) {
                    return;
                }
                try {


                    // Only this action is handled; the other actions in the filter reach onReceive
                    // and fall through.
                    if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo info = manager.getActiveNetworkInfo();
                        // Connected case: initialize push if not done yet and hide any open
                        // no-network dialog.
                        if (info != null && info.isAvailable()) {


                            //友盟初始化
                            if (!App.umengFalg) {
                                App.umengInitUtls.setPrivacy();
                            }

                            //关闭网络弹窗
                            //这是有网的情况
                            if (NetUtils.alertDialog != null) {
                                NetUtils.alertDialog.dismiss();
                            }

                        } else {

                            // First loss builds the dialog through NetUtils.setNetworkMethod;
                            // later losses reuse and show the stored one.
                            if (NetUtils.alertDialog == null) {
                                if (!isDestroyed()) {
                                    NetUtils.setNetworkMethod(mContext);
                                }
                            } else {
                                //网络被关掉
                                if (!isDestroyed()) {
                                    NetUtils.alertDialog.show();
                                }
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    private void initReceiver() {
        // The filter covers ethernet, Wi-Fi and general connectivity actions.
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED"); // 以太网状态改变
        intentFilter.addAction("android.net.ethernet.STATE_CHANGE"); // 以太网状态改变
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE"); // 网络状态改变
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED"); // wifi状态改变
        intentFilter.addAction("android.net.wifi.STATE_CHANGE"); // 连接状态改变
        intentFilter.addAction("android.net.wifi.STATE_CHANGE"); // 连接状态改变

        // A new receiver instance per call; onPause unregisters the one stored here.
        broadcastReceiver = NetworkBroadCastReceiver();
        registerReceiver(broadcastReceiver, intentFilter);

    }

}
