/*
 * Plain profile holder whose seven values are all strings, each set and read through its own
 * setter and getter. Nothing here validates, masks or normalizes a value, so callers receive
 * exactly what was stored.
 */
package com.netease.nim.yunduo.ui.mine.model;

/**
 * The signed-in person's profile: real name, id card, mobile, head picture, introduction, certification and member state.
 */
public class PersonInfo {
    private String realName;
    /**
     * The id card number is kept as plain text, and the getter returns it unchanged.
     */
    private String idCard;
    private String mobile;
    private String imgUrl;
    private String introduce;
    /**
     * Both flags are strings rather than booleans, so their meaning depends on the values callers
     * compare them with. An unset flag is null, not false.
     */
    private String isCertification;
    private String isVip;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getIsCertification() {
        return isCertification;
    }

    public void setIsCertification(String isCertification) {
        this.isCertification = isCertification;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }
}
