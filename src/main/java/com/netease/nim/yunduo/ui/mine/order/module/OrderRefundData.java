/*
 * Splits OrderRefund entries into two independent lists, recved and unrecv. Nothing keeps an entry
 * out of both lists, and each list stays null until its own setter runs.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.util.List;

/**
 * 订单取消，部分已收货部分未收货
 */

public class OrderRefundData {

    private List<OrderRefund> recved;
    private List<OrderRefund> unrecv;

    public List<OrderRefund> getRecved() {
        return recved;
    }

    public void setRecved(List<OrderRefund> recved) {
        this.recved = recved;
    }

    public List<OrderRefund> getUnrecv() {
        return unrecv;
    }

    public void setUnrecv(List<OrderRefund> unrecv) {
        this.unrecv = unrecv;
    }

}
