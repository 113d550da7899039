/*
 * Shows a titled web page, such as a protocol or privacy text, in a com.tencent.smtt WebView, with
 * a back button that closes it. Callers start it through startDetailProtocoPrivacyActivity, which
 * puts the title and URL into the Intent. onCreate binds the views, then init reads both extras,
 * turns a relative path into a full URL, loads it and installs a client. That client keeps link
 * navigation in the view and whitens the page body after each load. Every lifecycle override
 * brackets the framework call with ActivityInfo tracing calls, and page and error callbacks are
 * also reported to X5WebViewInstrumentation.
 */
package com.netease.nim.yunduo.ui.protocol_privacy;

import android.content.Context;
import android.content.Intent;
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
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

@Instrumented
public class DetailProtocoPrivacyActivity extends AppCompatActivity {
    @BindView(R.id.detailContent)
    WebView detailContent;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.title)
    TextView title;

    /**
     * The extra keys "title" and "url" must stay in step with the getStringExtra calls in init.
     */
    public static void startDetailProtocoPrivacyActivity(Context context, String title, String urls) {
        Intent intent = new Intent(context, DetailProtocoPrivacyActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", urls);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_protoco_privacy);

        // Binding must come before init and Event, because both dereference the bound views.
        ButterKnife.bind(this);
        init();
        Event();

        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void init() {
        title.setText(getIntent().getStringExtra("title"));
        detailContent.getSettings().setJavaScriptEnabled(true);
        detailContent.setVisibility(View.VISIBLE);

        String urlStr = getIntent().getStringExtra("url");
        String urls = "";
        // Relative paths are resolved against the site's mobile web root
        if (!urlStr.contains("http")) {
            // For example, a url extra of "/agreement.html" is loaded as the fixed web root
            // followed by "/agreement.html"; any value containing "http" anywhere is used as
            // given.
            urls = "https://portal.example/wap" + urlStr;
        } else {
            urls = urlStr;
        }
        detailContent.loadUrl(urls);

        WebViewClient client = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                X5WebViewInstrumentation.webViewPageFinished(view,url);
                super.onPageFinished(view, url);
                // Runs after every finished page, including pages reached by links, and forces the
                // body background to white through injected JavaScript, which relies on the
                // JavaScript setting enabled above.
                detailContent.loadUrl("javascript:function getSub(){" +
                        "document.getElementsByTagName('body')" +
                        "[0].style.background='#ffffff'};getSub();");
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                // Each error callback runs the default handling first and then reports the same
                // arguments to the instrumentation helper.
                super.onReceivedError(webView, i, s, s1);
                X5WebViewInstrumentation.onReceivedError(webView,i,s,s1);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                X5WebViewInstrumentation.onReceivedError(webView,webResourceRequest,webResourceError);
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                X5WebViewInstrumentation.onReceivedHttpError(webView,webResourceRequest,webResourceResponse);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                X5WebViewInstrumentation.onReceivedSslError(webView,sslErrorHandler,sslError);
            }
        };
        // The field is declared as a WebView, so this test holds whenever the view is bound, and
        // the client is handed to the instrumentation helper rather than set directly.
        if(detailContent instanceof WebView){
            X5WebViewInstrumentation.setsetWebViewClient(detailContent,client);
        }else{
            detailContent.setWebViewClient(client);
        }
    }

    private void Event() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported before and after finish, so the tracing brackets the
                // close.
                MethodInfo.onClickEventEnter(v, DetailProtocoPrivacyActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void finish() {
        // The close is reported to ActivityInfo only after the framework finish call returns.
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());
    }

    @Override
    public void onPause() {
        // Each lifecycle override wraps the framework call between a start and an end trace call
        // carrying the class name; onStop reports only after super.onStop.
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
