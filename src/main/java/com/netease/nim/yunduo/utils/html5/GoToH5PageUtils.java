/*
 * Static helpers that open web pages, either in another app through an ACTION_VIEW intent or in
 * the in-app BrowserActivity, which receives the address in the param_url extra. Most helpers
 * first append a query parameter (isFrom=app, referer or customerUuid) unless the address already
 * contains that name. They join it with '&' when a '?' is present and with '?' otherwise. No
 * helper keeps state: each builds one intent and starts it from the context it is given.
 */
package com.netease.nim.yunduo.utils.html5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.utils.ClipboardUtils;
import com.netease.nim.yunduo.utils.EventBusUtils;
import com.netease.nim.yunduo.utils.SPUtils;

public class GoToH5PageUtils {

    //启动浏览器到地址
    public static void gotoBrowserPage(Context context, String urlStr) {
        // An implicit view intent lets the system pick the app for the address scheme, and
        // startActivity throws ActivityNotFoundException if no app can handle it.
        Intent intent = new Intent();
        intent.setData(Uri.parse(urlStr));
        intent.setAction(Intent.ACTION_VIEW);
        Log.w("ftx", "urlStr = " + urlStr);
        context.startActivity(intent);
    }

    /**
     * A null or empty tag does nothing. For example, str "123" is carried as "push_browser_123" in
     * both branches.
     */
    public static void gotoPushPage(Context context, String str) {
        if (!TextUtils.isEmpty(str)) {
            // When MainActivity is in the back stack, the tag goes out as an event. Every activity
            // above MainActivity is then finished, keeping MainActivity itself and playing the
            // animation. Finally the clipboard is overwritten with the literal "copy".
            boolean isExit = ActivityUtils.isActivityExistsInStack(MainActivity.class);
            if (isExit) {
                //发事件 发剪切板
                EventBusUtils.browserPush("push_browser_" + str);
                ActivityUtils.finishToActivity(MainActivity.class, false, true);
                ClipboardUtils.clearClipboard();
                ClipboardUtils.copyToClipboard(AppGlobals.getsApplication(),"copy");
            } else {
                // Without a running MainActivity, the prefixed tag is left on the clipboard and
                // MainActivity is started fresh.
                ClipboardUtils.copyToClipboard(context,"push_browser_" + str);
                ActivityUtils.startActivity(MainActivity.class);
            }
        }
    }

    public static void startBrowser(Context context, String urlStr) {
        Log.w("ftx", "urlStr = " + urlStr);
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("param_url", urlStr);
        context.startActivity(intent);
    }

    /**
     * Same as startBrowser, but it also sets the isExternal and isBack extras to true for
     * BrowserActivity.
     */
    public static void startBrowserExternal(Context context, String urlStr) {
        Log.w("ftx", "urlStr = " + urlStr);
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("param_url", urlStr);
        intent.putExtra("isExternal", true);
        intent.putExtra("isBack", true);
        context.startActivity(intent);
    }

    public static void startIsFromBrowser(Context context, String uriStr) {
        // The test is a plain substring match, so "isFrom" anywhere in the address, including its
        // path, stops the append. Example: "page" becomes "page?isFrom=app" and "page?a=1" becomes
        // "page?a=1&isFrom=app".
        if (!uriStr.contains("isFrom")) {
            if (uriStr.contains("?")) {
                uriStr = uriStr + "&isFrom=app";
            } else {
                uriStr = uriStr + "?isFrom=app";
            }
        }
        Log.w("ftx", "urlStr = " + uriStr);
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("param_url", uriStr);
        context.startActivity(intent);
    }

    /**
     * Same isFrom rule as the one-address overload; this one also passes a title and the isBack
     * flag through to BrowserActivity.
     */
    public static void startIsFromBrowser(Context context, String uriStr, String title, boolean isBack) {
        if (!uriStr.contains("isFrom")) {
            if (uriStr.contains("?")) {
                uriStr = uriStr + "&isFrom=app";
            } else {
                uriStr = uriStr + "?isFrom=app";
            }
        }
        Log.w("ftx", "urlStr = " + uriStr);
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("param_url", uriStr);
        intent.putExtra("isBack", isBack);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * The referer defaults to 2 here, and flag is handed to BrowserActivity unchanged as the flag
     * extra.
     */
    public static void startWithFlag(Context context, String uriStr, String flag) {
        Intent intent = new Intent(context, BrowserActivity.class);
        if (!uriStr.contains("referer")) {
            if (uriStr.contains("?")) {
                uriStr = uriStr + "&referer=2";
            } else {
                uriStr = uriStr + "?referer=2";
            }
        }
        intent.putExtra("flag", flag);
        Log.w("ftx", "urlStr = " + uriStr);
        intent.putExtra("param_url", uriStr);
        context.startActivity(intent);
    }

    /**
     * Same as startWithFlag but with no flag extra.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, BrowserActivity.class);
        if (!url.contains("referer")) {
            if (url.contains("?")) {
                url = url + "&referer=2";
            } else {
                url = url + "?referer=2";
            }
        }
        Log.w("ftx", "urlStr = " + url);
        intent.putExtra("param_url", url);
        context.startActivity(intent);
    }

    //没有referer时拼接传入的值
    public static void startWithReferer(Context context, String url, String referer) {
        Intent intent = new Intent(context, BrowserActivity.class);
        // Example: url "page?id=5" with referer "7" gives "page?id=5&referer=7". A url that
        // already contains "referer" keeps its own value and the argument is dropped.
        if (!url.contains("referer")) {
            if (url.contains("?")) {
                url = url + "&referer=" + referer;
            } else {
                url = url + "?referer=" + referer;
            }
        }
        Log.w("ftx", "urlStr = " + url);
        intent.putExtra("param_url", url);
        context.startActivity(intent);
    }

    //地址添加isFrom
    public static String addIsFrom(String url) {
        // The same isFrom rule as startIsFromBrowser, returned as a string; an address that
        // already mentions isFrom comes back unchanged.
        if (!url.contains("isFrom")) {
            if (url.contains("?")) {
                url = url + "&isFrom=app";
            } else {
                url = url + "?isFrom=app";
            }
        }
        return url;
    }

    public static String addCustomerUuid(String url) {
        // The stored customer id is read from the sp_user store on every call and appended as is,
        // with no URL encoding.
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (!url.contains("customerUuid")) {
            if (url.contains("?")) {
                url = url + "&" + "customerUuid" + "=" + customerUuid;
            } else {
                url = url + "?" + "customerUuid" + "=" + customerUuid;
            }
        }
        return url;
    }

    //启动
    public static void startAddIsFromAndCustomerUuidWithReferer(Context context, String url, String referer) {
        // Once addIsFrom has added its parameter, the address holds '?', so customerUuid and
        // referer are both joined with '&'. Example: "page" becomes "page?isFrom=app", then
        // "page?isFrom=app&customerUuid=<id>", then gains "&referer=3".
        String uri = addIsFrom(url);
        String s = addCustomerUuid(uri);
        startWithReferer(context, s, referer);
    }

    /**
     * This variant starts BrowserActivity for a result, so the outcome returns to the activity's
     * onActivityResult with requestcode.
     */
    public static void start(Activity activity, String url, int requestcode) {
        Intent intent = new Intent(activity, BrowserActivity.class);
        if (!url.contains("referer")) {
            if (url.contains("?")) {
                url = url + "&referer=2";
            } else {
                url = url + "?referer=2";
            }
        }
        Log.w("ftx", "urlStr = " + url);
        intent.putExtra("param_url", url);
        activity.startActivityForResult(intent, requestcode);
    }
}
