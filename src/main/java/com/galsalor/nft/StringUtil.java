/*
 * Static helpers for an Android app that parse query strings, colour matching words red, fold
 * full-width characters to ASCII, and format money, dates and timestamps. They also mask phone,
 * ID-card and bank-card digits, validate email and phone text, read streams into strings and build
 * random ids. No method keeps state between calls: each builds its own SimpleDateFormat or
 * DecimalFormat, and the only shared values are constants such as the compiled patterns and the
 * buffer size, so calls can come in any order. isEmail and isPhone first reject input with the
 * local whitespace-only isEmpty, then match the whole text.
 */
package com.galsalor.nft;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*字符串工具类*/
public class StringUtil {

    /**
     * Splits on "&" and then on "=", keeping only pieces with exactly two parts, so
     * "a=1&b&c=2=3&d=" gives just {a=1}: "d=" splits to one part because split drops trailing
     * empty strings. Values are not URL-decoded, and a repeated key keeps its last value.
     */
    public static Map<String, String> urlToMap(String param) {
        Map<String, String> map = new HashMap<String, String>();
        String[] arrayStr = param.split("&");
        for (String string : arrayStr) {
            String[] arrayStr1 = string.split("=");
            if (arrayStr1.length == 2) {
                map.put(arrayStr1[0], arrayStr1[1]);
            }
        }
        return map;
    }

    /*高亮显示*/
    public static SpannableStringBuilder textHighLight(String content, String[] words) {
        // Spans are placed on a copy of content, and match offsets come from matching the
        // unchanged content, so they line up with the builder.
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        // Words that contain regex special characters are rewritten in place with a backslash
        // before those characters, so the caller's array is changed. Matching is case-insensitive,
        // and every match gets a red span.
        for (int i = 0; i < words.length; i++) {

            //如果文件中包含*、（）等等正则表达式的特殊符号，对其作相应的处理。
            if (words[i].matches("(?s).*[\\\\^$.|?*+()\\[\\]{}].*")) {
                // Example: the word "a.b" becomes the pattern text "a\.b", so the dot matches only
                // a literal dot.
                char[] chars = words[i].toCharArray();
                words[i] = "";
                for (int j = 0; j < chars.length; j++) {
                    if ("\\^$.|?*+()[]{}".indexOf(chars[j]) >= 0) {
                        words[i] += "\\" + String.valueOf(chars[j]);
                    } else {
                        words[i] += String.valueOf(chars[j]);
                    }
                }
            }
            // The "(?i)" prefix turns on case-insensitive matching for this word only.
            Pattern pattern = Pattern.compile("(?i)" + words[i]);

            Matcher matcher = pattern.matcher(content);
            while (matcher.find()) {
                // INCLUSIVE_EXCLUSIVE means text later inserted at a span's start turns red too,
                // but text inserted at its end does not. Overlapping words each add their own
                // span.
                style.setSpan(new ForegroundColorSpan(Color.RED), matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return style;
    }

    /*ASKII*/
    static final char DBC_SPACE = ' '; // ASCII
    static final char SBC_SPACE = 12288; // 全角
    /** 半角!~全角！对应于ASCII的第33-126 */
    static final char DBC_CHAR_START = 33; // 半角!
    static final char DBC_CHAR_END = 126; // 半角~
    static final char SBC_CHAR_START = 65281; // 全角！
    static final char SBC_CHAR_END = 65374; // 全角~
    /** 转换步进 */
    static final int CONVERT_STEP = 65248; // 全角半角转换间隔
    /**
     * The only changes are the full-width space (turned into an ASCII space) and characters in the
     * full-width range, which are shifted down by CONVERT_STEP. Anything else, such as CJK
     * ideographs, is copied unchanged.
     */
    public static String toDBC(String input) {
        char char_array[] = input.toCharArray();
        for (int i = 0; i < char_array.length; i++) {
            if (char_array[i] == SBC_SPACE) { // 如果是全角空格
                char_array[i] = DBC_SPACE;
            } else if ((char_array[i] >= SBC_CHAR_START) && (char_array[i] <= SBC_CHAR_END)) { // 全角！到全角~
                // Example: full-width '！' (65281) minus 65248 is 33, the ASCII '!'. The last
                // value, 65374, maps to 126, '~'.
                char_array[i] -= CONVERT_STEP;
            }
        }
        return new String(char_array);
    }

    /*从URL中获取文件名字*/
    static final int BUFFER_SIZE = 4096;
    public static String getFileName(String url) {
        String tmp = "";
        if (!TextUtils.isEmpty(url)) {
            tmp = url.substring(url.lastIndexOf("/") + 1);
        } else {
            // Null and empty input both give null, not "".
            tmp = null;
        }
        return tmp;
    }

    /*金额格式*/
    public static String convertToCoinFormat(String coinStr) {
        String resultUsableBalance = "";
        if (!TextUtils.isEmpty(coinStr)) {
            // A non-numeric string makes the BigDecimal constructor throw NumberFormatException.
            // DecimalFormat rounds HALF_EVEN on the exact decimal, so "1234.565" gives "1,234.56"
            // and "1234567.5" gives "1,234,567.50". Empty input gives "".
            BigDecimal b = new BigDecimal(coinStr);
            DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
            resultUsableBalance = decimalFormat.format(b);
        }
        return resultUsableBalance;
    }

    //获取年
    public static String changeDataYear(String str) {
        // The change* methods parse and then re-format with the same pattern. parse(String) reads
        // only as much text as the pattern needs and ignores the rest, so "1999-06-08" yields
        // "1999" here. Unparseable text prints a stack trace and returns "".
        SimpleDateFormat d = new SimpleDateFormat("yyyy");
        try {
            str = d.format(d.parse(str));
        } catch (Exception e) {
            e.printStackTrace();
            str="";
        }
        return str;
    }

    //获取月份
    public static String changeDataMonth(String str) {
        SimpleDateFormat d = new SimpleDateFormat("MM");
        try {
            str = d.format(d.parse(str));
        } catch (Exception e) {
            e.printStackTrace();
            str = "";
        }
        return str;
    }

    //年月格式 1999-06-08 转换为 1999-06
    public static String changeDataYearMonth(String str) {
        // Works because the trailing "-08" is ignored by parse, leaving only year and month.
        SimpleDateFormat d = new SimpleDateFormat("yyyy-MM");
        try {
            str = d.format(d.parse(str));
        } catch (Exception e) {
            e.printStackTrace();
            str = "";
        }
        return str;
    }

    //天 1999-06-08 转换为 1999-06-08
    public static String changeDataDay(String str) {
        // Parsing is lenient by default, so out-of-range fields roll over: "1999-13-01" comes back
        // as "2000-01-01".
        SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd");
        try {
            str = d.format(d.parse(str));
        } catch (Exception e) {
            e.printStackTrace();
            str="";
        }
        return str;
    }

    //秒 2014-06-14 16:09:00 转换为 2014-06-14 16:09:00
    public static String changeDataSecond(String str) {
        SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            str = d.format(d.parse(str));
        } catch (Exception e) {
            e.printStackTrace();
            str = "";
        }
        return str;
    }

    //时分秒 22:10:18 转换为 22:10:18
    public static String changeDataHms(String str) {
        // Because of lenient parsing, "25:00:00" rolls over and is returned as "01:00:00".
        SimpleDateFormat d = new SimpleDateFormat("HH:mm:ss");
        try {
            str = d.format(d.parse(str));
        } catch (Exception e) {
            e.printStackTrace();
            str = "";
        }
        return str;
    }

    //取时间中的某一部分（year/month/day/hour/min/sec），传递格式示例：2014-06-04 18:38:00
    public static String getTimeint(String msg, String str) {
        String ints = null;
        DecimalFormat mFormat = new DecimalFormat("00");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse(msg);
            Calendar mCal = Calendar.getInstance();
            mCal.setTime(d);
            if (str.equals("year")) {
                ints = mCal.get(Calendar.YEAR) + "";
            }
            if (str.equals("month")) {
                // Calendar.MONTH counts from 0, so "2014-06-04 18:38:00" gives 5, plus 1 is 6.0,
                // formatted "06".
                ints = mFormat.format(Double.valueOf(mCal.get(Calendar.MONTH)) + 1);
            }
            if (str.equals("day")) {
                ints = mFormat.format(Double.valueOf(mCal.get(Calendar.DATE)));
            }
            if (str.equals("hour")) {
                ints = mFormat.format(Double.valueOf(mCal.get(Calendar.HOUR_OF_DAY)));
            }
            if (str.equals("min")) {
                ints = mFormat.format(Double.valueOf(mCal.get(Calendar.MINUTE)));
            }
            if (str.equals("sec")) {
                ints = mFormat.format(Double.valueOf(mCal.get(Calendar.SECOND)));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            ints="";
        }
        return ints;
    }


    //秒 2014年06月14日16时09分00秒 转换为 2014年06月14日16时09分00秒
    public static String changeDataSecondChina(String str) {
        SimpleDateFormat d = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5HH\u65f6mm\u5206ss\u79d2");
        try {
            str = d.format(d.parse(str));
        } catch (Exception e) {
            e.printStackTrace();
            str = "";
        }
        return str;
    }

    /**
     * 时间戳转化为时间
     */
    public static String timestampToDate(String timestamp){
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The timestamp is in milliseconds and is shown in the device's default time zone.
        // Non-numeric text throws NumberFormatException.
        return sdf.format(new Date(Long.parseLong(timestamp)));
    }

    public static String timeStamp2Date(String timestampString, String formats) {
        SimpleDateFormat sdf = new SimpleDateFormat(formats);
        return sdf.format(new Date(Long.parseLong(timestampString)));
    }

    public static String timeStamp2Date(String timestampString) {
        // With no pattern, SimpleDateFormat uses the default short date-time style of the default
        // locale.
        SimpleDateFormat sdf = new SimpleDateFormat();
        return sdf.format(new Date(Long.parseLong(timestampString)));
    }

    public static String longStamp2Date(long timestampString, String formats) {
        SimpleDateFormat sdf = new SimpleDateFormat(formats);
        return sdf.format(new Date(timestampString));
    }

    public static String getTimeStr(){
        // Seconds since the epoch, left-padded with zeros to at least ten digits, so one second
        // would give "0000000001".
        return String.format("%010d",System.currentTimeMillis()/1000 );
    }

    public static float strToFloat(String value){
        BigDecimal b = new BigDecimal(value);
        // Rounds HALF_UP on the exact decimal before narrowing to float, so "2.345" becomes 2.35.
        // The float itself then holds only the nearest binary value.
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /*InputStream转换为String*/
    public static String InputStreamTOString(InputStream in, String encoding) throws Exception {

        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        // Reads in BUFFER_SIZE chunks until read returns -1, holding the whole stream in memory.
        // The stream is left open for the caller.
        byte[] data = new byte[BUFFER_SIZE];
        int count = -1;
        while ((count = in.read(data, 0, BUFFER_SIZE)) != -1)
            outStream.write(data, 0, count);

        return new String(outStream.toByteArray(), encoding);
    }


    /*在每两个字符之间插入分隔符*/
    public static String makeBreak(String classStr, String breaks) {
        // Example: "abc" with "-" gives "a-b-c". A one-character string comes back unchanged, and
        // an empty one gives "".
        StringBuffer returnVal = new StringBuffer();
        char[] chrstrs = classStr.toCharArray();
        for (int i = 0; i < chrstrs.length; ++i) {
            if (i < chrstrs.length - 1) {
                returnVal.append(chrstrs[i]).append(breaks);
            } else {
                returnVal.append(chrstrs[i]);
            }
        }

        return returnVal.toString();
    }

    /**
     * 判断字符序列是否相等（任一为空则返回false）
     */
    public final static boolean isEqual(String v1, String v2) {
        // Blank means empty or whitespace-only after trim, but the final comparison uses the
        // untrimmed values, so " a" and "a" are not equal.
        if (v1 == null || "".equals(v1.trim()))
            return false;
        if (v2 == null || "".equals(v2.trim()))
            return false;
        return v1.equals(v2);
    }

    /**
     * 判断字符序列是否非空
     */
    public static boolean isNotNull(String str) {
        if (null != str && !"".equals(str.trim()))
            return true;
        return false;
    }

    /**
     * 判断字符序列是否空
     */
    public static boolean isNull(String str) {
        if (null == str || "".equals(str.trim()))
            return true;
        return false;
    }

    // 验证验证码合适正确
    public static boolean checkCode(String code) {
        // Any four characters that are not all blank pass, including letters or an inner space
        // such as "12 4".
        if (isNull(code))
            return false;
        if (code.length() != 4)
            return false;
        return true;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getLocaleDateS() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(new Date());
        String date = String.valueOf(calendar.get(Calendar.YEAR)) + "-"
                + String.valueOf(calendar.get(Calendar.MONTH) + 1) + "-"
                + String.valueOf(calendar.get(Calendar.DATE));
        // Locale.CHINA changes only symbols, not the time zone, so the date follows the device's
        // default zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        date = sdf.format(new Date(System.currentTimeMillis()));
        return date;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getLocaleDate() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(new Date());
        String date = String.valueOf(calendar.get(Calendar.YEAR)) + "-"
                + String.valueOf(calendar.get(Calendar.MONTH) + 1) + "-"
                + String.valueOf(calendar.get(Calendar.DATE));
        // Same as getLocaleDateS, but the pattern adds a 24-hour time of day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        date = sdf.format(new Date(System.currentTimeMillis()));
        return date;
    }

    /**
     * 数据转换：除以10000并保留指定位数
     */
    public static String getRate(double val, int length) {
        if ((val + "").equals(""))
            return "";
        double d = 10000;
        // Example: 12345 with length 2 gives 1.2345, rounded HALF_UP to "1.23".
        BigDecimal b1 = new BigDecimal(val / d);
        return b1.setScale(length, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 隐藏手机号信息
     */
    public static String hidePhone(String strMobile) {
        // Every run of 11 digits keeps its first 3 and last 4 digits, so "13812345678" becomes
        // "138****5678". Text with no such run is returned unchanged.
        return strMobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
    /**
     * 隐藏身份证信息
     */
    public static String hideIdCard(String idCard) {
        // Keeps the first 6 digits and last 4 characters, replacing the middle 8 digits with 11
        // asterisks, so an 18-character ID comes out 21 characters long.
        return idCard.replaceAll("(\\d{6})\\d{8}(\\w{4})", "$1***********$2");
    }

    //验证邮箱
    public static boolean isEmail(CharSequence target) {
        if (StringUtil.isEmpty(target)) {
            return false;
        } else {
            return emailer.matcher(target).matches();
        }
    }
    /**
     * 简单的验证号码
     */
    public static boolean isPhone(final CharSequence phone) {
        if (StringUtil.isEmpty(phone)) {
            return false;
        } else {
            // Any 11-digit string whose first digit is 1 and second is 3 to 9 passes.
            // "13812345678" passes, but "12812345678" does not.
            return StringUtil.phone.matcher(phone).matches();
        }
    }

    /**
     * Only space, tab, CR and LF count as blank here. Other whitespace, such as the full-width
     * space, makes the text non-empty, unlike isNull, whose trim removes every character up to '
     * '.
     */
    public static boolean isEmpty(CharSequence str) {
        if (str == null || "".equals(str)) {
            return true;
        }
        int strLen = str.length();
        for (int i = 0; i < strLen; i++) {
            char chr = str.charAt(i);
            switch (chr) {
                case '\r':
                case '\n':
                case '\t':
                case ' ':
                    break;// 判断是空字符，空格、tab、回车、换行，跳出switch判断之后的字符是否是空字符

                default:
                    return false;// 如果不是上述空字符则返回非空
            }
        }
        return true;// 如果判断完成后仍然没有出现非空字符，则判定为空
    }

    /**
     * 隐藏银行卡信息
     */
    public static String hidebankCard(String strMobile) {
        return strMobile.replaceAll("(\\d{6})\\d{6}(\\w{4})", "$1***********$2");
    }

    private final static Pattern emailer = Pattern
            .compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
    private final static Pattern phone = Pattern.compile("^((1[3-9][0-9])|(13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$");
    /**
     * Holds 27 labels in order: the letters A to Z followed by "#".
     */
    static  String[] pinyins = {"A", "B", "C", "D", "E", "F", "G", "H","I", "J", "K", "L", "M", "N","O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    // 按指定编码逐行读取InputStream为字符串
    public static String toString(InputStream ips, String charsetName) {
        StringBuilder sb = new StringBuilder();
        try {
            // Each line gets "\n" appended, including the last one, so "\r\n" endings become "\n".
            // An IOException, including an unknown charset name, is swallowed and returns whatever
            // was read so far.
            BufferedReader br = new BufferedReader(new InputStreamReader(ips, charsetName));
            String line = "";
            while ((line = br.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
            br.close();
            ips.close();
        } catch (IOException e) {
        }
        return sb.toString();
    }

    public static  String  toString(InputStream ips){
        return toString(ips, "utf-8");
    }

    //保留两位小数，如果小数位后一位为零就取一位
    public  static String  decimalTwoCast(double val){
        // Half-even rounding to at most two decimals, dropping trailing zeros: 3.10 gives "3.1",
        // 3.0 gives "3", and 0.125 gives "0.12".
        DecimalFormat decimalFormat = new DecimalFormat("##.##");
        return decimalFormat.format(val);
    }
    //将String解析为double，解析失败返回0
     public  static double  stringToDouble(String val){
         double number = 0;
         DecimalFormat decimalFormat = new DecimalFormat("##.##");
        try {
             // parse reads a leading number and stops at the first character it cannot use, so
             // "12.5abc" gives 12.5. The pattern does not limit parsed decimals: "1.2345" stays
             // 1.2345.
             number = decimalFormat.parse(val).doubleValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  number;
    }

    /**
     * 获取云信accid
     */
    public static  String getYunXinAccid(){
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss",Locale.getDefault());
        Date date = new Date();
        String result = format.format(date);
        Random random = new Random();
        // nextInt(999999) gives 0 to 999998, and the modulo brings that to 0 to 989999. Adding
        // 10000 gives 10000 to 999999, so the suffix has five or six digits after the 14-digit
        // timestamp.
        int  randomNumber = ((random.nextInt(999999) % 990000) + 10000);
        result = "Ydys-"+result+""+randomNumber;
        return result;
    }

    public static String getNonce(){
        Random random = new Random();
        // Same range as the accid suffix: 10000 to 999999. Separate calls can return the same
        // value.
        int  randomNumber = ((random.nextInt(999999) % 990000) + 10000);
        return  randomNumber+"";
    }
    //获取版本号
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Flag 0 asks for the app's own package info with no optional sections.
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;
    }
    //去掉前后字符
    public static String trimFirstAndLastChar(String string, char aChar) {
        boolean beginIndexFlag = true;
        boolean endIndexFlag = true;
        // Each pass strips at most one leading and one trailing aChar, looping until neither end
        // has it. "//a/b//" with '/' becomes "/a/b/" and then "a/b".
        do {
            int beginIndex = string.indexOf(aChar) == 0 ? 1 : 0;
            // The length check keeps a one-character string such as "/" from being cut at both
            // ends. It becomes "" after the leading character is dropped.
            int endIndex = string.length() > beginIndex && string.lastIndexOf(aChar) + 1 == string.length() ? string.lastIndexOf(aChar) : string.length();
            string = string.substring(beginIndex, endIndex);
            beginIndexFlag = (string.indexOf(aChar) == 0);
            endIndexFlag = (!string.isEmpty() && string.lastIndexOf(aChar) + 1 == string.length());
        }while (beginIndexFlag || endIndexFlag);
        return string;

        }
    }
