/*
 * Holds one product row of the saved or browsed list, filled from the products of the server reply
 * and handed to the list adapter. It has only fields with paired getters and setters plus a
 * toString, and no logic of its own. Every value is a string except the isShow flag, and nothing
 * is checked or converted on set, so readers get whatever the reply held, null included.
 */
package com.netease.nim.yunduo.ui.mine.collection.module;

/**
 * @Description 我的收藏数据对象
 */
public class CollectionProduct {
    private String historyType;
    /**
     * A boolean whose accessors are named isShow and setShow rather than getter-style names;
     * neither the fragment nor the presenter reads or sets it.
     */
    private boolean isShow;
    /**
     * The fragment's swipe delete sends this value as productUuid in the cancel or delete request,
     * so it must be set for a delete to name the product.
     */
    private String productUuid;
    private String productName;
    private String productImg;
    private String description;
    //会员自定义标签
    private String memberPriceMark;
    /**
     * Prices, commission and their marks are all kept as text, so parsing or formatting them is
     * left to whatever displays them.
     */
    private String staffPrice;
    private String commission;
    //提成自定义标签
    private String commissionMark;
    private String priceType;
    private String unityPrice;
    //定价自定义标签
    private String unityPriceMark;
    private String unityPriceState;
    private String specialPriceMark;
    private String voucherPrice;
    private String memberPrice;
    /**
     * orgUuid, like historyType and isShow, is left out of toString.
     */
    private String orgUuid;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getHistoryType() {
        return historyType;
    }

    public void setHistoryType(String historyType) {
        this.historyType = historyType;
    }

    public String getOrgUuid() {
        return orgUuid;
    }

    public void setOrgUuid(String orgUuid) {
        this.orgUuid = orgUuid;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCommissionMark() {
        return commissionMark;
    }

    public void setCommissionMark(String commissionMark) {
        this.commissionMark = commissionMark;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getMemberPriceMark() {
        return memberPriceMark;
    }

    public void setMemberPriceMark(String memberPriceMark) {
        this.memberPriceMark = memberPriceMark;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Read by the fragment when a row is deleted.
     */
    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public String getSpecialPriceMark() {
        return specialPriceMark;
    }

    public void setSpecialPriceMark(String specialPriceMark) {
        this.specialPriceMark = specialPriceMark;
    }

    public String getStaffPrice() {
        return staffPrice;
    }

    public void setStaffPrice(String staffPrice) {
        this.staffPrice = staffPrice;
    }

    public String getUnityPrice() {
        return unityPrice;
    }

    public void setUnityPrice(String unityPrice) {
        this.unityPrice = unityPrice;
    }

    public String getUnityPriceMark() {
        return unityPriceMark;
    }

    public void setUnityPriceMark(String unityPriceMark) {
        this.unityPriceMark = unityPriceMark;
    }

    public String getUnityPriceState() {
        return unityPriceState;
    }

    public void setUnityPriceState(String unityPriceState) {
        this.unityPriceState = unityPriceState;
    }

    public String getVoucherPrice() {
        return voucherPrice;
    }

    public void setVoucherPrice(String voucherPrice) {
        this.voucherPrice = voucherPrice;
    }

    /**
     * Lists fifteen of the eighteen fields in alphabetical order, each value in quotes; a null
     * field prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "CollectionProduct{" +
                "commission='" + commission + '\'' +
                ", commissionMark='" + commissionMark + '\'' +
                ", description='" + description + '\'' +
                ", memberPrice='" + memberPrice + '\'' +
                ", memberPriceMark='" + memberPriceMark + '\'' +
                ", priceType='" + priceType + '\'' +
                ", productImg='" + productImg + '\'' +
                ", productName='" + productName + '\'' +
                ", productUuid='" + productUuid + '\'' +
                ", specialPriceMark='" + specialPriceMark + '\'' +
                ", staffPrice='" + staffPrice + '\'' +
                ", unityPrice='" + unityPrice + '\'' +
                ", unityPriceMark='" + unityPriceMark + '\'' +
                ", unityPriceState='" + unityPriceState + '\'' +
                ", voucherPrice='" + voucherPrice + '\'' +
                '}';
    }
}
