package com.netease.nim.yunduo.author.bean.video;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class VideoAgeBean implements Serializable {

    private String yearrange;

    public String getYearrange() {
        return yearrange;
    }

    public void setYearrange(String yearrange) {
        this.yearrange = yearrange;
    }
}
