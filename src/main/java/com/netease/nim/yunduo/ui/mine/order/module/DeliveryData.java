/*
 * Bean for one delivery entry, with plain getters and setters only: id, code, a status label, the
 * product lines and the buttons. Its lists are stored as given and may be null.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.util.List;

/**
 * One delivery of an order: code, status, product lines and buttons.
 */
public class DeliveryData {
    /**
     * The id and the code are separate strings; nothing here derives one from the other.
     */
    private String id;
    private String code;
    private String statusLabel;
    /**
     * Product lines of this delivery, typed DeliveryProductInfo.
     */
    private List<DeliveryProductInfo> productInfo;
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

    public String getStatusLabel() {
        return statusLabel;
    }

    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public List<DeliveryProductInfo> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<DeliveryProductInfo> productInfo) {
        this.productInfo = productInfo;
    }

    public List<OrderButton> getButtons() {
        return buttons;
    }

    public void setButtons(List<OrderButton> buttons) {
        this.buttons = buttons;
    }
}
