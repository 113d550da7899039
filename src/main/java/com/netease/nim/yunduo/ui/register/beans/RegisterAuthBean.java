package com.netease.nim.yunduo.ui.register.beans;

import java.io.Serializable;

/**
 * Answer of the identity check at registration: code "2" lets the user go on to log in.
 */
public class RegisterAuthBean implements Serializable {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
