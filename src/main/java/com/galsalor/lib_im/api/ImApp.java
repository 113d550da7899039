package com.galsalor.lib_im.api;

import android.app.Application;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IImService;
import com.dalrevex.im.utils.Logs;

/**
 * Module application hook for the IM library. Only initModuleData does any work: it registers the
 * service and starts the IM client for the login saved from an earlier run (none: only the local
 * store opens).
 */
public class ImApp extends BaseApp {
    @Override
    public void initModuleApp(Application application) {

    }

    @Override
    public void initModuleData(Application application) {
        // Registers ApiImServiceImpl only when no IImService is registered yet, so an existing
        // registration is kept.
        if (JGServiceFactory.getInstance().getService(IImService.class) == null)
            JGServiceFactory.getInstance().putService(IImService.class, new ApiImServiceImpl());
        JGServiceFactory.getInstance().getService(IImService.class).startUnionImInit(application);
        Logs.w("ImApp initModuleData");
    }

    @Override
    public void appTerminate() {

    }

    @Override
    public void appTrimMemory(int level) {

    }
}
