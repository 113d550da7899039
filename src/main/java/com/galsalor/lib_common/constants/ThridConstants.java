package com.galsalor.lib_common.constants;

import com.galsalor.lib_common.utils.ASimpleCacheUtils;

/**
 * Mutable static state shared across the app. None of these fields are final, and all of them
 * reset when the process is recreated.
 */
public class ThridConstants {


    //记录点击了主页的更多
    public static boolean isFromCategory=false;

    /**
     * Stays 0 until something assigns it.
     */
    public static int statusBarHeight;//状态栏高度

    public static int INTERFACE_DELAY = 1000;           //接口延时
    /**
     * 20 * 1000 = 20000 ms, which is 20 seconds.
     */
    public static int REFRESH_DELAY = 20 * 1000;       //接口刷新时间

    public static int CATEGORY_DELAY = 5000;           //分类加载延迟

    /**
     * Set by BaseApp when the application starts; null before that.
     */
    public static ASimpleCacheUtils dataCache;           //接口缓存类
}
