/*
 * Serializable bean for price data: an int type plus three PriceKV values, retailPrice,
 * memberPrice and maxVchAmt. Each has a plain getter and setter with no checks, and unset fields
 * stay 0 or null.
 */
package com.belraria.common.entity;

import java.io.Serializable;

public class ProductCardPrice implements Serializable {
    private int type;
    private PriceKV retailPrice;
    private PriceKV memberPrice;
    private PriceKV maxVchAmt;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PriceKV getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(PriceKV retailPrice) {
        this.retailPrice = retailPrice;
    }

    public PriceKV getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(PriceKV memberPrice) {
        this.memberPrice = memberPrice;
    }

    public PriceKV getMaxVchAmt() {
        return maxVchAmt;
    }

    public void setMaxVchAmt(PriceKV maxVchAmt) {
        this.maxVchAmt = maxVchAmt;
    }
}
