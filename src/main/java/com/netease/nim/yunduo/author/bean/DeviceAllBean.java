/*
 * Serializable wrapper for a device query result: a flag saying whether a list exists, and the
 * bound devices as DeviceListBean items. Both values are stored as given; the getter returns the
 * same list reference that the setter received.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceAllBean implements Serializable {
    /**
     *  {
     *     "isHaveList": 1,
     *     "bindedDeviceList": []
     * }
     */
    private String isHaveList;

    private List<DeviceListBean> bindedDeviceList;

    public String getIsHaveList() {
        return isHaveList;
    }

    public void setIsHaveList(String isHaveList) {
        this.isHaveList = isHaveList;
    }

    public List<DeviceListBean> getBindedDeviceList() {
        return bindedDeviceList;
    }

    public void setBindedDeviceList(List<DeviceListBean> bindedDeviceList) {
        this.bindedDeviceList = bindedDeviceList;
    }
}
