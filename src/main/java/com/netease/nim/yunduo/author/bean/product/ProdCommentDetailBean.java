/*
 * A single product comment with its author name, text, picture, image and video content, time,
 * product sku, and a good count with a good state. Plain getters and setters with no parsing;
 * strings stay null when unset.
 */
package com.netease.nim.yunduo.author.bean.product;

public class ProdCommentDetailBean {

    private String id;
    private String customerName;
    /**
     * goodNumber is a primitive int and reads as 0 when unset, while goodState is a string that
     * stays null; nothing here keeps the two consistent.
     */
    private int goodNumber;
    private String imgContent;
    private String picture;
    private String textContent;
    /**
     * time is kept as text and is not parsed here, so sorting or formatting by it needs the caller
     * to parse it.
     */
    private String time;
    private String videoContent;

    private String productSku;

    private String goodState;

    public String getGoodState() {
        return goodState;
    }

    public void setGoodState(String goodState) {
        this.goodState = goodState;
    }

    public String getProductSku() {
        return productSku;
    }

    public void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getGoodNumber() {
        return goodNumber;
    }

    public void setGoodNumber(int goodNumber) {
        this.goodNumber = goodNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getImgContent() {
        return imgContent;
    }

    public void setImgContent(String imgContent) {
        this.imgContent = imgContent;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVideoContent() {
        return videoContent;
    }

    public void setVideoContent(String videoContent) {
        this.videoContent = videoContent;
    }
}
