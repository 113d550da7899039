/*
 * The result of a pay request: the payment parameters to pass on, a class-name string, a mobile
 * flag and a payment type, each behind a getter and setter.
 */
package com.netease.nim.yunduo.ui.order.bean;

public class PayResultBean {

    private WxPayDataBean paymentParams;

    public WxPayDataBean getPaymentParams() {
        return paymentParams;
    }

    public void setPaymentParams(WxPayDataBean paymentParams) {
        this.paymentParams = paymentParams;
    }

    /**
     * $class : com.arvato.services.tuangou.wftpay.bean.AliPaymentParameter
     * isMobile : true
     * paymentType : ALIPAY
     */

    private String $class;
    /**
     * $ is a legal Java identifier character, so the field above keeps the same name as the $class
     * key in the example.
     */
    private boolean isMobile;
    private String paymentType;

    public String get$class() {
        return $class;
    }

    public void set$class(String $class) {
        this.$class = $class;
    }

    /**
     * The boolean getter is named isIsMobile, formed by adding the is prefix to the field name
     * isMobile.
     */
    public boolean isIsMobile() {
        return isMobile;
    }

    public void setIsMobile(boolean isMobile) {
        this.isMobile = isMobile;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
