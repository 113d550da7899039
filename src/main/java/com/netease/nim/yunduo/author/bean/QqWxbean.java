/*
 * Serializable record that links a customer UUID to a third-party login: QQ open id, QQ nickname,
 * third-party type, delete flag and the record's own uuid. It only stores strings through getters
 * and setters. Nothing here interprets delFlag or thirdType, so their meaning rests with the
 * callers.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

public class QqWxbean implements Serializable {

    private String customerUuid;
    private String delFlag;
    private String qqOpenid;
    private String thirdType;
    private String qqNickname;
    /**
     * Stored separately from customerUuid; the two ids are set and read independently.
     */
    private String uuid;

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getQqOpenid() {
        return qqOpenid;
    }

    public void setQqOpenid(String qqOpenid) {
        this.qqOpenid = qqOpenid;
    }

    public String getThirdType() {
        return thirdType;
    }

    public void setThirdType(String thirdType) {
        this.thirdType = thirdType;
    }

    public String getQqNickname() {
        return qqNickname;
    }

    public void setQqNickname(String qqNickname) {
        this.qqNickname = qqNickname;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
