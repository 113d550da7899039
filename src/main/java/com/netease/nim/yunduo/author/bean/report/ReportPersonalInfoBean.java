/*
 * Read-only profile of one person as parsed: real name, nickname, sex, birthday, ID card number,
 * mobile, account and avatar URL. It has getters only, so once filled it cannot be changed through
 * this class. Any field missing from the answer reads as null.
 */
package com.netease.nim.yunduo.author.bean.report;

import java.io.Serializable;

public class ReportPersonalInfoBean implements Serializable {

    private String realName;
    private String uuid;
    private String imgUrl;
    private String nickName;
    private String sex;
    /**
     * birthday is kept as raw text; working out an age needs a parse first.
     */
    private String birthday;
    private String idCard;
    private String mobile;
    private String account;

    public String getRealName() {
        return realName;
    }

    public String getUuid() {
        return uuid;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAccount() {
        return account;
    }
}
