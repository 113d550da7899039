package com.galsalor.lib_common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * String checks and the count/time texts the screens show.
 */
public class StringUtil {

    /** Non-null and not only blanks. */
    public static boolean isNotNull(String str) {
        return str != null && !"".equals(str.trim());
    }

    /** Null or only blanks. */
    public static boolean isNull(String str) {
        return str == null || "".equals(str.trim());
    }

    /** Null, empty, or made of spaces, tabs and line breaks only. */
    public static boolean isEmpty(CharSequence str) {
        if (str == null) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }

    /** True when the text holds only ASCII letters, digits, blanks and punctuation. */
    public static boolean isEnglish(String str) {
        if (str == null) {
            return false;
        }
        return str.matches("^[\\x20-\\x7E]*$");
    }

    /** The integer text plus one ("12" gives "13"); "0" when the text is not a whole number. */
    public static String isIntegerAddOne(String str) {
        if (str == null) {
            return "0";
        }
        try {
            return String.valueOf(Long.parseLong(str.trim()) + 1);
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    /** The integer text plus one when add, else minus one but not below 0; "0" when not a number. */
    public static String isIntegerAddOne(String str, boolean add) {
        if (add) {
            return isIntegerAddOne(str);
        }
        try {
            return String.valueOf(Math.max(0, Long.parseLong(str.trim()) - 1));
        } catch (NumberFormatException | NullPointerException e) {
            return "0";
        }
    }

    /** Counts from ten thousand on as "1.2w"; smaller ones and non-numbers as given. */
    public static String stringToW(String count) {
        try {
            long n = Long.parseLong(count.trim());
            if (n < 10000) {
                return String.valueOf(n);
            }
            return String.format(Locale.CHINA, "%.1fw", n / 10000.0).replace(".0w", "w");
        } catch (Exception e) {
            return count;
        }
    }

    /** A time given as epoch milliseconds or "yyyy-MM-dd HH:mm:ss"; null when it is neither. */
    private static Date parseTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String t = time.trim();
        if (t.matches("\\d+")) {
            return new Date(Long.parseLong(t));
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(t);
        } catch (ParseException e) {
            return null;
        }
    }

    /** A time stamp as "yyyy-MM-dd HH:mm:ss"; the input as given when it can't be read. */
    public static String dateStamp2Date(String stamp) {
        Date d = parseTime(stamp);
        return d == null ? (stamp == null ? "" : stamp) : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(d);
    }

    /** The sale start as "MM月dd日 HH:mm". */
    public static String timeSaleToDate(String saleTime) {
        Date d = parseTime(saleTime);
        return d == null ? "" : new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(d);
    }

    /** Countdown to the sale start ("1天 02:03:04" or "02:03:04"); empty once it has begun. */
    public static String timeLongSaleToTime(String saleTime) {
        Date d = parseTime(saleTime);
        if (d == null) {
            return "";
        }
        long left = (d.getTime() - System.currentTimeMillis()) / 1000;
        if (left <= 0) {
            return "";
        }
        long days = left / 86400, h = left % 86400 / 3600, m = left % 3600 / 60, s = left % 60;
        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        return days > 0 ? days + "天 " + hms : hms;
    }
}
