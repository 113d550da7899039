package com.netease.nim.yunduo.ui.mine.model;

import java.io.Serializable;
import java.util.List;

/**
 * The order block of the mine tab: its status entries, whether it shows and the link of the whole list.
 */
public class MyOrder implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<ChildOrder> childOrders;
    private String isShow;
    private String myOrderUrl;

    public List<ChildOrder> getChildOrders() {
        return childOrders;
    }

    public void setChildOrders(List<ChildOrder> childOrders) {
        this.childOrders = childOrders;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getMyOrderUrl() {
        return myOrderUrl;
    }

    public void setMyOrderUrl(String myOrderUrl) {
        this.myOrderUrl = myOrderUrl;
    }
}
