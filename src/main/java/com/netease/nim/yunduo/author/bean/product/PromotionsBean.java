/*
 * Serializable holder for one ProdDomesticPurchaseBean; serializing it succeeds only if that field
 * is null or its type is also serializable.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.io.Serializable;

public class PromotionsBean implements Serializable {
    private ProdDomesticPurchaseBean domesticPurchase;

    public ProdDomesticPurchaseBean getDomesticPurchase() {
        return domesticPurchase;
    }

    public void setDomesticPurchase(ProdDomesticPurchaseBean domesticPurchase) {
        this.domesticPurchase = domesticPurchase;
    }
}
