/*
 * Serializable data holder for one product record. Every scalar attribute, including prices,
 * counts and flags, is kept as a String, and extra sale details sit in a nested
 * VirtualProductDescDTO. The class has only the implicit no-argument constructor, so an instance
 * starts with every field null and is filled through setters that store exactly what they are
 * given. Getters hand back the stored references, so callers must expect null for anything never
 * set and must parse numeric text themselves.
 */
package com.galsalor.lib_digital_newspaper.bean;

import java.io.Serializable;
import java.util.List;

public class NFTProductBean implements Serializable{

    /**
     * None of the String fields has a default, so each reads null until its setter is called; code
     * that displays them should check for null or empty text.
     */
    private String author;
    private String bookIntroduction;
    /**
     * Amount-like values such as commission, memberPrice, staffPrice, unityPrice and voucherPrice
     * are text, so comparing or adding them means parsing first, and standard parsers such as
     * Double.parseDouble throw NumberFormatException on blank or malformed text.
     */
    private String commission;
    private String commissionMark;
    private String description;
    private String detailType;
    /**
     * Flag fields like haveVideoFlag, orderAlreadyFlag and wishOrderFlag are Strings, not
     * booleans, so tests against them must use equals on the expected text rather than ==.
     */
    private String haveVideoFlag;
    private String historyType;
    /**
     * issueNo is text, so ordering by it compares characters: "10" sorts before "9" under
     * String.compareTo.
     */
    private String issueNo;
    private String liveStatus;
    private String memberPrice;
    private String memberPriceMark;
    private String newspaperNextExpectFlag;
    private String orderAlreadyFlag;
    private String orgUuid;
    private String press;
    private String priceMsg;
    private String priceType;
    /**
     * productBuyCount is text as well; for example, "12" must become 12 through Integer.parseInt
     * before it can be incremented or compared numerically.
     */
    private String productBuyCount;
    private String productImg;
    private String productName;
    private String productUuid;
    private String publicationType;
    /**
     * publishedDate is stored as given, with no parsing or format check, so any date handling
     * happens wherever it is read.
     */
    private String publishedDate;
    private String specialPriceMark;
    private String staffPrice;
    private String subscriptionAlreadyFlag;
    private String unityPrice;
    private String unityPriceMark;
    private String unityPriceState;
    /**
     * May be null when no sale details were set; readers must check it before calling its getters,
     * or they get a NullPointerException.
     */
    private VirtualProductDescDTO virtualProductDesc;
    private String voucherPrice;
    private String wishOrderFlag;
    private String wishSubscriptionFlag;
    /**
     * Typed List<?> so any element type fits; serializing the bean succeeds only if the list
     * object placed here and each of its elements are themselves serializable, otherwise
     * writeObject throws NotSerializableException.
     */
    private List<?> promotions;

    /**
     * Plain accessors: every getter returns the field as stored and every setter overwrites it,
     * with no validation, trimming or copying.
     */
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

    public String getPriceMsg() {
        return priceMsg;
    }

    public void setPriceMsg(String priceMsg) {
        this.priceMsg = priceMsg;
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

    /**
     * Returns the same nested instance, so setters called on it change this bean's data directly.
     */
    public VirtualProductDescDTO getVirtualProductDesc() {
        return virtualProductDesc;
    }

    /**
     * Passing null clears the nested details; the next getVirtualProductDesc call then returns
     * null.
     */
    public void setVirtualProductDesc(VirtualProductDescDTO virtualProductDesc) {
        this.virtualProductDesc = virtualProductDesc;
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
     * Returns the stored list itself rather than a copy, so adding to or clearing it alters this
     * bean; it is null until setPromotions runs.
     */
    public List<?> getPromotions() {
        return promotions;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getPromotions.
     */
    public void setPromotions(List<?> promotions) {
        this.promotions = promotions;
    }

    /**
     * Implements Serializable, so an NFTProductBean whose virtualProductDesc is non-null can be
     * serialized along with it.
     */
    public static class VirtualProductDescDTO implements Serializable {

        /**
         * Fields here follow the same rule as the outer bean: all Strings, null until set, and
         * written only through the setters below.
         */
        private String createUserCusomerUuid;
        private String createUserImage;
        private String createUserName;
        private String limitCountFlag;
        /**
         * limitCountNumber is text; for example, "5" needs Integer.parseInt to give 5 before any
         * numeric comparison.
         */
        private String limitCountNumber;
        /**
         * onSaleTime is held as raw text with no parsing, so comparing times requires converting
         * it first.
         */
        private String onSaleTime;
        private String saleTimeFlag;
        /**
         * Like limitCountNumber, xnStockCount is text and must be parsed before any numeric check;
         * null or blank text cannot be parsed.
         */
        private String xnStockCount;

        public String getCreateUserCusomerUuid() {
            return createUserCusomerUuid;
        }

        public void setCreateUserCusomerUuid(String createUserCusomerUuid) {
            this.createUserCusomerUuid = createUserCusomerUuid;
        }

        public String getSaleTimeFlag() {
            return saleTimeFlag;
        }

        public void setSaleTimeFlag(String saleTimeFlag) {
            this.saleTimeFlag = saleTimeFlag;
        }

        public String getLimitCountNumber() {
            return limitCountNumber;
        }

        public void setLimitCountNumber(String limitCountNumber) {
            this.limitCountNumber = limitCountNumber;
        }

        public String getOnSaleTime() {
            return onSaleTime;
        }

        public void setOnSaleTime(String onSaleTime) {
            this.onSaleTime = onSaleTime;
        }

        public String getLimitCountFlag() {
            return limitCountFlag;
        }

        public void setLimitCountFlag(String limitCountFlag) {
            this.limitCountFlag = limitCountFlag;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public String getCreateUserImage() {
            return createUserImage;
        }

        public void setCreateUserImage(String createUserImage) {
            this.createUserImage = createUserImage;
        }

        public String getXnStockCount() {
            return xnStockCount;
        }

        public void setXnStockCount(String xnStockCount) {
            this.xnStockCount = xnStockCount;
        }
    }
}
