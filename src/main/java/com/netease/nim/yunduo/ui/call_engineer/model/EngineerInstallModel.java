/*
 * Holds one install time slot set by the constructor; the fields stay changeable through setters,
 * and the price is kept as text.
 */
package com.netease.nim.yunduo.ui.call_engineer.model;

/**
 * One install time slot: its title, price and an optional note.
 */
public class EngineerInstallModel {
    private String title;
    private String price;
    /**
     * No default or check is applied, so a caller that passes null gets null back.
     */
    private String desc;

    public EngineerInstallModel(String title, String price, String desc) {
        this.title = title;
        this.price = price;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
}
