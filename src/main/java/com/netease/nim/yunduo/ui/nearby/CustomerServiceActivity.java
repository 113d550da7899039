/*
 * Shows, in a WebView created in code, the page whose address comes from the "param_url" intent
 * extra. initWebView must run before loadUrl because it creates the view, adds it to the container
 * and installs the client. The client keeps the default behaviour and forwards page-finished and
 * error events to the instrumentation hooks. Back steps through the page history first and closes
 * the screen only when there is nothing left, and onDestroy tears the view down.
 */
package com.netease.nim.yunduo.ui.nearby;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilio.sdk.agent.engine.external.WebViewInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.utils.WebViewUtil;

public class CustomerServiceActivity extends BaseActivity {
  @BindView(R.id.container)
  FrameLayout container;

  /**
   * Created with the application context rather than the activity and lives from doBusiness until
   * onDestroy, which releases it and sets it to null.
   */
  private WebView mWebView;

  @Override
  public void onDestroyView() {
    
  }

  @Override
  public void doBusiness(Context mContext) {
    initWebView();
    String param_url = getIntent().getStringExtra("param_url");
    mWebView.loadUrl(param_url);
  }

  @OnClick({R.id.iv_cs_back})
  public void onViewClick(View v) {
    switch (v.getId()) {
      case R.id.iv_cs_back:
        finish();
        break;
    }
  }

  @Override
  protected void onDestroy() {
    // Destroys the view before super.onDestroy. Setting the field to null lets the check in
    // onBackPressed treat the view as gone.
    WebViewUtil.destroyWebView(mWebView);
    mWebView = null;
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    if (mWebView != null && mWebView.canGoBack()) {
      mWebView.goBack();
    } else {
      finish();
    }
  }

  @Override
  public int bindLayout() {
    return R.layout.activity_customer_service;
  }

  private void initWebView() {
    mWebView = new WebView(getApplicationContext());
    // -1 is MATCH_PARENT for both width and height, so the WebView fills the container.
    container.addView(mWebView, -1, -1);

    WebViewUtil.initWebView(mWebView);
    WebViewClient webViewClient = new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
      }

      @TargetApi(Build.VERSION_CODES.N)
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        WebViewInstrumentation.webViewPageFinished(view, url);
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        WebViewInstrumentation.onReceivedError(view, errorCode, description, failingUrl);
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
        // The default handling in super cancels the load on a certificate error, and the hook is
        // told about it afterwards.
        super.onReceivedSslError(view, handler, error);
        WebViewInstrumentation.onReceivedSslError(view, handler, error);
      }
    };
    if (mWebView instanceof WebView){
      WebViewInstrumentation.setsetWebViewClient(mWebView ,webViewClient);
    }else {
      mWebView.setWebViewClient(webViewClient);
    }
  }
}
