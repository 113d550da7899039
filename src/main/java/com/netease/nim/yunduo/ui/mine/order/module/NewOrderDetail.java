/*
 * Gathers the parts of one order detail into a single bean with plain accessors: member info,
 * order data, product lines, buttons, invoice and a list of pickup addresses. The same
 * OrderMyselfAddressBean type serves for the member entry and for each pickup address. No field is
 * derived, and every field is null until set.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.util.List;

/**
 * An order in the new detail form: member, order data, products, buttons, invoice and pickup addresses.
 */
public class NewOrderDetail {
    private OrderMyselfAddressBean memberInfo;
    private OrderDataBean orderData;
    /**
     * Product lines of the order, stored as the list given.
     */
    private List<ProductInfo> productInfo;
    private List<OrderButton> buttons;
    /**
     * Invoice data of the order, held as an Invoice object.
     */
    private Invoice invoiceObject;
    /**
     * Pickup addresses list; it may be null or empty, so anything that reads it must check.
     */
    private List<OrderMyselfAddressBean> selfList;

    public OrderMyselfAddressBean getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(OrderMyselfAddressBean memberInfo) {
        this.memberInfo = memberInfo;
    }

    public OrderDataBean getOrderData() {
        return orderData;
    }

    public void setOrderData(OrderDataBean orderData) {
        this.orderData = orderData;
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

    public Invoice getInvoiceObject() {
        return invoiceObject;
    }

    public void setInvoiceObject(Invoice invoiceObject) {
        this.invoiceObject = invoiceObject;
    }

    public List<OrderMyselfAddressBean> getSelfList() {
        return selfList;
    }

    public void setSelfList(List<OrderMyselfAddressBean> selfList) {
        this.selfList = selfList;
    }
}
