/*
 * Data holder for one recommended product entry: thirty String fields and one list, each read and
 * written through a matching getter and setter with no conversion, defaulting or validation.
 */
package com.galsalor.lib_details.bean;

import java.util.List;

/**
 * Has only the default constructor, so a new instance has every field null until a setter fills
 * it.
 */
public class DetailsGoodRecommendedBean {

    private String productImg;
    private String author;
    private String bookIntroduction;
    /**
     * The commission and every price field below are kept as text, so arithmetic or comparison
     * needs the caller to parse them and to handle null or non-numeric values. For example, a
     * price of "12.50" must be parsed before it can be added to another price.
     */
    private String commission;
    private String commissionMark;
    private String description;
    private String detailType;
    /**
     * Flag fields such as this one are strings rather than booleans, so callers compare them with
     * string values; a null flag is not turned into any default here.
     */
    private String haveVideoFlag;
    private String historyType;
    private String liveStatus;
    private String memberPrice;
    private String memberPriceMark;
    private String newspaperNextExpectFlag;
    private String orderAlreadyFlag;
    private String orgUuid;
    private String press;
    private String priceType;
    /**
     * The buy count is a string, so sorting by it compares characters: "9" sorts after "10" unless
     * the caller parses the value first.
     */
    private String productBuyCount;
    private String productName;
    private String productUuid;
    /**
     * The date is stored as an unparsed string; any format is accepted and nothing is checked.
     */
    private String publishedDate;
    private String specialPriceMark;
    private String staffPrice;
    /**
     * Unlike the getter of the same name in DetailsBean, getSubscriptionAlreadyFlag here returns
     * null when the value is unset, not "0".
     */
    private String subscriptionAlreadyFlag;
    private String unityPrice;
    private String unityPriceMark;
    private String unityPriceState;
    private String voucherPrice;
    private String wishOrderFlag;
    private String wishSubscriptionFlag;
    /**
     * Declared with a wildcard element type, so code reading it gets Object elements that must be
     * cast, and only null can be added through this reference; the setter accepts a list of any
     * element type.
     */
    private List<?> promotions;

    /**
     * Unlike DetailsBean.getImage, a null image here is returned as null, not as an empty string.
     */
    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getBookIntroduction() {
        return bookIntroduction;
    }

    public void setBookIntroduction(String bookIntroduction) {
        this.bookIntroduction = bookIntroduction;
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

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getHaveVideoFlag() {
        return haveVideoFlag;
    }

    public void setHaveVideoFlag(String haveVideoFlag) {
        this.haveVideoFlag = haveVideoFlag;
    }

    public String getHistoryType() {
        return historyType;
    }

    public void setHistoryType(String historyType) {
        this.historyType = historyType;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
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

    public String getNewspaperNextExpectFlag() {
        return newspaperNextExpectFlag;
    }

    public void setNewspaperNextExpectFlag(String newspaperNextExpectFlag) {
        this.newspaperNextExpectFlag = newspaperNextExpectFlag;
    }

    public String getOrderAlreadyFlag() {
        return orderAlreadyFlag;
    }

    public void setOrderAlreadyFlag(String orderAlreadyFlag) {
        this.orderAlreadyFlag = orderAlreadyFlag;
    }

    public String getOrgUuid() {
        return orgUuid;
    }

    public void setOrgUuid(String orgUuid) {
        this.orgUuid = orgUuid;
    }

    public String getPress() {
        return press;
    }

    public void setPress(String press) {
        this.press = press;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getProductBuyCount() {
        return productBuyCount;
    }

    public void setProductBuyCount(String productBuyCount) {
        this.productBuyCount = productBuyCount;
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

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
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

    public String getSubscriptionAlreadyFlag() {
        return subscriptionAlreadyFlag;
    }

    public void setSubscriptionAlreadyFlag(String subscriptionAlreadyFlag) {
        this.subscriptionAlreadyFlag = subscriptionAlreadyFlag;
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

    public String getWishOrderFlag() {
        return wishOrderFlag;
    }

    public void setWishOrderFlag(String wishOrderFlag) {
        this.wishOrderFlag = wishOrderFlag;
    }

    public String getWishSubscriptionFlag() {
        return wishSubscriptionFlag;
    }

    public void setWishSubscriptionFlag(String wishSubscriptionFlag) {
        this.wishSubscriptionFlag = wishSubscriptionFlag;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to a mutable list is seen by
     * this bean.
     */
    public List<?> getPromotions() {
        return promotions;
    }

    /**
     * Keeps the caller's list reference as given, including null.
     */
    public void setPromotions(List<?> promotions) {
        this.promotions = promotions;
    }
}
