package com.galsalor.lib_buy.bean;

/**
 * Result of placing a newspaper order.
 */
public class BuyBean {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
