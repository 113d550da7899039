/*
 * Holds one shared WebView that shows a bundled local HTML page; init creates and configures it,
 * and getmWebView then hands it out. init turns on JavaScript, file access, DOM storage and
 * wide-viewport layout. It then attaches a chrome client and a page client whose callbacks pass
 * page progress, completion and error events to the WebViewInstrumentation helper. getmWebView
 * returns null until init has run, and each init call replaces the previous view with a new one.
 */
package com.galsalor.lib_common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.welvilio.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.WebViewInstrumentation;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.constants.AppGlobals;

@Instrumented
public class WebViewUtils {

    /**
     * Reached only through the double-checked locking in getInstance on the class object; volatile
     * makes the finished instance visible to other threads.
     */
    private static volatile WebViewUtils instance;

    public static WebViewUtils getInstance(){
        if (instance == null){
            synchronized (WebViewUtils.class){
                if (instance == null){
                    instance = new WebViewUtils();
                }
            }
        }
        return instance;
    }

    private WebView mWebView;
    /**
     * All settings and both clients are applied before the loadUrl call at the end, so the first
     * page load already uses them.
     */
    public void init(Context mContext){
        mWebView = new WebView(mContext);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mWebView.setLayoutParams(layoutParams);
        WebSettings mSettings = mWebView.getSettings();
        mWebView.setVerticalScrollBarEnabled(false);
        //支持与js交互
        mSettings.setJavaScriptEnabled(true);
        //是否允许JS打开新窗口
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许访问文件
        mSettings.setAllowFileAccess(true);
        //开启H5离线缓存
        mSettings.setAppCacheEnabled(true);
        //支持viewport
        mSettings.setUseWideViewPort(true);
        //设置是有文字自动缩放 + 居中排列
        mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //缩小内容以适应屏幕宽度
        mSettings.setLoadWithOverviewMode(true);
        //DOM 存储API是否可用
        mSettings.setDomStorageEnabled(true);
        //设置不支持缩放
        mSettings.setSupportZoom(false);
        // The check is strictly greater than LOLLIPOP, so the mixed-content setting applies from
        // API 22 upward and is skipped on API 21.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            //允许加载混合内容
            mWebView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebView.getSettings().setBlockNetworkImage(false);
        //设置是否隐藏WebView缩放按钮
        mSettings.setBuiltInZoomControls(false);
        //设置默认编码
        mSettings.setDefaultTextEncodingName("UTF-8");
        //设置webView的背景色
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Nullable
            @Override
            public Bitmap getDefaultVideoPoster() {
                // WebView asks for this bitmap when a video element has no poster of its own; it
                // is decoded from the application's resources rather than from mContext.
                return BitmapFactoryInstrumentation.decodeResource(AppGlobals.getsApplication().getResources(), R.mipmap.icon_placeholder_one);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress goes to the instrumentation helper before the default handling runs.
                WebViewInstrumentation.setProgressChanged(view,newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
        // The client is passed, together with the view, to the instrumentation helper instead of
        // being set directly with setWebViewClient.
        WebViewInstrumentation.setsetWebViewClient(mWebView,new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                WebViewInstrumentation.webViewPageFinished(view, url);
            }


            // The int-code overload is the older error callback and the WebResourceRequest
            // overload below is the newer one; both forward to the helper, so errors are reported
            // whichever one the platform calls.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                WebViewInstrumentation.onReceivedError(view, errorCode, description, failingUrl);
            }

            //处理web页面跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels each navigation that reaches this overload, so links
                // clicked inside the page do not replace the loaded asset page.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                WebViewInstrumentation.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                WebViewInstrumentation.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // super runs before the helper, so the platform's default response to the
                // certificate error is applied first.
                WebViewInstrumentation.onReceivedSslError(view, handler, error);
            }
        });
        // The page comes from the app's assets folder, so it loads from the APK rather than from
        // the network.
        mWebView.loadUrl("file:///android_asset/details.html");
    }

    public WebView getmWebView(){
        return this.mWebView;
    }
}
