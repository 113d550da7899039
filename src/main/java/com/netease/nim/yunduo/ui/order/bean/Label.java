/*
 * A text paired with a selected flag, both set by the constructor.
 */
package com.netease.nim.yunduo.ui.order.bean;

public class Label {
    public String text;
    public boolean isSelect;

    public Label(String text, boolean isSelect) {
        this.text = text;
        this.isSelect = isSelect;
    }

}
