/*
 * One page of search results: the products in list, the page count as an int and the total as a
 * string.
 */
package com.netease.nim.yunduo.author.bean.search;

import java.io.Serializable;
import java.util.List;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class SearchResultBean implements Serializable {

    /**
     * totalPage is 0 if the answer lacks it, and total stays text that needs a parse before
     * arithmetic.
     */
    private int totalPage;
    private String total;
    /**
     * May be null; the getter returns this stored list, not a copy.
     */
    private List<SearchProductBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<SearchProductBean> getList() {
        return list;
    }

    public void setList(List<SearchProductBean> list) {
        this.list = list;
    }
}
