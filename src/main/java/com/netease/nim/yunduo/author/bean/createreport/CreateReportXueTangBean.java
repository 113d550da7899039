/*
 * Holds a count and a list of XueTangListBean entries. Java serialization of this object also
 * serializes every element in the list.
 */
package com.netease.nim.yunduo.author.bean.createreport;

import java.io.Serializable;
import java.util.List;

public class CreateReportXueTangBean implements Serializable {

    /**
     * Stored as text; nothing here keeps it equal to the length of DeviceData.
     */
    private String DataCount;
    private List<XueTangListBean> DeviceData;

    public List<XueTangListBean> getDeviceData() {
        return DeviceData;
    }

    public void setDeviceData(List<XueTangListBean> DeviceData) {
        this.DeviceData = DeviceData;
    }

    public String getDataCount() {
        return DataCount;
    }

    public void setDataCount(String DataCount) {
        this.DataCount = DataCount;
    }

}
