/*
 * Wraps android.util.Log behind the public static switch IS_LOG. IS_LOG starts false, so nothing
 * is written until some code sets it to true, and null messages are dropped. The overloads log
 * under the fixed tag, a class name or a tag from the caller. log(tag, msg) is the exception: it
 * writes at error level whatever IS_LOG holds.
 */
package com.galsalor.lib_common.utils;

import android.util.Log;

/**
 * 系统日志
 */
public class LogUtil {

    public static boolean IS_LOG = false;// 日志开关
    private static final String TAG = "Info";

    /*
     * info
     */
    public static void i(String msg) {
        if (!IS_LOG || msg == null)
            return;
        // Messages longer than 1997 characters are cut into 1997-character pieces; a
        // 4500-character message logs as 1997, 1997 and then the remaining 506. start and index
        // never change.
        int p = 1997, start = 0, index = p;
        while (msg.length() > p) {
            Log.i(TAG, msg.substring(start, index));
            msg = msg.substring(index);
        }
        Log.i(TAG, msg);
    }

    /*
     * debug
     */
    public static void d(String msg) {
        if (IS_LOG && msg != null) {
            Log.d(TAG, msg);
        }
    }

    /*
     * error
     */
    public static void e(String msg) {
        if (IS_LOG && msg != null) {
            Log.e(TAG, msg);
        }
    }

    /*
     * verbose
     */
    public static void v(String msg) {
        if (IS_LOG && msg != null) {
            Log.v(TAG, msg);
        }
    }

    /*
     * info
     */
    public static void i(Class<?> clas, String msg) {
        if (IS_LOG && msg != null) {
            Log.i(clas.getName(), msg);
        }
    }

    /*
     * info
     */
    public static void d(Class<?> clas, String msg) {
        // The class and tag overloads of d, e and v all write through Log.i, so their output has
        // info priority.
        if (IS_LOG && msg != null) {
            Log.i(clas.getName(), msg);
        }
    }

    /*
     * info
     */
    public static void e(Class<?> clas, String msg) {
        if (IS_LOG && msg != null) {
            Log.i(clas.getName(), msg);
        }
    }

    /*
     * info
     */
    public static void v(Class<?> clas, String msg) {
        if (IS_LOG && msg != null) {
            Log.i(clas.getName(), msg);
        }
    }

    /*
     * info
     */
    public static void i(String TAG, String msg) {
        if (IS_LOG && msg != null) {
            Log.i(TAG, msg);
        }
    }

    /*
     * info
     */
    public static void d(String TAG, String msg) {
        if (IS_LOG && msg != null) {
            Log.i(TAG, msg);
        }
    }

    /*
     * info
     */
    public static void e(String TAG, String msg) {
        if (IS_LOG && msg != null) {
            Log.i(TAG, msg);
        }
    }

    /*
     * info
     */
    public static void v(String TAG, String msg) {
        if (IS_LOG && msg != null) {
            Log.i(TAG, msg);
        }
    }

    public static void log(String tag, String msg) {
        // Messages of up to 2048 characters go out in one call. Longer ones are logged in pieces:
        // each pass takes the first 2048 characters and removes that text from msg with replace.
        if (msg.length() < 2048 || msg.length() == 2048) {
            Log.e(tag, msg);
        } else { // 超过 2048 个字时
            while (msg.length() > 2048) {// 循环分段打印日志
                String logContent = msg.substring(0, 2048);
                msg = msg.replace(logContent, "");
                Log.e(tag, logContent);
            }
            Log.e(tag, msg); // 打印剩余日志
        }
    }

}
