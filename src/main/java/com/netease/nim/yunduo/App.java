package com.netease.nim.yunduo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.AppConfig;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.view.WebViewUtils;
import com.netease.nim.yunduo.utils.SPUtils;

/**
 * The main application (AppConfig.MainApp). It starts each module application of
 * AppConfig.moduleApps, so that each registers its services in JGServiceFactory, readies the
 * router, and holds the state that the screens share.
 */
public class App extends BaseApp {

    private static final String TAG = "App";

    public static App application;
    /** The last activity resumed; ApiMainServiceImpl.getCurrActivity hands it on. */
    public static Activity currActivity;

    public static String clipboardStr = "";
    public static String customerUuid = "";
    public static String tokenId;
    public static String deviceToken = "";
    public static String userType;
    public static int tabIndex;

    public static boolean orderListReload;
    public static boolean touristIsAlert;
    public static boolean kefuFlag;
    public static boolean isNeedAllRefresh;
    public static boolean isFromMessage;
    public static boolean changeWorkAccount;
    public static boolean umengFalg;

    public static AMapLocation aMapLocation;
    public static AMapLocation location;
    public static String locationTitle;
    public static String locationContent;
    public static String currentLocation;
    public static String currentCity;
    public static String switchData;

    public static UmengInitUtls umengInitUtls;

    private final BaseApp[] moduleApps = new BaseApp[AppConfig.moduleApps.length];

    @Override
    public void onCreate() {
        application = this;
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currActivity == activity) {
                    currActivity = null;
                }
            }
        });
        // ARouter keeps this context for its jumps: it must be set before any screen opens.
        ARouter.getInstance().init(this);
        // The app's own service, which the module screens call to open the app's screens.
        JGServiceFactory.getInstance().putService(IMainService.class, new ApiMainServiceImpl());
        initModuleApp(this);
        initModuleData(this);
        // The one shared web view that article rows and the main screen's preload take.
        WebViewUtils.getInstance().init(this);
        // The service that handles the app-wide events (log out 9900, login expired 2200, ...).
        startService(new Intent(this, EventBusService.class));
        umengInitUtls = new UmengInitUtls(this);
        // The outside SDKs start only once the user has agreed to the privacy terms
        // (ProtocolPrivacyActivity stores the answer and then calls init itself).
        if (getSharedPreferences("privacy", Context.MODE_PRIVATE).getInt("agree_privacy", 0) == 1) {
            init();
        }
    }

    /** Fingerprint login is on while its saved id (getSaveKey1) is there; turning it off clears it. */
    public static boolean isEnablePrintLogin() {
        return !TextUtils.isEmpty(SPUtils.getInstance("sp_user").getString(getSaveKey1()));
    }

    /** The "sp_user" key of the id that fingerprint login sends as its third-party union id. */
    public static String getSaveKey1() {
        return "print_login_unionid";
    }

    /** The "sp_user" key of the secret saved with that id. */
    public static String getSaveKey2() {
        return "print_login_secret";
    }

    /** Starts the outside SDKs; run after the user agreed to the privacy terms. */
    private void init() {
        if (!umengFalg) {
            umengInitUtls.setPrivacy();
        }
    }

    /** Creates each module application by name; a module that is not in this build is skipped. */
    @Override
    public void initModuleApp(Application application) {
        for (int i = 0; i < AppConfig.moduleApps.length; i++) {
            try {
                moduleApps[i] = (BaseApp) Class.forName(AppConfig.moduleApps[i]).newInstance();
                moduleApps[i].initModuleApp(application);
            } catch (ClassNotFoundException e) {
                Log.w(TAG, "module not in this build: " + AppConfig.moduleApps[i]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initModuleData(Application application) {
        for (BaseApp moduleApp : moduleApps) {
            if (moduleApp != null) {
                moduleApp.initModuleData(application);
            }
        }
    }

    @Override
    public void appTerminate() {
        for (BaseApp moduleApp : moduleApps) {
            if (moduleApp != null) {
                moduleApp.appTerminate();
            }
        }
    }

    @Override
    public void appTrimMemory(int level) {
        for (BaseApp moduleApp : moduleApps) {
            if (moduleApp != null) {
                moduleApp.appTrimMemory(level);
            }
        }
    }

    @Override
    public void onTerminate() {
        appTerminate();
        super.onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        appTrimMemory(level);
    }
}
