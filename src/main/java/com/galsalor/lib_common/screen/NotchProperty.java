/*
 * Carries what NotchTools hands to an OnNotchCallBack: whether the window has a cutout, and its
 * top height in pixels, which is 0 without one.
 */
package com.galsalor.lib_common.screen;

/**
 * What NotchTools found about the screen's cutout.
 */
public class NotchProperty {
    private boolean notch;
    private int notchHeight;

    public boolean isNotch() {
        return notch;
    }

    public void setNotch(boolean notch) {
        this.notch = notch;
    }

    public int getNotchHeight() {
        return notchHeight;
    }

    public void setNotchHeight(int notchHeight) {
        this.notchHeight = notchHeight;
    }
}
