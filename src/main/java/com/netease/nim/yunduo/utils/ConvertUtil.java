/*
 * Parses strings to float, double or int, returning the caller's default for null, empty or
 * unparsable input instead of throwing.
 */
package com.netease.nim.yunduo.utils;

import android.text.TextUtils;

public class ConvertUtil {
    public static float convertToFloat(String str, float defaultValue) {
        if (TextUtils.isEmpty(str)) {
            return defaultValue;
        }
        float result = defaultValue;
        try {
            result = Float.parseFloat(str);
        } catch (Exception ignored) {
        }
        return result;
    }


    public static double convertToDouble(String str, double defaultValue) {
        if (TextUtils.isEmpty(str)) {
            return defaultValue;
        }
        double result = defaultValue;
        try {
            result = Double.parseDouble(str);
        } catch (Exception ignored) {
        }
        return result;
    }


    public static int convertToInt(String str, int defaultValue) {
        if (TextUtils.isEmpty(str)) {
            return defaultValue;
        }
        int result = defaultValue;
        try {
            // A value that Integer.parseInt rejects, such as "12.5" or one beyond the int range,
            // is caught and leaves result at defaultValue.
            result = Integer.parseInt(str);
        } catch (Exception ignored) {
        }
        return result;
    }
}
