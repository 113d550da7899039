/*
 * Carries one video entry as three strings: its url, a date and a title. The JSON parser or the
 * setters fill them, and they are read back unchanged.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class FamilyDoctorVideoBean implements Serializable {

    private String url;
    /**
     * The date is kept as text, and this class does no date parsing.
     */
    private String date;
    private String title;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
