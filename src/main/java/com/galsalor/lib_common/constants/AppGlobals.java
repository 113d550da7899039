package com.galsalor.lib_common.constants;

import android.app.Application;

import com.galsalor.lib_common.base.BaseApp;

/**
 * Reaches the running Application from anywhere, before or without a Context at hand.
 */
public class AppGlobals {
    private static Application sApplication;

    /**
     * The Application object: asked once from the framework's ActivityThread, or taken from
     * BaseApp when that fails.
     */
    public static Application getsApplication() {
        if (sApplication == null) {
            try {
                sApplication = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (sApplication == null) {
                sApplication = BaseApp.app;
            }
        }
        return sApplication;
    }
}
