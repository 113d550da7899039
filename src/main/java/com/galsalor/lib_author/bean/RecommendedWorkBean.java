/*
 * Product entry in an author's works list, a Works subtype holding a product id, name, image,
 * description and several prices and price labels. Every field is a String with a plain getter and
 * setter, and nothing is parsed, checked or defaulted, so an unset field reads back as null.
 * Picking which price to show is left to the code that reads this bean.
 */
package com.galsalor.lib_author.bean;

import java.io.Serializable;

public class RecommendedWorkBean extends Works implements Serializable {
    /**
     * Product identifier, the same value ApiAuthorServiceImpl can forward as the productUuid extra
     * when opening the author list.
     */
    private String productUuid;
    /**
     * 产品图片
     */
    private String productImg;
    /**
     * 产品名称
     */
    private String productName;
    /**
     * 产品简介
     */
    private String description;
    /**
     * 内部价
     */
    private String staffPrice;
    /**
     * 赚佣金
     */
    private String commission;

    /**
     * 代金券
     */
    private String voucherPrice;

    /**
     * 会员价
     */
    private String memberPrice;

    /**
     * 全局统一价
     */
    private String unityPrice;

    /**
     * 统一价格的状态
     */
    private String unityPriceState;

    /**
     * 最小价格的标签
     */
    private String priceType;

    //关后的开放价
    private String unityPriceMark;

    //会员优惠
    private String memberPriceMark;

    //特供价
    private String specialPriceMark;

    //个人
    private String commissionMark;

    /**
     * Returns null when unset; unlike ArticleWorkBean, no getter here substitutes a default.
     */
    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * All price getters return the text exactly as stored, so "12.50" and "12.5" stay different
     * strings and must be parsed before comparison or arithmetic.
     */
    public String getStaffPrice() {
        return staffPrice;
    }

    public void setStaffPrice(String staffPrice) {
        this.staffPrice = staffPrice;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getVoucherPrice() {
        return voucherPrice;
    }

    public void setVoucherPrice(String voucherPrice) {
        this.voucherPrice = voucherPrice;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getUnityPrice() {
        return unityPrice;
    }

    public void setUnityPrice(String unityPrice) {
        this.unityPrice = unityPrice;
    }

    /**
     * This state is stored next to unityPrice but never checked against it; any link between them
     * is up to the reader.
     */
    public String getUnityPriceState() {
        return unityPriceState;
    }

    public void setUnityPriceState(String unityPriceState) {
        this.unityPriceState = unityPriceState;
    }

    /**
     * Stored as given; no code here computes which price is the smallest or sets this label.
     */
    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    /**
     * Each of the four mark fields is stored independently of the price it sits beside, so a mark
     * can be set while its price is null and the reverse.
     */
    public String getUnityPriceMark() {
        return unityPriceMark;
    }

    public void setUnityPriceMark(String unityPriceMark) {
        this.unityPriceMark = unityPriceMark;
    }

    public String getMemberPriceMark() {
        return memberPriceMark;
    }

    public void setMemberPriceMark(String memberPriceMark) {
        this.memberPriceMark = memberPriceMark;
    }

    public String getSpecialPriceMark() {
        return specialPriceMark;
    }

    public void setSpecialPriceMark(String specialPriceMark) {
        this.specialPriceMark = specialPriceMark;
    }

    /**
     * Held as text next to commission, with no formatting applied.
     */
    public String getCommissionMark() {
        return commissionMark;
    }

    public void setCommissionMark(String commissionMark) {
        this.commissionMark = commissionMark;
    }
}
