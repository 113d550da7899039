/*
 * Holds one visiting-doctor card as plain mutable data. The constructor fills every field, and
 * each getter or setter reads or replaces one of them, with no checks on any value.
 */
package com.netease.nim.yunduo.ui.family_doctor;

/**
 * One visiting-doctor card: icon resource, name, introduction, lowest price and whether it is the selected card ("1").
 */
public class FamilyCardBean {
    /**
     * Kept as an int resource reference, unlike the url strings held by the other beans of this
     * package.
     */
    private int imgRes;
    private String name;
    private String introduction;
    /**
     * Kept as text as given, so no number is parsed or formatted here.
     */
    private String lowPrice;
    /**
     * Stored as a string flag rather than a boolean, and nothing here checks what value it holds.
     */
    private String select;

    public FamilyCardBean(int imgRes, String name, String introduction, String lowPrice, String select) {
        this.imgRes = imgRes;
        this.name = name;
        this.introduction = introduction;
        this.lowPrice = lowPrice;
        this.select = select;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }
}
