/*
 * Module application hook whose only work is in initModuleData, where it registers this module's
 * newspaper service with the shared JGServiceFactory; the other three callbacks are empty.
 */
package com.galsalor.lib_digital_newspaper.api;

import android.app.Application;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDigitalNewspaperService;

public class DigitalNewspaperApp extends BaseApp {
    @Override
    public void initModuleApp(Application application) {

    }

    @Override
    public void initModuleData(Application application) {
        // The null check means an implementation already in the factory is kept instead of being
        // overwritten.
        if (JGServiceFactory.getInstance().getService(IDigitalNewspaperService.class) == null) {
            JGServiceFactory.getInstance().putService(IDigitalNewspaperService.class, new ApiDigitalNewsServiceImpl());
        }
    }

    @Override
    public void appTerminate() {

    }

    @Override
    public void appTrimMemory(int level) {

    }
}
