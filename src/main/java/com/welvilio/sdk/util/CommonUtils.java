package com.welvilio.sdk.util;

import java.io.Closeable;

public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Milliseconds to microseconds, the unit of the agent's reported durations.
     */
    public static long convertTime(long millis) {
        return millis * 1000L;
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Closes each non-null stream in order and ignores failures.
     */
    public static void closeQuietly(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (Exception ignore) {
            }
        }
    }
}
