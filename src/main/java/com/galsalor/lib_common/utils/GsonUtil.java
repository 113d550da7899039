/*
 * Converts between objects and JSON text with Gson: one method serializes any object, and the
 * others parse a string into a class instance, a list of a given class, a list of maps or a single
 * map. Each call builds its own Gson with default settings, so no Gson instance is shared between
 * calls.
 */
package com.galsalor.lib_common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gson工具类
 *
 */
public class GsonUtil {

    /**
     * 将任意类型转换成JSON字符串
     *
     * @param obj
     */
    public static String createGsonString(Object obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    /**
     * 将json字符串转换为任意类型对象
     *
     * @param gsonString
     */
    public static <T> T changeGsonToBean(String gsonString, Class<T> cls) {
        Gson gson = new Gson();
        return gson.fromJson(gsonString, cls);
    }

    /**
     * 将json字符串转换为任意List类型对象
     *
     * @param gsonString
     */
    public static <T> List<T> changeGsonToList(String gsonString, Class<T> cls) {
        // The list is created before the try so the caller always gets a list back; input that is
        // not a JSON array makes getAsJsonArray throw, the catch prints the trace, and an empty
        // list is returned.
        List<T> list = new ArrayList<T>();
        try {
            Gson gson = new Gson();
            JsonParser parser = new JsonParser();
            JsonArray array = parser.parse(gsonString).getAsJsonArray();
            // Elements are converted one at a time, so if the third of five elements fails, the
            // first two stay in the returned list.
            for (JsonElement elem : array) {
                list.add(gson.fromJson(elem, cls));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * 将json字符串转换为List<Map>
     *
     * @param gsonString
     */
    public static <T> List<Map<String, T>> changeGsonToListMaps(String gsonString) {
        Gson gson = new Gson();
        return gson.fromJson(gsonString, new TypeToken<List<Map<String, T>>>() {
        }.getType());
    }

    /**
     * 将json字符串转换为Map类型对象
     *
     * @param gsonString
     */
    public static <T> Map<String, T> changeGsonToMaps(String gsonString) {
        Gson gson = new Gson();
        return gson.fromJson(gsonString, new TypeToken<Map<String, T>>() {
        }.getType());
    }
}
