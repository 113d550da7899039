package com.netease.nim.yunduo.ui.product.bean;

import java.io.Serializable;

/**
 * A media type tab of the product detail header ("VIDEO", "NFT" or "IMAGE") and whether it is the
 * selected one.
 */
public class TypeTagBean implements Serializable {

    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }
}
