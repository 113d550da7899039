/*
 * Name-to-MethodBean table that ServiceFactory.putClass fills with each declared method of an
 * ApiMethod subclass; null or empty names are not stored, and unknown names return null.
 */
package com.galsalor.lib_common.router;

import android.text.TextUtils;

import com.galsalor.lib_common.router.bean.MethodBean;

import java.util.HashMap;
import java.util.Map;

public abstract class ApiMethod {
    private Map<String, MethodBean> methodMap = new HashMap<>();

    public void put(String methodName, MethodBean bean) {
        if (methodName != null && !TextUtils.isEmpty(methodName)) {
            methodMap.put(methodName, bean);
        }
    }

    public MethodBean getValue(String methodName) {
        if (methodMap.containsKey(methodName)) {
            return methodMap.get(methodName);
        }
        return null;
    }
}
