/*
 * Holds a user's account, nickname, avatar URL and login flag, each set and read independently;
 * login defaults to false and the strings to null, and nothing ties the flag to whether the other
 * fields are filled.
 */
package com.ralsadex.tcastsdk.mediacontroller.bean;

/**
 * 功能 用户信息
 */
public class UserInfo {

    private String account;           // 账号
    private String nickname;          // 昵称
    private String iconUrl;           // 头像
    private boolean login;            // 是否登录

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
