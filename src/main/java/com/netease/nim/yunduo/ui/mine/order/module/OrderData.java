/*
 * Stores the summary of one order as independent mutable fields, read and written through getters
 * and setters with no validation or derived values. Strings cover address, contact, store, status,
 * times, remark and description; money-like values are boxed Float and counts are boxed Integer,
 * so each stays null until set. extInfo nests an ExtInfo object, and OrderDetail holds one
 * instance as its orderData.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

public class OrderData {
    /**
     * Many fields match AfterSaleOrderData by name and type, such as amount, code, dealQty,
     * payAmt, vchAmt, appTime and appComment. The two classes share no supertype, however, so code
     * that reads both must handle each class separately.
     */
    private String address;
    private Float amount;
    private String code;
    private String contactPerson;
    private Integer dealQty;
    private Integer deliveQty;
    private String orderId;
    private Float payAmt;
    private Integer recvQty;
    /**
     * remark and description are separate strings; neither is filled from the other.
     */
    private String remark;
    private String statusLabel;
    private String storeName;
    private String time;
    private Float vchAmt;
    private Float disAmt;
    private String appTime;
    private String appComment;
    private String description;
    /**
     * retQty, rejQty, refQty and cancelQty are boxed Integer. Unboxing any of them for arithmetic
     * throws NullPointerException if it was never set, so totals over them need null checks first.
     */
    private Integer retQty;
    private Integer rejQty;
    private Integer refQty;
    private Integer cancelQty;
    /**
     * freight plays the role that payFreight has in AfterSaleOrderData but under a different name,
     * so code reading both classes must use each name.
     */
    private Float freight;
    private Integer quantity;
    private String payMethod;
    /**
     * getExtInfo returns the same ExtInfo instance that was set, not a copy.
     */
    private ExtInfo extInfo;
    private String orderCategory;

    public ExtInfo getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(ExtInfo extInfo) {
        this.extInfo = extInfo;
    }

    public String getOrderCategory() {
        return orderCategory;
    }

    public void setOrderCategory(String orderCategory) {
        this.orderCategory = orderCategory;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public Float getFreight() {
        return freight;
    }

    public Integer getCancelQty() {
        return cancelQty;
    }

    public Integer getRefQty() {
        return refQty;
    }

    public Integer getRejQty() {
        return rejQty;
    }

    public Integer getRetQty() {
        return retQty;
    }

    public String getDescription() {
        return description;
    }

    public String getAppTime() {
        return appTime;
    }

    public String getAppComment() {
        return appComment;
    }

    /**
     * This setter and the ones after it store the argument as given; passing null clears any
     * earlier value.
     */
    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setFreight(Float freight) {
        this.freight = freight;
    }

    public void setCancelQty(Integer cancelQty) {
        this.cancelQty = cancelQty;
    }

    public void setRefQty(Integer refQty) {
        this.refQty = refQty;
    }

    public void setRejQty(Integer rejQty) {
        this.rejQty = rejQty;
    }

    public void setRetQty(Integer retQty) {
        this.retQty = retQty;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAppTime(String appTime) {
        this.appTime = appTime;
    }

    public void setAppComment(String appComment) {
        this.appComment = appComment;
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


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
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

    public Float getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(Float payAmt) {
        this.payAmt = payAmt;
    }

    public Integer getRecvQty() {
        return recvQty;
    }

    public void setRecvQty(Integer recvQty) {
        this.recvQty = recvQty;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Float getVchAmt() {
        return vchAmt;
    }

    public void setVchAmt(Float vchAmt) {
        this.vchAmt = vchAmt;
    }
}
