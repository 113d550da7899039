package com.netease.nim.yunduo.bluetooth;

/**
 * Helpers for the meters' readings.
 */
public class Util {

    /**
     * Escapes a value for use inside a JSON string literal: backslash and quote are escaped, and
     * the line breaks and tabs that Base64.DEFAULT output carries become \n, \r and \t, so the
     * reading stays one valid JSON string.
     */
    public static String ConvertJsonSymbol(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }
}
