/*
 * Shows a two-button prompt as an activity. The message and both button labels come from the
 * intent extras "title", "okBtnTitle" and "cancelBtnTitle". Tapping OK reports "goto" and tapping
 * cancel reports "back" through a static listener, and the activity then finishes. Because the
 * listener is static, all instances share it and it stays in place until it is replaced, so
 * callers set it with setOnAlertBtnClick before starting the activity.
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.netease.nim.yunduo.R;

@Instrumented
public class EduAlert extends AppCompatActivity {

    @BindView(R.id.ok_btn)
    TextView okBtn;

    @BindView(R.id.cancel_btn)
    TextView cancelBtn;

    @BindView(R.id.content)
    TextView contentView;

    /**
     * Static, so the listener survives beyond this instance and any later launch reuses it unless
     * it is replaced.
     */
    private static OnAlertBtnClick onAlertBtnClick;

    public interface OnAlertBtnClick {
        public void OnAlertBtnClick(String clickType);
    }

    public static void setOnAlertBtnClick(OnAlertBtnClick onalertBtnClick1) {
        onAlertBtnClick = onalertBtnClick1;
    }

    private Context mContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        mContent = this;
        setContentView(R.layout.activity_invoice_alert);
        // Binding must follow setContentView, because ButterKnife finds the annotated views in the
        // content that was just set.
        ButterKnife.bind(this);
        cancelBtn.setText(getIntent().getStringExtra("cancelBtnTitle"));
        okBtn.setText(getIntent().getStringExtra("okBtnTitle"));
        contentView.setText(getIntent().getStringExtra("title"));
        Event();
        ActivityInfo.endTraceActivity(getClass().getName());
    }


    /**
     * Both handlers call the static listener without a null check, so setOnAlertBtnClick must have
     * been called before either button is tapped.
     */
    private void Event() {
        okBtn.setOnClickListener(view -> {
            onAlertBtnClick.OnAlertBtnClick("goto");
            finish();
        });

        cancelBtn.setOnClickListener(view -> {
            onAlertBtnClick.OnAlertBtnClick("back");
            finish();
        });
    }





    @Override
    public void finish() {
        // The tracing call runs only after the superclass has started finishing the activity.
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
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
