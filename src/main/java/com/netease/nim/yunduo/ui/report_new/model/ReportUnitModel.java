/*
 * Plain value holder for one report unit. The constructor sets all five fields in parameter order,
 * and each field has a getter and a setter with no checks. Price and number are kept as text, so
 * nothing here parses, formats or validates them.
 */
package com.netease.nim.yunduo.ui.report_new.model;

/**
 * One unit of a report: picture resource, name, price, description and model number.
 */
public class ReportUnitModel {
    /**
     * Holds an int resource value, not a URL string.
     */
    private int imageUrl;
    private String name;
    /**
     * Kept as text; any currency or number formatting is left to whoever displays it.
     */
    private String price;
    private String desc;
    private String num;

    /**
     * Arguments follow the field order and are stored as given, with no null checks.
     */
    public ReportUnitModel(int imageUrl, String name, String price, String desc, String num) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.price = price;
        this.desc = desc;
        this.num = num;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
