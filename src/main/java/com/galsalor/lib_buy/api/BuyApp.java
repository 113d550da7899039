/*
 * Module entry point for the buy library. In initModuleData it registers an ApiBuyServiceImpl
 * under IBuyService in the JGServiceFactory singleton, so the service can be looked up by that
 * interface. The other lifecycle hooks do nothing.
 */
package com.galsalor.lib_buy.api;

import android.app.Application;

import com.galsalor.lib_buy.api.impl.ApiBuyServiceImpl;
import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IBuyService;

public class BuyApp extends BaseApp {
    @Override
    public void initModuleApp(Application application) {

    }

    @Override
    public void initModuleData(Application application) {
        JGServiceFactory.getInstance().putService(IBuyService.class, new ApiBuyServiceImpl());
    }

    @Override
    public void appTerminate() {

    }

    @Override
    public void appTrimMemory(int level) {

    }
}
