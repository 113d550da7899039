package com.dalrevex.im.utils;

import android.util.Log;

/**
 * Log output of the IM client, under one tag.
 */
public class Logs {
    private static final String TAG = "IMS";

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(TAG, tag + ": " + msg);
    }
}
