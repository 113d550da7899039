/*
 * Holds a list of ChildOrder entries plus two strings, a show flag and a link, behind plain
 * accessors. The class is Serializable, and its setter stores the list reference it is given
 * without copying it.
 */
package com.netease.nim.yunduo.ui.mine.model;

import java.io.Serializable;
import java.util.List;

public class MyWallet implements Serializable {

    private List<ChildOrder> childOrders;
    /**
     * Kept as a String rather than a boolean, so callers must compare its text; an unset value is
     * null.
     */
    private String isShow;
    private String myWalletUrl;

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

    public String getMyWalletUrl() {
        return myWalletUrl;
    }

    public void setMyWalletUrl(String myWalletUrl) {
        this.myWalletUrl = myWalletUrl;
    }

    @Override
    public String toString() {
        return "MyWallet{" +
                "childOrders=" + childOrders +
                ", isShow='" + isShow + '\'' +
                ", myWalletUrl='" + myWalletUrl + '\'' +
                '}';
    }
}
