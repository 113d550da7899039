package com.netease.nim.yunduo.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * dp/px conversion (lib_common's helper) plus the display width of an activity.
 */
public class DensityUtil extends com.galsalor.lib_common.utils.DensityUtil {

    public static int getDisplayWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
