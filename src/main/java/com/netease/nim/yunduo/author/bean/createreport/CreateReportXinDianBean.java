/*
 * Pairs a count with a list of XinDianListBean entries. Serializing it needs the list elements to
 * be serializable as well.
 */
package com.netease.nim.yunduo.author.bean.createreport;

import java.io.Serializable;
import java.util.List;

public class CreateReportXinDianBean implements Serializable {

    /**
     * A String count with no link to DeviceData; the two can disagree.
     */
    private String DataCount;
    private List<XinDianListBean> DeviceData;

    public List<XinDianListBean> getDeviceData() {
        return DeviceData;
    }

    public void setDeviceData(List<XinDianListBean> DeviceData) {
        this.DeviceData = DeviceData;
    }

    public String getDataCount() {
        return DataCount;
    }

    public void setDataCount(String DataCount) {
        this.DataCount = DataCount;
    }

}
