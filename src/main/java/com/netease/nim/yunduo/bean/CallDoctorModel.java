/*
 * Serializable holder of a doctor entry with four strings: name, title, imgUrl and returnUrl. Each
 * field is read and written only through its plain getter and setter, and stays null until that
 * setter runs.
 */
package com.netease.nim.yunduo.bean;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class CallDoctorModel implements Serializable {

    private String name;
    private String title;
    private String imgUrl;
    /**
     * returnUrl is kept as given. Nothing here checks that it is a usable address.
     */
    private String returnUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }
}
