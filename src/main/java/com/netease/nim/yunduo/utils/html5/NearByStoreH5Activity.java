/*
 * Shows a web page in a Tencent X5 WebView and ties it to native login, account switching, push
 * alias, storage permission and image picking. bindLayout stores the intent's URL, docType and
 * title; doBusiness finds the views, and initH5 then configures the WebView, binds a
 * MySonicJavaScriptInterface as "jsobj" and loads the URL. The H5Contract.view methods mostly
 * create a fresh H5Presenter and delegate to it. Results go back to the page by loading
 * javascript: URLs on the main thread. The webView field is shared by all of these and is
 * destroyed and nulled in onDestroyView.
 */
package com.netease.nim.yunduo.utils.html5;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.Utils;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.X5WebViewInstrumentation;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.joker.annotation.PermissionsCustomRationale;
import com.joker.annotation.PermissionsDenied;
import com.joker.annotation.PermissionsGranted;
import com.joker.annotation.PermissionsNonRationale;
import com.joker.api.Permissions4M;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.CustomerInfoBean;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.author.bean.WorkChangeBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.constants.FinishEvent;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.mymain.MySonicJavaScriptInterface;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.MyDeviceUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearByStoreH5Activity extends BaseActivity implements H5Contract.view {
    /**
     * Log tag, used only by the log line in onDestroyView.
     */
    private static final String TAG = "BrowserActivity";
    /**
     * Intent extra key for the page URL: both open overloads and loginResult set it, and
     * bindLayout reads it.
     */
    public static final String PARAM_URL = "param_url";
    public static final String NEED_REFRESH_MESSAGE = "needRefreshMessage";
    private ImageView backBtn;
    private TextView tv_browser_title;
    private LoadingAnimateView loadingView;
    /**
     * Set in doBusiness and nulled in onDestroyView, which is why the posted JavaScript callbacks
     * check it for null before loading.
     */
    public WebView webView;
    /**
     * Page callback for the single-URI file chooser path, kept until onActivityResult answers it
     * for request code 1.
     */
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Page callback from onShowFileChooser, kept until onActivityResult answers it.
     */
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    private String title;
    private String url;
    private String docType;
    /**
     * Static reference set to the current instance in doBusiness; shouldOverrideUrlLoading uses it
     * to start the next page.
     */
    public static Context mContext;
    /**
     * Replaced by several methods before each request and nulled in onDestroyView, after which
     * deleteUm and addUm do nothing.
     */
    private H5Presenter presenter;
    private MySonicJavaScriptInterface sonicJavaScriptInterface;
    /**
     * Set by login and read by loginResult to choose the screen that opens after login.
     */
    private String jumpFlag = "0";   //是否需要跳转  "0"不需要
    private String jumpUrl = "";     //跳转的URL

    /**
     * Same value as the request code 101 that is written out literally in the permission calls and
     * annotations.
     */
    private final int READ_CODE = 101;
    RelativeLayout rl_browser_title_bar;
    View v_divider_line;

    /**
     * Starts this screen from the application context through ActivityUtils; bindLayout reads the
     * three extras back.
     */
    public static void open(String url,String docType, String title) {
        Intent intent = new Intent(Utils.getApp(), NearByStoreH5Activity.class);
        intent.putExtra(PARAM_URL,url);
        intent.putExtra("docType",docType);
        intent.putExtra("title",title);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Puts only the URL extra, so bindLayout gets null for docType and title.
     */
    public static void open(String url) {
        Intent intent = new Intent(Utils.getApp(), NearByStoreH5Activity.class);
        intent.putExtra(PARAM_URL,url);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        Intent intent = this.getIntent();
        url = intent.getStringExtra(PARAM_URL);
        docType = intent.getStringExtra("docType");
        title = intent.getStringExtra("title");

        return R.layout.activity_browser;
    }

    @Override
    public void jsAppLogin() {
        presenter = new H5Presenter(this);
        presenter.onCreate();
        // 检查H5登录状态
        presenter.requestCheckH5Login();
    }

    @Override
    public boolean dispatchKeyEvent(final KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP) {
            // The value returned by the script is ignored.
            webView.evaluateJavascript("javascript:window.dispatchEvent(new Event('nativeback'))", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public void loginOutForH5() {
        try {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.loadUrl("javascript:appLoginoutWeb()");
                    }
                }
            };
            // WebView calls must run on the main thread, so the runnable runs in place there and
            // is posted to the main looper from any other thread.
            boolean mainThread = Looper.getMainLooper() == Looper.myLooper();
            if (mainThread) {
                r.run();
            } else {
                Handler mainThreadHandler = new Handler(Looper.getMainLooper());
                mainThreadHandler.post(r);
            }
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public void deleteUm() {
        // Reads the customer bean cached under "userbean" and passes its id card to the presenter.
        if (presenter != null) {
            ASimpleCacheUtils aSimpleCacheUtils = new ASimpleCacheUtils(this);
            CustomerInfoBean customerInfoBean = (CustomerInfoBean) aSimpleCacheUtils.getObjectCache("userbean");
            presenter.deleteUm(customerInfoBean.getIdCard());
        }
    }

    /**
     * 获取macAddress
     */
    @Override
    public void getMacInfo() {
        // The MAC address is read on the calling thread, and the JavaScript call is then posted to
        // the WebView; a value v becomes javascript:setMacAddress('v').
        final String macAddress = MyDeviceUtils.getMacAddress();
        webView.post(new Runnable() {
            @Override
            public void run() {
                String callBack = "javascript:setMacAddress('"+macAddress+"')";
                if (webView != null) {
                    webView.loadUrl(callBack);
                }
            }
        });
    }


    @Override
    public void addUm(String account, String realname, String remarks, String idCard, int identity, String remindAlias, String userCard) {
        if (presenter != null) {
            // Adds this device's Umeng push registration id and turns the int identity into text
            // before delegating; for example, identity 2 is sent as "2".
            presenter.addUm(this, account, realname, PushAgent.getInstance(Utils.getApp()).getRegistrationId(), remarks, idCard, identity + "", remindAlias, userCard);
        }
    }


    @Override
    public void H5LoginResult(boolean isSuccess) {
        if (isSuccess) {
            this.outLoginSuccess();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOutForH5Activity(MessageEvent messageEvent) {
        // Events whose main-thread flag is false are skipped; among the others, only the H5-logout
        // type triggers loginOutForH5.
        if(!messageEvent.isMainThred())return;
        if (messageEvent.getType() == CommonEvent.EVENT_LOGINOUTH5ACTIVITY_SUCCESS) {
            this.loginOutForH5();
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        // Writes the static mContext field, not the parameter with the same name.
        this.mContext = this;

        presenter = new H5Presenter(this);
        presenter.onCreate();

        // The WebView has to be found before initH5 configures it and loads the page.
        webView = (WebView) this.findViewById(R.id.webview);

        // Remote debugging of web contents is on only when the app carries FLAG_DEBUGGABLE.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // Downloads are not handled in the app: the URL goes to whatever activity handles
        // ACTION_VIEW for it.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        loadingView = (LoadingAnimateView) this.findViewById(R.id.iv_loading);
        backBtn = (ImageView) this.findViewById(R.id.backBtn);
        rl_browser_title_bar = (RelativeLayout) this.findViewById(R.id.rl_browser_title_bar);
        v_divider_line = this.findViewById(R.id.v_divider_line);
        tv_browser_title = (TextView) this.findViewById(R.id.tv_browser_title);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The MethodInfo calls surround the click for click tracking, and finish() runs
                // between them.
                MethodInfo.onClickEventEnter(v, NearByStoreH5Activity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        // Runs last because page callbacks use loadingView, which must already be assigned.
        this.initH5();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape turns on fullscreen and portrait forces non-fullscreen. Each case clears the
        // opposite flag first so that only one of the two is set; other orientations leave the
        // flags alone.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                //横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                //竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initH5() {
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        // Any object already bound as "jsobj" is removed, then a new bridge tied to this activity
        // takes that name for page scripts.
        webView.removeJavascriptInterface("jsobj");
        sonicJavaScriptInterface = new MySonicJavaScriptInterface(this, this);
        sonicJavaScriptInterface.context = this;
        webView.addJavascriptInterface(sonicJavaScriptInterface, "jsobj");

        //自适应屏幕
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(false);
        // Replaces the whole user agent with the plain string "Android".
        settings.setUserAgentString("Android");
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadWithOverviewMode(false);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // The mixed-content setting exists only from API 21; compatibility mode lets a secure page
        // load some insecure content.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                X5WebViewInstrumentation.webViewPageFinished(view, url);
                super.onPageFinished(view, url);
                    // Every finished page, including later navigations, hides and cancels the
                    // loading animation; nothing in this class shows it again.
                    loadingView.setVisibility(View.GONE);
                    loadingView.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                System.out.println("--------------------------------------onPageStarted:" + url);
                super.onPageStarted(view, url, favicon);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Store-product links are not loaded here: any URL containing that path opens a
                // new page through GoToH5PageUtils with "1" as the third argument, and returning
                // true stops this load. Other URLs get the default handling.
                if(url.contains("front/supplierStore/toStoreProduct")) {
                    GoToH5PageUtils.startWithReferer(NearByStoreH5Activity.mContext,url,"1");
                return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                // Each error callback keeps the default behaviour and also reports the error to
                // X5WebViewInstrumentation.
                super.onReceivedError(webView, i, s, s1);
                X5WebViewInstrumentation.onReceivedError(webView, i, s, s1);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                X5WebViewInstrumentation.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                X5WebViewInstrumentation.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                X5WebViewInstrumentation.onReceivedSslError(webView, sslErrorHandler, sslError);
            }
        };

        WebView webView1 = webView;
        // The instanceof test passes for any non-null webView, so in that case the client is
        // installed through X5WebViewInstrumentation.
        if(webView1 instanceof WebView) {
            X5WebViewInstrumentation.setsetWebViewClient(webView1, webViewClient);
        } else {
            webView1.setWebViewClient(webViewClient);
        }

        // The chrome client routes the page's file-upload requests to the image pickers below.
        webView.setWebChromeClient(new MyWebChromeClient());
        // The cookie reset runs before loadUrl, so it is finished before the first request is
        // made.
        WebViewCookieUtil.clearCookie();
        WebViewCookieUtil.insertCookie();

        webView.loadUrl(url);
    }

    public void outLoginSuccess() {
        // Joins the customer uuid, session id and token from "sp_user" with commas; for example,
        // U, S and T give javascript:appLoginResult('U,S,T').
        final String strJs = SPUtils.getInstance("sp_user").getString("sp_customerUuid") + "," +
                SPUtils.getInstance("sp_user").getString("sp_sessionId") + "," +
                SPUtils.getInstance("sp_user").getString("sp_tokenId");
        Runnable r = new Runnable() {
            @Override
            public void run() {
                final String callBack = "javascript:appLoginResult('" + strJs + "')";
                if (webView != null) {
                    webView.loadUrl(callBack);
                }
            }
        };
        // Same main-thread rule as loginOutForH5: run in place or post to the main looper.
        boolean mainThread = Looper.getMainLooper() == Looper.myLooper();
        if (mainThread) {
            r.run();
        } else {
            Handler mainThreadHandler = new Handler(Looper.getMainLooper());
            mainThreadHandler.post(r);
        }
    }

    /**
     * 请求授予权限
     */
    @Override
    public void getPermissionPay() {
        // Asks for write-external-storage under code 101. The outcome goes through
        // onRequestPermissionsResult to the methods marked 101, and a grant starts intentWxPay.
        Permissions4M.get(this)
                .requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)//"android.permission.WRITE_EXTERNAL_STORAGE"
                .requestCodes(101)
                .requestPageType(0)
                .request();
    }

    /**
     *  切换工作账号请求
     * @param account
     */
    @Override
    public void toChangeAccounts(String account) {
        // fail, resultAppToChangeAccounts and resultChangeAccount each dismiss this dialog.
        ProgressDialogHelper.show(this, "");
        presenter = new H5Presenter(this);
        presenter.onCreate();
        presenter.toChangeAccounts(account);
    }

    /**
     *  登录请求
     * @param context
     * @param bean
     */
    @Override
    public void login(Context context,UserInfoBean bean) {
        jumpFlag = bean.getJumpFlag();
        if(StringUtil.isNotNull(jumpFlag)){
            if(!jumpFlag.equals("0")){
                String endUrl = bean.getJumpUrl();
                jumpUrl = "https://shop.example/api/".substring(0,24) + endUrl;
            }
        }
        presenter = new H5Presenter(this);
        presenter.onCreate();
        presenter.login(this,bean.getIdCard(), bean.getPwd(),",", "");
    }

    /**
     * 登录失败
     */
    @Override
    public void fail(String msg) {
        ProgressDialogHelper.dismissDialog();
        // Only the exact message "qiefail" also posts the app-quit event; any other failure just
        // closes the dialog.
        if (StringUtil.isNotNull(msg) && msg.equals("qiefail")) {
            EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_APP_QUIT));
        }
    }

    @Override
    public void loginResult(String result) {
        // Posts event type 30800 first, then uses jumpFlag from login. "0" opens MainActivity for
        // result with intent_2home 0, and any other set value reopens this screen on jumpUrl. An
        // empty flag opens nothing.
        EventBus.getDefault().post(new MessageEvent(true, 30800));

        if (StringUtil.isNotNull(jumpFlag)) {
            if (jumpFlag.equals("0")) {
                Intent it = new Intent(this, MainActivity.class);
                it.putExtra("intent_2home", 0);
                startActivityForResult(it, 101);
            } else {
                Intent intent = new Intent(this, NearByStoreH5Activity.class);
                intent.putExtra(NearByStoreH5Activity.PARAM_URL, jumpUrl);
                startActivity(intent);
            }
        }
    }


    /**
     * 切账号
     *
     * @param token
     */
    @Override
    public void appToChangeAccounts(String token) {
        presenter = new H5Presenter(this);
        presenter.onCreate();
        presenter.appToChangeAccounts(token);
    }


    /**
     * 切账号返回结果
     * @param result
     */
    @Override
    public void resultAppToChangeAccounts(Object result) {
        ProgressDialogHelper.dismissDialog();

        // The result has to be a JSON string; if it maps to no bean, the method ends here with the
        // dialog already closed.
        WorkChangeBean workChangeBean = GsonUtil.changeGsonToBean((String) result, WorkChangeBean.class);
        if(workChangeBean == null){return;}

        String account = workChangeBean.getNowUserType();
        SPUtils spUtils = SPUtils.getInstance("sp_user");
        // Nothing is stored and no event is posted unless nowUserType is set; when it is set, the
        // stored account and realname are first cleared.
        if(StringUtil.isNotNull(account)){
            SharedPreferencesUtil.put(AppGlobals.getsApplication(),"account","");
            SharedPreferencesUtil.put(AppGlobals.getsApplication(),"realname","");

            // Type "1" marks a personal identity and writes only the NOW keys. Any other type
            // marks a work identity and writes the same values to both the WORK and the NOW keys.
            if (account.equals("1")) {
                SharedPreferencesUtil.put(this,"identity","personage");
                SharedPreferencesUtil.put(this,"logintype","login");

                spUtils.put("sp_NOWcustomerUuid", workChangeBean.getNowCustomerUuid());
                spUtils.put("sp_NOWsessionId", workChangeBean.getSessionId());
                spUtils.put("sp_NOWtokenId", workChangeBean.getTokenId());

            } else {
                SharedPreferencesUtil.put(this,"identity","work");
                SharedPreferencesUtil.put(this,"logintype","login");

                spUtils.put("sp_WORKcustomerUuid", workChangeBean.getNowCustomerUuid());
                spUtils.put("sp_WORKsessionId", workChangeBean.getSessionId());
                spUtils.put("sp_WORKtokenId", workChangeBean.getTokenId());

                spUtils.put("sp_NOWcustomerUuid", workChangeBean.getNowCustomerUuid());
                spUtils.put("sp_NOWsessionId", workChangeBean.getSessionId());
                spUtils.put("sp_NOWtokenId", workChangeBean.getTokenId());
            }

            EventBus.getDefault().post(new MessageEvent(true, 29700));
        }
    }

    /**
     * 切账号返回结果
     *
     * @param result
     */
    @Override
    public void resultChangeAccount(Object result) {
        ProgressDialogHelper.dismissDialog();
        // Takes the CustomerLoginInfo object out of the JSON result and maps it to WorkChangeBean.
        // The work session goes to the WORK keys of "sp_user" and to the "cache_user_info" cache;
        // the NOW keys are left as they are.
        WorkChangeBean customerInfoBean = GsonUtil.changeGsonToBean(JSON.parseObject((String) result).getJSONObject("CustomerLoginInfo").toString(), WorkChangeBean.class);

        if(customerInfoBean == null){return;}

        SharedPreferencesUtil.put(this,"identity","work");
        SharedPreferencesUtil.put(this,"appversion",customerInfoBean.getVersion());

        SPUtils spUtils = SPUtils.getInstance("sp_user");
        spUtils.put("sp_WORKcustomerUuid", customerInfoBean.getCustomerUuid());
        spUtils.put("sp_WORKsessionId", customerInfoBean.getSessionId());
        spUtils.put("sp_WORKtokenId", customerInfoBean.getTokenId());

        CacheUtils cacheSP = CacheUtils.getInstance("cache_user_info");
        cacheSP.put("cache_customerUuid",customerInfoBean.getCustomerUuid());
        cacheSP.put("cache_sessionId",customerInfoBean.getSessionId());
        cacheSP.put("cache_tokenId",customerInfoBean.getTokenId());

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permissions4M receives the results and reaches this class's methods through
        // NearByStoreH5Activity$$PermissionsProxy.
        Permissions4M.onRequestPermissionsResult(this, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 存储权限授权成功
     */
    @PermissionsGranted(101)
    public void smsAndAudioGranted() {
        // Needs the bridge that initH5 created.
        sonicJavaScriptInterface.intentWxPay();
    }

    /**
     * 存储权限授权失败
     */
    @PermissionsDenied(101)
    public void smsAndAudioDenied() {
        ToastUtils.showLong(AppGlobals.getsApplication(), "存储权限申请失败");
    }

    /**
     * 存储权限申请原理说明
     */
    @PermissionsCustomRationale(101)
    public void smsAndAudioCustomRationale() {
        // Confirming asks again through requestOnRationale. The dialog has no negative button, so
        // closing it any other way leaves the permission unrequested.
        new AlertDialog.Builder(this)
                .setMessage("存储权限申请：\n我们需要您开启您的存储权限")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //再次执行权限请求
                        Permissions4M.get(NearByStoreH5Activity.this).requestOnRationale()
                                .requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .requestCodes(101)
                                .request();
                    }
                })
                .show();
    }

    /**
     * 当权限被拒绝且勾选了不在询问时走此方法
     *
     * @param intent
     */
    @PermissionsNonRationale(101)
    public void storageAndCallRationale(final int code, final Intent intent) {
        // Repeats the check on code 101 that the proxy already makes before calling this method.
        if (code != 101) {
            return;
        }
        // Confirming starts the intent that Permissions4M passed in through the proxy; cancelling
        // only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage("用户您好，我们需要访问您的存储权限\n请点击前往设置页面\n")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityUtils.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();
    }

    @Instrumented
    private class MyWebChromeClient extends WebChromeClient {
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            NearByStoreH5Activity.this.openFileChooserImpl(uploadMsg);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            NearByStoreH5Activity.this.openFileChooserImpl(uploadMsg);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            NearByStoreH5Activity.this.openFileChooserImpl(uploadMsg);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true takes responsibility for answering filePathCallback, which
            // onActivityResult does.
            NearByStoreH5Activity.this.openFileChooserImplForAndroid5(filePathCallback);
            return true;
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            // Progress is reported to the instrumentation before the default handling.
            X5WebViewInstrumentation.setProgressChanged(webView, i);
            super.onProgressChanged(webView, i);
        }
    }

    /**
     * Request codes that let onActivityResult tell the two picker paths apart.
     */
    public final static int FILECHOOSER_RESULTCODE = 1;
    public final static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;

    /**
     * Asks for openable image content inside a system chooser; the result comes back with request
     * code 1.
     */
    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        setUploadMessage(uploadMsg);
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
    }

    /**
     * Same image query, but wrapped in an explicit ACTION_CHOOSER intent; the result comes back
     * with request code 2.
     */
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        this.setUploadMessageForAndroid5(uploadMsg);
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        this.startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // If the result is not OK, code 1 answers mUploadMessage with null, and every other
        // request code answers mUploadMessageForAndroid5 with null when it is set.
        if (RESULT_OK != resultCode) {
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (null != mUploadMessage)
                    mUploadMessage.onReceiveValue(null);
            } else {
                if (null != mUploadMessageForAndroid5)
                    mUploadMessageForAndroid5.onReceiveValue(null);
            }
            return;
        }
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == this.mUploadMessage) {
                return;
            }
            Uri result = null;
            // Only a non-null data URI is delivered, and the callback is cleared only after
            // delivery.
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.getData();
            }

            if (result != null) {
                this.mUploadMessage.onReceiveValue(result);
                this.mUploadMessage = null;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            //for android 5.0+
            if (mUploadMessageForAndroid5 == null) {
                return;
            }
            Uri result = (intent == null || resultCode != RESULT_OK) ? null : intent.getData();
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                // An empty array, not null, answers the page when no URI came back; either way the
                // callback is then cleared.
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            mUploadMessageForAndroid5 = null;
        }
    }

    public void setUploadMessage(ValueCallback<Uri> uploadMessage) {
        this.mUploadMessage = uploadMessage;
    }

    public void setUploadMessageForAndroid5(ValueCallback<Uri[]> uploadMessage) {
        this.mUploadMessageForAndroid5 = uploadMessage;
    }

    @Override
    public void onDestroyView() {
        LogUtil.e(TAG, "onDestroyView()");

        if (presenter != null) {
            presenter = null;
        }
        if (webView != null) {
            // Loading empty HTML first stops the current page before the WebView is detached and
            // destroyed.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            // Nulling the field makes any JavaScript callback posted later skip its load.
            webView = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishSelf(FinishEvent event) {
        finish();
    }

    /**
     * This H5Contract.view callback and the four that follow do nothing on this screen.
     */
    @Override
    public void onKefuInfoData(String s) {

    }

    @Override
    public void productCardInfoData(String s) {

    }

    @Override
    public void orderInfoData(String s) {

    }

    @Override
    public void refreshCurrentPage() {

    }

    @Override
    public void hideTab(String url) {

    }
}
