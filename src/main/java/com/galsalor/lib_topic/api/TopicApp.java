/*
 * Android application class for the topic module. onCreate stores the application and its context
 * in static fields and sizes a thread pool. It runs the base startup and service registration only
 * when the current process is named "com.galsalor.lib_topic". initModuleData registers one
 * configuration service with both JGServiceFactory and AppJoint, then registers the topic service.
 */
package com.galsalor.lib_topic.api;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.ITopicService;
import com.galsalor.lib_topic.api.impl.ApiTopicServiceImpl;
import com.galsalor.lib_topic.api.impl.AppValueServiceImpl;
import com.belraria.configer.AppValueService;
import io.github.prototypez.appjoint.AppJoint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TopicApp extends BaseApp {

    protected static Context context;
    public static Application application;
    public static boolean umengFalg = false;
    ExecutorService executorService;
    int coreSize;

    @Override
    public void onCreate() {
        long ontime = System.currentTimeMillis();
        coreSize = Runtime.getRuntime().availableProcessors();
        // The pool size is the core count minus one, clamped to the range 2 to 4. With 8 cores,
        // min(7,4) gives 4 threads; with 2 cores, min(1,4) gives 1, which is raised to 2.
        executorService = Executors.newFixedThreadPool(Math.max(2, Math.min(coreSize - 1, 4)));
        context = getApplicationContext();
        application = this;
        try {
            String processName = getProcessName(this);
            if (processName != null) {
                // A null process name, or any other process, skips super.onCreate() and
                // initModuleData.
                if (!processName.equals("com.galsalor.lib_topic")) {
                } else {//现在只在初始化进程中初始化
                    super.onCreate();
                    initModuleData(this);

                }
            }
            Log.e("app_init", "------process:::::" + processName + "----costTime:::" + (System.currentTimeMillis() - ontime));

        } catch (Exception e) {
            // An exception here is printed and swallowed, so onCreate still returns normally.
            e.printStackTrace();
        }
    }


    @Override
    public void initModuleData(Application application) {
        // The configuration instance is created only when none is registered, so an earlier
        // instance is kept and AppJoint receives that same object.
        if (JGServiceFactory.getInstance().getService(AppValueService.class) == null) {
            JGServiceFactory.getInstance().putService(AppValueService.class, new AppValueServiceImpl());
        }
        // The screens read the same configuration through AppJoint.
        if (AppJoint.service(AppValueService.class) == null)
            AppJoint.register(AppValueService.class, JGServiceFactory.getInstance().getService(AppValueService.class));
        // The topic service is put on every call, with no presence check.
        JGServiceFactory.getInstance().putService(ITopicService.class, new ApiTopicServiceImpl());
    }

    @Override
    public void initModuleApp(Application application) {

    }

    @Override
    public void appTerminate() {

    }

    @Override
    public void appTrimMemory(int level) {

    }
}
