/*
 * Holds one after-sale record as plain mutable state: each private field has a getter that returns
 * the stored value and a setter that overwrites it. No method checks, converts or relates fields
 * to one another, so any rule between amounts and quantities has to be kept by whatever fills or
 * reads the object. Every field is a String or a boxed Float or Integer, so each one reads as null
 * until its setter runs.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

public class AfterSaleOrderData {

    /**
     * amount, disAmt, payAmt, payFreight and vchAmt are boxed Float. Unboxing one of them into
     * float arithmetic throws NullPointerException if it was never set, so a sum such as payAmt +
     * payFreight needs a null check on both operands first.
     */
    private Float amount;
    private String appComment;
    private String appTime;
    private String code;
    /**
     * dealQty, deliveQty, quantity, recvQty and retiredNumber are boxed Integer, so an unset count
     * stays null and can be told apart from a real 0.
     */
    private Integer dealQty;
    private Integer deliveQty;
    private String description;
    private Float disAmt;
    /**
     * oldCode, code and orderCode are three separate strings, and no method derives one from
     * another.
     */
    private String oldCode;
    private String orderCode;
    private String orderId;
    private Float payAmt;
    private Float payFreight;
    private Integer quantity;
    private String reasonLabel;
    private Integer recvQty;
    /**
     * retiredAmount is Integer rather than Float like the other amount fields, so it can only
     * carry whole values; a value such as 12.5 cannot be stored here.
     */
    private Integer retiredAmount;
    private Integer retiredNumber;
    private String statusLabel;
    private String time;
    private String typeCode;
    private String typeLabel;
    private Float vchAmt;

    /**
     * Float, Integer and String are immutable, so the values these getters return cannot change
     * this object; only the setters can, and they store whatever they are given, including null.
     */
    public Float getPayFreight() {
        return payFreight;
    }

    public void setPayFreight(Float payFreight) {
        this.payFreight = payFreight;
    }

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public Float getDisAmt() {
        return disAmt;
    }

    public void setDisAmt(Float disAmt) {
        this.disAmt = disAmt;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getRetiredAmount() {
        return retiredAmount;
    }

    public void setRetiredAmount(Integer retiredAmount) {
        this.retiredAmount = retiredAmount;
    }

    public Integer getRetiredNumber() {
        return retiredNumber;
    }

    public void setRetiredNumber(Integer retiredNumber) {
        this.retiredNumber = retiredNumber;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getAppComment() {
        return appComment;
    }

    public void setAppComment(String appComment) {
        this.appComment = appComment;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAppTime() {
        return appTime;
    }

    public void setAppTime(String appTime) {
        this.appTime = appTime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getDealQty() {
        return dealQty;
    }

    public void setDealQty(Integer dealQty) {
        this.dealQty = dealQty;
    }

    public Integer getDeliveQty() {
        return deliveQty;
    }

    public void setDeliveQty(Integer deliveQty) {
        this.deliveQty = deliveQty;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOldCode() {
        return oldCode;
    }

    public void setOldCode(String oldCode) {
        this.oldCode = oldCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public Float getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(Float payAmt) {
        this.payAmt = payAmt;
    }

    public String getReasonLabel() {
        return reasonLabel;
    }

    public void setReasonLabel(String reasonLabel) {
        this.reasonLabel = reasonLabel;
    }

    public Integer getRecvQty() {
        return recvQty;
    }

    public void setRecvQty(Integer recvQty) {
        this.recvQty = recvQty;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    public void setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
    }

    public Float getVchAmt() {
        return vchAmt;
    }

    public void setVchAmt(Float vchAmt) {
        this.vchAmt = vchAmt;
    }
}
