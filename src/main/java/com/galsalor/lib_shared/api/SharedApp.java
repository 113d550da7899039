/*
 * Module entry point whose data-init step registers the singleton share service with the service
 * factory under ISharedService and initializes the Weibo share helper; the other lifecycle hooks
 * do nothing.
 */
package com.galsalor.lib_shared.api;

import android.app.Application;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.ISharedService;
import com.galsalor.lib_shared.utils.umshare.WeiBoShareUtils;

public class SharedApp extends BaseApp {
    @Override
    public void initModuleApp(Application application) {

    }

    @Override
    public void initModuleData(Application application) {
        JGServiceFactory.getInstance().putService(ISharedService.class, ApiSharedServiceImpl.getInstance());
        // The Weibo client that the share sheets' Weibo row shares through (WeiBoShareUtils.getWbapi).
        WeiBoShareUtils.getInstance().init("YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "");

    }

    @Override
    public void appTerminate() {

    }

    @Override
    public void appTrimMemory(int level) {

    }

}
