/*
 * Holds a document header (code, type, time and productState strings) with from and to endpoints
 * stored twice: once as WareHouse objects and once as DeliveryObject objects. It also carries an
 * int dealQty and a CustomerOrder product list. The WareHouse pair and the DeliveryObject pair are
 * set independently, and nothing here keeps them consistent.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.util.List;

/**
 * 收货单
 */

public class OutBoundData {

    private String code;
    private String type;
    private WareHouse fromWarehouse;
    private WareHouse toWarehouse;
    private String productState;
    /**
     * Because dealQty is an int, it reads 0 both after setDealQty(0) and when no setter ran, so
     * the "0 means not allocated" reading cannot tell those two cases apart.
     */
    private int dealQty;        //订单数量，0未配货，有就说明是部分配货
    private String time;
    private DeliveryObject from;
    private DeliveryObject to;
    /**
     * getProductInfo returns the same List instance that was set, or null.
     */
    private List<CustomerOrder> productInfo;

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

    public List<CustomerOrder> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<CustomerOrder> productInfo) {
        this.productInfo = productInfo;
    }

    public WareHouse getToWarehouse() {
        return toWarehouse;
    }

    public void setToWarehouse(WareHouse toWarehouse) {
        this.toWarehouse = toWarehouse;
    }

    public WareHouse getFromWarehouse() {
        return fromWarehouse;
    }

    public void setFromWarehouse(WareHouse fromWarehouse) {
        this.fromWarehouse = fromWarehouse;
    }

    public String getProductState() {
        return productState;
    }

    public void setProductState(String productState) {
        this.productState = productState;
    }

    public int getDealQty() {
        return dealQty;
    }

    public void setDealQty(int dealQty) {
        this.dealQty = dealQty;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
