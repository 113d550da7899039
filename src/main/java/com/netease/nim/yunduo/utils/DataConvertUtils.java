/*
 * Turns string-array resources whose entries are hyphen-separated pairs such as "1-Paid" into
 * maps, lists or ActionSheet items, and marks which ActionSheet entry is selected by name.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;

import androidx.annotation.ArrayRes;

import com.netease.nim.yunduo.ui.mine.order.module.ActionSheet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataConvertUtils {

    public static Map<String, String> arrayToMap(Context context, int id) {
        String[] strArr = context.getResources().getStringArray(id);
        Map<String, String> map = new HashMap<>();
        for (String s : strArr) {
            // split cuts at every hyphen, so parts beyond the second are dropped, and an entry
            // without a hyphen throws when index 1 is read.
            String[] str = s.split("-");
            // Keyed by the second part: "1-Paid" stores "Paid" → "1"; a repeated key keeps the
            // value from the later entry.
            map.put(str[1], str[0]);
        }
        return map;
    }

    public static Map<String, String> arrayToMap2(Context context, int id) {
        String[] strArr = context.getResources().getStringArray(id);
        Map<String, String> map = new HashMap<>();
        for (String s : strArr) {
            String[] str = s.split("-");
            // The reverse of arrayToMap: "1-Paid" stores "1" → "Paid".
            map.put(str[0], str[1]);
        }
        return map;
    }

    public static List<String> arrayToList(Context context, @ArrayRes int id) {
        String[] strArr = context.getResources().getStringArray(id);
        List<String> list = new ArrayList<>();
        for (String str : strArr) {
            String[] st = str.split("-");
            // Only the second part of each entry is kept, in resource order.
            list.add(st[1]);
        }
        return list;
    }

    public static List<ActionSheet> arrayToActionList(Context context, @ArrayRes int id) {
        String[] strArr = context.getResources().getStringArray(id);
        List<ActionSheet> list = new ArrayList<>();
        for (String str : strArr) {
            String[] st = str.split("-");
            list.add(new ActionSheet(st[0], st[1]));
        }
        return list;
    }

    /**
     * 默认选中项
     *
     * @param list
     * @param name
     */
    public static void actionSheetDataSelect(List<ActionSheet> list, String name) {
        // Every entry whose name equals name exactly is checked and all others are unchecked, so a
        // name that matches nothing leaves the whole list unchecked.
        for (ActionSheet act : list) {
            if (act.getName().equals(name)) {
                act.setCheck(true);
            } else {
                act.setCheck(false);
            }
        }
    }

}
