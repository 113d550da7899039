/*
 * Groups one OrderData summary with an Invoice, a logisticsUrl string, lists of ProductInfo,
 * OrderButton and OrderMyselfAddressBean entries, and a KefuInfo object. Each list getter returns
 * the very List that was set, so callers share it, and any part left unset reads as null, so each
 * must be checked before use.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.util.List;

public class OrderDetail {

    private OrderData orderData;
    private Invoice invoiceObject;
    private String logisticsUrl;
    private List<ProductInfo> productInfo;
    private List<OrderButton> buttons;
    private KefuInfo kfInfo;
    /**
     * selfList has the same element type as OrderMyselfAddressListBean.selfList, so a list taken
     * from one can be set on the other directly.
     */
    private List<OrderMyselfAddressBean> selfList;

    public List<OrderMyselfAddressBean> getSelfList() {
        return selfList;
    }

    public void setSelfList(List<OrderMyselfAddressBean> selfList) {
        this.selfList = selfList;
    }

    public KefuInfo getKfInfo() {
        return kfInfo;
    }

    public void setKfInfo(KefuInfo kfInfo) {
        this.kfInfo = kfInfo;
    }

    public List<OrderButton> getButtons() {
        return buttons;
    }

    public void setButtons(List<OrderButton> buttons) {
        this.buttons = buttons;
    }


    public String getLogisticsUrl() {
        return logisticsUrl;
    }

    public void setLogisticsUrl(String logisticsUrl) {
        this.logisticsUrl = logisticsUrl;
    }

    public List<ProductInfo> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<ProductInfo> productInfo) {
        this.productInfo = productInfo;
    }

    public Invoice getInvoiceObject() {
        return invoiceObject;
    }

    public void setInvoiceObject(Invoice invoiceObject) {
        this.invoiceObject = invoiceObject;
    }

    public OrderData getOrderData() {
        return orderData;
    }

    public void setOrderData(OrderData orderData) {
        this.orderData = orderData;
    }
}
