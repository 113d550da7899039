/*
 * Checks that the application Robolectric builds from the manifest is App, that App.application
 * refers to that same instance, and that each module listed in MODULE_SERVICES has registered its
 * service with JGServiceFactory. A module whose application class is missing from the classpath is
 * skipped, so only the modules in this build are checked.
 */
package com.netease.nim.yunduo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galsalor.lib_common.provider.AppConfig;
import com.galsalor.lib_common.provider.JGServiceFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts as Android starts it: the manifest's application class, its onCreate, its modules. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Each module application and the service it registers. */
    private static final String[][] MODULE_SERVICES = {
            {"com.galsalor.lib_news.api.NewsApp", "INewsService"},
            {"com.galsalor.lib_shared.api.SharedApp", "ISharedService"},
            {"com.galsalor.lib_author.api.AuthorApp", "IAuthorService"},
            {"com.galsalor.lib_topic.api.TopicApp", "ITopicService"},
            {"com.galsalor.lib_buy.api.BuyApp", "IBuyService"},
            {"com.galsalor.lib_action.api.ActionApp", "IActionService"},
            {"com.galsalor.lib_details.api.DetailsApp", "IDetailsService"},
            {"com.dalrevex.lib_mine.api.MineApp", "IMineService"},
            {"com.galsalor.lib_search.debug.SearchApp", "ISearchService"},
            {"com.galsalor.lib_digital_newspaper.api.DigitalNewspaperApp", "IDigitalNewspaperService"},
            {"com.galsalor.lib_im.api.ImApp", "IImService"},
    };

    @Test
    public void applicationIsAppAndRegistersEachModuleInTheBuild() throws Exception {
        Object app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        assertSame(app, App.application);
        // Keeps the table the same length as AppConfig.moduleApps, so adding a module there
        // without a row here fails.
        assertTrue(MODULE_SERVICES.length == AppConfig.moduleApps.length);
        for (String[] module : MODULE_SERVICES) {
            try {
                Class.forName(module[0]);
            } catch (ClassNotFoundException notInThisBuild) {
                // A missing application class means the module is not in this build; its service
                // is not looked for.
                continue;
            }
            // The interface name gets the lib_common provider api package, e.g. ITopicService
            // becomes com.galsalor.lib_common.provider.api.ITopicService.
            Class<?> service = Class.forName("com.galsalor.lib_common.provider.api." + module[1]);
            assertNotNull(module[0] + " registers " + module[1],
                    JGServiceFactory.getInstance().getService(service));
        }
    }
}
