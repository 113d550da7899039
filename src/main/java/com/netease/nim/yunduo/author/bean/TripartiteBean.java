/*
 * Extends UserInfoBean with a QqWxbean third-party link record and a phone number. One object
 * therefore carries everything UserInfoBean holds plus the binding details.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * 三方登录，判断手机号是否绑定
 */
public class TripartiteBean extends UserInfoBean implements Serializable{

    private QqWxbean openIdRel;
    private String phone;

    public QqWxbean getOpenIdRel() {
        return openIdRel;
    }

    public void setOpenIdRel(QqWxbean openIdRel) {
        this.openIdRel = openIdRel;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
