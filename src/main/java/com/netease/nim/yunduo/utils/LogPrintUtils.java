/*
 * Accepts a message and discards it, since print has no body.
 */
package com.netease.nim.yunduo.utils;

public class LogPrintUtils {
    public static void print(String s) {
    }

}
