package com.netease.nim.yunduo.ui.video.vip.bean;

import java.io.Serializable;

/**
 * A region the VIP video platform sorts its videos by.
 */
public class AreaBean implements Serializable {
    private String regionId;
    private String region;

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
