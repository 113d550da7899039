/*
 * Checks with regexes whether a whole string is a number, a color or a timestamp-length run of
 * digits; a null argument throws.
 */
package com.galsalor.lib_common.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 利用正则方法实现的判断
 */

public class PatternUtils {

    /**
     * (正则表达式实现)判断是否为数字
     *
     */

    public static boolean isNumeric(String str) {
        // Digits, one optional dot, optional digits and an optional d or D: "12", "12." and "3.5d"
        // pass, while "-1" and ".5" fail.
        Pattern pattern = Pattern.compile("[0-9]+[.]{0,1}[0-9]*[dD]{0,1}");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }

        return true;
    }

    /*******
     * 判断是否为颜色
     *
     */
    public static boolean isColor(String str) {
        // Only six-digit #RRGGBB passes; "#FFF" and an eight-digit form with alpha fail.
        Pattern pattern = Pattern.compile("^#[0-9a-fA-F]{6}$");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }

        return true;
    }

    /*******
     * 判断是不是时间戳
     *
     */
    public static boolean isTimestamp(String str) {
        // Under matches(), either side of the | must cover the whole string, so any run of 1 to 13
        // digits passes and 14 digits fail.
        Pattern pattern = Pattern.compile("^\\d{1,10}|\\d{1,13}$");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }

        return true;
    }
}
