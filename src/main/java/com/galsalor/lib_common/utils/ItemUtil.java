/*
 * Queries and filters a list of ItemBean by getItem_type: it finds whether or where a type first
 * appears, or removes entries so that only one type stays, one type goes, or only types that are
 * map keys stay. The removals change the caller's list in place.
 */
package com.galsalor.lib_common.utils;

import com.galsalor.lib_common.adapter.bean.ItemBean;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ItemUtil {

    /**
     * 判断在List中是否存在某个itemType的数据
     *
     * @param itemType：类型
     * @param list：里面是否存在已有itemType的数据
     */
    public static boolean isExists(int itemType, List<ItemBean> list) {

        // A linear scan that stops at the first match; an empty list gives false.
        for (int i = 0; i < list.size(); i++) {

            if (list.get(i).getItem_type() == itemType) {
                return true;
            }
        }
        return false;
    }

    /**
     * 得到对应Item类型的index
     */
    public static int getIndex(int itemType, List<ItemBean> list) {
        // Returns the first matching index, or -1 when none match; for types [3, 5, 5] and
        // itemType 5 the result is 1.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getItem_type() == itemType) {
                return i;
            }
        }
        return -1;
    }

    /**
     * @param itemType：不是本身的itemtype都一率移除
     * @param list
     */
    public static void clearOthersList(int itemType, List<ItemBean> list) {
        // Removal goes through the iterator so the loop can go on; calling list.remove inside this
        // loop would make an ArrayList iterator throw ConcurrentModificationException.
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            ItemBean info = (ItemBean) iterator.next();
            if (itemType != info.getItem_type()) {
                iterator.remove();
            }
        }
    }

    /**
     * @param itemType:本身的itemtype都一率移除
     * @param list
     */
    public static void clearCurrentList(int itemType, List<ItemBean> list) {
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            ItemBean info = (ItemBean) iterator.next();
            if (itemType == info.getItem_type()) {
                iterator.remove();
            }
        }
    }

    /**
     * 移除itemType不在map键中的数据
     */
    public static void clearOthersList(Map<Integer, Integer> map, List<ItemBean> list) {
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            ItemBean info = (ItemBean) iterator.next();
            // Only the map's keys are checked and its values are ignored; the int item type is
            // boxed to Integer for the lookup.
            if (!map.containsKey(info.getItem_type())) {
                iterator.remove();
            }
        }
    }

}
