/*
 * The main product record: identity, name, description, image and a nested ProdPriceBean, with
 * further groups for book details, listing state, a linked virtual product, course and class
 * details, purchase flags and two tag lists. It implements Serializable so instances can go
 * through Java serialization. Flags and codes are all strings, so checks compare text such as "0"
 * or "1". Accessors store and return fields unchanged, except getThisFocus and
 * getBookIntroduction, which turn null into an empty string.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.io.Serializable;
import java.util.List;

public class ProductData implements Serializable{

    private String productUuid;
    private String description;
    private String productName;
    private String productImg;
    private ProdPriceBean priceData;

    private String author; //作者
    private String bookIntroduction;// 书籍简介
    private String press; //出版社
    private String issueNo; //书籍编号
    private String publishedDate; //出版日期
    private String authorDesc; //作者简介
    private String thisFocus; //关注导语
    /**
     * These codes are strings, so a check such as "1".equals(getState()) works where comparing
     * with the int 1 would not; an unset value is null and matches no code.
     */
    private String publicationType; // 出版类别： 0微课云朵  1 普通出版类
    private String detailType;// 0：词条，1：图书，2：商品，3：机构
    private String stateInfo; // 下架原因,
    private String state; // 0:已下架 1：已上架
    private String priceDescribe;//价格简述

    //图书相关 图标
    private List<BookTagBean> bookTag;
    /**
     * virtualGoodsDesc sits with relVirtualProductUuid and relVirtualProductImg for the linked
     * virtual product; haveVirtualGoodsFlag, documented on its getter as 0 none and 1 present, is
     * stored apart, and nothing here keeps it in step with these fields.
     */
    private VirtualGoodsDescBean virtualGoodsDesc;

    private String relVirtualProductUuid;
    private String relVirtualProductImg;
    private String haveVirtualGoodsFlag;
    /**
     * courseAreaTitle and courseAreas are separate strings, and courseAreas is held as one string
     * rather than a list.
     */
    private String courseAreaTitle;
    private String courseAreas;
    /**
     * Each exam flag, enter and out, is paired with its date, both kept as text; nothing here
     * parses the dates or checks that a date is present when its flag is set.
     */
    private String enterSchoolExamFlag;
    private String enterSchoolExamDate;
    private String outSchoolExamFlag;
    private String outSchoolExamDate;
    /**
     * authenticationBuyFlag, allowBuyFlag and haveBuyFlag are separate text flags; no method here
     * combines them into one answer.
     */
    private String authenticationBuyFlag;
    private String brandTips;
    private String allowBuyFlag;
    private String groupUuid;
    private String classesStartDate;
    private String teacherName;
    private String schoolName;
    private String learnAddress;
    private String learnOnLineType;
    private String haveBuyFlag;

    /**
     * productNameTags holds TagName entries, separate from bookTag; both lists are stored by
     * reference and null until set.
     */
    private List<TagName> productNameTags;


    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public List<TagName> getProductNameTags() {
        return productNameTags;
    }

    public void setProductNameTags(List<TagName> productNameTags) {
        this.productNameTags = productNameTags;
    }

    /**
     * haveBuyFlag and haveBuyCourseFlag are two independent fields; setting one does not touch the
     * other.
     */
    public String getHaveBuyFlag() {
        return haveBuyFlag;
    }

    public void setHaveBuyFlag(String haveBuyFlag) {
        this.haveBuyFlag = haveBuyFlag;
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

    public String getEnterSchoolExamFlag() {
        return enterSchoolExamFlag;
    }

    public void setEnterSchoolExamFlag(String enterSchoolExamFlag) {
        this.enterSchoolExamFlag = enterSchoolExamFlag;
    }

    public String getEnterSchoolExamDate() {
        return enterSchoolExamDate;
    }

    public void setEnterSchoolExamDate(String enterSchoolExamDate) {
        this.enterSchoolExamDate = enterSchoolExamDate;
    }

    public String getOutSchoolExamFlag() {
        return outSchoolExamFlag;
    }

    public void setOutSchoolExamFlag(String outSchoolExamFlag) {
        this.outSchoolExamFlag = outSchoolExamFlag;
    }

    public String getOutSchoolExamDate() {
        return outSchoolExamDate;
    }

    public void setOutSchoolExamDate(String outSchoolExamDate) {
        this.outSchoolExamDate = outSchoolExamDate;
    }

    public String getAuthenticationBuyFlag() {
        return authenticationBuyFlag;
    }

    public void setAuthenticationBuyFlag(String authenticationBuyFlag) {
        this.authenticationBuyFlag = authenticationBuyFlag;
    }

    public String getBrandTips() {
        return brandTips;
    }

    public void setBrandTips(String brandTips) {
        this.brandTips = brandTips;
    }

    public String getAllowBuyFlag() {
        return allowBuyFlag;
    }

    public void setAllowBuyFlag(String allowBuyFlag) {
        this.allowBuyFlag = allowBuyFlag;
    }

    public String getLearnOnLineType() {
        return learnOnLineType;
    }

    public void setLearnOnLineType(String learnOnLineType) {
        this.learnOnLineType = learnOnLineType;
    }

    public String getLearnAddress() {
        return learnAddress;
    }

    public void setLearnAddress(String learnAddress) {
        this.learnAddress = learnAddress;
    }

    /**
     * 是否购买课程
     */
    public String getHaveBuyCourseFlag() {
        return haveBuyCourseFlag;
    }

    /**
     * 是否购买课程
     */
    public void setHaveBuyCourseFlag(String haveBuyCourseFlag) {
        this.haveBuyCourseFlag = haveBuyCourseFlag;
    }

    /**
     * Declared after its accessors; field order has no effect in Java, and like the others it
     * starts null.
     */
    private String haveBuyCourseFlag;

    /**
     * 学校名称
     */
    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    /**
     * 老师名称
     */
    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    /**
     * 课程开课日期
     */
    public String getClassesStartDate() {
        return classesStartDate;
    }

    public void setClassesStartDate(String classesStartDate) {
        this.classesStartDate = classesStartDate;
    }

    /**
     * 班级id
     */
    public String getGroupUuid() {
        return groupUuid;
    }

    public void setGroupUuid(String groupUuid) {
        this.groupUuid = groupUuid;
    }

    /**
     * 是否存在虚拟商品 0无 1有
     */
    public String getHaveVirtualGoodsFlag() {
        return haveVirtualGoodsFlag;
    }

    public void setHaveVirtualGoodsFlag(String haveVirtualGoodsFlag) {
        this.haveVirtualGoodsFlag = haveVirtualGoodsFlag;
    }

    /**
     * 关联虚拟商品的id
     */
    public String getRelVirtualProductUuid() {
        return relVirtualProductUuid;
    }

    public void setRelVirtualProductUuid(String relVirtualProductUuid) {
        this.relVirtualProductUuid = relVirtualProductUuid;
    }

    /**
     * 关联虚拟商品图片
     */
    public String getRelVirtualProductImg() {
        return relVirtualProductImg;
    }

    public void setRelVirtualProductImg(String relVirtualProductImg) {
        this.relVirtualProductImg = relVirtualProductImg;
    }

    /**
     * 虚拟商品描述
     */
    public VirtualGoodsDescBean getVirtualGoodsDesc() {
        return virtualGoodsDesc;
    }


    public void setVirtualGoodsDesc(VirtualGoodsDescBean virtualGoodsDesc) {
        this.virtualGoodsDesc = virtualGoodsDesc;
    }


    public List<BookTagBean> getBookTag() {
        return bookTag;
    }

    public void setBookTag(List<BookTagBean> bookTag) {
        this.bookTag = bookTag;
    }

    public String getPriceDescribe() {
        return priceDescribe;
    }

    public void setPriceDescribe(String priceDescribe) {
        this.priceDescribe = priceDescribe;
    }

    /**
     * setState leaves stateInfo untouched, so an earlier reason stays after the state changes
     * unless it is also reset.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateInfo() {
        return stateInfo;
    }

    public void setStateInfo(String stateInfo) {
        this.stateInfo = stateInfo;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getPublicationType() {
        return publicationType;
    }

    public void setPublicationType(String publicationType) {
        this.publicationType = publicationType;
    }

    /**
     * Turns null into an empty string, so this getter never returns null: after setThisFocus(null)
     * it returns "", while the field itself still holds null.
     */
    public String getThisFocus() {
        return thisFocus == null ? "" : thisFocus;
    }

    public void setThisFocus(String thisFocus) {
        this.thisFocus = thisFocus;
    }

    public String getAuthorDesc() {
        return authorDesc;
    }

    public void setAuthorDesc(String authorDesc) {
        this.authorDesc = authorDesc;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    /**
     * Same null-to-empty rule as getThisFocus: an unset or null introduction comes back as "",
     * while getAuthorDesc and the other plain getters still return null.
     */
    public String getBookIntroduction() {
        return bookIntroduction == null ? "" : bookIntroduction;
    }

    public void setBookIntroduction(String bookIntroduction) {
        this.bookIntroduction = bookIntroduction;
    }

    public String getPress() {
        return press;
    }

    public void setPress(String press) {
        this.press = press;
    }

    public String getIssueNo() {
        return issueNo;
    }

    public void setIssueNo(String issueNo) {
        this.issueNo = issueNo;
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

    /**
     * Returns null until setPriceData is called; each price entry inside can also be null, so
     * reading a price needs checks at both levels.
     */
    public ProdPriceBean getPriceData() {
        return priceData;
    }

    public void setPriceData(ProdPriceBean priceData) {
        this.priceData = priceData;
    }

}
