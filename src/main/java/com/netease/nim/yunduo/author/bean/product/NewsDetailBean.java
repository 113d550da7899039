/*
 * One news item's url, title, view count and time, all as strings exactly as the answer gives
 * them. No field is checked or converted, so null stays null.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class NewsDetailBean implements Serializable {

    private String url;
    private String title;
    /**
     * views is a string; summing or sorting by it needs an explicit parse, which throws on text
     * that is not a number.
     */
    private String views;
    private String time;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
