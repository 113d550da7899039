/*
 * initWebView turns on JavaScript and DOM storage and fits wide pages to the screen;
 * destroyWebView detaches the view from its parent, then stops and destroys it.
 */
package com.netease.nim.yunduo.utils;

import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Common WebView set-up (JavaScript, DOM storage, page fitting) and a clean tear-down.
 */
public class WebViewUtil {

    public static void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public static void destroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        // The WebView is removed from the view hierarchy before destroy is called, as the platform
        // expects.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.removeAllViews();
        // After destroy the WebView cannot be used again.
        webView.destroy();
    }
}
