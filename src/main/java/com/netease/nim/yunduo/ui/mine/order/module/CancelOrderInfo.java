/*
 * Plain bean for one cancelable order line, read and written through getters and setters with no
 * checks. The int quantities default to 0 and the text fields to null. The price stays a String,
 * so any arithmetic on it needs parsing first.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

/**
 * One product line of an order to cancel: product, price, quantities and the order detail id.
 */
public class CancelOrderInfo {
    private String orderDetail;
    private String productName;
    private String productIntro;
    private String productPrice;
    private String productImage;
    /**
     * Quantity of the product on this line.
     */
    private int quantity;
    /**
     * Separate count kept next to quantity; nothing in this class bounds one by the other.
     */
    private int aCancelQty;

    public String getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(String orderDetail) {
        this.orderDetail = orderDetail;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductIntro() {
        return productIntro;
    }

    public void setProductIntro(String productIntro) {
        this.productIntro = productIntro;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * The accessor names keep the lowercase a after get and set, following the field name as
     * written.
     */
    public int getaCancelQty() {
        return aCancelQty;
    }

    public void setaCancelQty(int aCancelQty) {
        this.aCancelQty = aCancelQty;
    }
}
