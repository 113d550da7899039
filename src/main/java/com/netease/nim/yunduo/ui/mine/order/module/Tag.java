package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;

/**
 * A label shown on a product line.
 */
public class Tag implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
