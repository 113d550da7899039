package com.belraria.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String preferences shared by the app and the customer-service screens (such as the pending
 * card under "sp_customer_card").
 */
public class MySpUtils {
    private static final String PREFS_NAME = "belraria_common_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getPrefString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void setPrefString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
