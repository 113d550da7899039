/*
 * Serializable holder for a device binding result: a bind flag and a bind UUID. Both are kept as
 * strings with plain getters and setters and no checks, so either may be null until it is set.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

public class BindDeviceInfo implements Serializable {
    /**
     *      "bindFlag": 1,
     *     "bindUuid": 1,
     */
    private String bindFlag;

    private String bindUuid;

    public String getBindFlag() {
        return bindFlag;
    }

    public void setBindFlag(String bindFlag) {
        this.bindFlag = bindFlag;
    }

    public String getBindUuid() {
        return bindUuid;
    }

    public void setBindUuid(String bindUuid) {
        this.bindUuid = bindUuid;
    }
}
