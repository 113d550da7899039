/*
 * Parses server JSON replies into model objects through JSONUtil after cleaning the reply's data
 * field. parseModel unwraps data when it holds a JSON object; otherwise it parses the envelope
 * with data removed. An empty or unparsable reply ends in parsing an empty string. parseList hands
 * the raw reply string to JSONUtil.parseModelList. mapToJsonStr builds flat JSON object text from
 * a string map by hand.
 */
package com.netease.nim.yunduo.wxapi;

import android.text.TextUtils;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.JSONObjectInstrumentation;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class JSONModel {


    public static <T> T parseModel(String response, Class<T> classOfT) {
        JSONObject jsonResponse = null;
        String data = null;
        try {
            jsonResponse = new JSONObject(response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null != jsonResponse) {
            try {
                // Example: {"code":0,"data":{"id":1}} becomes {"id":1}. With data [] or a plain
                // string, the constructor throws and the catch drops data from the envelope. A
                // missing key gives an empty string from optString, which also throws.
                data = jsonResponse.optString("data");
                jsonResponse = new JSONObject(data);
            } catch(Exception e) {
                try {
                    jsonResponse.put("data", null);
                }catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }
        // Catches "{}" and "[]" written with spaces. An empty data object has already left
        // jsonResponse empty, so the length test below sends it to the empty-string parse.
        if (data != null && data.length() > 0) {
            String replace = data.trim().replace(" ", "");
            if (TextUtils.equals("[]", replace) || TextUtils.equals("{}", replace)) {
                try {
                    jsonResponse.put("data", null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (null != jsonResponse && jsonResponse.length() > 0) {
            return JSONUtil.parseModel(JSONObjectInstrumentation.toString(jsonResponse), classOfT);
        } else {
            return JSONUtil.parseModel("", classOfT);
        }
    }

    public static <T> List<T> parseList(String response, TypeToken<List<T>> classOfT) {
        JSONObject jsonResponse = null;
        String data = null;
        try {
            jsonResponse = new JSONObject(response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null != jsonResponse) {
            try {
                data = jsonResponse.optString("data");
                JSONObject json = new JSONObject(data);
            } catch(Exception e) {
                try {
                    jsonResponse.put("data", null);
                }catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }
        if (data != null && data.length() > 0) {
            String replace = data.trim().replace(" ", "");
            if (TextUtils.equals("[]", replace) || TextUtils.equals("{}", replace)) {
                try {
                    jsonResponse.put("data", null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return JSONUtil.parseModelList(response, classOfT);
    }

    public String toJsonString() {
        return JSONUtil.objectToJson(this);
    }

    /**
     * Map 转化为 json 字符串
     */
    public static String mapToJsonStr(Map<String, String> map) {
        // A null or empty map yields an empty string, not "{}".
        if (map == null || map.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        sb.append("{");
        Set<String> set = map.keySet();
        String key;
        String value;
        for (Object obj : set) {
            key = (String) obj;
            value =  map.get(key);
            // A value containing "{" is taken as nested JSON and written unquoted; other values
            // are quoted without escaping. A null value throws NullPointerException here.
            if(value.contains("{")){
                sb.append("\"").append(key).append("\"").append(":").append(value).append(",");
            }else{
                sb.append("\"").append(key).append("\"").append(":").append("\"").append(value).append("\"").append(",");
            }

        }
        // Drops the trailing comma: the map {a=1} builds {"a":"1", and this returns {"a":"1"}.
        return sb.substring(0, sb.length() - 1) + "}";
    }
}
