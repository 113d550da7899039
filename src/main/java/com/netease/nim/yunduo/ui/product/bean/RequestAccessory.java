/*
 * Pairs a type string with a product id; the constructor only assigns the two public fields.
 */
package com.netease.nim.yunduo.ui.product.bean;

public class RequestAccessory {

    public String type;
    public String productId;

    public RequestAccessory(String type,String productId) {
        this.type=type;
        this.productId=productId;
    }
}
