package com.galsalor.lib_common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galsalor.lib_common.base.AESOperator;
import com.galsalor.lib_common.constants.AppGlobals;

import java.util.HashMap;
import java.util.Map;

/**
 * One SharedPreferences file per name (CommonSp.SP_NAME_USER holds the login); a missing text
 * reads as "", a missing number as -1. Texts are kept AES-encrypted, as the app's own SPUtils
 * (com.netease.nim.yunduo.utils.SPUtils) writes them into the same files.
 */
public class SPUtils {
    private static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();
    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = AppGlobals.getsApplication().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance(String spName) {
        SPUtils spUtils = SP_UTILS_MAP.get(spName);
        if (spUtils == null) {
            spUtils = new SPUtils(spName);
            SP_UTILS_MAP.put(spName, spUtils);
        }
        return spUtils;
    }

    public void put(String key, String value) {
        String ret = "";
        try {
            ret = AESOperator.getInstance().encrypt(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sp.edit().putString(key, ret).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        try {
            return AESOperator.getInstance().decrypt(sp.getString(key, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public long getLong(String key) {
        return sp.getLong(key, -1L);
    }
}
