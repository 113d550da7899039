/*
 * Holds the extra fields of a virtual product: sale period, quantity limit, publisher, creator and
 * a stock count. Every value, including the count and the limit, is a string with a plain getter
 * and setter, so any parsing or comparison falls to the reader.
 */
package com.netease.nim.yunduo.author.bean.search;

public class VirtualProductDesc {
    private String onSaleTime;//销售周期开始时间
    private String limitCountNumber;//申请数量限制阀值
    private String limitCountFlag;//有无数量限制
    /**
     * No code here ties saleTimeFlag to onSaleTime or limitCountFlag to limitCountNumber; each
     * flag and value is set and read independently.
     */
    private String saleTimeFlag;
    private String publisherName;
    /**
     * Publisher name and uuid are separate fields, so setting one leaves the other unchanged.
     */
    private String publisherUuid;
    private String createUserName;
    private String xnStockCount;//新库存

    public String getSaleTimeFlag() {
        return saleTimeFlag;
    }

    public void setSaleTimeFlag(String saleTimeFlag) {
        this.saleTimeFlag = saleTimeFlag;
    }

    public String getLimitCountNumber() {
        return limitCountNumber;
    }

    public void setLimitCountNumber(String limitCountNumber) {
        this.limitCountNumber = limitCountNumber;
    }

    public String getPublisherUuid() {
        return publisherUuid;
    }

    public void setPublisherUuid(String publisherUuid) {
        this.publisherUuid = publisherUuid;
    }

    public String getOnSaleTime() {
        return onSaleTime;
    }

    public void setOnSaleTime(String onSaleTime) {
        this.onSaleTime = onSaleTime;
    }

    public String getLimitCountFlag() {
        return limitCountFlag;
    }

    public void setLimitCountFlag(String limitCountFlag) {
        this.limitCountFlag = limitCountFlag;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getXnStockCount() {
        return xnStockCount;
    }

    public void setXnStockCount(String xnStockCount) {
        this.xnStockCount = xnStockCount;
    }
}
