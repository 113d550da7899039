package com.netease.nim.yunduo.ui.mine.order.module;

/**
 * One tab of the order list: name, status code and query type.
 */
public class OrderTitle {
    private String name;
    private String code;
    private String queryType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }
}
