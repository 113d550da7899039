/*
 * Pulls query parameters out of a URL-like string. The whole string is URL-decoded as UTF-8, the
 * text after the first ? is split on &, and each piece is split at its first =. getParameter
 * returns all pairs as a map; getOneParameter returns one value, or an empty string.
 */
package com.galsalor.lib_common.utils;

import android.util.Log;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class RequestParametersUtil {

    /**
     * 分割请求参数
     *
     * @param requestpParam
     */
    public static Map<String, Object> getParameter(String requestpParam) {
        Map<String, Object> requestMap = new HashMap<String, Object>();
        try {
            String param = java.net.URLDecoder.decode(requestpParam, "utf-8");
            // Without a ? the map stays empty. "a?x=1&y=2=3" gives x→1 and y→"2=3", and a repeated
            // key keeps its last value. A piece with no = makes substring throw, the catch prints
            // the trace, and only the pairs before it are returned.
            if (param.indexOf("?") != -1) {
                String[] requestParma = param.substring(param.indexOf("?") + 1).split("&");
                for (int i = 0; i < requestParma.length; i++) {
                    requestMap.put(requestParma[i].substring(0,
                            requestParma[i].indexOf("=")), requestParma[i].substring(
                            requestParma[i].indexOf("=") + 1));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestMap;
    }

    /**
     * 获取单个参数
     *
     * @param requestpParam
     * @param field
     */
    public static String getOneParameter(String requestpParam, String field) {
        String result = "";
        try {
            String param = URLDecoder.decode(requestpParam, "utf-8");
            if (param.indexOf("?") != -1) {
                String[] requestParma = param.substring(param.indexOf("?") + 1).split("&");
                Log.e("Developer", "-------xin新字段---传--" + requestParma);
                // Every matching pair overwrites result, so the last occurrence of field wins.
                for (int i = 0; i < requestParma.length; i++) {
                    String key = requestParma[i].substring(0, requestParma[i].indexOf("="));
                    String value = requestParma[i].substring(requestParma[i].indexOf("=") + 1);
                    if (key.equals(field) && (value != null || !"".equals(value.trim()))) {
                        result = value;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
