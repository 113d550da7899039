/*
 * Plain mutable holder of one plan's fields, eight strings and one int, each with a getter and
 * setter and no checks.
 */
package com.galsalor.lib_buy.bean;

/**
 * One subscription plan: its period (dateType / dateTypeName), prices, issue count, whether it is
 * offered (show "1") and recommended.
 */
public class ElectroniceBean {
    private String goodsId;
    private String dateType;
    private String dateTypeName;
    /**
     * Both prices are strings, so a caller that compares or adds them must parse them first; a
     * null or non-numeric value is not caught here.
     */
    private String newPrice;
    private String oldPrice;
    /**
     * total is kept as text too, not as a number.
     */
    private String total;
    private String show;
    private String effectiveTimeName;
    /**
     * recommend is a primitive, so an unset value reads 0, while the unset string fields read
     * null.
     */
    private int recommend;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public String getDateTypeName() {
        return dateTypeName;
    }

    public void setDateTypeName(String dateTypeName) {
        this.dateTypeName = dateTypeName;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getEffectiveTimeName() {
        return effectiveTimeName;
    }

    public void setEffectiveTimeName(String effectiveTimeName) {
        this.effectiveTimeName = effectiveTimeName;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }
}
