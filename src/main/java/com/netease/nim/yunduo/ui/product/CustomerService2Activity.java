/*
 * Shows a web page whose URL and header title come from the launching Intent's "url" and "title"
 * extras, in a WebView that is kept invisible until a page finishes loading. Navigation and load
 * errors go through an anonymous WebViewClient attached by the instrumentation helper. File-upload
 * requests from the page go through MyWebChromeClient: it stores the page's callback in one of two
 * fields and starts an image picker with request code 1 or 2. onActivityResult matches that code
 * back to the stored callback, answers it once and clears it. Each lifecycle override wraps its
 * super call in ActivityInfo trace calls.
 */
package com.netease.nim.yunduo.ui.product;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.X5WebViewInstrumentation;
import com.netease.nim.yunduo.R;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

@Instrumented
public class CustomerService2Activity extends AppCompatActivity {

    /**
     * The page view, filled in by ButterKnife.bind in onCreate; init() hides it and onPageFinished
     * shows it again.
     */
    @BindView(R.id.detailContent)
    WebView detailContent;


    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.title)
    TextView title;

    /**
     * Pending upload callback for the openFileChooser path. onActivityResult answers it for
     * request code 1 and then clears it to null.
     */
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Request code for the single-Uri openFileChooser path; onActivityResult compares requestCode
     * with it to pick mUploadMessage.
     */
    public static final int FILECHOOSER_RESULTCODE = 1;
    /**
     * Request code for the onShowFileChooser path, whose callback takes a Uri array instead of one
     * Uri.
     */
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;
    /**
     * Pending callback for the onShowFileChooser path, answered in onActivityResult with a
     * one-element array on RESULT_OK or an empty array otherwise, then set to null.
     */
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer2_service);
        // Binding must come after setContentView so the ids exist, and before init(), which
        // dereferences title and detailContent at once.
        ButterKnife.bind(this);
        init();
        Event();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * Applies WebView settings, starts loading the "url" extra, then attaches the chrome client
     * and the page client.
     */
    private void init() {
        title.setText(getIntent().getStringExtra("title"));
        WebSettings webSettings = detailContent.getSettings();
        //允许与js交互
        webSettings.setJavaScriptEnabled(true);
        // Drops any bridge registered under "jsobj"; this class registers none itself, so pages
        // get no Java object under that name from here.
        detailContent.removeJavascriptInterface("jsobj");
        webSettings.setDomStorageEnabled(false);
        //页面自适应手机屏幕
        webSettings.setUseWideViewPort(true);
        // Replaces the whole user agent with the single word "Android" rather than appending to
        // the default, so servers see only that value.
        webSettings.setUserAgentString("Android");
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setSupportZoom(true);//设置是否支持缩放
        webSettings.setBuiltInZoomControls(false);//是否使用内置的缩放机制

        //设置了自动排版，让网页内容适应WebView
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 用JavaScript打开新窗口
        detailContent.getSettings().setJavaScriptEnabled(true);
        // Kept invisible so the page is not shown until onPageFinished has forced its background
        // white.
        detailContent.setVisibility(View.INVISIBLE);

        // The load starts before either client below is attached.
        detailContent.loadUrl(getIntent().getStringExtra("url"));
        detailContent.setWebChromeClient(new MyWebChromeClient());
        //设置WebViewClient类  
        WebViewClient mWebViewClient = new WebViewClient() {
            // Every navigation, including link taps, is loaded back into this same view; returning
            // true reports it as handled, so no external browser is opened.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The instrumentation hook runs before the default handling, then the
                // white-background script and the reveal follow.
                X5WebViewInstrumentation.webViewPageFinished(view, url);
                super.onPageFinished(view, url);
                // force a white page background, then reveal the view
                detailContent.loadUrl("javascript:function getSub(){document.getElementsByTagName('body')[0].style.background='#ffffff'};getSub();");
                detailContent.setVisibility(View.VISIBLE);
            }

            // Both error overloads, the HTTP error and the SSL error callbacks only run the
            // default handling and then report to the instrumentation helper; none of them changes
            // what the page shows.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                X5WebViewInstrumentation.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView webview, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webview, request, error);
                X5WebViewInstrumentation.onReceivedError(webview, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
                super.onReceivedHttpError(view, request, response);
                X5WebViewInstrumentation.onReceivedHttpError(view, request, response);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                X5WebViewInstrumentation.onReceivedSslError(view, handler, error);
            }
        };

        // The client is set through the helper's setsetWebViewClient rather than directly on the
        // view.
        X5WebViewInstrumentation.setsetWebViewClient(detailContent, mWebViewClient);
    }

    /**
     * The back button only finishes the activity; the overridden finish() then reports the close.
     */
    private void Event() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CustomerService2Activity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Sends both file-chooser entry points of the page to the activity's picker methods, and
     * reports load progress before the default handling.
     */
    @Instrumented
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileChooserImpl(uploadMsg);
        }

        /**
         * Returning true promises the WebView that filePathCallback will be answered later, which
         * happens in onActivityResult.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            openFileChooserImplForAndroid5(filePathCallback);
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            X5WebViewInstrumentation.setProgressChanged(view, newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }

    public void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        setUploadMessage(uploadMsg);
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
    }

    public void setUploadMessage(ValueCallback<Uri> mUploadMessage) {
        this.mUploadMessage = mUploadMessage;
    }

    public void setUploadMessageForAndroid5(ValueCallback<Uri[]> mUploadMessageForAndroid5) {
        this.mUploadMessageForAndroid5 = mUploadMessageForAndroid5;
    }

    /**
     * Same picker as openFileChooserImpl, but the chooser Intent is built by hand with
     * EXTRA_INTENT and EXTRA_TITLE and tagged with request code 2.
     */
    public void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        setUploadMessageForAndroid5(uploadMsg);
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 answers the openFileChooser callback, with null when nothing was picked.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage)
                return;
            // A cancel or a null result Intent gives null, so the page is still told the pick
            // ended with nothing chosen.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            // Cleared so a later result cannot answer the same callback a second time.
            mUploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            // With no pending array callback the result is ignored.
            if (null == mUploadMessageForAndroid5)
                return;
            // RESULT_OK sends a one-element array holding the picked Uri; any other result code
            // sends an empty array.
            if (resultCode == RESULT_OK) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{intent.getData()});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[0]);
            }
            mUploadMessageForAndroid5 = null;
        }
    }

    /**
     * The trace call runs after super.finish().
     */
    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());
    }

    /**
     * onPause, onRestart, onResume and onStart each bracket their super call with a begin and an
     * end trace call; onStop reports only after super.
     */
    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(getClass().getName());
    }

    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(getClass().getName());
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(getClass().getName());
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
