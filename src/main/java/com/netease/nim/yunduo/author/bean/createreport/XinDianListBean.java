package com.netease.nim.yunduo.author.bean.createreport;

import java.io.Serializable;

/**
 * ECG (heart-rate) reading of a report: the device's values as read (keys as the device names them) and the measuring time
 * split into hour, minute, second, day, month and year. Sent as JSON in DeviceData.
 */
public class XinDianListBean implements Serializable {

    private String pulse;
    private String Hour;
    private String Min;
    private String Sec;
    private String Day;
    private String Month;
    private String Year;

    public XinDianListBean(String pulse, String Hour, String Min, String Sec, String Day, String Month, String Year) {
        this.pulse = pulse;
        this.Hour = Hour;
        this.Min = Min;
        this.Sec = Sec;
        this.Day = Day;
        this.Month = Month;
        this.Year = Year;
    }
}
