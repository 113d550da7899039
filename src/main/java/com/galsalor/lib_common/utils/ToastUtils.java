/*
 * Shows toasts through one shared Toast field, cancelling the previous toast before creating and
 * showing the next; a null context or empty message does nothing.
 */
package com.galsalor.lib_common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short and long toasts; one Toast is reused, so a new message replaces the one on screen.
 */
public class ToastUtils {
    private static Toast sToast;

    private static void show(Context context, CharSequence message, int duration) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        // The application context is used so the static field does not refer to the caller's
        // Activity.
        sToast = Toast.makeText(context.getApplicationContext(), message, duration);
        sToast.show();
    }

    public static void showShort(Context context, CharSequence message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, int resId) {
        // The resource lookup needs the context, so null is checked before getText.
        if (context != null) {
            show(context, context.getText(resId), Toast.LENGTH_SHORT);
        }
    }

    public static void showLong(Context context, CharSequence message) {
        show(context, message, Toast.LENGTH_LONG);
    }
}
