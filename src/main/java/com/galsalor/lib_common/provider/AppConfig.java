/*
 * Lists, as strings, the fully qualified class names of the main application class and of each
 * module's application class.
 */
package com.galsalor.lib_common.provider;

/**
 * Because these names are strings, the compiler does not check them, so moving or renaming a
 * listed class needs a matching edit here.
 */
public class AppConfig {
    /**
     * 主App
     */
    public static final String MainApp = "com.netease.nim.yunduo.App";
    /**
     * 模块配置
     */
    public static final String[] moduleApps = {
            "com.galsalor.lib_news.api.NewsApp",
            "com.galsalor.lib_shared.api.SharedApp",
            "com.galsalor.lib_author.api.AuthorApp",
            "com.galsalor.lib_topic.api.TopicApp",
            "com.galsalor.lib_buy.api.BuyApp",
            "com.galsalor.lib_action.api.ActionApp",
            "com.galsalor.lib_details.api.DetailsApp",
            "com.dalrevex.lib_mine.api.MineApp",
            "com.galsalor.lib_search.debug.SearchApp",
            "com.galsalor.lib_digital_newspaper.api.DigitalNewspaperApp",
            "com.galsalor.lib_im.api.ImApp"
    };
}
