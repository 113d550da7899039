/*
 * Stores one persistent boolean, whether a default channel has been created, in a private
 * SharedPreferences file; the setter writes and the getter reads the same file and key, and the
 * getter returns false when the flag was never written.
 */
package com.heytap.mcssdk.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;

@Instrumented
public class ChannelPreferences {

    private static final String prefsName = "shared_msg_sdk";
    private static final String defaultChannelKey = "hasDefaultChannelCreated";

    //设置是否已经创建了默认渠道
    public static void setDefaultChannelCreated(Context context, boolean isDefaultChannelCreated) {
        SharedPreferences.Editor editor = XMLParseInstrumentation.getSharedPreferences(context, prefsName, Context.MODE_PRIVATE).edit();
        // commit writes synchronously and returns whether it succeeded; that result is ignored
        // here.
        editor.putBoolean(defaultChannelKey, isDefaultChannelCreated).commit();
    }

    public static boolean isDefaultChannelCreated(Context context) {
        SharedPreferences p = XMLParseInstrumentation.getSharedPreferences(context, prefsName, Context.MODE_PRIVATE);
        return p.getBoolean(defaultChannelKey, false);
    }
}
