/*
 * Bean for one product line shown in a delivery: name, introduction, image and a quantity. All
 * four fields are strings that default to null.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

/**
 * One delivered product: name, introduction, picture and the quantity on the way.
 */
public class DeliveryDetail {
    private String productName;
    private String productIntro;
    private String productImage;
    /**
     * This quantity is a String, unlike the int quantities of the other line beans, so it must be
     * parsed before any counting.
     */
    private String awrQty;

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

    public String getAwrQty() {
        return awrQty;
    }

    public void setAwrQty(String awrQty) {
        this.awrQty = awrQty;
    }
}
