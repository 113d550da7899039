package com.netease.nim.yunduo.ui.order.bean;

import java.io.Serializable;

/**
 * A payment way offered for an order: its code (e.g. WXPAY), name and hint.
 */
public class PayWayBean implements Serializable {

    private String code;
    private String name;
    private String hint;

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

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
