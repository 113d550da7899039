package com.galsalor.lib_common.screen.interfaces;

import android.view.Window;

/**
 * Reads the cutout of the screen a window is on.
 */
public interface INotchSupport {
    /** Height in pixels the cutout takes at the top (the status bar height where there is none). */
    int getNotchHeight(Window window);
}
