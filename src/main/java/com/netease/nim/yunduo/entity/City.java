/*
 * Plain serializable record of one city as the API lists it: its letter, city name and province,
 * kept as strings and read and written through getters and setters that check nothing.
 */
package com.netease.nim.yunduo.entity;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class City implements Serializable {

    /**
     * Left null when the answer lacks the key, since no default is set.
     */
    private String letter;
    private String city;
    private String province;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
