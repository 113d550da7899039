/*
 * Wraps one list of OrderItem; the list stays null until set and is stored as given.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.util.List;

/**
 * One page of orders.
 */
public class OrderList {
    private List<OrderItem> list;

    public List<OrderItem> getList() {
        return list;
    }

    public void setList(List<OrderItem> list) {
        this.list = list;
    }
}
