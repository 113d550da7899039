/*
 * Payment details for a checkout: voucher text, amounts, expiry and the list of PayWayBean payment
 * ways, each behind a plain getter and setter.
 */
package com.netease.nim.yunduo.ui.order.bean;

import java.util.List;

public class PayDetailBean {
    /**
     * payAmt : 79.99
     */

    private String voucherCopy;
    private String payForMe;
    private String vchAmt;
    private String expired;
    private String disAmt;
    /**
     * Amounts arrive as text, such as 79.99 in the example above, so they are parsed before being
     * compared or added.
     */
    private String payAmt;
    /**
     * This field has no initialiser, so getPayWays returns null until setPayWays is called.
     */
    private List<PayWayBean> payWays;

    public String getVoucherCopy() {
        return voucherCopy;
    }

    public void setVoucherCopy(String voucherCopy) {
        this.voucherCopy = voucherCopy;
    }

    public String getPayForMe() {
        return payForMe;
    }

    public void setPayForMe(String payForMe) {
        this.payForMe = payForMe;
    }

    public String getVchAmt() {
        return vchAmt;
    }

    public void setVchAmt(String vchAmt) {
        this.vchAmt = vchAmt;
    }

    public String getExpired() {
        return expired;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }

    public String getDisAmt() {
        return disAmt;
    }

    public void setDisAmt(String disAmt) {
        this.disAmt = disAmt;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public List<PayWayBean> getPayWays() {
        return payWays;
    }

    public void setPayWays(List<PayWayBean> payWays) {
        this.payWays = payWays;
    }

}
