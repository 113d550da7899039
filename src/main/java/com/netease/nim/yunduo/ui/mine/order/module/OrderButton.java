/*
 * Plain data holder for one order action; each field is set and read through its matching accessor
 * with no checks, so any field never set stays null.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

/**
 * One action button of an order: code, name and link.
 */
public class OrderButton {
    private String code;
    private String name;
    private String url;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
