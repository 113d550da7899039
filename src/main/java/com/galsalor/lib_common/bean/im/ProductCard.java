/*
 * Describes one product for display as a chat card: the product itself, the shop it belongs to
 * (orgUuid), prices kept as strings, a nested Product, a flag int and a list of customer-service
 * groups. It is Serializable, and every field except type starts as null or 0. Its fields match
 * OrderCard apart from the order-specific ones, and its type defaults to 1 where OrderCard's
 * defaults to 2.
 */
package com.galsalor.lib_common.bean.im;

import java.io.Serializable;
import java.util.List;

/**
 * A product as a chat card: name, picture, prices and the shop it belongs to.
 */
public class ProductCard implements Serializable {
    private String id;
    /**
     * Identifies the shop the product belongs to, kept apart from the product's own id.
     */
    private String orgUuid;
    private String name;
    private String imageurl;
    private String currency;
    private String marketprice;
    /**
     * Like currency and marketprice, this is stored as text with no parsing or arithmetic here.
     */
    private String orderPrice;
    private String detailNum;
    private Product product;
    /**
     * A plain int that starts at 0; no values for it are defined or checked here.
     */
    private int isFrom;
    /** The card's custom message type: 1 a product card, 2 an order card (CustomMessageUtil.getCustomType). */
    private int type = 1;
    /**
     * Transfer targets of the card; null until set, and the list passed in is stored as given.
     */
    private List<AllCustSvcBean> allCustSvc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgUuid() {
        return orgUuid;
    }

    public void setOrgUuid(String orgUuid) {
        this.orgUuid = orgUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getDetailNum() {
        return detailNum;
    }

    public void setDetailNum(String detailNum) {
        this.detailNum = detailNum;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public int getIsFrom() {
        return isFrom;
    }

    public void setIsFrom(int isFrom) {
        this.isFrom = isFrom;
    }

    /**
     * Returns 1 unless setType has changed it; setType accepts any int.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<AllCustSvcBean> getAllCustSvc() {
        return allCustSvc;
    }

    public void setAllCustSvc(List<AllCustSvcBean> allCustSvc) {
        this.allCustSvc = allCustSvc;
    }
}
