/*
 * Makes an activity draw behind the status bar and, on Android 9 and later, into a short-edge
 * cutout, then reports the cutout to a callback. fullScreenUseNotch sets the window flags first
 * and posts the measurement to the decor view, so it runs once the view is attached and its root
 * window insets exist. The posted task fills a NotchProperty and passes it to the callback. The
 * height comes from an INotchSupport that the singleton creates lazily and then reuses.
 */
package com.galsalor.lib_common.screen;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.galsalor.lib_common.screen.interfaces.INotchSupport;
import com.galsalor.lib_common.screen.interfaces.OnNotchCallBack;

/**
 * Full-screen layout that reaches into the screen's cutout (Android 9+), and the cutout's height.
 */
public class NotchTools {
    /**
     * Built eagerly; notchSupport starts null and is created on first use by checkNotch, then kept
     * for every later call.
     */
    private static final NotchTools INSTANCE = new NotchTools();
    private INotchSupport notchSupport;

    public static NotchTools getInstance() {
        return INSTANCE;
    }

    /** Picks how the cutout is read on this device. */
    public void checkNotch() {
        // Creates the reader only once; later calls return early and keep the existing one.
        if (notchSupport != null) {
            return;
        }
        notchSupport = new INotchSupport() {
            @Override
            public int getNotchHeight(Window window) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowInsets insets = window.getDecorView().getRootWindowInsets();
                    DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
                    if (cutout != null) {
                        // The cutout's inset from the top edge, in pixels.
                        return cutout.getSafeInsetTop();
                    }
                }
                // Before Android 9, or when there are no insets or no cutout, this falls back to
                // the system status_bar_height dimension; an id of 0 means the resource was not
                // found and gives a height of 0.
                int id = window.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
                return id > 0 ? window.getContext().getResources().getDimensionPixelSize(id) : 0;
            }
        };
    }

    public INotchSupport getNotchScreenSupport() {
        checkNotch();
        return notchSupport;
    }

    /** Lays the activity out under the status bar and into the cutout, then reports the cutout. */
    public void fullScreenUseNotch(final Activity activity, final OnNotchCallBack callBack) {
        final Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // SHORT_EDGES lets the window's content extend into a cutout on the screen's short
            // edges.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
        final View decor = window.getDecorView();
        // Lays content out behind the status bar; LAYOUT_STABLE keeps the insets given to views
        // steady while system bars show or hide.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        decor.post(new Runnable() {
            @Override
            public void run() {
                if (callBack == null) {
                    return;
                }
                NotchProperty property = new NotchProperty();
                boolean notch = false;
                // Below Android 9, or while the insets are still null, notch stays false and the
                // reported height is 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && decor.getRootWindowInsets() != null) {
                    notch = decor.getRootWindowInsets().getDisplayCutout() != null;
                }
                property.setNotch(notch);
                // The height is read only when a cutout exists, so the reader returns the cutout's
                // top inset here and its status-bar fallback is not used.
                property.setNotchHeight(notch ? getNotchScreenSupport().getNotchHeight(window) : 0);
                callBack.onNotchPropertyCallback(property);
            }
        });
    }
}
