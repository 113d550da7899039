/*
 * Builds a name-to-drawable map by pairing the i-th string of one array resource with the i-th
 * drawable of another.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class LocalResourceUtils {

    public static Map<String, Drawable> getImageMap(Context context, int resourceId, int arrayId) {
        TypedArray drawablesArray = context.getResources().obtainTypedArray(resourceId);
        String[] itemNames = context.getResources().getStringArray(arrayId);
        Map<String, Drawable> drawableMap = new HashMap<>();
        // The loop runs over the names, so the drawable array needs at least as many entries; a
        // repeated name keeps the later drawable.
        for (int i = 0; i < itemNames.length; i++) {
            drawableMap.put(itemNames[i], drawablesArray.getDrawable(i));
        }
        return drawableMap;
    }

}
