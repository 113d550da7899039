/*
 * Bean for one logistics entry: a title and value pair, a deliveryMain string and the list of
 * products it carries. It has no logic.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.util.List;

/**
 * One logistics entry (title and value) with the products it carries.
 */
public class LogisticsListData {
    private String title;
    private String value;
    /**
     * deliveryMain string, stored as given with no checks.
     */
    private String deliveryMain;
    /**
     * Products of this entry as LogisticsListProduct items; the list is null until set.
     */
    private List<LogisticsListProduct> productInfo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDeliveryMain() {
        return deliveryMain;
    }

    public void setDeliveryMain(String deliveryMain) {
        this.deliveryMain = deliveryMain;
    }

    public List<LogisticsListProduct> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<LogisticsListProduct> productInfo) {
        this.productInfo = productInfo;
    }
}
