/*
 * Shows a login prompt with WeChat login, account login and registration options, and a close
 * button that returns the user to the home tab. For WeChat, the click first checks protocol
 * agreement, then WeixinLoginPresenter authorizes through the share SDK. It calls back
 * authorizationSuccess, which sends the login request, and the result returns through
 * weixinLoginSuccess, weixinLoginFail, bindMobile or addUm. The screen is registered on EventBus
 * from init until onDestroy so another screen can close it. onActivityResult forwards results to
 * UMShareAPI so the SDK receives the WeChat authorization reply.
 */
package com.netease.nim.yunduo.ui.alert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.example.customview.widget.TipViewUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.ui.login.BindMobileActivity;
import com.netease.nim.yunduo.ui.login.LoginActivity;
import com.netease.nim.yunduo.ui.login_new.WeixinLoginContract;
import com.netease.nim.yunduo.ui.login_new.WeixinLoginPresenter;
import com.netease.nim.yunduo.ui.register.AgreeProtocolUtil;
import com.netease.nim.yunduo.ui.register.RegisterActivity;
import com.netease.nim.yunduo.utils.WebViewCookieUtil;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Instrumented
public class AlertLoginActivity extends AppCompatActivity implements WeixinLoginContract.view {
    @BindView(R.id.close_btn)
    ImageView closeBtn;
    @BindView(R.id.wechat_login_btn)
    RelativeLayout wechatLoginBtn;
    @BindView(R.id.account_login_btn)
    TextView accountLoginBtn;
    @BindView(R.id.account_register_btn)
    TextView accountRegisterBtn;

    private Context mContext;
    /**
     * The progress HUD is shown in authorizationSuccess and dismissed on login success, on
     * failure, or when the flow moves to mobile binding.
     */
    private KProgressHUD kProgressHUD;
    private WeixinLoginPresenter presenter;
    private AgreeProtocolUtil agreeProtocolUtil;

    /**
     * Stays true until the close button is pressed. When false, authorizationSuccess still sends
     * the login request but shows no progress HUD.
     */
    private boolean openLogin = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_login);
        ButterKnife.bind(this);
        mContext = this;
        init();
        Event();
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    private void init() {
        kProgressHUD = KProgressHUD.create(mContext);
        agreeProtocolUtil = new AgreeProtocolUtil(this, getResources().getInteger(R.integer.agree_font_size));
        // The presenter is created only if none exists yet, and its onCreate is called right
        // after, before any click can reach it.
        if (presenter == null) {
            presenter = new WeixinLoginPresenter(this);
        }
        presenter.onCreate();
        // Registered here for userEventBus; unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void Event() {
        closeBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, AlertLoginActivity.class);
            // Closing clears the app-wide touristIsAlert flag and turns off openLogin. It then
            // posts a tab-select event and a page-close event, both carrying "home", before
            // finishing.
            App.touristIsAlert = false;
            openLogin = false;
            EventBus.getDefault().post(new MessageEventEntity(true, "home", CommonEvent.EVENT_TABBAR_SELECT));
            EventBus.getDefault().post(new MessageEventEntity(true, "home", CommonEvent.EVENT_PAGE_CLOSE));
            finish();
            MethodInfo.onClickEventEnd();
        });
        wechatLoginBtn.setOnClickListener(view -> {
            // WeChat authorization starts only after agree() returns true; otherwise the click
            // does nothing more.
            if(!agreeProtocolUtil.agree()){
                return;
            }
            presenter.thirdPartyauthorization(this, SHARE_MEDIA.WEIXIN);
        });

        accountLoginBtn.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, LoginActivity.class);
            // The same "tourists" extra is passed to LoginActivity, RegisterActivity and
            // BindMobileActivity when they are launched from this prompt.
            intent.putExtra("tourists", "tourists");
            mContext.startActivity(intent);
        });
        accountRegisterBtn.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, RegisterActivity.class);
            intent.putExtra("tourists", "tourists");
            mContext.startActivity(intent);
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back does not just close this prompt: ActivityUtils.finishAllActivities finishes every
        // activity it tracks.
        ActivityUtils.finishAllActivities();
    }


    @Override
    public void weixinLoginSuccess() {
        // Marks the user as logged in, then reads account and realname from preferences, each
        // defaulting to "" if not saved.
        SharedPreferencesUtil.put(this, "userLogin", true);
        String account = SharedPreferencesUtil.getPrefString(mContext, "account", "");
        String realname = SharedPreferencesUtil.getPrefString(mContext, "realname", "");
        //发送高德地址信息
        if (App.aMapLocation != null) {
            // The address is uploaded only when App.aMapLocation already holds a location;
            // otherwise that step is skipped.
            presenter.addAddress(realname, account, App.aMapLocation);
        }

        // After finishing, WebView cookies are cleared, the HUD is dismissed, and
        // EVENT_REFRESH_PAGE is posted with a null payload so listening pages reload.
        finish();
        WebViewCookieUtil.clearCookie();
        AlertViewUtils.loadingDismiss(kProgressHUD);
        EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_REFRESH_PAGE));
    }


    @Override
    public void authorizationSuccess(Map<String, String> data) {
        if (openLogin) {
            AlertViewUtils.loadingShow(kProgressHUD, "\u6388\u6743\u767b\u5f55\u4e2d...");
        }
        // The phone number comes from application-scoped preferences under "regPhone" and is "" if
        // none was saved; it is sent with the authorization data map.
        presenter.weixinLoginRequest(mContext, SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "regPhone", ""),
                data);


    }

    @Override
    public void weixinLoginFail(String code, String msg) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        // The failure message from the presenter is shown as an error tip once the HUD is gone.
        TipViewUtils.showError(mContext, msg);
    }


    @Override
    public void addUm(String openid, String unionid, String token, String nickName, int sex, String headImgUrl, String country) {
        if (presenter != null) {
            // The int sex is sent as text, so 1 becomes "1". The push registration id is read from
            // PushAgent at call time, and nothing is sent if the presenter is null.
            presenter.addUm(mContext, openid, unionid, PushAgent.getInstance(this).getRegistrationId(), token, nickName, "" + sex, headImgUrl, country);
        }
    }


    @Override
    public void bindMobile(Map<String, Object> data) {
        // The map must hold nickname, unionid and openid entries, because each one is converted
        // with toString.
        Map<String, Object> post = data;
        AlertViewUtils.loadingDismiss(kProgressHUD);
        Intent intent = new Intent(this, BindMobileActivity.class);
        intent.putExtra("tourists", "tourists");
        intent.putExtra("sp_name", post.get("nickname").toString());
        intent.putExtra("uuid", post.get("unionid").toString());
        // The WeChat openid is passed under the "templateId" key, and "WEIXIN" is passed as the
        // title.
        intent.putExtra("templateId", post.get("openid").toString());
        intent.putExtra("title", "WEIXIN");
        startActivity(intent);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI after super, so the share SDK can finish the WeChat
        // authorization it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity) {
        // Only EVENT_ALERT_LOGIN_CLOSE is handled; it clears touristIsAlert and closes the prompt.
        // Other event types are ignored, and per the annotation delivery runs on the main thread.
        if (messageEventEntity.getType() == CommonEvent.EVENT_ALERT_LOGIN_CLOSE) {
            App.touristIsAlert = false;
            finish();
        }
    }


    @Override
    public void finish() {
        super.finish();
        // The finish trace runs for every close path: the close button, login success and the
        // EventBus close event.
        ActivityInfo.finishActivity(this.getClass().getName());
    }


    @Override
    public void onPause() {
        // Pause, restart, resume and start each report before and after the super call, as in
        // AlertActivity.
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(this.getClass().getName());
    }


    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(this.getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(this.getClass().getName());
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(this.getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(this.getClass().getName());
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register call in init, so a destroyed prompt no longer
        // receives close events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
