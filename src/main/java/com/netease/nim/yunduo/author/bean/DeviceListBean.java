/*
 * Holds one device row of an API answer as six text fields with plain getters and setters. Because
 * it is Serializable, it can travel between screens in an Intent or Bundle.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class DeviceListBean implements Serializable {

    private String deviceName;
    private String deviceId;
    /**
     * bindState is text, not a boolean, so compare it with equals; a missing key leaves it null.
     */
    private String bindState;
    private String deviceType;
    /**
     * deviceMac keeps the answer's text as it is; nothing here checks or normalises its format.
     */
    private String deviceMac;
    private String uuid;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getBindState() {
        return bindState;
    }

    public void setBindState(String bindState) {
        this.bindState = bindState;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
