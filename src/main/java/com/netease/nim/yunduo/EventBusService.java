/*
 * An Android service that subscribes to the default EventBus and turns app-wide MessageEvent posts
 * into startup, login, logout and quit actions. onCreate registers the service and creates a
 * LoginPresenter, which several actions use; onDestroy drops the presenter and unregisters. Each
 * event goes, by its main-thread flag, to exactly one of two subscribers, which switch on its
 * type. For the login events they call initApp and then a login method. umOutAccount clears stored
 * user state, cookies, notifications and push registration before opening a login screen, while
 * timeOut2Login logs out and may post a quit event back through the bus.
 */
package com.netease.nim.yunduo;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.Utils;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.OkHttp3Instrumentation;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.netease.nim.yunduo.author.bean.CustomerInfoBean;
import com.netease.nim.yunduo.base.BaseService;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;
import com.netease.nim.yunduo.ui.login.LoginPresenter;
import com.netease.nim.yunduo.ui.login.biometric.LoginByFingerPrintActivity;
import com.netease.nim.yunduo.ui.login_new.WeixinLoginActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.utils.AppLoginUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.font.CustomViewWithTypefaceSupport;
import com.netease.nim.yunduo.utils.font.TextField;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zhy.http.okhttp.cookie.store.PersistentCookieStore;
import com.zhy.http.okhttp.log.LoggerInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@Instrumented
public class EventBusService extends Service implements BaseService {
    private Intent intent ;
    private LoginPresenter loginPresenter;
    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        // The presenter gets this service as its argument and has onCreate called before any event
        // can reach it; the later methods null-check it because onDestroy sets it back to null.
        if(loginPresenter==null){
            loginPresenter = new LoginPresenter(this);
            loginPresenter.onCreate();
        }

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if(loginPresenter!=null){
            loginPresenter = null;
        }
        // Unregistering happens only while the service is still registered with the default bus.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        if(intent != null){
            intent = null;
        }
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Clients cannot bind to this service; any call that reaches onBind throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Not yet implemented");
    }



    @Override
    public void initApp() {
        // The order is the HTTP client, then the default font, then the scanner library. Every
        // login event runs initApp again, so these global settings are rebuilt each time.
        initOkhttp();
        initFont();
        ZXingLibrary.initDisplayOpinion(this);
    }

    @Override
    public void autoLogin() {
        if(loginPresenter!=null){
            loginPresenter.autoLogin();
        }
    }

    @Override
    public void wxLogin() {
        if(loginPresenter!=null){
            // Each of the three saved values defaults to "" when absent, and autowxlogin receives
            // them after an empty second argument.
            String wx_loginname = SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "loginname", "");
            String wx_unionid= SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "unionid", "");
            String wx_openid = SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "openid", "");
            loginPresenter.autowxlogin(AppGlobals.getsApplication(),"",wx_loginname,wx_unionid,wx_openid);
        }
    }

    @Override
    public void qqLogin() {
        if(loginPresenter!=null){
            // Reads the same three preference keys as wxLogin and passes them the same way to
            // autoqqlogin.
            String wx_loginname = SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "loginname", "");
            String wx_unionid= SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "unionid", "");
            String wx_openid = SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "openid", "");
            loginPresenter.autoqqlogin(AppGlobals.getsApplication(),"",wx_loginname,wx_unionid,wx_openid);
        }
    }

    @Override
    public void toMy() {
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        intent.putExtra("intent_2home", 4);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void umOutAccount() {
        System.out.println("-----------------------------umOutAccount");
        // The try covers only the cached-user lookup and push-alias removal. Any exception there,
        // such as a missing "userbean" entry, is caught and ignored, and the rest of the logout
        // still runs.
        try {
            ASimpleCacheUtils simpleCacheUtils = new ASimpleCacheUtils(
                    getApplicationContext());
            CustomerInfoBean customerInfo = (CustomerInfoBean) simpleCacheUtils
                    .getObjectCache("userbean");
            // The id-card value serves as the push alias, removed under alias type "1" both
            // through the push agent and through the presenter.
            String userId = customerInfo.getIdCard();
            PushAgent mPushAgent = PushAgent.getInstance(Utils.getApp());
            mPushAgent.deleteAlias(userId, "1", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {

                }
            });
            if (loginPresenter != null) {
                loginPresenter.deleteUmAlias(customerInfo.getIdCard());
            }
        }catch (Exception e){

        }
        //清除身份
        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");
        // 状态完成
        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginState", "0");
        // 用户暂存-真实姓名
        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", "");
        // 取消所有通知
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // cancelAll removes every notification this app has posted.
        mNotificationManager.cancelAll();

        // 清理 WebView 的 Cookie
        CookieSyncManager.createInstance(AppGlobals.getsApplication());
        // CookieSyncManager.createInstance must come before CookieSyncManager.getInstance, which
        // throws IllegalStateException otherwise; sync then flushes the removal of all WebView
        // cookies.
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();

        // Two separate logout events are posted, both with the main-thread flag true, so
        // subscribers to either type are told.
        EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_LOGINOUTH5ACTIVITY_SUCCESS));
        EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_LOGINOUTH5_SUCCESS));

        // Removes the stored uuid, login name, nick name and token keys from the "sp_user" store,
        // then clears the "cache_user_info" cache.
        SPUtils instance = SPUtils.getInstance("sp_user");
        instance.remove("sp_NOWcustomerUuid");
        instance.remove("sp_WORKcustomerUuid");
        instance.remove("sp_customerUuid");
        instance.remove("sp_login_name");
        instance.remove("sp_nick_name");
        instance.remove("sp_customerJwt");
        CacheUtils.getInstance("cache_user_info").clear();
        // umeng logout
        PushAgent mPushAgent = PushAgent.getInstance(Utils.getApp());
        // Turns off push delivery for this device; the callback ignores both the success and
        // failure results.
        mPushAgent.disable(new IUmengCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });

        AppLoginUtils.loginOutClear();

        // 清理登录
        TcLoginMgrUtil.LoginOut();


        // 调用登出的回调接口
        loginPresenter.loginOut();

        // 指纹登录跳转
        Intent intent;
        // With fingerprint login enabled, the fingerprint screen starts with no extras or flags.
        // Otherwise the login activity starts with isLogin set to "yes" and
        // FLAG_ACTIVITY_NEW_TASK.
        if (App.isEnablePrintLogin()) {
            intent = new Intent(getApplicationContext(), LoginByFingerPrintActivity.class);
        } else {
            intent = new Intent(getApplicationContext(), WeixinLoginActivity.class);
            intent.putExtra("isLogin", "yes");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void timeOut2Login(boolean showToast,boolean jumpToLogin) {
            // When the presenter is gone, whether before onCreate or after onDestroy, the method
            // returns without logging out or posting anything.
            if(loginPresenter == null){
                return;
            }
        loginPresenter.loginOut();
        // If showToast is true and jumpToLogin is false, the method stops after logout. Otherwise
        // it posts 9900, which onMainThreadEvent handles by calling quitApp.
        if (showToast&&!jumpToLogin) return;
        if (intent == null) {
            intent = new Intent();
        }
        EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_APP_QUIT));
    }

    @Override
    public void quitApp() {
        AppLoginUtils.quitApp();
    }

    @Override
    public void initFont() {
        // Fonts are loaded from the fonts/pingfang_medium.ttf asset by default. A view can name
        // another font through the fontPath attribute, and TextField takes its style from
        // textFieldStyle.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/pingfang_medium.ttf")
                .setFontAttrId(R.attr.fontPath)
                .addCustomViewWithSetTypeface(CustomViewWithTypefaceSupport.class)
                .addCustomStyle(TextField.class, R.attr.textFieldStyle)
                .build()
        );
    }



    @Override
    public void initOkhttp() {
        // Cookies go into a persistent store built on the application context, and the connect and
        // read timeouts are both 30 000 ms.
        CookieJarImpl cookieJar = new CookieJarImpl(new PersistentCookieStore(getApplicationContext()));
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new LoggerInterceptor("tags"))
                .cookieJar(cookieJar)
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS);

        OkHttpClient okHttpClient = builder instanceof OkHttpClient.Builder
                ? OkHttp3Instrumentation.builderInit(builder)
                : builder.build();

        // Installs this client as the global OkHttpUtils client, so requests made through
        // OkHttpUtils after initApp use these cookies, timeouts and the logging interceptor.
        OkHttpUtils.initClient(okHttpClient);
    }
    /**
     * 处理主线程的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(MessageEvent messageEvent) {

        // Events not flagged as main-thread are left to onBackgroundEvent, so each event is
        // processed by only one of the two handlers.
        if(!messageEvent.isMainThred()){
            return;
        }
        // Login events run initApp first, so the HTTP client exists before the login request.
        // EVENT_LOGIN_TIME_OUT passes true, true, which makes timeOut2Login go on past its early
        // return and post the quit event.
        switch (messageEvent.getType())
        {
            case CommonEvent.EVENT_AUTOLOGIN:
                initApp();
                autoLogin();
                break;
            case CommonEvent.EVENT_LOGIN_TIME_OUT:
                timeOut2Login(true,true);
                break;
            case CommonEvent.EVENT_H5_2ME:
                toMy();
                break;
            case CommonEvent.EVENT_APP_QUIT:
                quitApp();
                break;
            // Types 15400 and 16500 each run initApp and then wxLogin or qqLogin respectively.
            case 15400:
                initApp();
                wxLogin();
                break;
            case 16500:
                initApp();
                qqLogin();
                break;
            case CommonEvent.EVENT_OUTACCOUNT_SUCCESS:
                umOutAccount();
                break;
            default:
                break;
        }
    }

    /**
     * 处理 异步线程事件
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onBackgroundEvent(MessageEvent messageEvent) {
        // This mirrors the check in onMainThreadEvent: only events whose main-thread flag is false
        // are handled here.
        if(messageEvent.isMainThred()){
            return;
        }
        switch (messageEvent.getType())
        {
            // EVENT_SERVICE_INIT_APP is the only type handled here, so initApp runs off the main
            // thread; the main-thread login events call it on the main thread instead.
            case CommonEvent.EVENT_SERVICE_INIT_APP:
                initApp();
                break;
            default:
                break;
        }
    }
}
