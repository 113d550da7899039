/*
 * Holds one user's account and profile data from the answer: ids and a token, contact details and
 * address parts, flags and jump targets, and a nested CustomerInfoBean. Besides the getters and
 * setters, it is Comparable by its letters field. That means a list of these can be sorted with
 * Collections.sort into groups by initial letter, with the "#" group last.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class UserInfoBean implements Serializable, Comparable<UserInfoBean> {

    /**
     * A nested object filled from its own key. It is null when the answer leaves that key out.
     */
    private CustomerInfoBean customerInfo;
    private String customerUuid;
    private String tokenId;
    private String idCard;
    private String mobile;
    private String version;
    private String realName;
    /**
     * A primitive boolean, so it reads false until it is set.
     */
    private boolean ischecked;
    /**
     * The sort key that compareTo uses. A null value counts as "#".
     */
    private String letters;
    private String uuid;
    private String area;
    private String province;
    private String city;
    private String region;
    private String street;
    private String userType;
    private String accid;
    private String changeCustomerUuid;
    private String doctorId;
    /**
     * serviceuuid and serviceUuid differ only in case. They are two separate fields with separate
     * accessors, so a value set through one is not seen through the other.
     */
    private String serviceuuid;
    private String appType;
    private String serviceUuid;
    private String flag;
    private String jumpFlag;
    private String jumpUrl;
    private String pwd;

    public CustomerInfoBean getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(CustomerInfoBean customerInfo) {
        this.customerInfo = customerInfo;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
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

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getChangeCustomerUuid() {
        return changeCustomerUuid;
    }

    public void setChangeCustomerUuid(String changeCustomerUuid) {
        this.changeCustomerUuid = changeCustomerUuid;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getServiceuuid() {
        return serviceuuid;
    }

    public void setServiceuuid(String serviceuuid) {
        this.serviceuuid = serviceuuid;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getJumpFlag() {
        return jumpFlag;
    }

    public void setJumpFlag(String jumpFlag) {
        this.jumpFlag = jumpFlag;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    /** Orders by initial letter (letters), with the "#" group after Z. */
    @Override
    public int compareTo(UserInfoBean other) {
        // A null letters value on this side is treated as "#". Entries without a letter therefore
        // join the "#" group instead of causing a NullPointerException.
        String a = letters == null ? "#" : letters;
        // other must not be null, because other.letters is read directly.
        String b = other.letters == null ? "#" : other.letters;
        // Equal keys return 0 before the "#" checks run. This includes two null keys, which both
        // become "#", so two "#" entries compare as equal.
        if (a.equals(b)) {
            return 0;
        }
        // Only this side is "#", so it sorts after the other. For example, "#" against "A" returns
        // 1.
        if ("#".equals(a)) {
            return 1;
        }
        // Only the other side is "#", so this entry comes first. For example, "Z" against "#"
        // returns -1.
        if ("#".equals(b)) {
            return -1;
        }
        // Neither side is "#", so plain String.compareTo decides, and it is case-sensitive. "B"
        // against "D" gives 66 - 68 = -2, and "a" (97) sorts after "Z" (90).
        return a.compareTo(b);
    }
}
