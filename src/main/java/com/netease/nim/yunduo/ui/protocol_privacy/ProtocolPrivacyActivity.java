/*
 * Shows a consent screen for the app's service agreement and privacy policy and records the user's
 * choice. initData builds HTML fragments from the app name, and initContent joins them, renders
 * them with Html.fromHtml and lays two clickable spans over the two bracketed document names, each
 * opening DetailProtocoPrivacyActivity with a title and a relative url. Accepting stores the
 * agreement in preferences, calls App's declared init method by reflection, sets the privacy flag
 * on App.umengInitUtls and finishes. Declining stores the refusal and ends the process. Each
 * lifecycle override wraps its super call in ActivityInfo trace calls.
 */
package com.netease.nim.yunduo.ui.protocol_privacy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.AppUtils;
import com.netease.nim.yunduo.utils.SPUtils;

import java.lang.reflect.Method;

@Instrumented
public class ProtocolPrivacyActivity extends AppCompatActivity {
    

    /**
     * Holds this activity as a Context, for the app name lookup and as the origin of the span
     * click intents.
     */
    private Context mContent;

    @BindView(R.id.okBtn)
    LinearLayout okBtn;
    @BindView(R.id.noBtn)
    LinearLayout noBtn;
    @BindView(R.id.content)
    TextView contentView;
    @BindView(R.id.protocolTitle)
    TextView protocolTitle;

    /**
     * Filled by initData and read by initContent and the click handlers, so initData must run
     * before either.
     */
    private String appName;
    private String titleContent;
    private String servicesProtocols;
    private String privacyPolicy;
    private String servicesProtocolsName;
    private String privacyPolicyName;

    /**
     * content3 and content4 end with an opening link tag, and content4 and content5 begin by
     * closing it, so each document name placed between them gets its own colored link text.
     */
    private String content1;
    private String content2;
    private String content3;
    private String content4;
    private String content5;
    private String content6;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        mContent = this;
        setContentView(R.layout.activity_protocol_privacy);
        // Binding must come before initContent and Event, which use the bound views and would
        // otherwise find them null.
        ButterKnife.bind(this);
        initData();
        initContent();
        Event();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void initData(){
        appName = AppUtils.getAppName(mContent);
        titleContent = appName+"个人信息保护引导";
        servicesProtocols = appName+"服务协议";
        privacyPolicy = appName+"隐私政策";
        servicesProtocolsName ="《"+servicesProtocols+"》";
        privacyPolicyName = "《" + privacyPolicy+ "》";
        content1 = "<strong><font color='#000000'>感谢您信任并使用"+appName+"APP。" +
                "<br/><br/>" +
                "当您使用本APP前，请仔细阅读" + servicesProtocolsName + "、"+privacyPolicyName+"," +
                "了解我们对您个人信息的处理规则及申请权限的目的，尤其是加粗部分，请仔细重点阅读。</font></strong>";
        content2 =
                "<br/><br/><font color='#000000'>我们深知个人隐私的重要性，在您使用我们的产品和服务时所提供的个人信息将只用于" +
                "本<strong>"+privacyPolicyName+"</strong>中规定的用途。为了您更好的使用本APP，请您在使用前仔细阅读并确认" +
                "您已经充分理解本<strong>"+servicesProtocolsName+"</strong>的内容。</font>";
        content3 = "<br/><br/><font color='#000000'>如您同意</font>"+
                "<font color='#f47920'><a>";
        content4 = "</a></font><font color='#000000'>和</font>"+
                "<font color='#f47920'><a>";
        content5 = "</a></font>，<font color='#000000'>请点击“同意”开始使用我们的产品和服务。</font>";
        content6 = "需要获得您的同意后才可继续使用"+appName+"提供的服务";
    }


    private void initContent() {
        protocolTitle.setText(titleContent);


        SpannableStringBuilder spannable = new SpannableStringBuilder();

        // Order of the rendered text: intro, explanation, the services name, the joining word, the
        // privacy name, then the closing sentence.
        String content  = content1+content2+content3+servicesProtocolsName+content4+privacyPolicyName+content5;
        spannable.append(Html.fromHtml(content));

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContent, DetailProtocoPrivacyActivity.class);
                intent.putExtra("title",servicesProtocols);
                // The url is a relative path with a name query, passed as the "url" extra; the
                // privacy span sends a different name.
                intent.putExtra("url", "/frontback/platConfig/showConfig?name=customerReg");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Not calling super leaves both the link color and the underline unset, so the
                // text keeps the color from its font tag.
                ds.setUnderlineText(false);//去除下划线
            }
        };
        // Offsets come from re-rendering the HTML prefix, because tags disappear after
        // Html.fromHtml and raw string lengths would be too long. For example, with a rendered
        // prefix of 120 characters and a 7-character name, the span covers [120, 127).
        spannable.setSpan(clickableSpan1, Html.fromHtml(content1+content2+content3).length(), Html.fromHtml(content1+content2+content3+servicesProtocolsName).length(), Spanned.SPAN_PRIORITY);

        // 第二个点击事件
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContent, DetailProtocoPrivacyActivity.class);
                intent.putExtra("title",privacyPolicy);
                intent.putExtra("url", "/frontback/platConfig/showConfig?name=storeReg");
                startActivity(intent);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);//去除下划线
            }
        };

        // Same technique: the start is the rendered length through content4, and the end adds the
        // privacy name.
        spannable.setSpan(clickableSpan2, Html.fromHtml(content1+content2+content3+servicesProtocolsName+content4).length(), Html.fromHtml(content1+content2+content3+servicesProtocolsName+content4+privacyPolicyName).length(), Spanned.SPAN_PRIORITY);

        contentView.setText(spannable);
        // ClickableSpan only receives taps once a LinkMovementMethod is set on the TextView.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(spannable);

    }

    private void Event(){
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ProtocolPrivacyActivity.class);
                // Stores 1 under agree_privacy in the "privacy" store, and decline stores 0, so
                // other code can read the choice.
                SPUtils.getInstance("privacy").put("agree_privacy",1);
                SharedPreferencesUtil.put(ProtocolPrivacyActivity.this,"isFirst",true);
                try {
                    // Looks up App's declared no-arg init, makes it callable even if it is not
                    // public, and invokes it on App.application. Any exception is printed, and the
                    // handler still sets privacy and finishes.
                    Class<?> clazz = Class.forName("com.netease.nim.yunduo.App");
                    Method method = clazz.getDeclaredMethod("init");
                    method.setAccessible(true);
                    method.invoke(App.application);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                App.umengInitUtls.setPrivacy(1);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ProtocolPrivacyActivity.class);
                SPUtils.getInstance("privacy").put("agree_privacy",0);
                // Ends the process right after the refusal is stored.
                System.exit(0);
                MethodInfo.onClickEventEnd();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key, including back on key up, so no key is consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
        }
        return false;
    }


    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());
    }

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
        // Unlike the other overrides, this reports only after super returns and does not pass the
        // class name.
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
