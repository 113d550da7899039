// Stand-in for the local customview module's TipViewUtils (not served): shows a short success/error tip.
package com.example.customview.widget;

import android.content.Context;
import android.widget.Toast;

public class TipViewUtils {
    public static void showSuccess(Context context, String msg) {
        show(context, "\u2714 " + msg);
    }

    public static void showError(Context context, String msg) {
        show(context, "\u2716 " + msg);
    }

    private static void show(Context context, String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
