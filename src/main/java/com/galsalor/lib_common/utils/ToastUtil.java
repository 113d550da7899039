/*
 * Shows short toasts through one shared Toast that is created on first use and then updated with
 * setText, so a new message replaces the visible one. showToastContinuity appends to the static
 * toasttext, which this class only ever grows, and shows the accumulated string.
 */
package com.galsalor.lib_common.utils;

import android.widget.Toast;

import com.galsalor.lib_common.constants.AppGlobals;

public class ToastUtil {
    private static Toast toast;
    private static String toasttext = "";

    public static void showToast(String toastStr) {
        if (toast == null) {
            toast = Toast.makeText(AppGlobals.getsApplication(), toastStr, Toast.LENGTH_SHORT);
        } else {
            toast.setText(toastStr);
        }
        toast.show();
    }

    public static void showToastContinuity(String toastStr) {
        if (toast == null) {
            toasttext += toastStr;
            toast = Toast.makeText(AppGlobals.getsApplication(), toasttext, Toast.LENGTH_SHORT);
        } else {
            toasttext += toastStr;
            toast.setText(toasttext);
        }
        toast.show();
    }

}
