package com.galsalor.lib_news.utils;

import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galsalor.lib_common.constants.AppGlobals;

/**
 * Holds the one WebView of the ESG page, so the page keeps what it loaded while its list row is
 * recycled and bound again. The view is made on first use, with the application as its context.
 */
public class WebUtils {
    private static volatile WebUtils instance;
    private WebView webView;

    public static WebUtils getInstance() {
        if (instance == null) {
            synchronized (WebUtils.class) {
                if (instance == null) {
                    instance = new WebUtils();
                }
            }
        }
        return instance;
    }

    public synchronized WebView getWebView() {
        if (webView == null) {
            webView = new WebView(AppGlobals.getsApplication());
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setDefaultTextEncodingName("UTF-8");
            webView.setBackgroundColor(Color.TRANSPARENT);
            // Links open inside the page rather than in another app.
            webView.setWebViewClient(new WebViewClient());
        }
        return webView;
    }
}
