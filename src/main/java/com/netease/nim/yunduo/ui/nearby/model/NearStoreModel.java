/*
 * Plain serializable data holder with no logic of its own: each getter and setter stores and
 * returns its value unchanged. Being Serializable, a whole store can be put into an Intent or
 * Bundle as an extra.
 */
package com.netease.nim.yunduo.ui.nearby.model;

import java.io.Serializable;

/**
 * A nearby store of the store list: uuid, name, address, picture, distance and its location as [longitude, latitude].
 */
public class NearStoreModel implements Serializable {

    private String orgUuid;
    private String orgName;
    private String fullAddress;
    private String imgUrl;
    /**
     * Kept as text, not a number, so it is shown as given with no unit or rounding applied here.
     */
    private String distance;
    /**
     * The setter and getter pass the same array reference, so changing its elements changes this
     * model's location too.
     */
    private double[] location;

    public String getOrgUuid() {
        return orgUuid;
    }

    public void setOrgUuid(String orgUuid) {
        this.orgUuid = orgUuid;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public double[] getLocation() {
        return location;
    }

    public void setLocation(double[] location) {
        this.location = location;
    }
}
