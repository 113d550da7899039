package com.galsalor.lib_shared.api;

import android.app.Application;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.ISharedService;

/**
 * Module hook for the share library; only initModuleData does any work.
 */
public class SharedApp extends BaseApp {
    @Override
    public void initModuleApp(Application application) {

    }

    @Override
    public void initModuleData(Application application) {
        // Registers the singleton so other modules can look up ISharedService without depending on
        // this library directly.
        JGServiceFactory.getInstance().putService(ISharedService.class, ApiSharedServiceImpl.getInstance());

    }

    @Override
    public void appTerminate() {

    }

    @Override
    public void appTrimMemory(int level) {

    }

}
