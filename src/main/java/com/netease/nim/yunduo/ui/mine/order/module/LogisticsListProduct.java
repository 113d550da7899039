/*
 * Bean for one product inside a logistics entry: name, introduction, image and an int count, with
 * plain accessors.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

/**
 * One product of a logistics entry.
 */
public class LogisticsListProduct {
    private String productName;
    private String productIntro;
    private String productImage;
    /**
     * The count is an int that defaults to 0 when never set, unlike the String quantity in
     * DeliveryDetail.
     */
    private int tradeQty;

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

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public int getTradeQty() {
        return tradeQty;
    }

    public void setTradeQty(int tradeQty) {
        this.tradeQty = tradeQty;
    }
}
