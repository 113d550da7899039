/*
 * Holds one hospital or doctor entry as three mutable strings with no constructor, so each stays
 * null until its setter runs.
 */
package com.netease.nim.yunduo.ui.health_examination;

/**
 * One hospital or doctor entry: name, picture and the page it opens.
 */
public class HospitalDoctorBean {
    private String name;
    private String imgUrl;
    /**
     * The page to open, kept as given with no check that it is a url.
     */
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
