/*
 * ViewModel base that creates an HTTP request helper and then calls init. In init, subclasses
 * register one LiveData per key with bulidResult and later look it up by that key.
 */
package com.galsalor.lib_common.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseNewViewModel extends ViewModel {
    protected BaseHttpRequest baseHttpRequest;
    protected Map<String, MutableLiveData> resultMap = new HashMap<>();


    public BaseNewViewModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
        init();
    }

    /**
     * Returns null for a key never registered through bulidResult. The class argument only fixes
     * T; the map entry is returned without a type check.
     */
    protected <T> MutableLiveData<Map<String, T>> getResult(String key, Class<T> cla) {
        if (!resultMap.containsKey(key)) return null;
        return resultMap.get(key);
    }

    protected <T> void bulidResult(String key, Class<T> cla) {
        MutableLiveData<Map<String, T>> result = new MutableLiveData<>();
        resultMap.put(key, result);
    }

    /**
     * 初始化各独立接口
     */
    protected abstract void init();
}
