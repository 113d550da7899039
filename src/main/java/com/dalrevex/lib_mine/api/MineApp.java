/*
 * Module lifecycle hook whose only work is registering ApiMineServiceImpl as the IMineService in
 * the shared JGServiceFactory during initModuleData; the other callbacks are empty.
 */
package com.dalrevex.lib_mine.api;

import android.app.Application;
import android.util.Log;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMineService;

public class MineApp extends BaseApp {
    @Override
    public void initModuleApp(Application application) {

    }

    @Override
    public void initModuleData(Application application) {
        initJGServiceFactory();
    }

    private void initJGServiceFactory() {
        // Registers only when no implementation is present, so an earlier registration is kept and
        // repeat calls replace nothing; the log line is written either way.
        if (JGServiceFactory.getInstance().getService(IMineService.class) == null) {
            JGServiceFactory.getInstance().putService(IMineService.class, new ApiMineServiceImpl());
        }
        Log.w("ftx", "MineApp initModuleData");
    }

    @Override
    public void appTerminate() {

    }

    @Override
    public void appTrimMemory(int level) {

    }
}
