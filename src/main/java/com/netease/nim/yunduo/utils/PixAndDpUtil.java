/*
 * Converts between dp and pixels with the display density, adding 0.5 before truncating so
 * positive values round to the nearest whole pixel.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;

/**
 * dp/px conversion with the device density.
 */
public class PixAndDpUtil {

    /**
     * Example: at density 2.75, 10 dp gives 27.5 + 0.5, truncated to 28 px.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dpValue, Context context) {
        return dip2px(context, dpValue);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
