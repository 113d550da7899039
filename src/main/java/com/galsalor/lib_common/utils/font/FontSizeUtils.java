package com.galsalor.lib_common.utils.font;

import android.content.Context;

import com.galsalor.lib_common.constants.AppGlobals;

/**
 * The reader's chosen text size level for article pages: 0 small, 1 standard (the default), 2 large,
 * 3 extra large.
 */
public class FontSizeUtils {
    private static final String SP_NAME = "sp_font_size";
    private static final String KEY = "font_size";

    public static int getFontSize() {
        return AppGlobals.getsApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getInt(KEY, 1);
    }

    public static void putFontSize(int size) {
        AppGlobals.getsApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putInt(KEY, size).apply();
    }
}
