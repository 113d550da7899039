/*
 * Gives every screen the same start-up and tear-down order. onCreate reports to the tracing agent
 * and sets mContext. When bindLayout returns non-zero, it shows and binds the layout, and it then
 * calls doBusiness. onDestroy calls onDestroyView before unbinding the views. bindLayout is called
 * twice during create, so it must return the same id each time. Resume timing also goes to the
 * tracing agent.
 */
package com.netease.nim.yunduo.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.yunduo.utils.StatusBarUtils;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.Instrumented;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity基类: shows the layout from bindLayout, binds its views (ButterKnife), then hands over
 * to doBusiness; onDestroyView runs when the screen is destroyed.
 */
@Instrumented
public abstract class BaseActivity extends AppCompatActivity {

    /** For dialogs that must not close on the first press of back. */
    public static DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Returns true only for back with repeat count 0, which consumes that key event so the
            // dialog's own back handling does not see it. Other keys return false and are left to
            // the dialog.
            return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
        }
    };

    public Context mContext;
    private Unbinder unbinder;

    public abstract int bindLayout();

    public abstract void doBusiness(Context mContext);

    public abstract void onDestroyView();

    public Activity getActivity() {
        return this;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Light theme: dark status bar text. */
    protected void setStatusBarTheme(boolean lightTheme) {
        StatusBarUtils.setTextDark(this, lightTheme);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        mContext = this;
        // With 0 there is no layout: setContentView and binding are skipped, unbinder stays null
        // and doBusiness still runs.
        if (bindLayout() != 0) {
            setContentView(bindLayout());
            unbinder = ButterKnife.bind(this);
        }
        // Runs after binding, so bound fields are ready inside doBusiness.
        doBusiness(this);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called before unbind, so subclasses can still reach their bound views while releasing
        // them.
        onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
