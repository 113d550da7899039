package com.galsaza.analytics.core;

import android.util.Log;

/**
 * Log output of the analytics SDK, under one tag.
 */
public class NzLogger
{
    private static final String TAG = "NzAnalytics";

    public static void i(String msg)
    {
        Log.i(TAG, msg);
    }
}
