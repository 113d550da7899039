package com.dalrevex.im.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/**
 * String checks of the IM client.
 */
public class StringUtil {

    /**
     * True when the text is a JSON object or array (a custom message carried as text).
     */
    public static boolean getJSONType(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        String s = text.trim();
        if (!(s.startsWith("{") && s.endsWith("}")) && !(s.startsWith("[") && s.endsWith("]"))) {
            return false;
        }
        try {
            JSON.parse(s);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
