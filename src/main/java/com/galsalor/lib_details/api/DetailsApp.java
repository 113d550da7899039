/*
 * Module initializer for the details feature: at data-init time it registers an
 * ApiDetailsServiceImpl in the shared JGServiceFactory under IDetailsService, and leaves the other
 * lifecycle hooks empty.
 */
package com.galsalor.lib_details.api;

import android.app.Application;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;

/**
 * 初始化  详情模块
 */
public class DetailsApp extends BaseApp {

    @Override
    public void initModuleApp(Application application) {

    }

    @Override
    public void initModuleData(Application application) {
        // The null check keeps any implementation already registered, so repeated initialization
        // does not replace it.
        if (JGServiceFactory.getInstance().getService(IDetailsService.class) == null) {
            JGServiceFactory.getInstance().putService(IDetailsService.class, new ApiDetailsServiceImpl());
        }
    }

    @Override
    public void appTerminate() {

    }

    @Override
    public void appTrimMemory(int level) {

    }
}
