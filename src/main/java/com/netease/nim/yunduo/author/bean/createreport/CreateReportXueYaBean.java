/*
 * Holds a count and a list of XueyaListBean entries. Serialization fails if any element in the
 * list is not serializable.
 */
package com.netease.nim.yunduo.author.bean.createreport;

import java.io.Serializable;
import java.util.List;

public class CreateReportXueYaBean implements Serializable {

    /**
     * The count is a String and is not derived from DeviceData, so it may not match the list
     * length.
     */
    private String DataCount;
    private List<XueyaListBean> DeviceData;

    public List<XueyaListBean> getDeviceData() {
        return DeviceData;
    }

    public void setDeviceData(List<XueyaListBean> DeviceData) {
        this.DeviceData = DeviceData;
    }

    public String getDataCount() {
        return DataCount;
    }

    public void setDataCount(String DataCount) {
        this.DataCount = DataCount;
    }

}
