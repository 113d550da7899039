package com.netease.nim.yunduo.utils;

/**
 * Asks the open web page to go back: activity true goes back in the browser screen's history,
 * url is the page the request came from.
 */
public class GoBackEvent {

    private final boolean activity;
    private final String url;

    public GoBackEvent(boolean activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public boolean isActivity() {
        return activity;
    }

    public String getUrl() {
        return url;
    }
}
