/*
 * Holds one selectable engineer, built in one call by the constructor and changeable afterwards
 * through setters; nothing is checked or formatted here.
 */
package com.netease.nim.yunduo.ui.call_engineer.model;

/**
 * One engineer to choose: name, mobile, head picture and the group type.
 */
public class SelectEngineerModel {
    private String name;
    private String mobile;
    /**
     * Holds an int, not a string, and is handed back exactly as given.
     */
    private int imgUrl;
    /**
     * A plain int code whose values this class does not check.
     */
    private int type;

    public SelectEngineerModel(String name, String mobile, int imgUrl, int type) {
        this.name = name;
        this.mobile = mobile;
        this.imgUrl = imgUrl;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(int imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
