/*
 * Wraps a list of NiaoListBean readings with a count. Java serialization succeeds only if every
 * element in the list is serializable.
 */
package com.netease.nim.yunduo.author.bean.createreport;

import java.io.Serializable;
import java.util.List;

public class CreateReportNiaoBean implements Serializable {

    /**
     * Kept as a String and never checked against the size of DeviceData.
     */
    private String DataCount;
    private List<NiaoListBean> DeviceData;

    public List<NiaoListBean> getDeviceData() {
        return DeviceData;
    }

    public void setDeviceData(List<NiaoListBean> DeviceData) {
        this.DeviceData = DeviceData;
    }

    public String getDataCount() {
        return DataCount;
    }

    public void setDataCount(String DataCount) {
        this.DataCount = DataCount;
    }

}
