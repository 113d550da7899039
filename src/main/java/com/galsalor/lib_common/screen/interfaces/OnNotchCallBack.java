package com.galsalor.lib_common.screen.interfaces;

import com.galsalor.lib_common.screen.NotchProperty;

/**
 * Told about the cutout once a screen has gone full screen.
 */
public interface OnNotchCallBack {
    void onNotchPropertyCallback(NotchProperty notchProperty);
}
