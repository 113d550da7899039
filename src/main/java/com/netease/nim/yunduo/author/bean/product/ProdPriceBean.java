/*
 * Groups the price entries of one product: a commission entry as a ProdCommissionPriceBean, four
 * ProdPriceDetailBean entries and an int type. Each entry is null when the source omits it, and as
 * the sample's memberPrice shows, an entry that is present can still carry a null price inside.
 */
package com.netease.nim.yunduo.author.bean.product;

public class ProdPriceBean {
    /**
     * commission : {"price":"2-2","separator":"-","name":"佣金"}
     * memberPrice : {"price":null,"separator":":","name":"会员价"}
     * retailPrice : {"price":"0","separator":":","name":"零售价"}
     * domesticPurchasePrice : {"price":"0","separator":":","name":"采购价"}
     */

    private ProdCommissionPriceBean commission;
    private ProdPriceDetailBean memberPrice;
    private ProdPriceDetailBean retailPrice;
    private ProdPriceDetailBean domesticPurchasePrice;
    /**
     * maxVchAmt is not in the sample above; it is a ProdPriceDetailBean like the others and is
     * null unless set.
     */
    private ProdPriceDetailBean maxVchAmt;
    /**
     * type is a primitive int, so an absent value reads as 0.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ProdPriceDetailBean getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(ProdPriceDetailBean retailPrice) {
        this.retailPrice = retailPrice;
    }

    public ProdPriceDetailBean getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(ProdPriceDetailBean memberPrice) {
        this.memberPrice = memberPrice;
    }

    public ProdPriceDetailBean getDomesticPurchasePrice() {
        return domesticPurchasePrice;
    }

    public void setDomesticPurchasePrice(ProdPriceDetailBean domesticPurchasePrice) {
        this.domesticPurchasePrice = domesticPurchasePrice;
    }

    public ProdPriceDetailBean getMaxVchAmt() {
        return maxVchAmt;
    }

    public void setMaxVchAmt(ProdPriceDetailBean maxVchAmt) {
        this.maxVchAmt = maxVchAmt;
    }

    public ProdCommissionPriceBean getCommission() {
        return commission;
    }

    public void setCommission(ProdCommissionPriceBean commission) {
        this.commission = commission;
    }
}
