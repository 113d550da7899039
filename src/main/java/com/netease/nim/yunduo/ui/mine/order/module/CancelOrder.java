/*
 * Pairs an orderMain string with a list of CancelOrderInfo entries. getProductInfo returns the
 * same List instance given to setProductInfo, so a caller's changes to that list show up here.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.util.List;

public class CancelOrder {

    private String orderMain;
    private List<CancelOrderInfo> productInfo;

    public String getOrderMain() {
        return orderMain;
    }

    public void setOrderMain(String orderMain) {
        this.orderMain = orderMain;
    }

    public List<CancelOrderInfo> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<CancelOrderInfo> productInfo) {
        this.productInfo = productInfo;
    }

}
