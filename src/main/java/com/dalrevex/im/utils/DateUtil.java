/*
 * Converts between epoch-millisecond timestamps, date strings and Date objects, and turns time
 * spans into short display texts, mostly in Chinese. Parsing and formatting go through
 * java.text.SimpleDateFormat, which most methods build fresh and which therefore uses the JVM's
 * default time zone. Two methods take a caller's formatter instead, and a few store their
 * formatter in the shared static field sf first. The relative-time helpers read
 * System.currentTimeMillis on every call, so the same input can give different text later.
 * getYMDDate and the getStringToDate overloads print a ParseException and fall back to the current
 * time instead of throwing.
 */
package com.dalrevex.im.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /**
     * Shared slot that getCurrentDateString, getDateLongToString and two getStringToDate overloads
     * each overwrite with a new SimpleDateFormat right before using it.
     */
    private static SimpleDateFormat sf = null;

    /**
     * 将字符串转为时间戳
     */
    public static long dateToStamp(String s) throws ParseException {
        // Unlike getStringToDate, input that does not match yyyy-MM-dd HH:mm:ss surfaces as a
        // thrown ParseException; a match is read in the default time zone and returned as epoch
        // milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        return date.getTime();
    }

    public static String getCurrentDateString(String pattern) {
        Date date = new Date();
        // pattern uses SimpleDateFormat letters, and an invalid one makes this constructor throw
        // IllegalArgumentException.
        sf = new SimpleDateFormat(pattern);
        return sf.format(date);
    }

    /**
     * 获取当前时间的Date格式
     */
    public static Date getCurrentDateToDate() {
        return new Date(System.currentTimeMillis());
    }

    /**
     * 将时间戳转为自定义格式的日期
     */
    public static String getDateLongToString(long millSec, String pattern) {
        Date date = new Date(millSec);
        sf = new SimpleDateFormat(pattern);
        return sf.format(date);
    }

    /**
     * 获取格式：yyyy-MM-dd 格式的日期
     *
     * @param time
     * @return String
     */
    public static String getDate(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        if (time == null) {
            time = "";
        }
        // time must hold epoch milliseconds as decimal digits, because Long.parseLong reads it
        // directly; the clock time is dropped from the output.
        return sdf.format(new Date(Long.parseLong(time)));

    }

    /**
     * 获取格式：yyyy-MM-dd HH:mm:ss 格式的日期
     *
     * @param time
     * @return String
     */
    public static String getDateTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (time == null) {
            time = "";
        }

        // Parses the same way as getDate but keeps hours, minutes and seconds; getDateTimess
        // produces identical output.
        return sdf.format(new Date(Long.parseLong(time)));

    }

    public static String getDateTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Takes the timestamp as a long already, so nothing here can fail to parse.
        return sdf.format(new Date(time));
    }

    public static String getDateTime(long time, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);

        return sdf.format(new Date(time));
    }

    public static String getDateTime(String time, String pattern) {
        if (time == null) {
            time = "";
        }
        // Output uses the given pattern.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date(Long.parseLong(time)));
    }

    /**
     * 获取格式：发布日期格式为yyyy-MM-dd
     *
     * @param dateStringFormat,sdf
     * @return String
     */
    public static String getYMDDate(String dateStringFormat, SimpleDateFormat sdf) {
        // d starts as now, so input that sdf cannot parse prints a stack trace and yields today's
        // date.
        Date d = new Date();
        try {
            d = sdf.parse(dateStringFormat);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Locale.CHINA is the only fixed locale in this class; every other formatter here uses the
        // default locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(d);
    }

    /**
     * 获取格式：yyyy-MM-dd HH:mm:ss 格式的日期
     *
     * @param time
     * @return String
     */
    public static String getDateTimess(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (time == null) {
            time = "";
        }

        return sdf.format(new Date(Long.parseLong(time)));
    }

    /**
     * 获取格式：yyyy年MM月dd日 格式的日期
     *
     * @param time
     * @return String
     */
    public static String getDateTimeZh(String time) {
        if (time == null) {
            time = "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        // Null was mapped to an empty string above, so this single check returns an empty string
        // for both cases before any parsing is tried.
        if (time.equals("")) {
            return "";
        }
        return sdf.format(new Date(Long.parseLong(time)));
    }

    /**
     * 将时间戳转为Date
     */
    public static Date getDateLongToDate(long time) {
        return new Date(time);
    }

    /**
     * 将字符串转为时间戳
     * <p>
     * 格式：yyyy-MM-dd
     */
    public static long getStringToDate(String dateString) {
        sf = new SimpleDateFormat("yyyy-MM-dd");
        // Starting from now means a ParseException leaves the current time as the result; a valid
        // yyyy-MM-dd string gives midnight of that day in the default time zone.
        Date d = new Date();
        try {
            d = sf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    /**
     * 将字符串转为时间戳
     * <p>
     * 自定义格式
     */
    public static long getStringToDate(String dateString, SimpleDateFormat sdf) {
        // Uses the same fallback as the one-argument overload, but parses with the caller's
        // formatter and that formatter's own time zone.
        Date d = new Date();
        try {
            d = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    /**
     * 将字符串转为时间戳
     * <p>
     * 格式：yyyy年MM月dd
     */
    public static String getStringToDate(String dateString, String unused) {
        // Expects the year, month and day separated by 年 and 月, with nothing in the pattern after
        // the day digits. Returns the epoch milliseconds as decimal text; a ParseException leaves
        // the current time.
        sf = new SimpleDateFormat("yyyy年MM月dd");

        Date d = new Date();
        try {
            d = sf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime() + "";
    }

    /**
     * 将两个字符串转为时间并比较大小
     * <p>
     * 自定义格式
     */
    public static boolean StringToDateCompare(String str1, String str2, String pattern) {
        Date date1 = null;
        Date date2 = null;

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {

            date1 = sdf.parse(str1);
            date2 = sdf.parse(str2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Equal times count as true; false comes back only when str1 is strictly later than str2,
        // both read with the same pattern.
        if (date1.getTime() > date2.getTime()) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * 两时间 相距多少天
     */
    public static int getCompareDays(String startTime, String endTime, String pattern) {
        Date date1 = null;
        Date date2 = null;

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            date1 = sdf.parse(startTime);
            date2 = sdf.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A day is 86,400,000 ms, which fits in an int. The long difference is divided with
        // truncation before Math.abs, so two times 36 hours apart give 1 in either order.
        return (int) Math.abs((date1.getTime() - date2.getTime()) / (1000 * 60 * 60 * 24));
    }

    // 保留一位小数
    public static float getCompareDaysFloat(String startTime, String endTime, String pattern) {
        Date date1 = null;
        Date date2 = null;

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            date1 = sdf.parse(startTime);
            date2 = sdf.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Multiplying by 10 before a long division by one day keeps one decimal digit, truncated
        // toward zero: 1.55 days is 133,920,000 ms, giving 15 and then 1.5. The sign is kept, so
        // an endTime later than startTime gives a negative value.
        return Math.round((date1.getTime() - date2.getTime()) * 10 / (1000 * 60 * 60 * 24)) / (float) 10;
    }

    /**
     * 两时间长度
     */
    public static long getCompareDaysLong(String startTime, String endTime, String pattern) {
        Date date1 = null;
        Date date2 = null;

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            date1 = sdf.parse(startTime);
            date2 = sdf.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Signed startTime minus endTime in milliseconds, positive when startTime is later.
        return date1.getTime() - date2.getTime();
    }

    /**
     * 获取两个时间的天数差
     */
    public static int getDistanceDays(long startDate, long endDate) {

        // Gives the same truncated absolute day count as getCompareDays, taken directly from
        // millisecond values, so the order of the arguments does not matter.
        return (int) Math.abs((startDate - endDate) / (1000 * 60 * 60 * 24));
    }

    // 距离时间
    public static String getDistanceTime(long time) {
        // Counts forward from now, for a moment still to come; any past time returns the string
        // "-1" instead of a span.
        long distanceTime = time - System.currentTimeMillis();
        // 传进时间在当前时间之前
        if (distanceTime < 0) {
            return "-1";
        } else if (distanceTime <= (60 * 1000)) {
            return (distanceTime / 1000) + "秒";
        } else if (distanceTime <= (60 * 60 * 1000)) {
            return distanceTime / (60 * 1000) + "分钟";
        } else if (distanceTime <= (24 * 60 * 60 * 1000)) {
            return distanceTime / (60 * 60 * 1000) + "小时";
        } else {
            return distanceTime / (24 * 60 * 60 * 1000) + "天";
        }
    }

    public static String timeDistance(long recvTime) {
        // Counts backward from now; a recvTime in the future makes time negative, which falls into
        // the first branch and shows 刚刚.
        long time = System.currentTimeMillis() - recvTime;
        String result;
        if (time <= (60 * 1000)) {
            result = "刚刚";
        } else if (time <= (60 * 60 * 1000)) {
            result = time / (60 * 1000) + "分钟";
        } else if (time <= (24 * 60 * 60 * 1000)) {
            result = time / (60 * 60 * 1000) + "小时";
        } else if (time <= (24L * 60 * 60 * 1000 * 580)) {
            result = time / (24 * 60 * 60 * 1000) + "天前";
        } else {
            result = "long long ago";
        }
        return result;
    }

    // 传递时间是毫秒
    public static String getStandardDate(String timeTemp) {
        // timeTemp must be decimal digits, or Long.parseLong throws NumberFormatException.
        long timeMillis = Long.parseLong(timeTemp);
        return getStandardDate(timeMillis);
    }

    // 传递时间是毫秒 返回时间 或者日期
    public static String getStandardDateToTime(String timeTemp) {
        // Parses the same way as getStandardDate(String), then defers to the long overload, which
        // can switch to an absolute stamp.
        long timeMillis = Long.parseLong(timeTemp);
        return getStandardDateToTime(timeMillis);
    }

    // 传递时间是毫秒
    public static String getStandardDate(long timeMillis) {

        StringBuffer sb = new StringBuffer();

        // A future timeMillis makes t negative, so every unit is zero or below and the result is
        // 刚刚.
        long t = System.currentTimeMillis() - timeMillis;
        // t / 1000 is integer division, so ceil has no effect on seconds, while the other units
        // divide by a float and round down: 90 seconds gives sec 90, minutes 1.
        long sec = (long) Math.ceil(t / (1000));
        long minutes = (long) Math.floor(t / 60 / 1000.0f);
        long hour = (long) Math.floor(t / 60 / 60 / 1000.0f);
        long day = (long) Math.floor(t / 24 / 60 / 60 / 1000.0f);
        // A month counts as 30 days.
        long month = (long) Math.floor(t / 30 / 24 / 60 / 60 / 1000.0f);

        // Each unit is shown once it reaches 1 after rounding down, so 40 days gives month 1
        // and "1个月前", while 25 days gives day 25 and "25天前".
        if (month > 0) {
            sb.append(month + "个月");
        } else {
            if (day > 0) {
                sb.append(day + "天");
            } else {
                if (hour > 0) {
                    if (hour >= 24) {
                        sb.append("1天");
                    } else {
                        sb.append(hour + "小时");
                    }
                } else {
                    if (minutes > 0) {
                        if (minutes == 60) {
                            sb.append("1小时");
                        } else {
                            sb.append(minutes + "分钟");
                        }
                    } else {
                        // sec - 1 > 0 needs at least 2 whole seconds, so a span under 2,000 ms
                        // shows 刚刚 and 2,000 ms shows 2秒前.
                        if (sec - 1 > 0) {
                            if (sec == 60) {
                                sb.append("1分钟");
                            } else {
                                sb.append(sec + "秒");
                            }
                        } else {
                            sb.append("刚刚");
                        }
                    }

                }
            }
        }

        // Every relative text except 刚刚 gets the suffix 前, so 5分钟 becomes 5分钟前.
        if (!sb.toString().equals("刚刚")) {
            sb.append("前");
        }

        return sb.toString();

    }

    // 传递时间是毫秒 返回时间 或者日期
    public static String getStandardDateToTime(long timeMillis) {

        StringBuffer sb = new StringBuffer();

        // Builds the relative text exactly as getStandardDate(long) does; only the final
        // replacement step differs.
        long t = System.currentTimeMillis() - timeMillis;
        long sec = (long) Math.ceil(t / (1000));
        long minutes = (long) Math.floor(t / 60 / 1000.0f);
        long hour = (long) Math.floor(t / 60 / 60 / 1000.0f);
        long day = (long) Math.floor(t / 24 / 60 / 60 / 1000.0f);
        long month = (long) Math.floor(t / 30 / 24 / 60 / 60 / 1000.0f);

        if (month > 0) {
            sb.append(month + "个月");
        } else {
            if (day > 0) {
                sb.append(day + "天");
            } else {
                if (hour > 0) {
                    if (hour >= 24) {
                        sb.append("1天");
                    } else {
                        sb.append(hour + "小时");
                    }
                } else {
                    if (minutes > 0) {
                        if (minutes == 60) {
                            sb.append("1小时");
                        } else {
                            sb.append(minutes + "分钟");
                        }
                    } else {
                        if (sec - 1 > 0) {
                            if (sec == 60) {
                                sb.append("1分钟");
                            } else {
                                sb.append(sec + "秒");
                            }
                        } else {
                            sb.append("刚刚");
                        }
                    }

                }
            }
        }

        if (!sb.toString().equals("刚刚")) {
            sb.append("前");
        }

        // Past one day (day rounded down to at least 1, i.e. 24 hours or more) the relative text is discarded
        // and replaced by an absolute MM-dd HH:mm stamp.
        if (day > 0) {
            sb = new StringBuffer();
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
            sb.append(sdf.format(new Date(timeMillis)));
        }

        return sb.toString();

    }

    // 传递时间是毫秒
    public static String getCountTimeByLong(long day) {
        // The argument is a duration in milliseconds, truncated to whole seconds. Hours do not
        // wrap at 24, so 3,725,000 ms gives 01:02:05 and 100 hours gives 100:00:00.
        int totalSeconds = (int) (day / 1000);
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (3600 <= totalSeconds) {
            hour = totalSeconds / 3600;
            totalSeconds = totalSeconds - 3600 * hour;
        }
        if (60 <= totalSeconds) {
            minute = totalSeconds / 60;
            totalSeconds = totalSeconds - 60 * minute;
        }
        // A negative duration fails all three checks and leaves every part at 0, printing
        // 00:00:00.
        if (0 <= totalSeconds) {
            second = totalSeconds;
        }
        StringBuilder sb = new StringBuilder();
        // Parts below 10 get one leading zero so each shows at least two digits.
        if (hour < 10) {
            sb.append("0").append(hour).append(":");
        } else {
            sb.append(hour).append(":");
        }
        if (minute < 10) {
            sb.append("0").append(minute).append(":");
        } else {
            sb.append(minute).append(":");
        }
        if (second < 10) {
            sb.append("0").append(second);
        } else {
            sb.append(second);
        }
        return sb.toString();
    }

    // 传递时间是毫秒
    public static String getCountDayByLong(long day) {
        int totalSeconds = (int) (day / 1000);
        int dayCount = 0;
        int hour = 0;
        int minute = 0;
        int second = 0;
        // Days come off first, then hours, minutes and seconds from what is left: 90,061,000 ms
        // gives 1:01:01:01, with the day count unpadded.
        if (60 * 60 * 24 <= totalSeconds) {
            dayCount = totalSeconds / (60 * 60 * 24);
            totalSeconds = totalSeconds - (60 * 60 * 24) * dayCount;
        }
        if (3600 <= totalSeconds) {
            hour = totalSeconds / 3600;
            totalSeconds = totalSeconds - 3600 * hour;
        }
        if (60 <= totalSeconds) {
            minute = totalSeconds / 60;
            totalSeconds = totalSeconds - 60 * minute;
        }
        if (0 <= totalSeconds) {
            second = totalSeconds;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(dayCount).append(":");
        if (hour < 10) {
            sb.append("0").append(hour).append(":");
        } else {
            sb.append(hour).append(":");
        }
        if (minute < 10) {
            sb.append("0").append(minute).append(":");
        } else {
            sb.append(minute).append(":");
        }
        if (second < 10) {
            sb.append("0").append(second);
        } else {
            sb.append(second);
        }
        return sb.toString();
    }

    // 传递时间是毫秒
    public static String getCountMinuteByLong(long secondLong) {
        int totalSeconds = (int) (secondLong / 1000);
        int minute = 0;
        int second = 0;
        // Whole hours are subtracted and not shown, so only the minutes and seconds within the
        // hour remain: 3,725,000 ms prints 02:05.
        if (3600 <= totalSeconds) {
            int hour = totalSeconds / 3600;
            totalSeconds = totalSeconds - 3600 * hour;
        }
        if (60 <= totalSeconds) {
            minute = totalSeconds / 60;
            totalSeconds = totalSeconds - 60 * minute;
        }
        if (0 <= totalSeconds) {
            second = totalSeconds;
        }
        StringBuilder sb = new StringBuilder();
        if (minute < 10) {
            sb.append("0").append(minute).append(":");
        } else {
            sb.append(minute).append(":");
        }
        if (second < 10) {
            sb.append("0").append(second);
        } else {
            sb.append(second);
        }
        return sb.toString();
    }


    public static String getTimeString(Long millis) {
        // Calendar numbers Sunday as 1 through Saturday as 7, so DAY_OF_WEEK - 1 indexes this
        // array, which starts at 星期日.
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五",
                "星期六"};
        try {
            Calendar now = Calendar.getInstance();

            Calendar c1 = Calendar.getInstance();
            c1.setTimeInMillis(millis);

            String result;

            if (now.get(Calendar.YEAR) == c1.get(Calendar.YEAR)) {
                if (now.get(Calendar.MONTH) == c1.get(Calendar.MONTH)) {
                    // Days are subtracted only when year and month match, so a time late in the
                    // previous month takes the M月d日 branch instead of 昨天. A later day in the
                    // current month gives a negative difference, which also falls to default.
                    switch (now.get(Calendar.DATE) - c1.get(Calendar.DATE)) {
                        case 0:
                            result = getTime(millis, "HH:mm");
                            break;
                        case 1:
                            result = "昨天" + " " + getTime(millis, "HH:mm");
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            result = weekDays[c1.get(Calendar.DAY_OF_WEEK) - 1] + " "
                                    + getTime(millis, "HH:mm");
                            break;
                        default:
                            result = getTime(millis, "M月d日 HH:mm");
                            break;
                    }
                } else {
                    result = getTime(millis, "M月d日 HH:mm");
                }
            } else {
                result = getTime(millis, "yyyy年M月d日 HH:mm");
            }
            return result;
        } catch (Exception e) {
            // Any exception, including a null millis failing to unbox at setTimeInMillis, is
            // passed to Logs.e, and the method then returns an empty string.
            Logs.e("getTimeString", e.getMessage());
            return "";
        }

    }


    public static String getTime(long timestamp, String pattern) {
        return dateFormat(new Date(timestamp), pattern);
    }


    public static String dateFormat(Date date, String pattern) {
        // A new formatter is built on each call, in the default locale and time zone; getTime, and
        // through it getTimeString, format through here.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }


}
