/*
 * Shows a dialog that loads a bundled HTML agreement page into a WebView and closes when the next
 * button is tapped. onCreate inflates the layout and then builds the views, so the constructors
 * only store the context and optional text. When a page finishes loading, the client calls a
 * JavaScript function in the page and passes it the app name string resource. Each page and error
 * callback runs the default handling and forwards the same arguments to an instrumentation hook.
 */
package com.netease.nim.yunduo.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.X5WebViewInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;

@Instrumented
public class RegisterAgreementDialog extends Dialog implements View.OnClickListener {

    private Button conButton, cancelButton;
    private String contentStr, cancel, confirm;
    private TextView mAffirmButton;
    private TextView mCancelButton;

    private Context mContext;
    /**
     * Stays 0 unless the three-argument constructor supplies a value.
     */
    private int index = 0;

    public Map<String, String> paramsMap;
    private LinearLayout ll_username;
    private CheckBox cbShow;
    private TextView my_forgetpwd;
    private NetworkRequest networkRequest;
    /**
     * Both setListener(BackListener) and setRListener write this one field, so the setter called
     * last decides the listener.
     */
    private BackListener selectedListener;

    public RegisterAgreementDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
    }

    public RegisterAgreementDialog(Context context, String contentStr) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = contentStr;
    }

    /**
     * Here the string argument is stored as the content text.
     */
    public RegisterAgreementDialog(Context context, String mList, int index) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = mList;
        this.index = index;
    }

    public RegisterAgreementDialog(Context context, String contentStr, String cancel, String confirm) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = contentStr;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(512, 1024);
        // The layout must be inflated before initView, because findViewById only searches the
        // inflated content; called earlier it would return null, and getSettings would throw.
        setContentView(R.layout.dialog_register_agreement);
        initView();
        setListener();
    }

    /**
     * setRListener does the same thing; both exist so callers can use either name.
     */
    public void setListener(BackListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public void setRListener(BackListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    private void initView() {
        WebView webView = findViewById(R.id.tv_content);
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setDomStorageEnabled(true);
        // JavaScript must be enabled or the javascript: URL loaded in onPageFinished would not
        // run.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setAllowFileAccess(true);
        // The page is read from the APK's asset folder, so showing the agreement needs no network.
        webView.loadUrl("file:///android_asset/protocol_privacy.html");
        WebViewClient webViewClient  = new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String s) {
                // The hook runs before the default handling here, while the error callbacks below
                // run it after.
                X5WebViewInstrumentation.webViewPageFinished(webView,s);
                super.onPageFinished(webView, s);
                // This runs on every finished load. The app name is placed inside single quotes as
                // the only argument to myFunction in the loaded page.
                webView.loadUrl("javascript:myFunction('"+getContext().getResources().getString(R.string.app_name)+"')");
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                X5WebViewInstrumentation.onReceivedError(webView, i, s, s1);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                X5WebViewInstrumentation.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                X5WebViewInstrumentation.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                X5WebViewInstrumentation.onReceivedSslError(webView, sslErrorHandler, sslError);
            }


        };

        // When the view is this WebView type, the client is attached through the instrumentation
        // helper so the helper can observe it; otherwise it is set directly.
        if (!(webView instanceof WebView)){
            webView.setWebViewClient(webViewClient);
        }else{
            X5WebViewInstrumentation.setsetWebViewClient(webView, webViewClient);
        }


        // Only the next button gets a click listener; the other button fields are never looked up.
        conButton = findViewById(R.id.btn_next);
        conButton.setOnClickListener(this);

    }


    private boolean verify() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // The enter and end instrumentation calls bracket the switch, so the end call runs for
        // every view id, not only the handled one.
        MethodInfo.onClickEventEnter(v, RegisterAgreementDialog.class);
        switch (v.getId()){
            case R.id.btn_next://下一步
                // Tapping next only closes the dialog; the stored BackListener is not called.
                this.dismiss();
                break;
        }
        MethodInfo.onClickEventEnd();
    }

    private void setListener() {

    }


}
