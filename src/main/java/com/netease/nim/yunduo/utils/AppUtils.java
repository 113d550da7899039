package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * App facts: lib_common's helper (version name, whether the app is in front) plus the app's label.
 */
public class AppUtils extends com.galsalor.lib_common.utils.AppUtils {

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }
}
