package com.netease.nim.yunduo.ui.video.vip.bean;

import java.io.Serializable;

/**
 * The access token the VIP video platform hands out.
 */
public class TokenBean implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
