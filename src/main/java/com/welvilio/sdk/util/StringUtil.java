package com.welvilio.sdk.util;

public final class StringUtil {
    private StringUtil() {
    }

    /**
     * Null stays null; otherwise surrounding whitespace is removed and line breaks become spaces.
     */
    public static String normalize(String s) {
        if (s == null) {
            return null;
        }
        return s.replace("\r\n", " ").replace('\n', ' ').replace('\r', ' ').trim();
    }
}
