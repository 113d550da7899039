package com.netease.nim.yunduo.author.bean.createreport;

import java.io.Serializable;

/**
 * Blood-glucose reading of a report: the device's values as read (keys as the device names them) and the measuring time
 * split into hour, minute, second, day, month and year. Sent as JSON in DeviceData.
 */
public class XueTangListBean implements Serializable {

    private String Val;
    private String Hour;
    private String Min;
    private String Sec;
    private String Day;
    private String Month;
    private String Year;

    public XueTangListBean(String Val, String Hour, String Min, String Sec, String Day, String Month, String Year) {
        this.Val = Val;
        this.Hour = Hour;
        this.Min = Min;
        this.Sec = Sec;
        this.Day = Day;
        this.Month = Month;
        this.Year = Year;
    }
}
