/*
 * Reads the default display's DisplayMetrics through the WindowManager service and returns its
 * size in pixels or dp, or its density. Each call fills a fresh DisplayMetrics and caches nothing,
 * so results follow the current display state, such as after a rotation. getScreenWidth and
 * screenWidthPx read the same field, and so do getScreenHeight and screenHeightPx.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {


    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills in the size the display reports to the app, which may leave out areas
        // taken by system decorations.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static int screenWidthPx(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * 屏幕高度(px)
     */
    public static int screenHeightPx(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * 屏幕宽度(dp)
     */
    public static int screenWidthDp(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Divides pixels by the density factor and truncates with the int cast, so 1080 px at
        // density 2.75 gives 392.7, returned as 392.
        return (int) (metrics.widthPixels / metrics.density);
    }

    /**
     * 屏幕高度(dp)
     */
    public static int screenHeightDp(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return (int) (metrics.heightPixels / metrics.density);
    }

    /**
     * 屏幕密度
     *
     * @return 屏幕密度
     */
    public static float screenDensity(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Scale factor relative to a 160 dpi screen, so a 480 dpi display reports 3.0.
        return metrics.density;
    }

    /**
     * 屏幕密度
     *
     * @return 屏幕密度
     */
    public static int screenDensityDpi(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Density as a dots-per-inch int such as 320 or 480, rather than the float scale factor.
        return metrics.densityDpi;
    }



}
