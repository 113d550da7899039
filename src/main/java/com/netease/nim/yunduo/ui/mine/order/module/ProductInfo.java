/*
 * Holds one product line as strings, an int deal quantity and a list of Tag labels, each field
 * read and written through an unchecked getter and setter. It is Serializable, so a whole line can
 * pass through Java serialization together with its tags. That works only while every nested
 * object, here the list and each Tag in it, is serializable too.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.io.Serializable;
import java.util.List;

/**
 * One product line of an order.
 */
public class ProductInfo implements Serializable {
    /**
     * Fixed stream version; changing it makes copies serialized before the change fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String productUuid;
    private String productName;
    private String productIntro;
    private String productPrice;
    private String productImage;
    /**
     * A primitive int, so an unset quantity reads as 0, not null.
     */
    private int productDealQty;
    private String durationType;
    private String expirationDate;
    private String orderTime;
    /**
     * Stays null until set, and the list object itself must also be serializable for the whole
     * line to serialize.
     */
    private List<Tag> tag;

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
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

    public int getProductDealQty() {
        return productDealQty;
    }

    public void setProductDealQty(int productDealQty) {
        this.productDealQty = productDealQty;
    }

    public String getDurationType() {
        return durationType;
    }

    public void setDurationType(String durationType) {
        this.durationType = durationType;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public List<Tag> getTag() {
        return tag;
    }

    public void setTag(List<Tag> tag) {
        this.tag = tag;
    }
}
