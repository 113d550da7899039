/*
 * Describes one price option for a publication: retail price, total amount, period counts, slogan,
 * copy text, a flag, the publication name and an id. The two period counts are ints that default
 * to 0; everything else is a String that stays null until set. Accessors only store and return
 * values, so no total is computed here from price and periods.
 */
package com.galsalor.lib_buy.bean;

public class ProductPriceBean {


    /**
     * Declared apart from the other fields, with its accessors, but it is an ordinary field; the
     * class does not relate it to numberPeriods.
     */
    private int newNumberPeriods;

    public int getNewNumberPeriods() {
        return newNumberPeriods;
    }

    public void setNewNumberPeriods(int newNumberPeriods) {
        this.newNumberPeriods = newNumberPeriods;
    }

    private String slogan;
    /**
     * Given as text, so arithmetic on it needs parsing, and it is not recomputed when retailPrice
     * or numberPeriods change.
     */
    private String totalAmount;//订单原始金额折算
    private String copyWriting;
    private String flag;//标记
    private String retailPrice;//单价
    private int numberPeriods;//数量

    private String publicationName;//报纸名称
    private String uuid;//id

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCopyWriting() {
        return copyWriting;
    }

    public void setCopyWriting(String copyWriting) {
        this.copyWriting = copyWriting;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public int getNumberPeriods() {
        return numberPeriods;
    }

    public void setNumberPeriods(int numberPeriods) {
        this.numberPeriods = numberPeriods;
    }

    public String getPublicationName() {
        return publicationName;
    }

    public void setPublicationName(String publicationName) {
        this.publicationName = publicationName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
