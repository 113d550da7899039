// Stand-in for AutoLayout (com.zhy.autolayout): holds the design size (manifest meta-data design_width/design_height) and the screen size.
package com.zhy.autolayout.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

public class AutoLayoutConifg {
    private static final AutoLayoutConifg INSTANCE = new AutoLayoutConifg();
    private boolean useDeviceSize;
    private int screenWidth, screenHeight, designWidth, designHeight;

    public static AutoLayoutConifg getInstance() {
        return INSTANCE;
    }

    /** Measures with the whole device size (status and navigation bars included). */
    public AutoLayoutConifg useDeviceSize() {
        useDeviceSize = true;
        return this;
    }

    public void init(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (ai.metaData != null) {
                // A missing design_width or design_height stays 0 here, where AutoLayout throws.
                designWidth = ai.metaData.getInt("design_width", 0);
                designHeight = ai.metaData.getInt("design_height", 0);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // The useDeviceSize flag is never read here; the size always comes from getDisplayMetrics.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    public boolean isUseDeviceSize() {
        return useDeviceSize;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getDesignWidth() {
        return designWidth;
    }

    public int getDesignHeight() {
        return designHeight;
    }
}
