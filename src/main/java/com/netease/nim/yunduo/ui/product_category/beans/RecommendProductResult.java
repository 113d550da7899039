/*
 * Wraps a category's recommended products in a single list, which is null until set.
 */
package com.netease.nim.yunduo.ui.product_category.beans;

import java.io.Serializable;
import java.util.List;

/**
 * The recommended products of a category.
 */
public class RecommendProductResult implements Serializable {

    private List<RecommendProductBean> list;

    public List<RecommendProductBean> getList() {
        return list;
    }

    public void setList(List<RecommendProductBean> list) {
        this.list = list;
    }
}
