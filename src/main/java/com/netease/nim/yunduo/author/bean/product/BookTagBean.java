/*
 * One tag entry: target type, live status, name and image. Each is a plain string with a getter
 * and setter and no checks, so null or empty values reach whoever renders the tag unchanged.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class BookTagBean implements Serializable {

    private String targetType;
    /**
     * liveStatus is kept as text, so any test on it is a string comparison.
     */
    private String liveStatus;
    private String name;
    private String image;

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
