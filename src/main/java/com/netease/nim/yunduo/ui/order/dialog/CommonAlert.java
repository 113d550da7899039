/*
 * Shows a small confirmation screen whose message and confirm-button label come from the launching
 * Intent's "title" and "btnTitle" extras. Pressing confirm reads the "type" extra: "0" opens
 * InvoiceSaveActivity with invoiceType "VAT", "1" opens RegisteredActivity, and either closes this
 * screen, while cancel just closes it. The overridden lifecycle callbacks wrap their super call in
 * ActivityInfo trace calls.
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.invoice.InvoiceSaveActivity;
import com.netease.nim.yunduo.ui.mine.registered.RegisteredActivity;

@Instrumented
public class CommonAlert extends AppCompatActivity {


    @BindView(R.id.ok_btn)
    TextView okBtn;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.content)
    TextView contentView;
    private Context mContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        mContent = this;
        setContentView(R.layout.activity_invoice_alert);
        // Binding must come before the setText calls below, because the three view fields stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this);
        okBtn.setText(getIntent().getStringExtra("btnTitle"));
        contentView.setText(getIntent().getStringExtra("title"));
        Event();
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }


    private void Event() {
        okBtn.setOnClickListener(view -> {
            // Any type other than "0" or "1" matches no case, so confirm does nothing and the
            // screen stays open.
            switch (getIntent().getStringExtra("type")) {
                case "0":
                    Intent intent = new Intent(mContent, InvoiceSaveActivity.class);
                    intent.putExtra("invoiceType", "VAT");
                    startActivity(intent);
                    // Closing after starting the target removes the alert, so Back from the new
                    // screen does not land on it again.
                    finish();
                    break;
                case "1":
                    startActivity(new Intent(mContent, RegisteredActivity.class));
                    finish();
                    break;
            }
        });
        cancelBtn.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void finish() {
        super.finish();
        // The trace call runs after super.finish, so the finish request has already been made when
        // it is recorded.
        ActivityInfo.finishActivity(this.getClass().getName());
    }

    @Override
    public void onPause() {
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
        ActivityInfo.stopActivity();
    }
}
