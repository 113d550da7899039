/*
 * Plain data holder in which strings carry display text, quantities are ints and money values are
 * floats, all read and written through unchecked accessors. Primitive fields start at 0 and never
 * read as null, so an unset amount or count cannot be told apart from a real zero.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

/**
 * One product line that can be refunded or returned: product, prices, quantities, freight and difference amounts.
 */
public class OrderRefund {
    private String detailId;
    private String productName;
    private String productIntro;
    /**
     * productPrice is text, unlike the float amount fields below, so it is stored as given and not
     * used in any arithmetic here.
     */
    private String productPrice;
    private String productImage;
    private String orderState;
    /**
     * aRefQty, maxQuantity and quantity are separate counts; no accessor relates quantity to
     * maxQuantity or aRefQty, so any limit between them is kept by the caller, not here.
     */
    private int aRefQty;
    private int maxQuantity;
    private int quantity;
    /**
     * Money values are float, so a value such as 0.1 is stored only approximately and 0.1f + 0.2f
     * differs from 0.3f in the last bits, which matters for any exact comparison.
     */
    private float amt;
    private float vchAmt;
    private float payFreight;
    private float diffAmt;
    /**
     * diffLimit is an int beside the float diffAmt; the two are stored independently and nothing
     * here compares them.
     */
    private int diffLimit;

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

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public int getaRefQty() {
        return aRefQty;
    }

    public void setaRefQty(int aRefQty) {
        this.aRefQty = aRefQty;
    }

    public int getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public float getAmt() {
        return amt;
    }

    public void setAmt(float amt) {
        this.amt = amt;
    }

    public float getVchAmt() {
        return vchAmt;
    }

    public void setVchAmt(float vchAmt) {
        this.vchAmt = vchAmt;
    }

    public float getPayFreight() {
        return payFreight;
    }

    public void setPayFreight(float payFreight) {
        this.payFreight = payFreight;
    }

    public float getDiffAmt() {
        return diffAmt;
    }

    public void setDiffAmt(float diffAmt) {
        this.diffAmt = diffAmt;
    }

    public int getDiffLimit() {
        return diffLimit;
    }

    public void setDiffLimit(int diffLimit) {
        this.diffLimit = diffLimit;
    }
}
