/*
 * Wraps android.util.Log behind the IS_LOG switch, which starts false, so nothing is logged until
 * it is set true; log() is the one method that ignores the switch, and it writes at error level.
 * Every overload taking a Class or a tag writes at info level whatever its method letter.
 */
package com.netease.nim.yunduo.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "Info";
    /**
     * 日志开关
     */
    public static boolean IS_LOG;

    public static void i(String msg) {
        if (IS_LOG && msg != null) {
            // Long messages are cut into 1997-character pieces: 4500 characters log as 1997, 1997
            // and 506.
            int segmentSize = 1997; // 每段最大长度
            while (msg.length() > segmentSize) {
                String segment = msg.substring(0, segmentSize);
                Log.i(TAG, segment);
                msg = msg.substring(segmentSize);
            }
            Log.i(TAG, msg); // 打印最后一段内容
        }

    }

    public static void d(String msg) {
        if (IS_LOG && msg != null) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (IS_LOG && msg != null) {
            Log.e(TAG, msg);
        }
    }

    public static void v(String msg) {
        if (IS_LOG && msg != null) {
            Log.v(TAG, msg);
        }
    }

    /**
     * The tag is the fully qualified class name from getName.
     */
    public static void i(Class<?> c, String msg) {
        if (IS_LOG && msg != null) {
            Log.i(c.getName(), msg);
        }
    }

    public static void d(Class<?> c, String msg) {
        if (IS_LOG && msg != null) {
            Log.i(c.getName(), msg);
        }
    }

    public static void e(Class<?> c, String msg) {
        if (IS_LOG && msg != null) {
            Log.i(c.getName(), msg);
        }
    }

    public static void v(Class<?> c, String msg) {
        if (IS_LOG && msg != null) {
            Log.i(c.getName(), msg);
        }
    }

    public static void i(String Tag, String msg) {
        if (IS_LOG && msg != null) {
            Log.i(Tag, msg);
        }
    }

    public static void d(String Tag, String msg) {
        if (IS_LOG && msg != null) {
            Log.i(Tag, msg);
        }
    }

    public static void e(String Tag, String msg) {
        if (IS_LOG && msg != null) {
            Log.i(Tag, msg);
        }
    }

    public static void v(String Tag, String msg) {
        if (IS_LOG && msg != null) {
            Log.i(Tag, msg);
        }
    }

    public static void log(String tag, String msg) {
        // Messages up to 2048 characters go out whole; 5000 characters log as 2048, 2048 and 904.
        if (msg.length() < 2048 || msg.length() == 2048) {
            Log.e(tag, msg);
        } else {
            while (msg.length() > 2048) {
                String logContent = msg.substring(0, 2048);
                msg = msg.substring(2048);
                Log.e(tag, logContent);
            }
            Log.e(tag, msg);
        }

    }


}
