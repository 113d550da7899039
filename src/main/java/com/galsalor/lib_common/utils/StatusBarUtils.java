package com.galsalor.lib_common.utils;

import android.app.Activity;
import android.view.View;

/**
 * Status bar height and the colour of its icons.
 */
public class StatusBarUtils {
    /** Height of the status bar in pixels, 0 when the system names none. */
    public static int getHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Dark icons and text on a light status bar (true), or light ones (false). */
    public static void setTextDark(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
