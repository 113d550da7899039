/*
 * Holds one warranty option that the constructor fills in a single call and setters can still
 * change. price is display text, not a number, so no arithmetic is done on it here.
 */
package com.netease.nim.yunduo.ui.call_engineer.model;

/**
 * One warranty card offered for a repair: name, price, description and its picture resource.
 */
public class EngineerGuaranteeModel {
    private String name;
    private String price;
    private String desc;
    /**
     * An int resource id, so the picture comes from the app's own resources rather than from an
     * address.
     */
    private int imgRes;

    public EngineerGuaranteeModel(String name, String price, String desc, int imgRes) {
        this.name = name;
        this.price = price;
        this.desc = desc;
        this.imgRes = imgRes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }
}
