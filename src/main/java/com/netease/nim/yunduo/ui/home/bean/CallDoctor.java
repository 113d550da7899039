package com.netease.nim.yunduo.ui.home.bean;

import java.io.Serializable;

/**
 * A doctor-call entry of the home page (image, name and the page it opens).
 */
public class CallDoctor implements Serializable {

    private String name;
    private String imgUrl;
    private String returnUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
