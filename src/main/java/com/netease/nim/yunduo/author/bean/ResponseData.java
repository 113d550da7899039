package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * An API answer: its code, message and data (the payload as JSON text, parsed by the caller).
 */
public class ResponseData implements Serializable {

    private String data;
    private String code;
    private String message;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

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
