/*
 * Caches density and screen size in static fields that init fills from the display metrics; dip2px
 * and the getters read only these cached values.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and dp conversion after init(context) has read the display (lib_common's
 * getScreenWidth(context) is kept).
 */
public class ScreenUtil extends com.galsalor.lib_common.utils.ScreenUtil {

    /**
     * Before init, density is 1, so dip2px returns the dp value rounded, and width and height are
     * 0.
     */
    private static float density = 1f;
    private static int screenWidth;
    private static int screenHeight;

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;
        // The values are those at the time of init; a later rotation shows only after init runs
        // again.
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public static int dip2px(float dipValue) {
        return (int) (dipValue * density + 0.5f);
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }
}
