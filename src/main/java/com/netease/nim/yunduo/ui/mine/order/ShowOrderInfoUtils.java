/*
 * Two static helpers that turn order-info data into String maps: convertMapData splits "key-value"
 * settings into a map sorted by key, and reflectFields copies the non-null String, Integer and
 * Float properties that have public getters into a map keyed by field name.
 */
package com.netease.nim.yunduo.ui.mine.order;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class ShowOrderInfoUtils {

    /**
     * 订单信息配置排序，每项按 "键-值" 拆分
     */
    public static Map<String, String> convertMapData(String[] declarations) {
        // TreeMap orders keys as strings, so "10-x" sorts before "2-y"; a repeated key keeps the
        // last value. Each entry needs a hyphen, and only the first two parts count: "1-a-b" gives
        // 1 → a.
        Map<String, String> map = new TreeMap<>();
        for (int i = 0; i < declarations.length; i++) {
            String[] s = declarations[i].split("-");
            map.put(s[0], s[1]);
        }
        return map;
    }


    /**
     * 循环遍历对象的 String/Integer/Float 字段，通过 getter 取值放入 Map
     */
    public static Map<String, String> reflectFields(Object object) {
        try {
            Map<String, String> mapValue = new HashMap<>();
            // Only fields declared on the object's own class are visited, not inherited ones.
            Field[] declaredFields = object.getClass().getDeclaredFields();
            for (int i = 0; i < declaredFields.length; i++) {
                String fieldName = declaredFields[i].getName();
                String firstLetter = fieldName.substring(0, 1).toUpperCase();
                // Derives the getter name, for example a field "price" gives "getPrice". getMethod
                // needs it to be public. A field without one is skipped.
                String getter = "get" + firstLetter + fieldName.substring(1);
                // Only the boxed types named in the switch are copied; a primitive int field
                // reports "int" and is skipped, and null values are left out.
                String type = declaredFields[i].getGenericType().toString();

                Method method;
                try {
                    method = object.getClass().getMethod(getter);
                } catch (NoSuchMethodException ignored) {
                    continue;
                }
                switch (type) {
                    case "class java.lang.String":
                        String strValue = (String) method.invoke(object);
                        if (strValue != null) {
                            mapValue.put(fieldName, strValue);
                        }
                        break;
                    case "class java.lang.Integer":
                        Integer intValue = (Integer) method.invoke(object);
                        if (intValue != null) {
                            mapValue.put(fieldName, intValue + "");
                        }
                        break;
                    case "class java.lang.Float":
                        Float floatValue = (Float) method.invoke(object);
                        if (floatValue != null) {
                            mapValue.put(fieldName, floatValue + "");
                        }
                        break;
                }
            }
            return mapValue;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
