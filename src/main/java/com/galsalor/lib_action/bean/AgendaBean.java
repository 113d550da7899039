/*
 * Holds one agenda item. In the meeting-day row the time shows as beginTime alone when endTime is
 * empty, for example "09:00", and otherwise as both joined with "-", for example "09:00-10:30".
 * The uuid and title go into the agenda list screen's extras, and introduce fills the bubble when
 * it is not empty.
 */
package com.galsalor.lib_action.bean;

import java.io.Serializable;

/**
 * One item of a meeting day's agenda.
 */
public class AgendaBean implements Serializable {
    private String uuid;
    private String title;
    private String beginTime;
    /**
     * A null or empty value makes the row show beginTime alone.
     */
    private String endTime;
    private String introduce;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
