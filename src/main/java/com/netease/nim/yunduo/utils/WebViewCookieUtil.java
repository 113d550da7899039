/*
 * Reads three login values from the sp_user preferences and writes each one that passes
 * StringUtil.isNotNull as a name=value cookie for every host in HOSTS, then flushes. clearCookie
 * removes all cookies, session cookies included, and flushes the emptied store.
 */
package com.netease.nim.yunduo.utils;

import android.webkit.CookieManager;

import com.netease.nim.yunduo.constants.CommonNet;

/**
 * Login cookies of the app's web pages: insertCookie gives the H5 hosts the stored customer uuid,
 * token and session; clearCookie removes every WebView cookie.
 */
public class WebViewCookieUtil {

    private static final String[] HOSTS = {CommonNet.BASE_URL_MVVM, CommonNet.BASE_URL_BACKSTAGE, CommonNet.BASE_URL};

    public static void insertCookie() {
        SPUtils sp = SPUtils.getInstance("sp_user");
        // Each pair is a cookie name and its stored value; a value rejected by isNotNull is
        // skipped rather than written as an empty cookie.
        String[][] values = {
                {"customerUuid", sp.getString("sp_customerUuid")},
                {"tokenId", sp.getString("sp_tokenId")},
                {"sessionId", sp.getString("sp_sessionId")},
        };
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        // Three hosts times three values: at most nine setCookie calls.
        for (String host : HOSTS) {
            for (String[] value : values) {
                if (StringUtil.isNotNull(value[1])) {
                    manager.setCookie(host, value[0] + "=" + value[1]);
                }
            }
        }
        // flush writes the cookie store to persistent storage at once instead of waiting for the
        // next automatic save.
        manager.flush();
    }

    public static void clearCookie() {
        CookieManager manager = CookieManager.getInstance();
        // Both removals are started with no callback; flush then persists the result.
        manager.removeAllCookies(null);
        manager.removeSessionCookies(null);
        manager.flush();
    }
}
