/*
 * Holds five text values about one customer from an API answer, each with a plain getter and
 * setter. Nothing is validated or reformatted, so idCard and mobile keep exactly the characters
 * received, leading zeros included.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class CustomerInfoBean implements Serializable {

    private String idCard;
    private String city;
    private String realName;
    /**
     * Any field the answer lacks stays null, and getCustomerUuid then returns null rather than an
     * empty string.
     */
    private String customerUuid;
    private String mobile;

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
