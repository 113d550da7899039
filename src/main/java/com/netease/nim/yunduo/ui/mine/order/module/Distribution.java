package com.netease.nim.yunduo.ui.mine.order.module;

/**
 * How a delivery is shipped: the ship method type and the titles of the fields to fill in.
 */
public class Distribution {
    private String shipMethodType;
    private String titleContactPerson;
    private String titleCode;

    public String getShipMethodType() {
        return shipMethodType;
    }

    public void setShipMethodType(String shipMethodType) {
        this.shipMethodType = shipMethodType;
    }

    public String getTitleContactPerson() {
        return titleContactPerson;
    }

    public void setTitleContactPerson(String titleContactPerson) {
        this.titleContactPerson = titleContactPerson;
    }

    public String getTitleCode() {
        return titleCode;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }
}
