package com.galsalor.lib_common.utils;

/**
 * Lets one tap through per half second.
 */
public class RepeatClickUtils {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    /**
     * True when the tap may be handled: at least 500 ms have passed since the last tap that was let
     * through. A quicker repeat returns false.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
