/*
 * Bean for one entry of a customer's order list: identity strings, a status label, the product
 * lines and the buttons. It has no logic. The lists are stored as given, so a null or empty list
 * reaches callers unchanged.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.util.List;

/**
 * One order of a customer: type, code, status, product lines and buttons.
 */
public class CustomerOrderData {
    private String id;
    private String type;
    private String code;
    private String statusLabel;
    /**
     * The product lines are typed CustomerOrder even though the field is named productInfo.
     */
    private List<CustomerOrder> productInfo;
    /**
     * Buttons to offer for this order, stored as OrderButton objects.
     */
    private List<OrderButton> buttons;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public List<CustomerOrder> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<CustomerOrder> productInfo) {
        this.productInfo = productInfo;
    }

    public List<OrderButton> getButtons() {
        return buttons;
    }

    public void setButtons(List<OrderButton> buttons) {
        this.buttons = buttons;
    }
}
