/*
 * Wraps a count and a list of XueYangListBean entries. Each element must be serializable for this
 * object to serialize.
 */
package com.netease.nim.yunduo.author.bean.createreport;

import java.io.Serializable;
import java.util.List;

public class CreateReportXueYangBean implements Serializable {

    /**
     * Text field set separately from DeviceData; no check ties the two together.
     */
    private String DataCount;
    private List<XueYangListBean> DeviceData;

    public List<XueYangListBean> getDeviceData() {
        return DeviceData;
    }

    public void setDeviceData(List<XueYangListBean> DeviceData) {
        this.DeviceData = DeviceData;
    }

    public String getDataCount() {
        return DataCount;
    }

    public void setDataCount(String DataCount) {
        this.DataCount = DataCount;
    }

}
