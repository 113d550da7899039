/*
 * Plain data holder with three string fields, each read and written through a matching getter and
 * setter that store the value as given, without checks or defaults, so unset fields stay null.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

/**
 * The head of an order in the new detail form.
 */
public class OrderDataBean {
    private String id;
    private String storeName;
    private String orderStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
