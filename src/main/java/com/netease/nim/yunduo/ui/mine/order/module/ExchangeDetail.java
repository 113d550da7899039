/*
 * Bean for one exchangeable order line, with getters and setters and no validation. Its text
 * fields default to null and its two int counts to 0. The price is a String.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

/**
 * One product line that can be exchanged: product, price, the exchangeable and chosen quantities and the detail id.
 */
public class ExchangeDetail {
    /**
     * Detail id of the line, kept apart from the product fields.
     */
    private String detailId;
    private String productName;
    private String productIntro;
    private String productPrice;
    private String productImage;
    /**
     * Count kept beside quantity; nothing in this class bounds quantity by it.
     */
    private int aXchgQty;
    private int quantity;

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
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

    /**
     * The accessors keep the lowercase a after get and set, following the field name.
     */
    public int getaXchgQty() {
        return aXchgQty;
    }

    public void setaXchgQty(int aXchgQty) {
        this.aXchgQty = aXchgQty;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
