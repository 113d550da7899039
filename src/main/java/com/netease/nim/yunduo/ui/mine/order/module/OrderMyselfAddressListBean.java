/*
 * Wraps a single list of OrderMyselfAddressBean entries. getSelfList returns that same List
 * instance, or null if setSelfList was never called.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

import java.util.List;

/**
 * 自提地址
 */

public class OrderMyselfAddressListBean {

    private List<OrderMyselfAddressBean> selfList;

    public List<OrderMyselfAddressBean> getSelfList() {
        return selfList;
    }

    public void setSelfList(List<OrderMyselfAddressBean> selfList) {
        this.selfList = selfList;
    }
}
