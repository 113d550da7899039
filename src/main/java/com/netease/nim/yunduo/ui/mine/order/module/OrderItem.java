/*
 * Holds one order as a flat set of strings plus two nested lists, the product lines and the action
 * buttons, so one object carries every part of an order a list row needs. Every accessor stores or
 * returns the value as given with no checks. Fields never set stay null, both lists included, so
 * code reading them has to handle null as well as an empty list.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.util.List;

/**
 * One order of the order or after-sale list.
 */
public class OrderItem {
    private String id;
    private String code;
    private String orderNo;
    private String typeLabel;
    private String typeCode;
    private String statusLabel;
    private String storeName;
    private String storeUuid;
    private String licence;
    /**
     * time and createTime are separate strings; neither is parsed or checked here, so their format
     * is whatever the setter received.
     */
    private String time;
    private String createTime;
    private String orderCategory;
    /**
     * The setter keeps the given list reference, so later changes made to that list show through
     * the getter.
     */
    private List<ProductInfo> productInfo;
    /**
     * Buttons are kept in the order given, each with its own code, name and url; the list stays
     * null until set.
     */
    private List<OrderButton> buttons;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    public void setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public String getLicence() {
        return licence;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderCategory() {
        return orderCategory;
    }

    public void setOrderCategory(String orderCategory) {
        this.orderCategory = orderCategory;
    }

    public List<ProductInfo> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<ProductInfo> productInfo) {
        this.productInfo = productInfo;
    }

    public List<OrderButton> getButtons() {
        return buttons;
    }

    public void setButtons(List<OrderButton> buttons) {
        this.buttons = buttons;
    }
}
