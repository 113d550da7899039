/*
 * Reads and writes the object cache held in the static ThridConstants.dataCache and treats a null
 * cache as empty, so reads return null, "", "0", false or 0 and writes are dropped. Switch lookups
 * fetch the map stored under CommonCache.SWITCH_DATA and return a SwitchModel's description or
 * on/off string, while getControlState reads the string map under SWITCH_MAP instead. getDelayTime
 * copies configured delays into ThridConstants fields, so it changes nothing until the switch map
 * has been cached.
 */
package com.galsalor.lib_common.utils.cache;

import android.text.TextUtils;

import com.galsalor.lib_common.constants.ThridConstants;
import com.galsalor.lib_common.utils.cache.bean.SwitchModel;

import java.util.Map;

public class LocalCacheUtils {

    /**
     * Returns the named switch's description parsed as an int, or 0 when the cache, map, entry or
     * description is missing. A non-numeric description throws NumberFormatException here, whereas
     * getCarNum catches it; for example, "3000" gives 3000.
     */
    private static int getControllerDelayTime(String key) {
        if (ThridConstants.dataCache != null) {
            Map<String, SwitchModel> controllerMap = (Map<String, SwitchModel>) ThridConstants.dataCache.getObjectCache(CommonCache.SWITCH_DATA);
            if (controllerMap != null && controllerMap.get(key) != null && controllerMap.get(key).getSwitchDesc() != null) {
                return Integer.parseInt(controllerMap.get(key).getSwitchDesc());
            }
        }
        return 0;
    }

    /**
     * Each delay is fetched twice, once to test and once to assign. A result of 0 or below leaves
     * the current ThridConstants field as it was, so a description of "-5" keeps the old refresh
     * delay.
     */
    public static void getDelayTime() {
        if (getControllerDelayTime(CommonCache.REFRESH_DELAY) > 0) {
            ThridConstants.REFRESH_DELAY = getControllerDelayTime(CommonCache.REFRESH_DELAY);
        }

        if (getControllerDelayTime(CommonCache.CATEGORY_DELAY) > 0) {
            ThridConstants.CATEGORY_DELAY = getControllerDelayTime(CommonCache.CATEGORY_DELAY);
        }

        if (getControllerDelayTime(CommonCache.INTERFACE_DELAY) > 0) {
            ThridConstants.INTERFACE_DELAY = getControllerDelayTime(CommonCache.INTERFACE_DELAY);
        }

    }

    /**
     * A missing cache, map or entry gives "", but a present entry returns its switchDesc
     * unchanged, which may itself be null.
     */
    public static String getSwitchDesc(String key) {
        if (ThridConstants.dataCache == null) {
            return "";
        }
        Map<String, SwitchModel> controllerMap = (Map<String, SwitchModel>) ThridConstants.dataCache.getObjectCache(CommonCache.SWITCH_DATA);
        if (controllerMap == null) {
            return "";
        }
        SwitchModel switchModel = controllerMap.get(key);
        if (switchModel == null) {
            return "";
        }
        return switchModel.getSwitchDesc();
    }

    /**
     * A missing cache, map or entry reads as "0", meaning off; a present entry returns its
     * functionSwitch as stored.
     */
    public static String getSwitchModel(String key) {
        if (ThridConstants.dataCache == null) {
            return "0";
        }
        Map<String, SwitchModel> controllerMap = (Map<String, SwitchModel>) ThridConstants.dataCache.getObjectCache(CommonCache.SWITCH_DATA);
        if (controllerMap == null) {
            return "0";
        }
        SwitchModel switchModel = controllerMap.get(key);
        if (switchModel == null) {
            return "0";
        }
        return switchModel.getFunctionSwitch();
    }

    public static boolean getControlState(String key) {
        if (ThridConstants.dataCache != null) {
            Map<String, String> controllerMap = (Map<String, String>) ThridConstants.dataCache.getObjectCache(CommonCache.SWITCH_MAP);
            // Only an exact "1" counts as on, so "0", "true" or an absent key all return false.
            if (controllerMap != null && controllerMap.containsKey(key) && controllerMap.get(key).equals("1"))
                return true;
        }
        return false;
    }

    /**
     * The cast to T is unchecked, so a type mismatch surfaces as a ClassCastException where the
     * caller assigns the result.
     */
    public static <T> T getCacheData(String key) {
        if (ThridConstants.dataCache != null) {
            return ThridConstants.dataCache.getObjectCache(key) == null ? null : (T) ThridConstants.dataCache.getObjectCache(key);
        } else {
            return null;
        }
    }

    public static void saveCacheData(String key, Object obj) {
        if (ThridConstants.dataCache != null) {
            ThridConstants.dataCache.addObjectACache(key, obj);
        }
    }

    /**
     * With no usable "cart_num" value the limit is 200; "50" gives 50, while "abc" prints the
     * exception and keeps 200, and a null description counts as empty.
     */
    public static int getCarNum(){
        String num = LocalCacheUtils.getSwitchDesc("cart_num");
        int carNum = 200;
        if(!TextUtils.isEmpty(num)){
            try{
                carNum = Integer.parseInt(num);
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        }
        return carNum;
    }
}
