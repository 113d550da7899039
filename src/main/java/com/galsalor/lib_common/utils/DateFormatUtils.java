package com.galsalor.lib_common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Publication times as the lists show them.
 */
public class DateFormatUtils {
    private static final long MINUTE = 60 * 1000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    /** Epoch milliseconds, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; null otherwise. */
    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String t = time.trim();
        if (t.matches("\\d{9,}")) {
            return new Date(Long.parseLong(t));
        }
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(p, Locale.CHINA).parse(t);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String format(String time, String pattern) {
        Date d = parse(time);
        return d == null ? (time == null ? "" : time) : new SimpleDateFormat(pattern, Locale.CHINA).format(d);
    }

    /**
     * How long ago the time (epoch milliseconds) was: 刚刚 under a minute, then minutes, hours,
     * 昨天, days up to a week, then the date itself.
     */
    public static String getTimeStatus(String millis) {
        Date d = parse(millis);
        if (d == null) {
            return "";
        }
        long diff = System.currentTimeMillis() - d.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        if (diff < 2 * DAY) {
            return "昨天";
        }
        if (diff < 7 * DAY) {
            return diff / DAY + "天前";
        }
        Calendar then = Calendar.getInstance();
        then.setTime(d);
        boolean sameYear = then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
        return new SimpleDateFormat(sameYear ? "MM-dd" : "yyyy-MM-dd", Locale.CHINA).format(d);
    }

    /** "yyyy年MM月dd日". */
    public static String toDate1(String time) {
        return format(time, "yyyy年MM月dd日");
    }

    /** "yyyy-MM-dd". */
    public static String toDate2(String time) {
        return format(time, "yyyy-MM-dd");
    }

    /** The day of the month, two digits. */
    public static String toDay(String time) {
        return format(time, "dd");
    }

    /** The month, two digits. */
    public static String toMonth(String time) {
        return format(time, "MM");
    }
}
