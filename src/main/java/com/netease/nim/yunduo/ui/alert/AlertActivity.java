/*
 * Shows a dialog-style screen whose title and HTML-formatted body come from the launching intent's
 * "title" and "content" extras, and closes it from either of two buttons. The confirm button may
 * also act first, based on the "type" extra: "coupon" opens the "url" extra through
 * GoToH5PageUtils. Each lifecycle override wraps its super call in ActivityInfo start and end
 * trace calls. onCreate must inflate the layout and bind views before init and Event run, because
 * both use the bound views.
 */
package com.netease.nim.yunduo.ui.alert;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

@Instrumented
public class AlertActivity extends AppCompatActivity {

    /**
     * Holds this activity so the click lambdas can pass it as a Context when starting the H5 page.
     */
    private Context mContext;
    @BindView(R.id.okBtn)
    LinearLayout okBtn;
    @BindView(R.id.noBtn)
    LinearLayout noBtn;
    @BindView(R.id.alertContent)
    TextView contentView;
    @BindView(R.id.alertTitle)
    TextView title;






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The startTraceActivity and endTraceActivity calls bracket all of onCreate, including
        // view binding and setup.
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert);
        // Binding has to come after setContentView so the ids can be found, and before init and
        // Event, which read the bound fields.
        ButterKnife.bind(this);
        mContext = this;
        init();
        Event();
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    private void init() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String contentHtml = getIntent().getStringExtra("content");
        // A missing or empty extra becomes "", so Html.fromHtml always gets a string and the body
        // shows blank rather than failing.
        contentHtml = TextUtils.isEmpty(contentHtml) ? "" : contentHtml;


        spannableStringBuilder.append(Html.fromHtml(contentHtml));
        contentView.setText(spannableStringBuilder);

        String titleStr = getIntent().getStringExtra("title");
        // The title gets the same empty-string fallback as the body, so a missing "title" extra
        // shows an empty title.
        titleStr = TextUtils.isEmpty(titleStr) ? "" : titleStr;

        title.setText(titleStr);
    }


    private void Event() {

        okBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, AlertActivity.class);
            // The "type" extra chooses what the confirm button does before it closes: "shareGoods"
            // only closes, "coupon" opens the "url" extra, and any other value matches no case and
            // just closes.
            switch (getIntent().getStringExtra("type")) {
                case "shareGoods":
                    break;
                case "coupon":
                    // The third argument "1" is the referer value passed along with the coupon
                    // page URL.
                    GoToH5PageUtils.startWithReferer(mContext, getIntent().getStringExtra("url"),"1");
                    break;
            }
            finish();
            MethodInfo.onClickEventEnd();
        });
        noBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, AlertActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {


        }

        return false;
    }


    @Override
    public void finish() {
        super.finish();
        // The finish trace runs after super.finish, so it fires on every path that closes this
        // screen, including both buttons.
        ActivityInfo.finishActivity(this.getClass().getName());
    }


    @Override
    public void onPause() {
        // Pause, restart, resume and start each report before and after the super call.
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(this.getClass().getName());
    }


    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(this.getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(this.getClass().getName());
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(this.getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(this.getClass().getName());
    }

    @Override
    public void onStop() {
        super.onStop();
        // The stop report runs after super.onStop and passes no class name, unlike the other
        // lifecycle hooks.
        ActivityInfo.stopActivity();
    }
}
