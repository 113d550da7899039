/*
 * Module lifecycle hooks for the news module. Only initModuleData does any work: it registers
 * ApiNewsServiceImpl in JGServiceFactory under INewsService, so other modules can find this
 * module's entry points; the other hooks are empty.
 */
package com.galsalor.lib_news.api;

import android.app.Application;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.INewsService;

public class NewsApp extends BaseApp {
    @Override
    public void initModuleApp(Application application) {

    }

    @Override
    public void initModuleData(Application application) {
        JGServiceFactory.getInstance().putService(INewsService.class, new ApiNewsServiceImpl());
    }

    @Override
    public void appTerminate() {

    }

    @Override
    public void appTrimMemory(int level) {

    }
}
