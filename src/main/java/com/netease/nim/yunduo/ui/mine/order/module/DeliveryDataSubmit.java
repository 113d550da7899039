package com.netease.nim.yunduo.ui.mine.order.module;

/**
 * One product line of a delivery to submit: stock order detail, product and quantity.
 */
public class DeliveryDataSubmit {
    private String stockOrderDetail;
    private String product;
    private int quantity;

    public String getStockOrderDetail() {
        return stockOrderDetail;
    }

    public void setStockOrderDetail(String stockOrderDetail) {
        this.stockOrderDetail = stockOrderDetail;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
