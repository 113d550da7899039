/*
 * Plain value holder for one service history entry. The constructor sets all five fields in
 * parameter order, and each field has a getter and a setter. Nothing here parses the time or
 * restricts the status, so both are shown exactly as stored.
 */
package com.netease.nim.yunduo.ui.report_new.model;

/**
 * One service history entry: picture resource, service type, service time, status and a note.
 */
public class ServiceModel {
    /**
     * Holds an int resource value rather than a URL string.
     */
    private int imageUrl;
    private String typeName;
    /**
     * Stored as an unparsed string, so sorting or formatting by time has to happen outside this
     * class.
     */
    private String opeTime;
    /**
     * Free text; this class does not limit which status values are allowed.
     */
    private String status;
    private String desc;

    /**
     * Arguments follow the field order and are stored as given, with no null checks.
     */
    public ServiceModel(int imageUrl, String typeName, String opeTime, String status, String desc) {
        this.imageUrl = imageUrl;
        this.typeName = typeName;
        this.opeTime = opeTime;
        this.status = status;
        this.desc = desc;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
