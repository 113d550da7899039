package com.galsaza.analytics.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store of the SDK (queue, identity, context), kept in its own preferences file so it
 * survives process death.
 */
public class NzStorage
{
    private static final String PREFS_NAME = "com.galsaza.analytics.storage";

    private final SharedPreferences preferences;

    public NzStorage(Context context)
    {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public String getPreference(String key)
    {
        return preferences.getString(key, null);
    }

    public void setPreference(String key, String value)
    {
        preferences.edit().putString(key, value).apply();
    }
}
