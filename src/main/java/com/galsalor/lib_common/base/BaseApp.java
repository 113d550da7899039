/*
 * Application base that stores the application and its context in static fields at startup. It
 * then sets up the shared OkHttp client, the utility library, the data cache and screen-size
 * layout scaling. This setup runs only when the current process name can be found, and try/catch
 * prints any failure instead of crashing launch. AppStateInfo begin and end calls bracket onCreate
 * and attachBaseContext. Subclasses must supply the abstract module lifecycle methods, which
 * onCreate does not call itself.
 */
package com.galsalor.lib_common.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.Utils;
import com.galsalor.lib_common.constants.ThridConstants;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.welvilio.sdk.agent.engine.external.AppStateInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.OkHttp3Instrumentation;
import com.zhy.autolayout.config.AutoLayoutConifg;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@Instrumented
public abstract class BaseApp extends MultiDexApplication {

    public static Application app;
    public static boolean isOpenMainActivity = false;
    public static Context appContext;

    @Override
    public void onCreate() {
        AppStateInfo.onCreateAppBegin(this.getClass().getName());
        super.onCreate();
        try {
            // The statics are set before initModuleData runs, so code reached from it can read
            // BaseApp.app and appContext.
            appContext = getApplicationContext();
            app=this;
            String processName = getProcessName(this);
            // getProcessName returns null when the running process list is unavailable, when it
            // has no entry for this pid, or when the lookup throws. In those cases no module data
            // is set up.
            if (processName != null) {
                initModuleData();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        AppStateInfo.onCreateAppEnd(this.getClass().getName());
    }



    public void initModuleData() {
        // A single try covers all four steps, so an exception in an earlier step skips the later
        // ones. The HTTP client is set up first.
        try {
            setOkhttps();
            Utils.init(this);
            ThridConstants.dataCache = new ASimpleCacheUtils(this);
            AutoLayoutConifg.getInstance().useDeviceSize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initMANService() {
    }


    public abstract void initModuleApp(Application application);

    public abstract void initModuleData(Application application);

    public abstract void appTerminate();

    public abstract void appTrimMemory(int level);

    private void setOkhttps(){
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.e("request", "OkHttpMessage:" + message);
            }
        });
        // Request and response bodies are logged under the tag request only when the app is built
        // debuggable. Otherwise the interceptor logs nothing.
        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        logInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);


        // Connect and read timeouts are each 1000 * 30 = 30,000 ms, that is 30 seconds.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .addInterceptor(logInterceptor)
                .connectTimeout(1000 * 30, TimeUnit.MILLISECONDS)
                .readTimeout(1000 * 30, TimeUnit.MILLISECONDS);
        if (okHttpClientBuilder instanceof OkHttpClient.Builder) {
            // The builder goes through OkHttp3Instrumentation, which builds the client that
            // OkHttpUtils then uses for requests.
            OkHttpClient client = OkHttp3Instrumentation.builderInit(okHttpClientBuilder);
            OkHttpUtils.initClient(client);
        } else {
            OkHttpUtils.initClient(okHttpClientBuilder.build());
        }
    }

    protected String getProcessName(Context cxt) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager mActivityManager = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = mActivityManager.getRunningAppProcesses();
            if (runningAppProcesses == null) {
                return null;
            }

            for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
                if (appProcess.pid == pid) {
                    if (appProcess.processName != null) {
                        return appProcess.processName;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void attachBaseContext(Context base) {
        AppStateInfo.attachBaseContextBegin(BaseApp.this, base);
        super.attachBaseContext(base);
        AppStateInfo.attachBaseContextEnd();
    }
}
