// Stand-in for the NOS upload SDK's LogUtil (vendor SDK, not served): writes to android.util.Log.
package com.netease.cloud.nos.android.utils;

import android.util.Log;

public class LogUtil {
    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
