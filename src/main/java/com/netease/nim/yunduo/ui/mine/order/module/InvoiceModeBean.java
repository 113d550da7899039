/*
 * Pairs a name with a value string for one invoice mode, with plain accessors and no checks.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

/**
 * One invoice mode an order allows.
 */
public class InvoiceModeBean {
    private String name;
    /**
     * Value string kept apart from the name.
     */
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
