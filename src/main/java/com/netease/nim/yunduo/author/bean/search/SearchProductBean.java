/*
 * Describes one product in search results: identity, name and image, several price variants with
 * their display marks, purchase, subscription and live flags, book details, course details and an
 * optional virtualProductDesc block. Nearly every value is a string, including prices, counts and
 * flags, so callers must parse them. Most getters return the stored value as is. getLiveStatus and
 * getHaveVideoFlag substitute "0" for null, while getIssueNo and getPublishedDate substitute an
 * empty string for null or empty text.
 */
package com.netease.nim.yunduo.author.bean.search;

import android.text.TextUtils;

import com.netease.nim.yunduo.author.bean.product.TagName;
import com.netease.nim.yunduo.ui.home.GoodPromotion;

import java.io.Serializable;
import java.util.List;

public class SearchProductBean implements Serializable {

    /**
     * This is the only public field, so it can be read or replaced directly as well as through
     * getPromotions and setPromotions.
     */
    public List<GoodPromotion> promotions;
    private String productUuid;
    private String productName;
    private String description;
    private String productImg;
    /**
     * Prices are strings, so comparing one with zero, as the unityPrice comment describes, means
     * parsing it first; a null or non-numeric value is left to the caller to handle.
     */
    private String unityPriceState;//统一价状态(0:确定;1:未确定)
    private String unityPrice;//统一价(大于0为确定的价格)
    private String memberPrice;//会员价
    /**
     * priceType is a member flag held as text; nothing in this class picks memberPrice over
     * unityPrice based on it.
     */
    private String priceType;//会员状态(0:非会员;1:会员)
    private String voucherPrice;//代金券价格
    private String staffPrice;//员工价
    /**
     * The mark fields are separate strings from the prices they sit beside; nothing here keeps a
     * mark in step with its price.
     */
    private String unityPriceMark;//原价
    private String memberPriceMark;
    private String specialPriceMark;
    private String commissionMark;
    private String commission;
    /**
     * Unlike liveStatus and haveVideoFlag, these flags get no null default in their getters, so
     * they may come back null.
     */
    private String orderAlreadyFlag;//是否已购买
    private String subscriptionAlreadyFlag;//是否已订阅
    private String liveStatus;//直播状态码(0:未开始或直播结束;1:直播中)
    private String haveVideoFlag;// 是否有视频回放(0:没有;1:有)
    private String wishOrderFlag;
    private String wishSubscriptionFlag;
    /**
     * A purchase count kept as text, returned unchanged and possibly null.
     */
    private String productBuyCount;
    /**
     * Of the book fields, only issueNo and publishedDate pass through empty-string getters; press,
     * author and bookIntroduction return whatever was stored, null included.
     */
    private String issueNo;
    private String press;
    private String publishedDate;
    private String author;
    private String bookIntroduction;
    private String detailType;


    /**
     * This is the only int field, so it defaults to 0 rather than null when never set.
     */
    private int itemType;

    /**
     * Product name tags are kept as a list of TagName, null until set.
     */
    private List<TagName> productNameTags;


    /**
     * Stock is held as text too; VirtualProductDesc carries its own xnStockCount, so a virtual
     * product can have two stock values.
     */
    private String stockCount;//商品库存数量
    private String publicationType;//主题贴 话题贴 图文贴 随行宝

    /**
     * Null unless set, so callers must check it before reading any virtual product field.
     */
    private VirtualProductDesc virtualProductDesc;//虚拟商品专有字段
    /**
     * The fields from applyEndDate to classesStartDate hold course details and, like most fields
     * here, are plain strings returned as stored.
     */
    private String applyEndDate;
    private String courseAreaTitle;
    private String courseAreas;
    private String schoolName;
    private String teacherName;
    private String classesStartDate;
    private String priceMsg;

    public List<TagName> getProductNameTags() {
        return productNameTags;
    }

    public void setProductNameTags(List<TagName> productNameTags) {
        this.productNameTags = productNameTags;
    }

    public VirtualProductDesc getVirtualProductDesc() {
        return virtualProductDesc;
    }

    public void setVirtualProductDesc(VirtualProductDesc virtualProductDesc) {
        this.virtualProductDesc = virtualProductDesc;
    }

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public String getCourseAreaTitle() {
        return courseAreaTitle;
    }

    public void setCourseAreaTitle(String courseAreaTitle) {
        this.courseAreaTitle = courseAreaTitle;
    }

    public String getCourseAreas() {
        return courseAreas;
    }

    public void setCourseAreas(String courseAreas) {
        this.courseAreas = courseAreas;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getClassesStartDate() {
        return classesStartDate;
    }

    public void setClassesStartDate(String classesStartDate) {
        this.classesStartDate = classesStartDate;
    }

    public String getPriceMsg() {
        return priceMsg;
    }

    public void setPriceMsg(String priceMsg) {
        this.priceMsg = priceMsg;
    }

    public String getStockCount() {
        return stockCount;
    }

    public void setStockCount(String stockCount) {
        this.stockCount = stockCount;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getPublicationType() {
        return publicationType;
    }

    public void setPublicationType(String publicationType) {
        this.publicationType = publicationType;
    }

    public String getOrderAlreadyFlag() {
        return orderAlreadyFlag;
    }

    public void setOrderAlreadyFlag(String orderAlreadyFlag) {
        this.orderAlreadyFlag = orderAlreadyFlag;
    }

    public String getSubscriptionAlreadyFlag() {
        return subscriptionAlreadyFlag;
    }

    public void setSubscriptionAlreadyFlag(String subscriptionAlreadyFlag) {
        this.subscriptionAlreadyFlag = subscriptionAlreadyFlag;
    }

    /**
     * Returns "0" when no status was set, so callers never get null; by the field comment, that
     * reads as not started or ended. An empty string is still returned as is.
     */
    public String getLiveStatus() {
        return liveStatus == null ? "0" : liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * Follows the same rule as getLiveStatus: null becomes "0", which the field comment defines as
     * no replay. Only null is replaced, not an empty string.
     */
    public String getHaveVideoFlag() {
        return haveVideoFlag == null ? "0" : haveVideoFlag;
    }

    public void setHaveVideoFlag(String haveVideoFlag) {
        this.haveVideoFlag = haveVideoFlag;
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

    public String getProductBuyCount() {
        return productBuyCount;
    }

    public void setProductBuyCount(String productBuyCount) {
        this.productBuyCount = productBuyCount;
    }

    /**
     * TextUtils.isEmpty is true for both null and zero length, so this returns an empty string in
     * either case and never null; for example, a null issueNo yields "".
     */
    public String getIssueNo() {
        if (TextUtils.isEmpty(issueNo)) {
            return "";
        }
        return issueNo;
    }

    public void setIssueNo(String issueNo) {
        this.issueNo = issueNo;
    }

    public String getPress() {
        return press;
    }

    public void setPress(String press) {
        this.press = press;
    }

    /**
     * Follows the same null-to-empty rule as getIssueNo, so this getter never returns null.
     */
    public String getPublishedDate() {
        if (TextUtils.isEmpty(publishedDate)) {
            return "";
        }
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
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

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    /**
     * Returns the same list object held in the public promotions field.
     */
    public List<GoodPromotion> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<GoodPromotion> promotions) {
        this.promotions = promotions;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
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

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getUnityPriceState() {
        return unityPriceState;
    }

    public void setUnityPriceState(String unityPriceState) {
        this.unityPriceState = unityPriceState;
    }

    public String getUnityPrice() {
        return unityPrice;
    }

    public void setUnityPrice(String unityPrice) {
        this.unityPrice = unityPrice;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getVoucherPrice() {
        return voucherPrice;
    }

    public void setVoucherPrice(String voucherPrice) {
        this.voucherPrice = voucherPrice;
    }

    public String getStaffPrice() {
        return staffPrice;
    }

    public void setStaffPrice(String staffPrice) {
        this.staffPrice = staffPrice;
    }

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

    public String getCommissionMark() {
        return commissionMark;
    }

    public void setCommissionMark(String commissionMark) {
        this.commissionMark = commissionMark;
    }

    /**
     * Prints the uuid, name, description, image, every price and mark field, and commission. It
     * leaves out promotions, flags, book, course, tag and virtual product fields; a null field
     * prints as the text null inside quotes.
     */
    @Override
    public String toString() {
        return "SearchProductBean{" +
                "productUuid='" + productUuid + '\'' +
                ", productName='" + productName + '\'' +
                ", description='" + description + '\'' +
                ", productImg='" + productImg + '\'' +
                ", unityPriceState='" + unityPriceState + '\'' +
                ", unityPrice='" + unityPrice + '\'' +
                ", memberPrice='" + memberPrice + '\'' +
                ", priceType='" + priceType + '\'' +
                ", voucherPrice='" + voucherPrice + '\'' +
                ", staffPrice='" + staffPrice + '\'' +
                ", unityPriceMark='" + unityPriceMark + '\'' +
                ", memberPriceMark='" + memberPriceMark + '\'' +
                ", specialPriceMark='" + specialPriceMark + '\'' +
                ", commissionMark='" + commissionMark + '\'' +
                ", commission='" + commission + '\'' +
                '}';
    }
}
