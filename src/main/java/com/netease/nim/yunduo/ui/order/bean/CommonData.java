/*
 * Label/value pair with a selection flag. label and value are public and also have accessors,
 * while select is reachable only through isSelect and setSelect.
 */
package com.netease.nim.yunduo.ui.order.bean;

import java.io.Serializable;

/**
 * A selectable label/value choice of the invoice dialog.
 */
public class CommonData implements Serializable {

    public String label;
    public String value;
    /**
     * Defaults to false, so a new choice starts unselected.
     */
    private boolean select;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
