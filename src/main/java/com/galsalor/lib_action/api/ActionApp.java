/*
 * Application class for the action module that sets up shared service registrations. onCreate
 * stores static context and application references and creates a thread pool. Only when the
 * process name equals com.galsalor.lib_action does it run the base onCreate and then
 * initModuleData. initModuleData places one configuration service in both JGServiceFactory and
 * AppJoint, and always installs a new ApiActionService.
 */
package com.galsalor.lib_action.api;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.galsalor.lib_action.api.impl.ApiActionService;
import com.galsalor.lib_action.api.impl.AppValueServiceImpl;
import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.belraria.configer.AppValueService;
import io.github.prototypez.appjoint.AppJoint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ActionApp extends BaseApp {
    public static boolean umengFalg = false;
    int coreSize;
    ExecutorService executorService;
    protected static Context context;
    public static Application application;

    @Override
    public void initModuleApp(Application application) {

    }

    @Override
    public void initModuleData(Application application) {
        // A configuration service that is already registered is kept. AppJoint then receives
        // whichever instance the factory returns, so both lookups give the same object.
        if (JGServiceFactory.getInstance().getService(AppValueService.class) == null)
            JGServiceFactory.getInstance().putService(AppValueService.class, new AppValueServiceImpl());
        // The screens read the same configuration through AppJoint.
        if (AppJoint.service(AppValueService.class) == null)
            AppJoint.register(AppValueService.class, JGServiceFactory.getInstance().getService(AppValueService.class));
        JGServiceFactory.getInstance().putService(IActionService.class, new ApiActionService());
    }

    @Override
    public void onCreate() {
        long startApp = System.currentTimeMillis();
        coreSize = Runtime.getRuntime().availableProcessors();
        // The pool size is clamped to the range 2 to 4. With 8 cores, min(7, 4) = 4; with 2 cores,
        // min(1, 4) = 1, which is raised to 2.
        executorService =
            Executors.newFixedThreadPool(Math.max(2, Math.min(coreSize - 1, 4)));
        // These statics are set before the process check, so every process fills them in, unlike
        // the module setup.
        context = getApplicationContext();
        application = this;
        try {
            String currentProcess = getProcessName(this);
            if (currentProcess != null) {
                if (currentProcess.equals("com.galsalor.lib_action")) {
                    super.onCreate();
                    initModuleData(this);
                }
            }
            // This log line runs in every process and reports the milliseconds elapsed since
            // onCreate began. Any exception from the setup is caught and printed, so it does not
            // stop startup.
            Log.e("app_init", "------process:::::" + currentProcess + "----costTime:::" + (System.currentTimeMillis() - startApp));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void appTerminate() {

    }

    @Override
    public void appTrimMemory(int level) {

    }

}
