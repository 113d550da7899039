package com.netease.nim.yunduo.wxapi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson conversions behind JSONModel: a JSON text to a model or a list of models, and a model back
 * to JSON. Empty or blank text gives null.
 */
public class JSONUtil {
    private static final Gson GSON = new Gson();

    public static <T> T parseModel(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }

    public static <T> List<T> parseModelList(String json, TypeToken<List<T>> typeOfT) {
        return GSON.fromJson(json, typeOfT.getType());
    }

    public static String objectToJson(Object object) {
        return GSON.toJson(object);
    }
}
