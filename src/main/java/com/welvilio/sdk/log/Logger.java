/*
 * Writes each message to Logcat under one tag at debug, warning or error level, and formats
 * patterns only when arguments are given.
 */
package com.welvilio.sdk.log;

import android.util.Log;

/**
 * Log output of the agent. Messages are String.format patterns.
 */
public class Logger {
    private static final String TAG = "welvilio";

    public void log(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    public void error(String format, Object... args) {
        Log.e(TAG, format(format, args));
    }

    public void warn(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }

    public void exception(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }

    /**
     * With no arguments the pattern is logged as is, so log("100%") prints 100% instead of
     * throwing. A pattern that does not fit its arguments is logged raw.
     */
    private static String format(String format, Object... args) {
        if (format == null || args == null || args.length == 0) {
            return String.valueOf(format);
        }
        try {
            return String.format(format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }
}
