/*
 * Carries two purchase URLs, one for buying for a customer and one for buying for oneself, with
 * plain accessors.
 */
package com.netease.nim.yunduo.author.bean.cart;

public class ShopUrlBean {
    String toBuyForCustomerUrl;
    String toBuyForSelfUrl;

    public String getToBuyForCustomerUrl() {
        return toBuyForCustomerUrl;
    }

    public void setToBuyForCustomerUrl(String toBuyForCustomerUrl) {
        this.toBuyForCustomerUrl = toBuyForCustomerUrl;
    }

    public String getToBuyForSelfUrl() {
        return toBuyForSelfUrl;
    }

    public void setToBuyForSelfUrl(String toBuyForSelfUrl) {
        this.toBuyForSelfUrl = toBuyForSelfUrl;
    }

    /**
     * Puts both fields in quotes; a null URL prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "ShopUrlBean{" +
                "toBuyForCustomerUrl='" + toBuyForCustomerUrl + '\'' +
                ", toBuyForSelfUrl='" + toBuyForSelfUrl + '\'' +
                '}';
    }
}
