package com.netease.nim.yunduo.ui.mine.model;

/**
 * One product line sent with a refund or return request: the order or delivery detail id and the quantity.
 */
public class OrderDetails {
    private String orderDetail;
    private String deliveryDetail;
    private int quantity;

    public String getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(String orderDetail) {
        this.orderDetail = orderDetail;
    }

    public String getDeliveryDetail() {
        return deliveryDetail;
    }

    public void setDeliveryDetail(String deliveryDetail) {
        this.deliveryDetail = deliveryDetail;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
