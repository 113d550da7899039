/*
 * Serializable record of a live entry on the home page: one live image address and a list of
 * product image addresses.
 */
package com.netease.nim.yunduo.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class HomeLiveInfo implements Serializable {

    private String liveImage;
    /**
     * Holds whatever list it was given, or null when the key is absent.
     */
    private List<String> productImages;

    public String getLiveImage() {
        return liveImage;
    }

    public void setLiveImage(String liveImage) {
        this.liveImage = liveImage;
    }

    public List<String> getProductImages() {
        return productImages;
    }

    public void setProductImages(List<String> productImages) {
        this.productImages = productImages;
    }
}
