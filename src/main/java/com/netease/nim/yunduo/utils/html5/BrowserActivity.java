/*
 * Shows a web page in an in-app WebView and links it to native screens and stored account state.
 * Extras read in bindLayout set the URL, the title bar and PDF mode. doBusiness wires the views,
 * the EventBus registration and a local broadcast receiver, then initH5 installs the "jsobj"
 * bridge, a WebViewClient that turns matching URLs into native navigation, and a chrome client for
 * file pickers. H5Presenter does the requests and calls back through the H5Contract.view methods
 * here, which write session data to preferences and push results into the page as javascript: URLs
 * on the main thread. The static urlSet list, shared by every instance, drives back navigation in
 * onKeyDown and goBack.
 */
package com.netease.nim.yunduo.utils.html5;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.Utils;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.X5WebViewInstrumentation;
import com.galsalor.lib_common.bean.event.VirtualPayEvent;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMineService;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.belraria.common.entity.OrderCard;
import com.belraria.common.entity.ProductCard;
import com.belraria.common.utils.MySpUtils;
import com.joker.annotation.PermissionsCustomRationale;
import com.joker.annotation.PermissionsDenied;
import com.joker.annotation.PermissionsGranted;
import com.joker.annotation.PermissionsNonRationale;
import com.joker.api.Permissions4M;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.CustomerInfoBean;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.author.bean.WorkChangeBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.constants.FinishEvent;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.event.WorkAccountChangeEvent;
import com.netease.nim.yunduo.ui.livevideo.LiveAnchorActivity;
import com.netease.nim.yunduo.ui.livevideo.PlayBackActivity;
import com.netease.nim.yunduo.ui.livevideo.VideoReplayActivity;
import com.netease.nim.yunduo.ui.mine.model.WorkListModule;
import com.netease.nim.yunduo.ui.mine.order.OrderListActivity;
import com.netease.nim.yunduo.ui.mine.registered.RegisteredActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.mymain.MySonicJavaScriptInterface;
import com.netease.nim.yunduo.ui.order.AddressListActivity;
import com.netease.nim.yunduo.ui.selfService.SelfServiceActivity;
import com.netease.nim.yunduo.utils.AppLoginUtils;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.EventBusUtils;
import com.netease.nim.yunduo.utils.GoBackEvent;
import com.netease.nim.yunduo.utils.GotoProductUtils;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.MyDeviceUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.ToolUtils;
import com.netease.nim.yunduo.utils.WebViewCookieUtil;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;
import com.netease.nim.yunduo.view.LoadingAnimateView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.message.PushAgent;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also implements H5Contract.view, so H5Presenter and the JavaScript bridge call into this
 * activity for login, account switching and card data.
 */
public class BrowserActivity extends BaseActivity implements H5Contract.view {
    private static final String TAG = "BrowserActivity";
    private String url; //加载的url地址
    public static final String PARAM_URL = "param_url";
    /**
     * Boolean extra; when true, every page start posts a refresh-message event (see
     * onPageStarted).
     */
    public static final String NEED_REFRESH_MESSAGE = "needRefreshMessage";
    public WebView webView;
    private LoadingAnimateView loadingView;
    /**
     * Request codes for the two file-chooser paths; onActivityResult uses them to decide which
     * upload callback receives the result.
     */
    public final static int FILECHOOSER_RESULTCODE = 1;
    public final static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;
    /**
     * Upload callback of the single-URI form, used by the legacy openFileChooser overloads. It is
     * cleared once a URI is delivered.
     */
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Upload callback of the URI-array form, used by onShowFileChooser. The page's file input
     * waits until this is answered, so every path below ends by passing it a value, null or an
     * empty array.
     */
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    private String title;
    private ImageView backBtn;
    /**
     * When true, back keys are not intercepted and reach the page through normal handling.
     */
    private boolean isBack;
    RelativeLayout rl_browser_title_bar;
    View v_divider_line;
    private TextView tv_browser_title;
    /**
     * Static, and set to the newest instance in doBusiness. The WebViewClient, the local broadcast
     * registration and the gallery callback use it as their Context, so with two browsers open it
     * refers to the later one.
     */
    public static Context mContext;
    private String docType;
    private H5Presenter presenter;
    /**
     * Read from NEED_REFRESH_MESSAGE in bindLayout.
     */
    private boolean needRefresh;
    private BroadcastReceiver receiver;

    //打开浏览页
    public static void open(String url, String docType, String title) {
        // Starts the browser from the application context with URL, docType and title extras. A
        // docType of "PDF" (any case) switches to the bundled PDF viewer, and a non-empty title
        // shows the native title bar.
        final Intent intent = new Intent(Utils.getApp(), BrowserActivity.class);
        intent.putExtra(PARAM_URL, url);
        intent.putExtra("docType", docType);
        intent.putExtra("title", title);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Same as the three-argument form, but with no title or docType, so the title bar stays hidden
     * unless the isExternal extra is set.
     */
    public static void open(String url) {
        final Intent intent = new Intent(Utils.getApp(), BrowserActivity.class);
        intent.putExtra(PARAM_URL, url);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        // Extras are copied into fields here because setTransparent and initH5 later read url,
        // docType, title and needRefresh from these fields rather than from the intent.
        final Intent intent = getIntent();
        url = intent.getStringExtra(PARAM_URL);
        docType = intent.getStringExtra("docType");
        title = intent.getStringExtra("title");
        needRefresh = intent.getBooleanExtra(NEED_REFRESH_MESSAGE, false);
        return R.layout.activity_browser;
    }

    @Override
    public void jsAppLogin() {
        //h5是否要自动登陆 自动登陆
        presenter = new H5Presenter(this);
        // Builds a fresh presenter, replacing any earlier one, and asks it whether the page should
        // be logged in automatically. A positive answer comes back through H5LoginResult.
        presenter.onCreate();
        presenter.requestCheckH5Login();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // With isBack true, every key, back included, goes to normal processing and can reach
        // onKeyDown.
        if (isBack) {
            return super.dispatchKeyEvent(event);
        }
        // Unless isBack is set, each back-key event other than ACTION_UP is consumed and the page
        // receives a 'nativeback' DOM event, so the page decides what going back means. The down
        // event is not passed to super here, so onKeyDown's back branch is reached through this
        // path only when isBack is true.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP) {
            //禁用原生的返回键
            webView.evaluateJavascript("javascript:window.dispatchEvent(new Event('nativeback'))", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                }
            });

            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void loginOutForH5() {
        try {
            // WebView calls must run on the main thread, so the script runs at once when already
            // there and is otherwise posted to a main-looper Handler. The same pattern appears in
            // outLoginSuccess and appNowVersion.
            Runnable runner = new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.loadUrl("javascript:appLoginoutWeb()");
                    }
                }
            };
            if (Looper.getMainLooper() == Looper.myLooper()) {
                runner.run();
            } else {
                new Handler(Looper.getMainLooper()).post(runner);
            }
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public void deleteUm() {
        if (presenter != null) {
            // Reads the cached "userbean" object and sends its ID card value to the presenter.
            // This is done only while a presenter exists.
            CustomerInfoBean userBean = (CustomerInfoBean) new ASimpleCacheUtils(this).getObjectCache("userbean");
            presenter.deleteUm(userBean.getIdCard());
        }
    }


    @Override
    public void orderInfoData(String orderInfo) {
        if (orderInfo == null || orderInfo.isEmpty()) {
            return;
        }
        // Parses the order JSON with fastjson. If parsing yields null, a toast is shown and
        // nothing is stored; empty or null input returns before parsing.
        OrderCard orderCard = JSONObject.parseObject(orderInfo, OrderCard.class);
        if (orderCard == null) {
            ToastUtils.showShort(mContext, "获取客服卡片信息有误!");
            return;
        }
        // isFrom marks the card source, 2 for an order card and 1 for a product card (see
        // productCardInfoData). Both are written to the same "sp_customer_card" preference, so the
        // latest card of either kind replaces the other.
        orderCard.setIsFrom(2);
        MySpUtils.setPrefString(AppGlobals.getsApplication(), "sp_customer_card", FastJsonInstrumentation.toJSONString(orderCard));
    }

    @Override
    public void onKefuInfoData(String kefuInfo) {

    }

    @Override
    public void productCardInfoData(String productCardInfo) {
        if (productCardInfo == null || productCardInfo.isEmpty()) {
            return;
        }
        // Same flow as orderInfoData, but for a product card tagged with isFrom 1.
        ProductCard productCard = JSONObject.parseObject(productCardInfo, ProductCard.class);
        if (productCard == null) {
            ToastUtils.showShort(mContext, "获取客服卡片信息有误!");
            return;
        }
        productCard.setIsFrom(1);
        MySpUtils.setPrefString(AppGlobals.getsApplication(), "sp_customer_card", FastJsonInstrumentation.toJSONString(productCard));
    }

    //把设备MAC地址传给H5
    @Override
    public void getMacInfo() {
        // The address is read on the calling thread, and only the script call is posted to the
        // view's queue so that it runs on the UI thread.
        final String macAddressStr = MyDeviceUtils.getMacAddress();
        webView.post(new Runnable() {
            @Override
            public void run() {
                // The value is put inside single quotes in the script, so a quote character in it
                // would end the JavaScript string early.
                String javascriptFun = "javascript:setMacAddress('" + macAddressStr + "')";
                if (webView != null) {
                    webView.loadUrl(javascriptFun);
                }
            }
        });
    }

    @Override
    public void addUm(String cid, String imToken, String jgRoleId, String realname, int userType, String phone, String pushRoleId) {
        H5Presenter presenter = this.presenter;
        if (presenter != null) {
            // The push registration ID is looked up at call time and added to the arguments, and
            // userType is sent as its decimal string, for example 2 becomes "2".
            presenter.addUm(this, cid, imToken, PushAgent.getInstance(Utils.getApp()).getRegistrationId(), jgRoleId, realname, "" + userType, phone, pushRoleId);
        }
    }

    @Override
    public void H5LoginResult(boolean result) {
        if (result) {
            // Only a successful auto-login check sends the stored session to the page. A false
            // result leaves the page unchanged.
            outLoginSuccess();
        }
    }

    //重写返回键
    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        LogUtil.i(TAG, "webView:" + webView);
        if (webView != null) {
            LogUtil.e(TAG, "urlsize0:" + urlSet.size());

            // Worked example with back history available: when urlSet holds two URLs, the last is
            // removed, one remains, and the WebView goes back a page. When it holds one, it drops
            // to zero and the activity finishes. Any other key returns false, as does any key
            // while webView is null.
            if (keyCode == KeyEvent.KEYCODE_BACK)//点击了返回按钮
            {
                if (webView.canGoBack()) {
                    LogUtil.e(TAG, "urlsize1:" + urlSet.size());

                    if (urlSet.size() > 0) {
                        LogUtil.e(TAG, "urlsize2:" + urlSet.get(urlSet.size() - 1));
                        // Entries are removed from the end here, while goBack removes from the
                        // front. Both use the same static list.
                        urlSet.remove(urlSet.size() - 1);
                        if (urlSet.size() > 0) {
                            LogUtil.e(TAG, "urlsize3:" + urlSet.get(urlSet.size() - 1));
                        }
                        if (urlSet.size() > 0) {
                            webView.goBack();//返回上一个页面
                            return true;
                        } else {
                            finish();
                            return true;
                        }
                    } else {
                        finish();
                        return true;
                    }
                } else {
                    finish();
                    return true;
                }
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOutForH5Activity(MessageEvent event) {
        // Events flagged as not for the main thread are ignored. The two handled types log the
        // page out or report the app version to it.
        if (!event.isMainThred()) {
            return;
        }
        switch (event.getType()) {
            case CommonEvent.EVENT_LOGINOUTH5ACTIVITY_SUCCESS:
                loginOutForH5();
                break;
            case CommonEvent.EVENT_JSVERSION_SUCCESS:
                appNowVersion();
                break;
        }
    }

    private String accountId;

    @Override
    public void fail(String from) {
        ProgressDialogHelper.dismissDialog();
        if (StringUtil.isNotNull(from)) {
            // Only the "qiefail" source causes an app-quit event. Every failure dismisses the
            // progress dialog first.
            if (from.equals("qiefail")) {
                MessageEvent dataEvent = new MessageEvent(true, CommonEvent.EVENT_APP_QUIT);
                EventBus.getDefault().post(dataEvent);
            }
        }
    }

    /**
     * jumpFlag "0" means go to the main screen after login; any other non-empty value opens
     * jumpUrl in a new browser (see loginResult).
     */
    private String jumpFlag = "0";//跳转标示
    private String jumpUrl = "";//跳转地址

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishSelf(FinishEvent finishEvent) {
        finish();
    }

    @Override
    public void doBusiness(Context mContext) {
        // The presenter is created before the views, so callbacks fired during initH5, such as
        // loginCheck in onPageStarted, find it non-null.
        BrowserActivity.mContext = this;

        presenter = new H5Presenter(this);
        presenter.onCreate();

        webView = (WebView) findViewById(R.id.webview);
        // Opening the browser with a workListModule extra switches the stored user type before the
        // page loads, so the first request sees the new account.
        WorkListModule workListModule = (WorkListModule) getIntent().getSerializableExtra("workListModule");
        if (workListModule != null) {
            toChangeAccount(workListModule);
        }

        // Remote debugging of page contents is enabled only when the app is built with
        // FLAG_DEBUGGABLE.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // Downloads are not handled in-app; the URL is passed to whichever app handles
                // ACTION_VIEW for it.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // isExternal shows the title bar even without a title, and in onPageStarted it suppresses
        // the login check.
        isExternal = getIntent().getBooleanExtra("isExternal", false);
        loadingView = (LoadingAnimateView) findViewById(R.id.iv_loading);
        backBtn = (ImageView) findViewById(R.id.backBtn);
        rl_browser_title_bar = (RelativeLayout) findViewById(R.id.rl_browser_title_bar);
        v_divider_line = findViewById(R.id.v_divider_line);
        tv_browser_title = (TextView) this.findViewById(R.id.tv_browser_title);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, BrowserActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        // Registered here and unregistered in onDestroyView. The @Subscribe handlers, finishSelf,
        // loginOutForH5Activity and goBack, rely on this registration.
        EventBus.getDefault().register(this);

        // setTransparent needs url from bindLayout and the webView found above, and it runs before
        // initH5 starts loading.
        setTransparent(this);
        initH5();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("countRefresh");
        //为true时不拦截原生返回键
        isBack = getIntent().getBooleanExtra("isBack", false);
        // A local "countRefresh" broadcast makes the page run reflushcashCoupon(). The receiver is
        // unregistered in onDestroy.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (webView != null) {
                    webView.loadUrl("javascript:reflushcashCoupon()");
                }
            }
        };
        LocalBroadcastManager.getInstance(BrowserActivity.mContext).registerReceiver(receiver, intentFilter);

    }

    private boolean isExternal;  //是否是外部跳入app

    private void setTransparent(Activity mActivity) {
        // Only the two live-stream management URLs get a see-through window; every other URL keeps
        // the normal background.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.contains("https://live.example/live/liveSet?token=") || url.contains("https://live.example/live/liveProducts?token=")) {

            try {
                // The window background is cleared first, then the hidden Activity method
                // convertToTranslucent is called through reflection. It needs the hidden
                // TranslucentConversionListener type and the activity's current ActivityOptions,
                // both found by reflection. Any failure is printed and ignored, and the layout and
                // WebView backgrounds are still made transparent below.
                mActivity.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                mActivity.getWindow().getDecorView().setBackground(null);

                Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
                getActivityOptions.setAccessible(true);
                Object options = getActivityOptions.invoke(mActivity);

                // Scans Activity's nested classes by simple name, because the listener type is not
                // public and cannot be named directly.
                Class<?>[] classes = Activity.class.getDeclaredClasses();

                Class<?> aClass = null;
                for (Class<?> clazz : classes) {
                    if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                        aClass = clazz;
                    }
                }

                Method method = Activity.class.getDeclaredMethod("convertToTranslucent", aClass, ActivityOptions.class);
                method.setAccessible(true);
                // A null listener is passed, so no callback arrives when the conversion completes.
                method.invoke(mActivity, null, options);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            // Runs even when the reflection fails, so the page is at least drawn over a
            // transparent layout and WebView.
            findViewById(R.id.browser_ll).setBackgroundResource(R.color.transparent);
            webView.setBackgroundColor(0);

        }

    }

    private void toChangeAccount(WorkListModule workListModule) {

        // Updates the in-memory user type, the persisted "userType" preference and subscribers, in
        // that order.
        App.userType = workListModule.getWorkUserType();
        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userType", workListModule.getWorkUserType());
        EventBus.getDefault().post(new WorkAccountChangeEvent(workListModule.getWorkUserType()));

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only one of the two full-screen flags is set at a time: portrait clears FULLSCREEN and
        // forces non-fullscreen, and landscape does the reverse.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;

        }
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(BrowserActivity.this.getClass().getName());

        super.onResume();
        // type becomes "live" when a live or replay screen was opened from this page, so coming
        // back reloads the page once and resets type.
        if (type.equals("live")) {
            webView.reload();
            type = "";
        }
        // If a picker was opened and no pick has cleared isOpenPic by the time the activity
        // resumes, the page's file input gets null so it is not left waiting.
        if (isOpenPic) {
            isOpenPic = false;
            mUploadMessageForAndroid5.onReceiveValue(null);
        }

        ActivityInfo.endResumeTrace(BrowserActivity.this.getClass().getName());
    }

    private MySonicJavaScriptInterface sonicJavaScriptInterface;

    //处理JS调用native相关
    private void initH5() {
        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true); //可用JS
        webView.removeJavascriptInterface("jsobj"); //先移除再添加JS接口，“jsobj”就是在JS里调用的window.jsobj
        // The bridge gets this activity twice, as a Context and as the H5Contract.view that its
        // JavaScript calls are forwarded to.
        sonicJavaScriptInterface = new MySonicJavaScriptInterface(this, this);
        sonicJavaScriptInterface.context = BrowserActivity.this;

        webView.addJavascriptInterface(sonicJavaScriptInterface, "jsobj");

        // 安卓本地设置
        s.setDomStorageEnabled(true);
        s.setUseWideViewPort(false); //不使用宽视口
        // Replaces the whole user-agent string with "Android"; pages that check the user agent see
        // only that word.
        s.setUserAgentString("Android");
        s.setDefaultTextEncodingName("utf-8"); //设置编码格式
        //缩放操作
        s.setLoadWithOverviewMode(false); //不按概览模式缩放至屏幕
        s.setSupportZoom(true);  //设置可以支持缩放
        s.setBuiltInZoomControls(false); //不使用内置缩放控件
        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//单列布局
        s.setJavaScriptCanOpenWindowsAutomatically(true); //支持自动打开多窗口
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http subresources instead of
            // blocking all mixed content.
            s.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        WebView view = webView;
        WebViewClient client = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Each WebViewClient callback first reports to X5WebViewInstrumentation, then runs
                // the normal handling.
                X5WebViewInstrumentation.webViewPageFinished(view, url);
                super.onPageFinished(view, url);
                // The loading animation started at the end of initH5 is hidden and stopped when
                // any page finishes.
                loadingView.setVisibility(View.GONE);
                loadingView.cancel();

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs on every page start, redirects and in-page navigations included, so the
                // refresh event can be posted more than once per visit.
                if (needRefresh) {
                    EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_REFRESHMESSAGE_SUCCESS));
                }
                // A login check runs only when an identity is stored, it is not "work", a
                // presenter exists and the page was not opened from outside the app.
                if (StringUtil.isNotNull(SharedPreferencesUtil.getPrefString(BrowserActivity.this, "identity", ""))) {
                    if (!SharedPreferencesUtil.getPrefString(BrowserActivity.this, "identity", "").equals("work")) {
                        if (presenter != null && !isExternal) {
                            presenter.loginCheck();
                        }
                    }
                }
            }

            //处理页面中内部的跳转 比如说再点一次跳转页面 这块如果不作处理就会跳手机外部的浏览器 要达到APP内打开WebView 就要做这个处理
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                System.out.println("-----------------------------切换账号3:" + url);

                if (url.contains("logoff/app/login")) {
                    String loginState = SharedPreferencesUtil.getPrefString(mContext, "loginState", "0");
                    // Marks the logout as user-initiated before deciding whether the app-level
                    // quit is needed. The quit happens only when "loginState" is "1".
                    SPUtils.getInstance("sp_user").put("logOutByUser", "1");

                    if (loginState.equals("1")) {
                        AppLoginUtils.quitApp();
                    }
                }

                // Example: a link containing "logoff/app/index" switches the main screen to its
                // home tab and closes this browser without loading the link.
                if (url.contains("logoff/app/index")) {

                    EventBusUtils.changeTabbar("home");
                    BrowserActivity.this.finish();
                    return true;
                }

                if (url.contains("usercenter/customeraddress/toAddressList")) {
                    Intent intent2 = new Intent(BrowserActivity.mContext, AddressListActivity.class);
                    ActivityUtils.startActivity(intent2);

                    return true;
                }

                if (url.contains("usercenter/customercomplex/toUpdateRealName")) {
                    JGServiceFactory.getInstance().getService(IMineService.class).startRealNameAuthActivity(BrowserActivity.mContext);
                    return true;
                }

                if (url.contains("usercenter/customercomplex/hj")) {
                    startActivity(new Intent(BrowserActivity.mContext, RegisteredActivity.class));
                    return true;
                }

                // Checkout results from product detail, cart or the wait-delivery list open the
                // mall order list on WAIT_DELIVERY and close this page.
                if (url.contains("order/checkOrder?form=detail") || url.contains("order/checkOrder?form=shopcart") || url.contains("order/list?code=WAIT_DELIVERY")) {
                    Intent intent = new Intent(BrowserActivity.mContext, OrderListActivity.class);
                    intent.putExtra("status", "WAIT_DELIVERY");
                    intent.putExtra("code", "mall");
                    startActivity(intent);
                    finish();
                    return true;
                }

                if (url.contains("order/checkOrder?form=virtual")) {
                    Intent intent = new Intent(BrowserActivity.mContext, OrderListActivity.class);
                    intent.putExtra("status", "WAIT_DELIVERY");
                    intent.putExtra("code", "virtual");
                    startActivity(intent);
                    finish();
                    return true;
                }

                // Same target as the detail/cart case, but with CLEAR_TOP so an OrderListActivity
                // already in the task is brought forward and the activities above it are removed.
                if (url.contains("order/checkOrder?form=orderList") || url.contains("order/checkOrder?form=orderDetail")) {
                    Intent intent = new Intent(BrowserActivity.mContext, OrderListActivity.class);
                    intent.putExtra("status", "WAIT_DELIVERY");
                    intent.putExtra("code", "mall");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // 代码实现清除activity栈顶
                    startActivity(intent);
                    finish();
                    return true;
                }

                if (url.contains("backToHomePage")) {
                    EventBusUtils.changeTabbar("home");
                    BrowserActivity.this.finish();
                    return true;
                }

                // Payment return URLs: form=detail or form=shopcart opens mall orders on WAIT_PAY,
                // form=virtual opens virtual orders on WAIT_PAY, and any other form just closes
                // the browser.
                if (url.contains("order/payback")) {

                    if (url.contains("form=detail") || url.contains("form=shopcart")) {
                        Intent intent = new Intent(BrowserActivity.mContext, OrderListActivity.class);
                        intent.putExtra("status", "WAIT_PAY");
                        intent.putExtra("code", "mall");
                        startActivity(intent);
                        finish();
                    } else if (url.contains("form=virtual")) {
                        Intent intent = new Intent(BrowserActivity.mContext, OrderListActivity.class);
                        intent.putExtra("status", "WAIT_PAY");
                        intent.putExtra("code", "virtual");
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                    return true;
                } else if (url.contains("AppCloseWebview")) {
                    finish();
                    return true;
                } else if (url.contains("live/closePopup")) {
                    finish();
                    return true;
                } else if (url.contains("live/startExplainProduct")) {
                    // Each live-control URL forwards one query parameter to the live screen
                    // through the EventBus and then closes the browser, which is used as an
                    // overlay there.
                    MessageEventEntity messageEvent = new MessageEventEntity(true, RequestParametersUtil.getOneParameter(url, "productId"), CommonEvent.LIVE_EXPLAIN_PRODUCT);
                    EventBus.getDefault().post(messageEvent);
                    finish();
                    return true;
                } else if (url.contains("live/finishExplainProduct")) {
                    MessageEventEntity messageEvent = new MessageEventEntity(true, RequestParametersUtil.getOneParameter(url, "productId"), CommonEvent.LIVE_CANCEL_PRODUCT);
                    EventBus.getDefault().post(messageEvent);
                    finish();
                    return true;
                } else if (url.contains("live/sendCoupon")) {
                    MessageEventEntity messageEvent = new MessageEventEntity(true, RequestParametersUtil.getOneParameter(url, "json"), CommonEvent.LIVE_SEND_COUPON);
                    EventBus.getDefault().post(messageEvent);
                    finish();
                    return true;
                } else if (url.contains("live/setMirror")) {
                    MessageEventEntity messageEvent = new MessageEventEntity(true, RequestParametersUtil.getOneParameter(url, "isMirror"), CommonEvent.LIVE_SEND_MIRROR);
                    EventBus.getDefault().post(messageEvent);
                    finish();
                    return true;
                } else if (url.contains("live/closeChat")) {
                    MessageEventEntity messageEvent = new MessageEventEntity(true, RequestParametersUtil.getOneParameter(url, "closeChat"), CommonEvent.LIVE_CLOSE_CHAT);
                    EventBus.getDefault().post(messageEvent);
                    finish();
                    return true;
                } else if (url.contains("live/forbiddenWords")) {
                    MessageEventEntity messageEvent = new MessageEventEntity(true, RequestParametersUtil.getOneParameter(url, "json"), CommonEvent.LIVE_FORBIDDEN_WORDS);
                    EventBus.getDefault().post(messageEvent);
                    return true;
                } else if (url.contains("gotoStartLive")) {
                    String id = RequestParametersUtil.getOneParameter(url, "id");
                    String authorId = RequestParametersUtil.getOneParameter(url, "authorId");
                    Log.w("ftx", "id = " + id);
                    Log.w("ftx", "authorId = " + authorId);
                    Intent intent;
                    // The page's type parameter is kept in the field, so a value of "live" makes
                    // onResume reload the page after returning.
                    type = RequestParametersUtil.getOneParameter(url, "type");

                    if (type.equals("live")) {
                        // Before a new anchor session starts, any open LiveAnchorActivity or
                        // MoveSmoothActivity is finished, so only one anchor screen is left.
                        for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
                            if (ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.LiveAnchorActivity") || ActivityUtils.getActivityList().get(i).getClass().getName().equals("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity")) {
                                ActivityUtils.getActivityList().get(i).finish();
                            }
                        }
                        String pushType = RequestParametersUtil.getOneParameter(url, "pushType");
                        intent = new Intent(BrowserActivity.mContext, LiveAnchorActivity.class);
                        intent.putExtra("userType", RequestParametersUtil.getOneParameter(url, "userType"));
                        intent.putExtra("pushType", pushType);
                        intent.putExtra("groupId", RequestParametersUtil.getOneParameter(url, "groupId"));
                        intent.putExtra("pushUrl", RequestParametersUtil.getOneParameter(url, "pushUrl"));
                        intent.putExtra("rtmppullUrl", RequestParametersUtil.getOneParameter(url, "rtmppullUrl"));

                        // The txTime and bizid extras are added only when the URL contains
                        // "bizid".
                        if (url.contains("bizid")) {
                            intent.putExtra("txTime", RequestParametersUtil.getOneParameter(url, "txTime"));
                            intent.putExtra("bizid", RequestParametersUtil.getOneParameter(url, "bizid"));
                        }
                    } else {
                        intent = new Intent(BrowserActivity.mContext, PlayBackActivity.class);
                        intent.putExtra("userType", RequestParametersUtil.getOneParameter(url, "userType"));
                    }
                    intent.putExtra("id", RequestParametersUtil.getOneParameter(url, "id"));
                    intent.putExtra("liveId", RequestParametersUtil.getOneParameter(url, "liveId"));
                    intent.putExtra("playbackId", RequestParametersUtil.getOneParameter(url, "playbackId"));
                    intent.putExtra("authorId", RequestParametersUtil.getOneParameter(url, "authorId"));
                    intent.putExtra("thumbnailUrl", RequestParametersUtil.getOneParameter(url, "thumbnailUrl"));
                    intent.putExtra("title", RequestParametersUtil.getOneParameter(url, "title"));
                    intent.putExtra("token", RequestParametersUtil.getOneParameter(url, "token"));
                    intent.putExtra("fileId", RequestParametersUtil.getOneParameter(url, "fileId"));
                    String haveProduct = RequestParametersUtil.getOneParameter(url, "haveProduct");
                    // haveProduct is added only when present and must be decimal digits for
                    // Integer.valueOf to accept it. The live and playback intents share the other
                    // extras set above.
                    if (!TextUtils.isEmpty(haveProduct)) {
                        intent.putExtra("haveProduct", Integer.valueOf(haveProduct));
                    }

                    BrowserActivity.mContext.startActivity(intent);
                    Log.e("LiveLog", "-------xin新字段---传--" + RequestParametersUtil.getOneParameter(url, "userType"));
                    // When the browser was opened from a push ("flag" extra "fromPush"), it closes
                    // after handing off to the native screen. Otherwise it stays underneath.
                    if (getIntent().getStringExtra("flag") != null && getIntent().getStringExtra("flag").equals("fromPush")) {
                        BrowserActivity.this.finish();
                    }
                    return true;
                } else if (url.contains("live/productReplayVideo")) {
                    // Setting type here means the page reloads in onResume after the replay screen
                    // closes.
                    type = "live";
                    Intent intent = new Intent(BrowserActivity.mContext, VideoReplayActivity.class);
                    intent.putExtra("authorId", RequestParametersUtil.getOneParameter(url, "authorId"));
                    intent.putExtra("liveId", RequestParametersUtil.getOneParameter(url, "liveId"));
                    intent.putExtra("fileId", RequestParametersUtil.getOneParameter(url, "fileId"));
                    intent.putExtra("productId", RequestParametersUtil.getOneParameter(url, "productId"));
                    BrowserActivity.mContext.startActivity(intent);

                    if (getIntent().getStringExtra("flag") != null && getIntent().getStringExtra("flag").equals("fromPush")) {
                        BrowserActivity.this.finish();
                    }
                    return true;
                } else if (url.contains("ydcustomer/toMySettingIndex?customerType=1")) {
                    WebViewCookieUtil.clearCookie();
                    WebViewCookieUtil.insertCookie();
                    finish();
                    startActivity(MainActivity.class);
                    EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.PERSONAL_ACCOUNT));
                    return true;
                } else if (url.contains("ydcustomer/toAccountRoleList")) {
                    WebViewCookieUtil.clearCookie();
                    WebViewCookieUtil.insertCookie();
                    finish();
                    return true;
                }

                // Phone links go to the system dialer through ACTION_VIEW instead of loading in
                // the WebView.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // Payment-scheme URLs are handed to an external app. If starting it throws, the
                // error is printed and the URL continues through the later checks to the default
                // handling.
                final String WECHAT_SCHEMA_PREFIX = "weixin://wap/pay?";
                if (url.startsWith(WECHAT_SCHEMA_PREFIX)) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (url.contains("front/product/toProduct/")) {
                    GotoProductUtils.toOpen(BrowserActivity.mContext, url);
                    if (getIntent().getStringExtra("flag") != null && getIntent().getStringExtra("flag").equals("fromPush")) {
                        BrowserActivity.this.finish();
                    }
                    return true;
                }
                // Example: "…?position=7" splits into the query "position=7", then into
                // ["position", "7"], so position is "7" and serviceType becomes "bx". A query such
                // as "position=7&a=1" yields "7&a", which maps to nothing, so the URL loads
                // normally.
                if (url.contains("contactEngineer/toContactDetail?position=")) {
                    String position = "";
                    if (url.contains("?")) {
                        String[] strUrl = url.split("\\?");
                        String[] str;
                        if (strUrl.length > 1 && strUrl[1] != null && strUrl[1].contains("position=")) {
                            str = strUrl[1].split("=");
                            for (int i = 0; i < str.length; i++) {
                                if ("position".equalsIgnoreCase(str[i]) && str.length > i + 1) {
                                    position = str[i + 1];
                                }
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(position)) {
                        String serviceType = "";
                        // Only positions 6 to 9 open the native self-service screen. Any other
                        // value leaves serviceType empty and falls through.
                        switch (position) {
                            case "6":
                                serviceType = "cd";
                                break;
                            case "7":
                                serviceType = "bx";
                                break;
                            case "8":
                                serviceType = "kt";
                                break;
                            case "9":
                                serviceType = "xyj";
                                break;
                        }
                        if (!TextUtils.isEmpty(serviceType)) {
                            SelfServiceActivity.startSelfServiceActivity(BrowserActivity.this, serviceType);
                            return true;
                        }
                    }
                }

                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errCode, String description, String
                    failingUrl) {
                super.onReceivedError(view, errCode, description, failingUrl);
                X5WebViewInstrumentation.onReceivedError(view, errCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError
                    error) {
                super.onReceivedError(view, request, error);
                X5WebViewInstrumentation.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                            WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                X5WebViewInstrumentation.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                X5WebViewInstrumentation.onReceivedSslError(view, handler, error);
            }

        };
        // The client is installed through X5WebViewInstrumentation whenever view is a WebView,
        // which holds for the non-null field.
        if (!(view instanceof WebView)) {
            view.setWebViewClient(client);
        } else {
            X5WebViewInstrumentation.setsetWebViewClient(view, client);
        }

        this.webView.setWebChromeClient(new MyWebChromeClient());
        // Cookies are reset before the first load, so the first request carries the cookies that
        // insertCookie sets.
        WebViewCookieUtil.clearCookie();
        WebViewCookieUtil.insertCookie();
        // With a title, or when opened from outside the app, the white title bar is shown and the
        // WebView gets a 44dp top margin, converted to pixels, so the page starts below the bar.
        if (!TextUtils.isEmpty(title) || isExternal) {
            tv_browser_title.setText(title);
            rl_browser_title_bar.setBackground(getResources().getDrawable(R.color.white));
            rl_browser_title_bar.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            p.setMargins(0, DensityUtil.dip2px(this, 44), 0, 0);

            webView.setLayoutParams(p);
        }
        //pdf 本地文件处理
        if ("PDF".equalsIgnoreCase(docType)) {
            tv_browser_title.setText(R.string.descBook);
            rl_browser_title_bar.setBackground(getResources().getDrawable(R.color.white));
            rl_browser_title_bar.setVisibility(View.VISIBLE);
            v_divider_line.setVisibility(View.VISIBLE);
            // PDF mode loads the bundled viewer page with the document URL as its query string, so
            // the viewer's script receives the URL. The title bar always shows the fixed book
            // title here.
            webView.loadUrl("file:///android_asset/pdf.html?" + url);
        } else {
            this.webView.loadUrl(url);

        }
        // Started after the load call and stopped in onPageFinished.
        loadingView.setVisibility(View.VISIBLE);
        loadingView.start();
    }

    //WebView文件选择与进度处理
    @Instrumented
    private class MyWebChromeClient extends WebChromeClient {

        //<5.0
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            // The three openFileChooser overloads cover older engine signatures and all store a
            // single-URI callback through openFileChooserImpl. Only onShowFileChooser uses the
            // gallery picker.
            openFileChooserImpl(uploadMsg);
        }

        //3.0--5.0
        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            openFileChooserImpl(valueCallback);
        }

        //3.0--5.0
        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType,
                                    String capture) {
            openFileChooserImpl(valueCallback);
        }

        //>=5.0
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Only the accept types are read from the chooser params; capture mode and multiple
            // selection are not looked at.
            String[] arr = fileChooserParams.getAcceptTypes();


            openFileChooserImplForAndroid5(filePathCallback, arr);
            // Returning true tells the WebView this class owns filePathCallback and will answer
            // it.
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress is reported to X5WebViewInstrumentation before the default handling.
            X5WebViewInstrumentation.setProgressChanged(view, newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }

    //把登录信息回传给H5
    public void outLoginSuccess() {

        // Joins the stored customer UUID, session ID and token ID with commas. For example, "u1",
        // "s1" and "t1" give "u1,s1,t1", which is passed to appLoginResult.
        String sp_customerUuids = new StringBuffer().append(
                SPUtils.getInstance("sp_user").getString("sp_customerUuid")).append
                (",").append(SPUtils.getInstance("sp_user").getString("sp_sessionId")).append
                (",").append(SPUtils.getInstance("sp_user").getString("sp_tokenId")).toString();

        final String strJs = sp_customerUuids;
        Runnable runner = new Runnable() {
            @Override
            public void run() {
                String javascriptFun = "javascript:appLoginResult('" + strJs + "')";
                if (webView != null) {
                    webView.loadUrl(javascriptFun);
                }
            }
        };
        // The same main-thread dispatch as loginOutForH5. A call from a background presenter
        // callback is posted instead of touching the WebView directly.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runner.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runner);
        }
    }

    /**
     * The value 101 must match the request code in the Permissions4M proxy, which routes results
     * to the annotated methods below.
     */
    private final int READ_CODE = 101;

    @Override
    public void getPermissionPay() {
        // Page type 0 is passed to Permissions4M. The result comes back through
        // onRequestPermissionsResult to the annotated READ_CODE handlers.
        Permissions4M.get(this).requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // required!
                .requestCodes(READ_CODE)
                // optional
                .requestPageType(0)
                .request();
    }

    @Override
    public void toChangeAccounts(String result) {
        ProgressDialogHelper.show(this, "");

        // A new presenter replaces the current one each time an account switch is requested.
        // resultChangeAccount or fail ends the progress dialog.
        presenter = new H5Presenter(this);
        presenter.onCreate();
        presenter.toChangeAccounts(result);
    }

    @Override
    public void login(Context mContext, UserInfoBean userInfo) {
        jumpFlag = userInfo.getJumpFlag();
        if (StringUtil.isNotNull(jumpFlag) && !jumpFlag.equals("0")) {
            // The literal has 25 characters, so keeping the first 24 drops its final slash, and
            // the server's jump path is added after that.
            jumpUrl = "https://mall.example/api/".substring(0, 24) + userInfo.getJumpUrl();

        }

        // Login is sent with the user's ID card and password, "," and an empty string. The result
        // arrives in loginResult.
        presenter = new H5Presenter(this);
        presenter.onCreate();
        presenter.login(this, userInfo.getIdCard(), userInfo.getPwd(), ",", "");
    }

    @Override
    public void loginResult(String from) {
        // Posted before navigation, whatever jumpFlag holds.
        EventBus.getDefault().post(new MessageEvent(true, 30800));

        if (StringUtil.isNotNull(jumpFlag)) {
            // An empty or null jumpFlag launches nothing.
            if (jumpFlag.equals("0")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("intent_2home", 0);
                // Started for result with READ_CODE. A non-OK result for this code falls into the
                // non-FILECHOOSER branch of onActivityResult.
                startActivityForResult(intent, READ_CODE);
            } else {
                // Opens the jump target in a new browser instance. This one stays open.
                Intent intent = new Intent(this, BrowserActivity.class);
                intent.putExtra(BrowserActivity.PARAM_URL, jumpUrl);
                startActivity(intent);
            }
        }
    }

    @Override
    public void appToChangeAccounts(String cid) {
        presenter = new H5Presenter(this);
        presenter.onCreate();
        presenter.appToChangeAccounts(cid);
    }

    @Override
    public void resultAppToChangeAccounts(Object response) {
        ProgressDialogHelper.dismissDialog();

        // The response is cast to String and parsed with Gson. A null bean skips every preference
        // write and the event.
        WorkChangeBean pjb = GsonUtil.changeGsonToBean((String) response, WorkChangeBean.class);
        if (pjb != null) {
            SPUtils spUtils = SPUtils.getInstance("sp_user");
            App.userType = pjb.getNowUserType();
            if (StringUtil.isNotNull(pjb.getNowUserType())) {
                // A non-empty new user type first clears the stored account and real name, then
                // writes the session for the chosen identity.
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", "");
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", "");
                // User type "1" is stored as the personal identity, and only the NOW session keys
                // are updated.
                if (pjb.getNowUserType().equals("1")) {
                    SharedPreferencesUtil.put(this, "identity", "personage"); //保存个人用户
                    SharedPreferencesUtil.put(this, "logintype", "login");
                    spUtils.put("sp_NOWcustomerUuid", pjb.getNowCustomerUuid());
                    spUtils.put("sp_NOWsessionId", pjb.getSessionId());
                    spUtils.put("sp_NOWtokenId", pjb.getTokenId());
                } else {
                    // Any other user type is a work identity. The session is written to both the
                    // WORK and the NOW keys, so both sets name the same session.
                    SharedPreferencesUtil.put(this, "identity", "work");
                    SharedPreferencesUtil.put(this, "logintype", "login");
                    spUtils.put("sp_WORKcustomerUuid", pjb.getNowCustomerUuid());
                    spUtils.put("sp_WORKsessionId", pjb.getSessionId());
                    spUtils.put("sp_WORKtokenId", pjb.getTokenId());

                    spUtils.put("sp_NOWcustomerUuid", pjb.getNowCustomerUuid());
                    spUtils.put("sp_NOWsessionId", pjb.getSessionId());
                    spUtils.put("sp_NOWtokenId", pjb.getTokenId());
                }
                // Posted only after the preferences are written, so subscribers read the new
                // session.
                EventBus.getDefault().post(new MessageEvent(true, 29700));
            }
        }
    }

    @Override
    public void resultChangeAccount(Object response) {
        ProgressDialogHelper.dismissDialog();

        // The login data is taken from the nested "CustomerLoginInfo" object, re-serialized and
        // mapped to WorkChangeBean.
        JSONObject jsonObject = JSON.parseObject((String) response);
        WorkChangeBean ppjb = GsonUtil.changeGsonToBean(jsonObject
                .getJSONObject("CustomerLoginInfo").toString(), WorkChangeBean
                .class);
        if (ppjb != null) {

            // Only the WORK keys are updated here, not the NOW keys that resultAppToChangeAccounts
            // writes.
            SharedPreferencesUtil.put(this, "identity", "work");
            SharedPreferencesUtil.put(this, "appversion", ppjb.getVersion());
            SPUtils spUtils = SPUtils.getInstance("sp_user");
            spUtils.put("sp_WORKcustomerUuid", ppjb.getCustomerUuid());
            spUtils.put("sp_WORKsessionId", ppjb.getSessionId());
            spUtils.put("sp_WORKtokenId", ppjb.getTokenId());

            // The same three values are mirrored into the "cache_user_info" cache.
            CacheUtils cacheUtilsUser = CacheUtils.getInstance("cache_user_info");
            cacheUtilsUser.put("cache_customerUuid", ppjb.getCustomerUuid());
            cacheUtilsUser.put("cache_sessionId", ppjb.getSessionId());
            cacheUtilsUser.put("cache_tokenId", ppjb.getTokenId());

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permissions4M gets the result first, so it can call the annotated handlers through the
        // proxy. The platform handling runs after that.
        Permissions4M.onRequestPermissionsResult(this, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Runs once storage permission is granted for READ_CODE and goes on with the payment flow
     * through the JavaScript bridge object.
     */
    @PermissionsGranted(READ_CODE)
    public void smsAndAudioGranted() {
        sonicJavaScriptInterface.intentWxPay();
    }

    @PermissionsDenied(READ_CODE)
    public void smsAndAudioDenied() {
        ToastUtils.showLong(AppGlobals.getsApplication(), "存储权限申请失败");
    }

    @PermissionsCustomRationale(READ_CODE)
    public void smsAndAudioCustomRationale() {
        // Explains why storage is needed. Confirming asks again through requestOnRationale with
        // the same code, so the result comes back to these handlers.
        new AlertDialog.Builder(this).setMessage("存储权限申请：\n我们需要您开启您的存储权限").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Permissions4M.get(BrowserActivity.this).requestOnRationale().requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).requestCodes(READ_CODE).request();
            }
        }).show();
    }

    @PermissionsNonRationale(READ_CODE)
    public void storageAndCallRationale(int requestCode, final Intent intent) {
        // The proxy calls this with the settings intent after the user has turned down repeated
        // prompts. Confirming opens it, and cancelling only closes the dialog.
        if (requestCode == READ_CODE) {
            new AlertDialog.Builder(this).setMessage("用户您好，我们需要访问您的存储权限\n请点击前往设置页面\n").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityUtils.startActivity(intent);
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            }).show();
        }
    }

    /**
     * Set by the live and replay URL handlers and read in onResume.
     */
    private String type = "";

    public void appNowVersion() {
        try {
            Runnable runner = new Runnable() {
                @Override
                public void run() {
                    // Sends the app's version name to the page's appNowVersion function, on the
                    // main thread.
                    String javascriptFun = "javascript:appNowVersion('" + ToolUtils.getVersionName(mContext) + "')";
                    if (webView != null) {
                        webView.loadUrl(javascriptFun);
                    }
                }
            };
            if (Looper.getMainLooper() == Looper.myLooper()) {
                runner.run();
            } else {
                new Handler(Looper.getMainLooper()).post(runner);
            }
        } catch (Exception e) {
            return;
        }
    }


    @Override
    protected void onDestroy() {
        // Besides the receiver cleanup, destroying any instance resets App.kefuFlag and empties
        // the static urlSet, which clears back-navigation state for any other browser still open.
        super.onDestroy();

        App.kefuFlag = false;
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            receiver = null;
        }
        urlSet.clear();
        LogUtil.i("--type--222-----------清空urlSet");
    }

    /**
     * Shared by every browser instance. onKeyDown takes entries from the end and goBack from the
     * front; more than one entry means the WebView goes back, and the last one closes the
     * activity.
     */
    public static List<String> urlSet = new ArrayList<String>();

    /**
     * True from the moment a picker opens until a pick, a permission refusal or onResume answers
     * the upload callback.
     */
    private boolean isOpenPic = false;

    /**
     * 5.0以下使用
     *
     * @param uploadMsg
     */
    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        // The callback is stored so onActivityResult can answer it for FILECHOOSER_RESULTCODE.
        // Only images are offered.
        mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");

        startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);

    }

    /**
     * 选择图片中使用
     * 5.0以上处理
     *
     * @param uploadMsg
     * @param arr       css标签中图片的accept属性对应的参数值，只要含有"image"代表选择图片
     */
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg, String[] arr) {
        // The callback is stored before any picker opens, because openMulti answers it directly,
        // with an empty array on refusal or the picked URI.
        mUploadMessageForAndroid5 = uploadMsg;
        Log.w("ftx", "choose");
        if (arr.length > 0) {
            Log.w("ftx", "type" + arr[0]);
        }
        isOpenPic = true;
        // No accept types, or an empty first one, opens the image picker. Otherwise only the first
        // type is checked, for "image" and then for "video".
        if (arr.length == 0) {
            openMulti("image");
        } else {

            if (arr[0].contains("image")) {
                openMulti("image");
            }
            if (arr[0].contains("video")) {
                openMulti("video");
            }
            if (arr[0].isEmpty()) {
                openMulti("image");
            }
        }
    }

    /**
     * 选择文件的结果回调
     *
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result answers a waiting callback with null and returns.
        // FILECHOOSER_RESULTCODE uses the single-URI callback, and every other code uses the array
        // callback.
        if (resultCode != RESULT_OK) {
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                }
            } else {
                if (mUploadMessageForAndroid5 != null) {

                    mUploadMessageForAndroid5.onReceiveValue(null);

                }
            }
            return;
        }
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) {
                return;
            }
            Uri result = null;
            // resultCode is RESULT_OK by this point, so only a missing intent or URI leaves result
            // null.
            if (data != null && resultCode == RESULT_OK) {
                result = data.getData();
            }
            // Without a URI, the single-URI callback is neither answered nor cleared.
            if (result != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessageForAndroid5) {
                return;
            }

            Uri result = null;
            if (data != null && resultCode == RESULT_OK) {
                result = data.getData();
            }
            // For the array form, an empty array is sent when no URI came back, and the callback
            // is always cleared afterwards.
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            mUploadMessageForAndroid5 = null;
        }
    }


    /**
     * Public setters let other code, such as the bridge, install upload callbacks that
     * onActivityResult answers.
     */
    public void setUploadMessage(ValueCallback<Uri> mUploadMessage) {
        this.mUploadMessage = mUploadMessage;
    }

    public void setUploadMessageForAndroid5(ValueCallback<Uri[]> mUploadMessageForAndroid5) {
        this.mUploadMessageForAndroid5 = mUploadMessageForAndroid5;
    }

    //释放webView
    @Override
    public void onDestroyView() {
        LogUtil.e(TAG, "onDestroyView()");
        if (presenter != null) {
            presenter = null;
        }
        if (webView != null) {
            // The WebView is emptied and its history cleared, then it is detached from its parent
            // before destroy() and the field is set to null. Later handlers check webView for
            // null.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;

        }
        // Matches the register call in doBusiness.
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goBack(GoBackEvent event) {
        System.out.println("---------type url1:" + urlSet.size());

        // An event not tied to the activity, or a WebView that is missing or cannot go back,
        // closes the browser.
        if (event.isActivity()) {
            if (webView != null) {
                if (webView.canGoBack()) {
                    if (urlSet.size() > 0) {
                        // Removes only the first entry; the loop ends right after one removal.
                        for (Iterator<String> iterator = urlSet.iterator(); iterator.hasNext(); ) {
                            iterator.next();
                            iterator.remove();
                            break;
                        }
                        // Example: with two entries, one is removed and the WebView goes back.
                        // With one, the list empties and the activity finishes.
                        if (urlSet.size() > 0) {
                            webView.goBack();//返回上一个页面
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        // Every finish also posts VirtualPayEvent after the platform finish.
        ActivityInfo.finishActivity(BrowserActivity.this.getClass().getName());
        super.finish();
        EventBus.getDefault().post(new VirtualPayEvent());
    }

    @Override
    public void hideTab(String type) {

    }


    @Override
    public void refreshCurrentPage() {

    }

    private void openMulti(String type) {

        // Without storage permission, the system request is made with code 2, and the page gets an
        // empty array at once, so the user must pick again after granting.
        if (!checkPermission()) {

            isOpenPic = false;
            mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            return;
        }
        Log.w("ftx", "open choose");
        RxGalleryFinal rxGalleryFinal = RxGalleryFinal.with(this);
        // "video" switches the gallery to videos; any other type shows images.
        if (type.equals("video")) {
            rxGalleryFinal.video();
        } else {
            rxGalleryFinal.image();
        }
        // Single selection with the Fresco loader. The subscriber runs when the user picks one
        // item.
        rxGalleryFinal.radio()
                .imageLoader(ImageLoaderType.FRESCO)
                .subscribe(new RxBusResultDisposable<ImageRadioResultEvent>() {
                    @Override
                    protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                        // Clears the flag first so onResume does not send null after a real pick.
                        isOpenPic = false;
                        Log.w("ftx", "pic " + imageRadioResultEvent.getResult().getOriginalPath());
                        // The picked file path becomes a content URI through toUri before it is
                        // handed to the page.
                        Uri uri = toUri(mContext, imageRadioResultEvent.getResult().getOriginalPath());
                        mUploadMessageForAndroid5.onReceiveValue(new Uri[]{uri});
                    }
                }).openGallery();

    }

    public static Uri toUri(Context context, String filePath) {
        Uri imgUri;
        // From API 24, file URIs cannot be shared between apps, so a FileProvider URI is built. It
        // needs a provider with the authority "<packageName>.fileprovider" whose paths include the
        // file. Older versions use a plain file URI.
        if (Build.VERSION.SDK_INT >= 24) {
            imgUri = FileProvider.getUriForFile(context,
                    context.getApplicationInfo().packageName + ".fileprovider",
                    new File(filePath));
        } else {
            imgUri = Uri.fromFile(new File(filePath));
        }

        return imgUri;
    }

    private boolean checkPermission() {
        // Only WRITE_EXTERNAL_STORAGE is checked. False also starts the system permission request,
        // so callers only need to stop.
        if (!checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    2);
            return false;
        }
        return true;
    }

    /**
     * 判断是否授权
     *
     * @param permission 权限
     * @return 是否已经授权
     */
    public boolean checkPermission(@NonNull String permission) {
        // True only when the permission is already granted; asking for it is left to the callers.
        return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
