package com.netease.nim.yunduo.constants;

import java.io.Serializable;

/**
 * An account that logged in on this device, kept in the login history cache.
 */
public class UserAccount implements Serializable {

    private String account;

    public UserAccount(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
