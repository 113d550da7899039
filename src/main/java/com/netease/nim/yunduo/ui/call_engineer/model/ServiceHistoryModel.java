/*
 * Holds one record of a past engineer service, set by the constructor and changeable through
 * setters. All three values are plain strings, so opeTime is shown as given and is never parsed or
 * compared as a time.
 */
package com.netease.nim.yunduo.ui.call_engineer.model;

/**
 * One past engineer service: its status, the reason text and the operation time as display text.
 */
public class ServiceHistoryModel {
    private String status;
    private String reason;
    private String opeTime;

    public ServiceHistoryModel(String status, String reason, String opeTime) {
        this.status = status;
        this.reason = reason;
        this.opeTime = opeTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }
}
