/*
 * Carries the fields of one product as strings, plus a loosely typed model object and a promotion
 * list, each reachable through a getter and setter. Almost every accessor returns or stores its
 * field unchanged. The exception is getUnityPrice, which reads the member price first and only
 * falls back to the stored unity price when the member price is null or empty. Because of that
 * coupling, setting memberPrice changes what getUnityPrice reports even though unityPrice itself
 * is untouched.
 */
package com.netease.nim.yunduo.ui.livevideo.bean;

import android.text.TextUtils;

import java.util.List;

public class LiveProductBean {

    /**
     * All text fields start as null and stay null unless set, so comparisons should be written as
     * constant.equals(field) or guarded with TextUtils checks.
     */
    private String author;
    private String bookIntroduction;
    private String commission;
    private String commissionMark;
    private String description;
    private String detailType;
    /**
     * The flag and type fields are strings rather than booleans or ints, so any test on them is a
     * string comparison against whatever value was set.
     */
    private String haveVideoFlag;
    private String historyType;
    private String issueNo;
    private String liveStatus;
    /**
     * memberPrice doubles as an override for getUnityPrice; a non-empty value here hides
     * unityPrice from that getter.
     */
    private String memberPrice;
    private String memberPriceMark;
    private String newspaperNextExpectFlag;
    private String orderAlreadyFlag;
    private String orgUuid;
    private String press;
    /**
     * pressModel is typed Object, so its shape is not fixed here and a caller must cast it to the
     * type it was set with.
     */
    private Object pressModel;
    private String priceType;
    private String productBuyCount;
    private String productImg;
    private String productName;
    private String productUuid;
    private String publicationType;
    private String publishedDate;
    private String division;
    private String specialPriceMark;
    private String staffPrice;
    private String subscriptionAlreadyFlag;
    /**
     * unityPrice is never returned directly while memberPrice is non-empty; see getUnityPrice.
     */
    private String unityPrice;
    private String unityPriceMark;
    private String unityPriceState;
    private String voucherPrice;
    private String wishOrderFlag;
    private String wishSubscriptionFlag;
    /**
     * promotions has a wildcard element type, so its elements come out as Object and must be cast
     * by the caller; the list is null until set.
     */
    private List<?> promotions;

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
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

    public String getIssueNo() {
        return issueNo;
    }

    public void setIssueNo(String issueNo) {
        this.issueNo = issueNo;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * Returns the raw member price, unlike getUnityPrice, which may substitute it.
     */
    public String getMemberPrice() {
        return memberPrice;
    }

    /**
     * Setting a non-empty value here also changes the result of getUnityPrice.
     */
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

    public Object getPressModel() {
        return pressModel;
    }

    public void setPressModel(Object pressModel) {
        this.pressModel = pressModel;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    /**
     * productBuyCount is a string, so any arithmetic on it needs parsing first.
     */
    public String getProductBuyCount() {
        return productBuyCount;
    }

    public void setProductBuyCount(String productBuyCount) {
        this.productBuyCount = productBuyCount;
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

    public List<?> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<?> promotions) {
        this.promotions = promotions;
    }

    public String getPublicationType() {
        return publicationType;
    }

    public void setPublicationType(String publicationType) {
        this.publicationType = publicationType;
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

    /**
     * Prefers memberPrice over the stored unityPrice, because TextUtils.isEmpty is true only for
     * null or a zero-length string, and only then is unityPrice returned. For example, memberPrice
     * "9.90" with unityPrice "12.00" gives "9.90", while memberPrice "" or null with unityPrice
     * "12.00" gives "12.00"; if both are null the result is null. A whitespace-only memberPrice
     * such as " " is not empty and is returned as is.
     */
    public String getUnityPrice() {
        return TextUtils.isEmpty(getMemberPrice())?this.unityPrice:getMemberPrice() ;
    }

    /**
     * Stores the value as given, but getUnityPrice returns it only while memberPrice is null or
     * empty, so a set-then-get round trip can differ.
     */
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
}
