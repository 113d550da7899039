/*
 * Registers this module's search service implementation with the shared service factory when
 * module data is initialized. The other lifecycle hooks do nothing.
 */
package com.galsalor.lib_search.debug;

import android.app.Application;

import com.galsalor.lib_common.base.BaseApp;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.ISearchService;
import com.galsalor.lib_search.api.ApiSearchServiceImpl;

public class SearchApp extends BaseApp {
    @Override
    public void initModuleApp(Application application) {

    }

    @Override
    public void initModuleData(Application application) {
        // Lookups of ISearchService through this factory depend on this hook having run.
        JGServiceFactory.getInstance().putService(ISearchService.class, new ApiSearchServiceImpl());
    }

    @Override
    public void appTerminate() {

    }

    @Override
    public void appTrimMemory(int level) {

    }
}
