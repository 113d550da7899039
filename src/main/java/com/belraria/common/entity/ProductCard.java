package com.belraria.common.entity;

import java.io.Serializable;

/**
 * Product card shown to customer service, parsed from the product's card JSON and saved under
 * "sp_customer_card" with isFrom 1.
 */
public class ProductCard implements Serializable {
    private String name;
    private String imageurl;
    private String currency;
    private String marketprice;
    /** 1 for a product card, 2 for an order card. */
    private int isFrom;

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

    public int getIsFrom() {
        return isFrom;
    }

    public void setIsFrom(int isFrom) {
        this.isFrom = isFrom;
    }
}
