/*
 * Pairs one page of search products with total, the count across all pages. A caller can tell
 * whether more pages remain by comparing how many it has loaded against total, which is 0 until
 * set.
 */
package com.netease.nim.yunduo.ui.product_category.beans;

import com.netease.nim.yunduo.author.bean.search.SearchProductBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a category's products and the total count.
 */
public class ResultListsBean implements Serializable {

    private List<SearchProductBean> list;
    private int total;

    public List<SearchProductBean> getList() {
        return list;
    }

    public void setList(List<SearchProductBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
