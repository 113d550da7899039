/*
 * Holds a contact entry for a place as three strings: name, phone and address. They are read and
 * written only through plain getters and setters, with no checks or formatting.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class PlaceRelptListBean implements Serializable {

    private String name;
    /**
     * The phone number is kept as text, so leading zeros and symbols such as + survive.
     */
    private String phone;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
