/*
 * Serializable holder of four strings, title, time, views and uuid, with a getter and setter each
 * and no checks, so any of them stays null until set.
 */
package com.netease.nim.yunduo.ui.home;

import java.io.Serializable;

/**
 * One health headline of the home page: title, publish time, image and uuid.
 */
public class HealthTopBean implements Serializable {

    private String title;
    private String time;
    /**
     * Held as text like the rest; nothing here turns it into a number.
     */
    private String views;
    private String uuid;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
