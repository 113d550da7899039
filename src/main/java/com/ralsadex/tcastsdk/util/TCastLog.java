/*
 * Builds log tags that carry a TCast_ prefix and are limited in length, and writes messages
 * through android.util.Log. The debug, info, warn and error methods all pass into println, which
 * joins the message parts.
 */
package com.ralsadex.tcastsdk.util;

import android.util.Log;

public final class TCastLog {

    /**
     * Android 的日志接口限制 TAG 的长度，这里设置为 23。
     */
    private static final int TAG_ALL_LENGTH = 23;

    /**
     * TAG 内的前缀 TCast_ 的长度
     */
    private static final int TAG_PREFIX_LENGTH = 6;

    public static String getTag(Class cls) {
        String simpleName = cls.getSimpleName();
        // Names longer than 17 characters are cut to 16, so TVAppsInfoComparator (20) becomes
        // TCast_TVAppsInfoCompar, which is 22 characters long.
        if (simpleName.length() > TAG_ALL_LENGTH - TAG_PREFIX_LENGTH) {
            simpleName = simpleName.substring(0, TAG_ALL_LENGTH - TAG_PREFIX_LENGTH - 1);
            return "TCast_" + simpleName;
        }
        return "TCast_" + simpleName;
    }

    public static void debug(String tag, Object... msgTxt) {
        println(tag, Log.DEBUG, null, msgTxt);
    }

    public static void info(String tag, Object... msgTxt) {
        println(tag, Log.INFO, null, msgTxt);
    }

    public static void warn(String tag, Object... msgTxt) {
        println(tag, Log.WARN,null, msgTxt);
    }

    public static void error(String tag, Object... msgTxt) {
        println(tag, Log.ERROR, null, msgTxt);
    }

    private static void println(String tag, int priority,
                                Throwable throwable, Object... msgTxt) {
        String content;
        // A single argument goes through String.valueOf, so null logs as null; several arguments
        // are appended with no separator, and a null array logs an empty line.
        if(msgTxt != null && msgTxt.length == 1){
            content = String.valueOf(msgTxt[0]);
        }else{
            StringBuilder sb = new StringBuilder();
            if (msgTxt != null) {
                for (Object msg : msgTxt) {
                    sb.append(msg);
                }
            }
            content = sb.toString();
        }
        Log.println(priority, tag, content);
    }

}
