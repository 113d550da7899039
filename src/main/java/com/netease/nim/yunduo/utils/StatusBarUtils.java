/*
 * Adds Context- and Window-based status bar calls on top of the inherited helper: setTextDark
 * forwards only for an Activity, setColor paints a solid bar colour, and setTransparent lets the
 * layout extend under a transparent bar.
 */
package com.netease.nim.yunduo.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar look: lib_common's helper (height, dark text) plus colour and transparency.
 */
public class StatusBarUtils extends com.galsalor.lib_common.utils.StatusBarUtils {

    /**
     * A non-activity context has no window, so the call does nothing.
     */
    public static void setTextDark(Context context, boolean dark) {
        if (context instanceof Activity) {
            setTextDark((Activity) context, dark);
        }
    }

    public static void setColor(Window window, int color) {
        // The bar background flag must be set and the translucent flag cleared, or
        // setStatusBarColor has no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
    }

    /** Lays the page out under a transparent status bar. */
    public static void setTransparent(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        View decor = window.getDecorView();
        // OR-ing keeps the flags already set on the decor view and adds the two layout flags.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // setStatusBarColor exists only from API 21, hence the check; on older versions only the
        // layout flags are applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setColor(window, Color.TRANSPARENT);
        }
    }
}
