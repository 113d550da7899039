/*
 * Reads query parameters from a URL string. urlSplit takes the text after the last '?' and maps
 * each '&'-separated pair under a lowercased key. getUrl instead finds one parameter with a regex
 * and accepts only alphanumeric values.
 */
package com.galsalor.lib_common.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtil {
    public static Map<String, String> urlSplit(String url) {
        Map<String, String> mapRequest = new HashMap<String, String>();
        String[] arrSplit = null;
        String s = TruncateUrlPage(url);
        // A URL with no '?', or only one character long, yields null here, and the caller gets an
        // empty map.
        if (s == null) {
            return mapRequest;
        }
        arrSplit = s.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = null;
            arrSplitEqual = strSplit.split("[=]");

            if (arrSplitEqual.length > 1) {
                // Only the text between the first and second '=' is kept, so "a=b=c" maps a to b;
                // a repeated key keeps its last value.
                mapRequest.put(arrSplitEqual[0].toLowerCase(), arrSplitEqual[1]);
            } else {
                if (!"".equals(arrSplitEqual[0])) {
                    mapRequest.put(arrSplitEqual[0].toLowerCase(), "");
                }
            }
        }

        return mapRequest;
    }

    private static String TruncateUrlPage(String strURL) {
        String strAllParam = null;
        String[] arrSplit = null;

        // Only surrounding whitespace is trimmed; urlSplit lowercases the keys, values keep their case.
        strURL = strURL.trim();
        arrSplit = strURL.split("[?]");

        if (strURL.length() > 1 && (arrSplit.length > 1)) {
            // The loop keeps only the last segment, so for "x?a=1?b=2" only "b=2" is parsed.
            for (int i = 1; i < arrSplit.length; i++) {
                strAllParam = arrSplit[i];
            }
        }
        return strAllParam;
    }

    /**
     * 正则匹配
     *
     * @param url       需要匹配的url
     * @param paramName 需要获取值的参数名
     * @return 参数值，找不到时为null
     */
    public static String getUrl(String url, String paramName) {
        //必须在最后拼接一个&，否则下面的正则表达式无法匹配最后一个参数值
        url = url + "&";

        //生成正则表达式
        String regex_onlineRunStatus = "(\\?|&){1}#{0,1}" + paramName + "=[a-zA-Z0-9]*(&{1})";
        Pattern pattern_onlineRunStatus = Pattern.compile(regex_onlineRunStatus);
        Matcher matcher = pattern_onlineRunStatus.matcher(url);

        if (matcher.find()) {
            //能查找到该参数
            return matcher.group(0).split("=")[1].replace("&", "");
        }
        return null;

    }
}
