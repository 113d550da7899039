/*
 * Keeps at most one ProgressDialog in a static field: show first dismisses and forgets the
 * previous one, then builds a new one on the given activity, and dismissDialog closes and clears
 * it.
 */
package com.netease.nim.yunduo.utils;

import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;

/**
 * One shared loading dialog with a message; show replaces the one already shown.
 */
public class ProgressDialogHelper2 {

    private static ProgressDialog dialog;

    public static void show(FragmentActivity activity, String message) {
        // Dismissing before the activity check means a call with a null or finishing activity
        // still closes the old dialog.
        dismissDialog();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        // Back can cancel the dialog, but a touch outside it cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            dialog = null;
        }
    }
}
