/*
 * Module startup hook that registers ApiAuthorServiceImpl as the IAuthorService in the shared
 * JGServiceFactory. Its other lifecycle callbacks do nothing.
 */
package com.galsalor.lib_author.api;

import android.app.Application;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IAuthorService;

public class AuthorApp extends BaseApp {

    @Override
    public void initModuleApp(Application application) {

    }

    @Override
    public void initModuleData(Application application) {
        // Registers only when nothing is present yet, so an earlier registration stays in place
        // and repeated calls add nothing.
        if (JGServiceFactory.getInstance().getService(IAuthorService.class) == null) {
            JGServiceFactory.getInstance().putService(IAuthorService.class, new ApiAuthorServiceImpl());
        }
    }

    @Override
    public void appTerminate() {

    }

    @Override
    public void appTrimMemory(int level) {

    }

}
