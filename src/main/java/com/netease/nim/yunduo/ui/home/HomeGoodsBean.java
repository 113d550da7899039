/*
 * Carries the data for one goods item: image paths, title and name, several price, commission and
 * income values, role flags and a list of promotions. Every value is stored as given, with prices
 * and amounts kept as strings and no parsing or checks. Each private field has a plain getter and
 * setter. Implementing Serializable lets the object travel through Java serialization, for example
 * as an Intent extra.
 */
package com.netease.nim.yunduo.ui.home;

import java.io.Serializable;
import java.util.List;

public class HomeGoodsBean implements Serializable {

    /**
     * imgUrl and pic both hold image references; the class never chooses between them, so callers
     * decide which one to read.
     */
    private String imgUrl;
    private String pic;
    /**
     * Boolean flags are false until set; their getters are isAdministrators, isStaff and isMember,
     * and their setters drop the is prefix.
     */
    private boolean isAdministrators;
    private String id;
    private String tag;
    private String nickName;
    private String iconPath;
    private String efficacy;
    private String title;
    /**
     * price, minPrice, unityPrice and domesticPurchasePrice are separate strings; nothing here
     * derives one from another or converts them to numbers, so a value like "12.50" comes back
     * exactly as stored.
     */
    private String price;
    private String name;
    private boolean isMember;
    private String maxVchAmt;
    private boolean isStaff;
    private String domesticPurchasePrice;
    private String commission;
    private String uuid;
    private String unityPrice;

    private String specialPriceMark;
    private String minPrice;
    /**
     * The min/max income pairs, and the commission pairs below them, are set independently; the
     * bean never checks that a min is at most its max.
     */
    private String minIncomeAmt;
    private String maxIncomeAmt;
    private String commissionMinIncomeAmt;
    private String commissionMaxIncomeAmt;
    /**
     * separator is stored and returned unchanged; this class does not use it to join any values.
     */
    private String separator;

    /**
     * promotions is public, has no accessor and stays null until assigned. Java serialization
     * writes it along with the other fields, which succeeds only if the list and every
     * GoodPromotion in it are serializable.
     */
    public List<GoodPromotion> promotions;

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

    public boolean isAdministrators() {
        return isAdministrators;
    }

    /**
     * Named setAdministrators rather than setIsAdministrators, so code that maps properties by
     * accessor name sees a property called administrators.
     */
    public void setAdministrators(boolean administrators) {
        isAdministrators = administrators;
    }

    public boolean isStaff() {
        return isStaff;
    }

    public void setStaff(boolean staff) {
        isStaff = staff;
    }

    public String getDomesticPurchasePrice() {
        return domesticPurchasePrice;
    }

    public void setDomesticPurchasePrice(String domesticPurchasePrice) {
        this.domesticPurchasePrice = domesticPurchasePrice;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getMaxVchAmt() {
        return maxVchAmt;
    }

    public void setMaxVchAmt(String maxVchAmt) {
        this.maxVchAmt = maxVchAmt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEfficacy() {
        return efficacy;
    }

    public void setEfficacy(String efficacy) {
        this.efficacy = efficacy;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUnityPrice() {
        return unityPrice;
    }

    public void setUnityPrice(String unityPrice) {
        this.unityPrice = unityPrice;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public boolean isMember() {
        return isMember;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Lists all 25 private fields by name, printing nulls as null and wrapping strings in
        // single quotes. The public promotions list is left out, so two beans that differ only in
        // promotions print the same text.
        return "HomeGoodsBean{" +
                "imgUrl='" + imgUrl + '\'' +
                ", title='" + title + '\'' +
                ", price='" + price + '\'' +
                ", id='" + id + '\'' +
                ", unityPrice='" + unityPrice + '\'' +
                ", iconPath='" + iconPath + '\'' +
                ", isMember=" + isMember +
                ", efficacy='" + efficacy + '\'' +
                ", nickName='" + nickName + '\'' +
                ", pic='" + pic + '\'' +
                ", tag='" + tag + '\'' +
                ", uuid='" + uuid + '\'' +
                ", name='" + name + '\'' +
                ", separator='" + separator + '\'' +
                ", commissionMaxIncomeAmt='" + commissionMaxIncomeAmt + '\'' +
                ", commissionMinIncomeAmt='" + commissionMinIncomeAmt + '\'' +
                ", specialPriceMark='" + specialPriceMark + '\'' +
                ", minPrice='" + minPrice + '\'' +
                ", maxVchAmt='" + maxVchAmt + '\'' +
                ", minIncomeAmt='" + minIncomeAmt + '\'' +
                ", maxIncomeAmt='" + maxIncomeAmt + '\'' +
                ", domesticPurchasePrice='" + domesticPurchasePrice + '\'' +
                ", commission='" + commission + '\'' +
                ", isAdministrators=" + isAdministrators +
                ", isStaff=" + isStaff +
                '}';
    }
}
