/*
 * Stores typed values in named Android SharedPreferences files, keeping one cached SPUtils per
 * file name. Every String and String-set entry is encrypted with AESOperator on write and
 * decrypted on read, while int, long, float and boolean values are stored as they are. getInstance
 * maps a blank or null name to a default file, builds the wrapper on first use and returns the
 * same object afterwards. Each put, remove and clear has an isCommit flag: true writes
 * synchronously with commit, false queues the write with apply, and the short overloads pass
 * false.
 */
package com.netease.nim.yunduo.utils;

import com.galsalor.lib_common.base.AESOperator;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.constants.AppGlobals;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@Instrumented
public class SPUtils {
    /**
     * Cache of wrappers keyed by preferences file name, filled lazily by getInstance, so later
     * calls with the same name get the same object.
     */
    private static SimpleArrayMap<String, SPUtils> SP_UTILS_MAP = new SimpleArrayMap<>();

    /**
     * 获取实例
     *
     * @return {@link SPUtils}
     */
    public static SPUtils getInstance() {
        return getInstance("");
    }

    /**
     * 获取实例
     *
     * @return {@link SPUtils}
     */
    public static SPUtils getInstance(String spName) {
        // A null, empty or whitespace-only name such as "  " falls back to the default file name,
        // so getInstance() and getInstance("  ") share one instance.
        if (isSpace(spName)) {
            spName = "spUtils";
        }
        SPUtils spUtils = SP_UTILS_MAP.get(spName);
        if (spUtils == null) {
            spUtils = new SPUtils(spName);
            SP_UTILS_MAP.put(spName, spUtils);
        }
        return spUtils;
    }

    private SharedPreferences sp;

    /**
     * Opens the private preferences file for spName through the application object from
     * AppGlobals; when that object is a Context the call goes through
     * XMLParseInstrumentation.getSharedPreferences rather than the direct method.
     */
    private SPUtils(String spName) {
        Application app = AppGlobals.getsApplication();
        sp = app instanceof Context ? XMLParseInstrumentation.getSharedPreferences( app, spName, Context.MODE_PRIVATE) : app.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /********************** put 操作 **********************/

    /**
     * 存储字符串
     */
    public void put(@NonNull final String key, @NonNull final String value) {
        put(key, value, false);
    }

    /**
     * 存储字符串
     */
    public void put(@NonNull final String key, @NonNull final String value, final boolean isCommit) {
        // If encryption throws, ret stays empty and an empty string is written under the key in
        // place of the value.
        String ret = "";
        try {
             ret = AESOperator.getInstance().encrypt(value);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // commit writes to disk before returning, and its boolean result is ignored here; apply
        // updates memory at once and writes in the background.
        if (isCommit) {
            sp.edit().putString(key, ret).commit();
        } else {
            sp.edit().putString(key, ret).apply();
        }
    }

    /**
     * 获取字符串值
     *
     * @return str
     */
    public String getString(@NonNull final String key) {
        // A missing key and a failed decrypt both give an empty string here, so a caller cannot
        // tell them apart.
        return getString(key, "");
    }

    /**
     * 获取字符串值
     *
     * @return str
     */
    public String getString(@NonNull final String key, @NonNull final String defaultValue) {
        try {
           // Reading with a null default tells a missing key apart from a stored one, so only a
           // missing key returns defaultValue and any stored value goes through decrypt.
           String stored = sp.getString(key, null);
           if (stored == null) {
               return defaultValue;
           }
           return AESOperator.getInstance().decrypt(stored);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when reading or decrypting throws; the result is an empty string even when
        // a different defaultValue was given.
        return "";
    }

    /**
     * 存储整型
     */
    public void put(@NonNull final String key, final int value) {
        put(key, value, false);
    }

    /**
     * 存储整型
     */
    public void put(@NonNull final String key, final int value, final boolean isCommit) {
        if (isCommit) {
            sp.edit().putInt(key, value).commit();
        } else {
            sp.edit().putInt(key, value).apply();
        }
    }

    /**
     * 获取整型值
     *
     * @return int
     */
    public int getInt(@NonNull final String key) {
        // A missing key yields -1, so a stored -1 looks the same as no value; the two-argument
        // form lets the caller pick another default.
        return getInt(key, -1);
    }

    /**
     * 获取整型值
     *
     * @return int
     */
    public int getInt(@NonNull final String key, int defaultValue) {
        // Ints are stored unencrypted; if the key holds another type, such as an encrypted string,
        // SharedPreferences throws ClassCastException.
        return sp.getInt(key, defaultValue);
    }

    /**
     * 存储长整型
     */
    public void put(@NonNull final String key, final long value) {
        put(key, value, false);
    }

    /**
     * 存储长整型
     */
    public void put(@NonNull final String key, final long value, final boolean isCommit) {
        if (isCommit) {
            sp.edit().putLong(key, value).commit();
        } else {
            sp.edit().putLong(key, value).apply();
        }
    }

    /**
     * 获取长整型值
     *
     * @return long
     */
    public long getLong(@NonNull final String key) {
        return getLong(key, -1L);
    }

    /**
     * 获取长整型值
     *
     * @return long
     */
    public long getLong(@NonNull final String key, final long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    /**
     * 存储浮点
     */
    public void put(@NonNull final String key, final float value) {
        put(key, value, false);
    }

    /**
     * 存储浮点
     */
    public void put(@NonNull final String key, final float value, final boolean isCommit) {
        if (isCommit) {
            sp.edit().putFloat(key, value).commit();
        } else {
            sp.edit().putFloat(key, value).apply();
        }
    }

    /**
     * 获取浮点值
     *
     * @return float
     */
    public float getFloat(@NonNull final String key) {
        return getFloat(key, -1f);
    }

    /**
     * 获取浮点值
     *
     * @return float
     */
    public float getFloat(@NonNull final String key, final float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    /**
     * 存储布尔值
     */
    public void put(@NonNull final String key, final boolean value) {
        put(key, value, false);
    }

    /**
     * 存储布尔值
     */
    public void put(@NonNull final String key, final boolean value, final boolean isCommit) {
        if (isCommit) {
            sp.edit().putBoolean(key, value).commit();
        } else {
            sp.edit().putBoolean(key, value).apply();
        }
    }

    /**
     * 获取布尔值
     *
     * @return 默认值false
     */
    public boolean getBoolean(@NonNull final String key) {
        return getBoolean(key, false);
    }

    /**
     * 获取布尔值
     *
     * @return boolean
     */
    public boolean getBoolean(@NonNull final String key, final boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * 存储Set集合
     */
    public void put(@NonNull final String key, @NonNull final Set<String> values) {
        put(key, values, false);
    }

    /**
     * 存储Set集合
     */
    public void put(@NonNull final String key, @NonNull final Set<String> values, final boolean isCommit) {
        // Each non-empty item is encrypted on its own; empty items are dropped and an item whose
        // encryption throws is skipped, so {"a", ""} stores a single encrypted entry.
        Set<String> strValues = new HashSet<>();
        for (String v : values) {
            try {
                if (!TextUtils.isEmpty(v))
                strValues.add(AESOperator.getInstance().encrypt(v));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Writes when at least one item survived or when the input was empty, which stores an
        // empty set; input such as {""}, or one where every encryption fails, leaves the stored
        // set unchanged.
        if (strValues.size() > 0 || values.isEmpty()) {
            if (isCommit) {
                sp.edit().putStringSet(key, strValues).commit();
            } else {
                sp.edit().putStringSet(key, strValues).apply();
            }
        }
    }

    /**
     * 获取stringSet值
     *
     * @return Set
     */
    public Set<String> getStringSet(@NonNull final String key) {
        return getStringSet(key, Collections.<String>emptySet());
    }

    /**
     * 获取stringSet值
     *
     * @return Set
     */
    public Set<String> getStringSet(@NonNull final String key, @NonNull final Set<String> defaultValue) {
        // Builds a new set of decrypted items, leaving out empty strings and items whose decrypt
        // throws; when the key is missing, the items of defaultValue go through decrypt as well.
        Set<String> values = new HashSet<>();
        for (String v : sp.getStringSet(key, defaultValue)) {
            try {
                if (!TextUtils.isEmpty(v))
                values.add(AESOperator.getInstance().decrypt(v));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return values;
    }

    /**
     * 获取SP中所有键值对
     *
     * @return Map
     */
    public Map<String, ?> getAll() {
        // Values come back as stored: strings and string sets in encrypted form, numbers and
        // booleans as plain values.
        return sp.getAll();
    }

    /**
     * SP中是否存在该key
     *
     * @param key 键
     * @return {@code true}: 存在<br>{@code false}: 不存在
     */
    public boolean contains(@NonNull final String key) {
        // True for any stored type, including a string whose encryption failed and was saved as
        // empty.
        return sp.contains(key);
    }

    /**
     * 移除该key的SP
     */
    public void remove(@NonNull final String key) {
        remove(key, false);
    }

    /**
     * 移除该key的SP
     */
    public void remove(@NonNull final String key, final boolean isCommit) {
        if (isCommit) {
            sp.edit().remove(key).commit();
        } else {
            sp.edit().remove(key).apply();
        }
    }

    /**
     * 清除所有SP
     */
    public void clear() {
        clear(false);
    }

    /**
     * 清除所有SP
     */
    public void clear(final boolean isCommit) {
        if (isCommit) {
            // Removes every key of this one file; files opened under other names are not affected.
            sp.edit().clear().commit();
        } else {
            sp.edit().clear().apply();
        }
    }

    /**
     * True for null or when every char is whitespace per Character.isWhitespace; an empty string
     * has no chars, so it also counts as blank.
     */
    private static boolean isSpace(final String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
