/*
 * Carries one product for recommendation and category listings: identifiers, names and images,
 * several alternative price strings with their display labels, commission and income ranges,
 * periodical details, promotions and status flags. Every value sits in a plain field behind a
 * getter and setter with no validation. Prices, counts and flags stay strings, so callers parse
 * them and compare flags as text such as "1". Only the issue number and published date getters
 * replace null or empty with an empty string; all other object getters can return null. As a
 * Serializable class, its non-transient fields, including the promotions list, are written out
 * with it.
 */
package com.netease.nim.yunduo.ui.product_category.beans;

import android.text.TextUtils;

import com.netease.nim.yunduo.ui.home.GoodPromotion;

import java.io.Serializable;
import java.util.List;

public class RecommendProductBean implements Serializable {
    private String areaCode;
    private String efficacy;
    private String pic;
    private String categoryName;
    private String iconPath;
    private String nickName;
    private String name;
    /**
     * Shared by two accessor pairs, isMember/setMember and getIsMember/setIsMember, so a write
     * through either pair is seen by both getters.
     */
    private boolean isMember;
    private String uuid;
    private String productIndex;
    //会员特价
    private String memberPrice;
    //普通用戶看到价格专属名称<!---促销、流量、广告类型展示-->
    private String memberPriceMark;
    /**
     * A type code kept as a string; this class gives no meaning to its values and never uses it to
     * choose a price.
     */
    private String priceType;
    private String productImg;
    private String productUuid;
    /**
     * Set and read on its own: nothing here reads isStaff or chooses between this and the other
     * price fields.
     */
    private String staffPrice;
    //普通用戶看到价格专属名称统一价
    private String unityPriceMark;
    /**
     * Stored as text; nothing here links it to unityPrice or unityPriceMark.
     */
    private String unityPriceState;
    private String voucherPrice;
    private String productName;
    /**
     * Its setter is setSubscription, without the is prefix, and the field stays false until it is
     * set.
     */
    private boolean isSubscription;
    private String separator;
    /**
     * Commission income range, kept apart from minIncomeAmt and maxIncomeAmt below; nothing here
     * ties the two pairs together or keeps a min at or under its max.
     */
    private String commissionMaxIncomeAmt;
    private String commissionMinIncomeAmt;
    private String specialPriceMark;
    private String minPrice;
    private String minIncomeAmt;
    private String maxIncomeAmt;
    private String domesticPurchasePrice;
    /**
     * 商品佣金
     */
    private String commission;

    /**
     * Like isStaff, this is read with isAdministrators() and written with setAdministrators(); the
     * is prefix is dropped from the setter.
     */
    private boolean isAdministrators;
    private String maxVchAmt;
    private boolean isStaff;
    private String unityPrice;
    private String price;

    /*书刊*/
    private String press;//出版社
    //期号
    private String issueNo;
    //出版时间
    private String publishedDate;
    //作者
    private String author;
    //期刊简介
    private String bookIntroduction;

    /**
     * Stored as text, so a caller checks the code as a string such as "7", not as a number;
     * nothing here checks it against the listed codes.
     */
    private String detailType;//1自由购商品,2限时购活动商品,3分类商品,4金币购,5抽奖,6中奖名单,7会员特价,8直播商品,9专属商品

    private String commissionMark;//佣金标识标题
    private String description;

    /**
     * A count kept as a string: callers must parse it before any arithmetic, and it stays null
     * until set.
     */
    private String productBuyCount;//支付人数,订单数量
    /**
     * Each 0/1 flag in this group is stored as given, so any other text, or null, passes through
     * unchanged.
     */
    private String wishOrderFlag;//许愿需求订单标识 0否 1是
    private String wishSubscriptionFlag;//许愿需求秒杀标识 0否 1是
    private String subscriptionAlreadyFlag;//已预约标识 0否 1是

    /**
     * Like the other flags, this is "0" or "1" text rather than a boolean.
     */
    private String liveStatus;//直播状态 0否 1是
    private String haveVideoFlag;//是否有视频 0否 1是

    private String orderAlreadyFlag;//已下单标识 0否 1是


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

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getHaveVideoFlag() {
        return haveVideoFlag;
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
     * Returns "" instead of null or an empty value, so a screen can show it without a null check.
     * For example, setIssueNo(null) followed by getIssueNo() gives "", while the field itself
     * still holds null.
     */
    public String getIssueNo() {
        return TextUtils.isEmpty(issueNo) ? "" : issueNo;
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
     * Same empty-string fallback as getIssueNo: a null or empty publishedDate reads back as "".
     */
    public String getPublishedDate() {
        return TextUtils.isEmpty(publishedDate) ? "" : publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    /**
     * Unlike the issue number and published date, the author has no fallback and may come back
     * null.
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

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    /**
     * Public as well as behind the accessors, so other code can assign it directly. The list is
     * kept by reference, so later changes to the caller's list show through here.
     */
    public List<GoodPromotion> promotions;

    public List<GoodPromotion> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<GoodPromotion> promotions) {
        this.promotions = promotions;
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

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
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

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Reads the isSubscription field; it is paired with setSubscription, not setIsSubscription.
     */
    public boolean isSubscription() {
        return isSubscription;
    }

    public void setSubscription(boolean subscription) {
        isSubscription = subscription;
    }

    public String getSeparator() {
        return separator;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }

    public String getCommissionMaxIncomeAmt() {
        return commissionMaxIncomeAmt;
    }

    public void setCommissionMaxIncomeAmt(String commissionMaxIncomeAmt) {
        this.commissionMaxIncomeAmt = commissionMaxIncomeAmt;
    }

    public String getCommissionMinIncomeAmt() {
        return commissionMinIncomeAmt;
    }

    public void setCommissionMinIncomeAmt(String commissionMinIncomeAmt) {
        this.commissionMinIncomeAmt = commissionMinIncomeAmt;
    }

    public String getSpecialPriceMark() {
        return specialPriceMark;
    }

    public void setSpecialPriceMark(String specialPriceMark) {
        this.specialPriceMark = specialPriceMark;
    }

    /**
     * Returns the same field as getIsMember, so the two getters always agree.
     */
    public boolean isMember() {
        return isMember;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMinIncomeAmt() {
        return minIncomeAmt;
    }

    public void setMinIncomeAmt(String minIncomeAmt) {
        this.minIncomeAmt = minIncomeAmt;
    }

    public String getMaxIncomeAmt() {
        return maxIncomeAmt;
    }

    public void setMaxIncomeAmt(String maxIncomeAmt) {
        this.maxIncomeAmt = maxIncomeAmt;
    }

    public String getDomesticPurchasePrice() {
        return domesticPurchasePrice;
    }

    public void setDomesticPurchasePrice(String domesticPurchasePrice) {
        this.domesticPurchasePrice = domesticPurchasePrice;
    }

    /**
     * Returns the commission string unchanged; no rate or amount is computed from the price
     * fields.
     */
    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public boolean isAdministrators() {
        return isAdministrators;
    }

    public void setAdministrators(boolean administrators) {
        isAdministrators = administrators;
    }

    public String getMaxVchAmt() {
        return maxVchAmt;
    }

    public void setMaxVchAmt(String maxVchAmt) {
        this.maxVchAmt = maxVchAmt;
    }

    public boolean isStaff() {
        return isStaff;
    }

    public void setStaff(boolean staff) {
        isStaff = staff;
    }

    public String getUnityPrice() {
        return unityPrice;
    }

    public void setUnityPrice(String unityPrice) {
        this.unityPrice = unityPrice;
    }

    /**
     * One of several price strings (price, unityPrice, memberPrice, staffPrice, voucherPrice,
     * minPrice). This class never picks among them, so the caller decides which one to show.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductIndex() {
        return productIndex;
    }

    public void setProductIndex(String productIndex) {
        this.productIndex = productIndex;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getEfficacy() {
        return efficacy;
    }

    public void setEfficacy(String efficacy) {
        this.efficacy = efficacy;
    }

    /**
     * Separate from productImg and iconPath; each image field is set and read on its own, with no
     * fallback between them.
     */
    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Returns only name, with no fallback to productName or nickName.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Second reader of isMember, alongside isMember(); both return the one field.
     */
    public boolean getIsMember() {
        return isMember;
    }

    /**
     * Writes the same field as setMember, so the last call of either wins.
     */
    public void setIsMember(boolean member) {
        isMember = member;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
