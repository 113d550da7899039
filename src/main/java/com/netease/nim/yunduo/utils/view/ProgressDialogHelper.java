/*
 * Static helpers that show and dismiss loading dialogs, keeping them in two shared slots.
 * customProgressDialog holds an instance of this class built from layout_loaddialog_view. The show
 * overloads and showDialog fill it, and dismissDialog closes it. progressDialog holds a platform
 * ProgressDialog, filled by showProgress and showProgressDialog and closed by
 * dismissProgressDialog. Some show methods post a delayed dismiss of their slot: 55, 40 or 20
 * seconds. Because the slots and timers are static and new Handler() needs the calling thread's
 * Looper, these methods are meant to run on the main thread.
 */
package com.netease.nim.yunduo.utils.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;

@Instrumented
public class ProgressDialogHelper extends Dialog {
    /**
     * Only the one-argument constructor sets this. The static helpers use the themed constructor,
     * so it stays null for dialogs they create.
     */
    private Context context = null;
    /**
     * The slot holds one dialog at a time. Each show call replaces it after dismissing whatever it
     * held.
     */
    private static ProgressDialogHelper customProgressDialog = null;
    private static ProgressDialog progressDialog = null;
    private static TextView mTv_title = null;
    private RelativeLayout rl = null;

    /**
     * Consumes only the first Back key event, where the repeat count is 0, so the dialog does not
     * react to it. Other keys and repeated Back events are passed on by returning false.
     */
    static DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };

    public ProgressDialogHelper(Context context) {
        super(context);
        this.context = context;
    }

    public ProgressDialogHelper(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    public static void show(Context context, String message) {
        // A new dialog is created on every call, so a dialog that is still showing from an earlier
        // call is dismissed first.
        dismissDialog();
        customProgressDialog = new ProgressDialogHelper(context,
                R.style.pCustomProgressDialog);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // LayoutInflater.from returns a non-null inflater, so the instanceof test is true and
        // inflation goes through XMLParseInstrumentation.inflate.
        View progressView = !(layoutInflater instanceof LayoutInflater)?layoutInflater.inflate
                (R.layout.layout_loaddialog_view, null):XMLParseInstrumentation.inflate(layoutInflater, R.layout.layout_loaddialog_view, null);

        // mTv_title is static and is pointed at the newest inflated view on each call.
        mTv_title = (TextView) progressView.findViewById(R.id.id_tv_loadingmsg);

        mTv_title.setText(message);

        /**
         * 把布局改变到合适界面位置的代码
         */
        Window window = customProgressDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;

        /**
         * 让dialog点击外面不消失
         */
        customProgressDialog.setCanceledOnTouchOutside(false);
        customProgressDialog.setContentView(progressView);
        if (customProgressDialog == null){
            setMessage(message);
        }
        // The dialog was created just above, so show runs on every call of this method.
        if (!customProgressDialog.isShowing()) {
            customProgressDialog.show();
        }
    }

    public static void showDialog(Context context, String message) {
        dismissDialog();
        customProgressDialog = new ProgressDialogHelper(context,
                R.style.pCustomProgressDialog);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View progressView = !(layoutInflater instanceof LayoutInflater)? layoutInflater.inflate
                (R.layout.layout_loaddialog_view, null):XMLParseInstrumentation.inflate
                (layoutInflater,R.layout.layout_loaddialog_view, null);

        mTv_title = (TextView) progressView.findViewById(R.id.id_tv_loadingmsg);

        mTv_title.setText(message);

        /**
         * 把布局改变到合适界面位置的代码
         */
        Window window = customProgressDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        customProgressDialog.setContentView(progressView);
        /**
         * 让dialog点击外面不消失
         */
        customProgressDialog.setCanceledOnTouchOutside(false);
        // Unlike show(Context, String), this also blocks the Back key. Only a dismiss call or a
        // timer can close it.
        customProgressDialog.setCancelable(false);
        if (!customProgressDialog.isShowing()) {
            // Any exception from show is swallowed. The dialog is dismissed instead, and the
            // caller gets no error.
            try {
                customProgressDialog.show();
            }catch (Exception e){
                customProgressDialog.dismiss();
            }
        }
    }

    /**
     * No message is set, so the text comes from the layout itself.
     */
    public static void show(Context context) {
        dismissDialog();
        customProgressDialog = new ProgressDialogHelper(context,
                R.style.pCustomProgressDialog);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View progressView = !(layoutInflater instanceof LayoutInflater)?layoutInflater.inflate
                (R.layout.layout_loaddialog_view, null):XMLParseInstrumentation.inflate(layoutInflater,R.layout.layout_loaddialog_view, null);

        /**
         * 把布局改变到合适界面位置的代码
         */
        Window window = customProgressDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        customProgressDialog.setContentView(progressView);
        /**
         * 让dialog点击外面不消失
         */
        customProgressDialog.setCanceledOnTouchOutside(false);
        customProgressDialog.setCancelable(false);

        if (!customProgressDialog.isShowing()) {
            try {
                customProgressDialog.show();
            }catch (Exception e){
                customProgressDialog.dismiss();
            }
        }
        // The timer closes whatever sits in the slot 55 seconds later, not necessarily this
        // dialog. For example, show(ctx) at 0 s followed by showDialog at 30 s means this timer
        // closes the second dialog at 55 s.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
            }
        }, 55 * 1000);
    }

    /**
     * Returns true only when a visible dialog was closed. The field is not cleared, so setMessage
     * can still reach the dismissed dialog.
     */
    public static Boolean dismissDialog() {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
            return true;
        } else {
            return false;
        }
    }

    /**
     * The argument is ignored, and the call just returns the shared instance.
     */
    public ProgressDialogHelper setTitile(String strTitle) {
        return customProgressDialog;
    }

    /**
     * Requires customProgressDialog to be non-null, because the lookup runs on it. The null check
     * covers a dialog whose content has not been set.
     */
    public static ProgressDialogHelper setMessage(String strMessage) {
        TextView tv_msg = (TextView) customProgressDialog.findViewById(R.id.id_tv_loadingmsg);
        if (tv_msg != null) {
            tv_msg.setText(strMessage);
        }
        return customProgressDialog;
    }


    public static void showProgress(Context context, String strMessage) {
        // The previous ProgressDialog in the slot is replaced without being dismissed, so
        // dismissProgressDialog reaches only the newest one.
        progressDialog = new ProgressDialog(context,
                R.style.pCustomProgressDialog);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View progressView = !(layoutInflater instanceof LayoutInflater)? layoutInflater.inflate
                (R.layout.layout_loaddialog_view, null):XMLParseInstrumentation.inflate
                (layoutInflater, R.layout.layout_loaddialog_view, null);

        /**
         * 把布局改变到合适界面位置的代码
         */
        Window window = progressDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        progressDialog.setContentView(progressView);
        progressDialog.setMessage(strMessage);
        /**
         * 让dialog点击屏幕不消失
         */
        progressDialog.setCancelable(false);

        progressDialog.show();
        // After 40 seconds, whatever ProgressDialog is in the slot at that point is closed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 40 * 1000);

    }


    public static void showProgressDialog(Context context, String strMessage){
        // The ProgressDialog is reused only while it belongs to the same screen; a call from a
        // different screen creates a new one.
        if (progressDialog == null || progressDialog.getOwnerActivity() != context) {
            // A non-Activity context never becomes the owner, so getOwnerActivity returns null.
            // Every call with such a context then creates a new dialog.
            progressDialog = new ProgressDialog(context);
            if (context instanceof Activity) {
                progressDialog.setOwnerActivity((Activity) context);
            }
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(strMessage);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Timers from earlier calls stay pending. If the first call is at 0 s and a second reuses
        // the dialog at 15 s, the first call's timer closes it at 20 s, only 5 s after the second
        // call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 20 * 1000);
    }

    /**
     * Returns true only if a visible ProgressDialog was closed. The field keeps its reference, so
     * showProgressDialog can reuse it for the same Activity.
     */
    public static Boolean dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            return true;
        } else {
            return false;
        }
    }

}
