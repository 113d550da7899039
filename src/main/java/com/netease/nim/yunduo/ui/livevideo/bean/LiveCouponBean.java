package com.netease.nim.yunduo.ui.livevideo.bean;

import java.io.Serializable;

/**
 * A cash coupon handed out in a live room; state 1 means the user has claimed it.
 */
public class LiveCouponBean implements Serializable {
    private String cashCouponNo;
    private String money;
    private int state;

    public String getCashCouponNo() {
        return cashCouponNo;
    }

    public void setCashCouponNo(String cashCouponNo) {
        this.cashCouponNo = cashCouponNo;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
