/*
 * Records one visit as an ad id and two time strings, filled either through the three-argument
 * constructor or through setters.
 */
package com.galsalor.lib_common.bean.record;

import java.io.Serializable;

/**
 * One visit of an advertised page: its id and when it was entered and left.
 */
public class RecordBean implements Serializable {
    private String adUuid;
    private String inTime;
    private String outTime;

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public RecordBean() {
    }

    /**
     * Stores the three values as given, with no check on their order or format.
     */
    public RecordBean(String adUuid, String inTime, String outTime) {
        this.adUuid = adUuid;
        this.inTime = inTime;
        this.outTime = outTime;
    }

    public String getAdUuid() {
        return adUuid;
    }

    public void setAdUuid(String adUuid) {
        this.adUuid = adUuid;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }
}
