/*
 * Groups three parts of one payload (order, wallet and user-button data) into one Serializable
 * holder with plain getters and setters. Its toString delegates to each part's own toString, so a
 * missing part prints as null.
 */
package com.netease.nim.yunduo.ui.mine.model;

import java.io.Serializable;

public class Components implements Serializable {

    private MyOrder myOrder;
    private MyWallet myWallet;
    private UserButton userButton;

    public MyOrder getMyOrder() {
        return myOrder;
    }

    public void setMyOrder(MyOrder myOrder) {
        this.myOrder = myOrder;
    }

    public MyWallet getMyWallet() {
        return myWallet;
    }

    public void setMyWallet(MyWallet myWallet) {
        this.myWallet = myWallet;
    }

    public UserButton getUserButton() {
        return userButton;
    }

    public void setUserButton(UserButton userButton) {
        this.userButton = userButton;
    }

    /**
     * Nested parts print without quotes, unlike the quoted string values in MyWallet and
     * UserButton.
     */
    @Override
    public String toString() {
        return "Components{" +
                "myOrder=" + myOrder +
                ", myWallet=" + myWallet +
                ", userButton=" + userButton +
                '}';
    }
}
