/*
 * Holds a document with code, productState, remark and time strings, from and to DeliveryObject
 * endpoints, a CustomerOrder product list and a Distribution object. It uses the same
 * CustomerOrder element type as OutBoundData but has no WareHouse fields and no dealQty, so those
 * values have no place here.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.util.List;

/**
 * 待配货单
 */

public class ToDeliveryData {

    private String code;
    private String productState;
    private String remark;
    private String time;
    private DeliveryObject to;
    private DeliveryObject from;
    private List<CustomerOrder> productInfo;
    /**
     * getDistribution returns the held Distribution instance itself, or null if none was set.
     */
    private Distribution distribution;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getProductState() {
        return productState;
    }

    public void setProductState(String productState) {
        this.productState = productState;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public DeliveryObject getFrom() {
        return from;
    }

    public void setFrom(DeliveryObject from) {
        this.from = from;
    }

    public DeliveryObject getTo() {
        return to;
    }

    public void setTo(DeliveryObject to) {
        this.to = to;
    }

    public List<CustomerOrder> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<CustomerOrder> productInfo) {
        this.productInfo = productInfo;
    }

    public Distribution getDistribution() {
        return distribution;
    }

    public void setDistribution(Distribution distribution) {
        this.distribution = distribution;
    }
}
