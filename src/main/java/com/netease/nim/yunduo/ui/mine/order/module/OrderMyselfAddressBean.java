/*
 * Holds seven string fields, each read and written through a plain getter and setter with no
 * checks or conversion. Nothing ties the store fields to the member fields, so a reader has to
 * know which group was filled and treat the rest as possibly null.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

/**
 * A pickup store (name, address, position) or the member of an order (user name, mobile).
 */
public class OrderMyselfAddressBean {
    private String id;
    private String name;
    private String address;
    /**
     * Latitude and longitude are kept as strings, not numbers, so any consumer must parse them and
     * decide what to do with empty or malformed text.
     */
    private String latitude;
    private String longitude;
    private String userName;
    private String mobile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
