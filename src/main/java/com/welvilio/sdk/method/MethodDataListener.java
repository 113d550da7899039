/*
 * Defines one callback, onMethodData, which is handed a MethodData record.
 */
package com.welvilio.sdk.method;

public interface MethodDataListener {

    /**
     * 方法数据监听回调方法
     */
    void onMethodData(MethodData methodData);

}
