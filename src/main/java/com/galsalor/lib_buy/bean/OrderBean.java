/*
 * Plain holder for one subscription order: each field is a private String except the int
 * orderCategory, and each has a getter and setter that store or return it without checks or
 * conversion. Fields stay null, or 0 for orderCategory, until set. Quantity, price and dates are
 * strings, so code that adds, multiplies or compares them must parse them first, and must handle
 * null and non-numeric text when it does.
 */
package com.galsalor.lib_buy.bean;

public class OrderBean {

    private String productDealQty;//订阅份数
    private String orderTime;//订阅时间
    private String expirationDate;//过期时间
    private String productName;
    private String durationType;//多长时间
    private String productPrice;//报纸单价
    private String productUuid;
    /**
     * Kept as a String rather than a boolean, so callers compare its text value; the setter
     * accepts any string.
     */
    private String durationStatus;//是否订阅
    private String orderId;//当前订单id
    private String issueNo;//当前续订期次
    /**
     * An int here, while OrderInfo keeps its orderCategory as a String, so moving a value between
     * the two beans needs an explicit parse or toString.
     */
    private int orderCategory;

    public String getDurationStatus() {
        return durationStatus;
    }

    public void setDurationStatus(String durationStatus) {
        this.durationStatus = durationStatus;
    }

    public String getDurationType() {
        return durationType;
    }

    public void setDurationType(String durationType) {
        this.durationType = durationType;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getIssueNo() {
        return issueNo;
    }

    public void setIssueNo(String issueNo) {
        this.issueNo = issueNo;
    }

    public int getOrderCategory() {
        return orderCategory;
    }

    public void setOrderCategory(int orderCategory) {
        this.orderCategory = orderCategory;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getProductDealQty() {
        return productDealQty;
    }

    public void setProductDealQty(String productDealQty) {
        this.productDealQty = productDealQty;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
