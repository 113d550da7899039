/*
 * Holds ten text values about a bound customer, set once through the constructor. It has no
 * getters or setters, so after construction the fields change only through serialization or
 * reflection.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * The customer a family binding belongs to, with the binding's group name.
 */
public class BindsInfoBean implements Serializable {

    private String imgUrl;
    private String realName;
    private String sex;
    private String birthday;
    private String idCard;
    private String cardNo;
    private String mobile;
    private String uuid;
    private String groupName;
    private String customerId;

    /**
     * All ten parameters are Strings, so passing them out of order still compiles; keep the order
     * of the field list.
     */
    public BindsInfoBean(String imgUrl, String realName, String sex, String birthday, String idCard, String cardNo,
                         String mobile, String uuid, String groupName, String customerId) {
        this.imgUrl = imgUrl;
        this.realName = realName;
        this.sex = sex;
        this.birthday = birthday;
        this.idCard = idCard;
        this.cardNo = cardNo;
        this.mobile = mobile;
        this.uuid = uuid;
        this.groupName = groupName;
        this.customerId = customerId;
    }
}
