/*
 * Gathers the pieces of one after-sale order into a single bean: order data, its product lines,
 * the buttons to show and the store's customer service. Nothing is derived, and every field is
 * null until set.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.util.List;

/**
 * An after-sale order: its data, product lines and the buttons it offers.
 */
public class AfterSaleDetail {
    private AfterSaleOrderData orderData;
    private List<ProductInfo> productInfo;
    private List<OrderButton> buttons;
    /**
     * Customer service contact for the order, held as a KefuInfo.
     */
    private KefuInfo kfInfo;

    public AfterSaleOrderData getOrderData() {
        return orderData;
    }

    public void setOrderData(AfterSaleOrderData orderData) {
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

    public KefuInfo getKfInfo() {
        return kfInfo;
    }

    public void setKfInfo(KefuInfo kfInfo) {
        this.kfInfo = kfInfo;
    }
}
