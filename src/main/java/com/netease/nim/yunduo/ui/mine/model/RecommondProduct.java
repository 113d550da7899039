/*
 * Holds one product's display data as fifteen String fields with plain getters and setters and no
 * other logic. It has no toString and is not Serializable, so unlike its neighbours it prints in
 * the default Object form.
 */
package com.netease.nim.yunduo.ui.mine.model;

public class RecommondProduct {

    /**
     * Prices and commission are Strings, not numbers, so no parsing or rounding happens here; any
     * arithmetic must convert first and handle null or non-numeric text.
     */
    private String commission;
    /**
     * Each ...Mark field sits beside a value field, but nothing in this class ties a mark to its
     * value or checks that both are set; specialPriceMark has no partner value field at all.
     */
    private String commissionMark;
    private String description;
    private String memberPrice;
    private String memberPriceMark;
    /**
     * priceType and unityPriceState are free text, and this class defines no allowed values for
     * them.
     */
    private String priceType;
    private String productImg;
    private String productName;
    /**
     * productUuid is stored as given, with no format check.
     */
    private String productUuid;
    private String specialPriceMark;
    private String staffPrice;
    private String unityPrice;
    private String unityPriceMark;
    private String unityPriceState;
    /**
     * voucherPrice, like staffPrice, is another String price with no link in code to the other
     * prices.
     */
    private String voucherPrice;

    /**
     * Setters only assign; none of them validates, trims or rejects null.
     */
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
}
