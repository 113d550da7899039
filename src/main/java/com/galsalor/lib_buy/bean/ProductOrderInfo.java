/*
 * Carries descriptive details of one product: applicable age and audience, the dealer and product
 * uuids, and a trait text. All five fields are Strings with plain accessors, null until set, and
 * no field depends on another.
 */
package com.galsalor.lib_buy.bean;

public class ProductOrderInfo {

    private String applicableAge;
    private String applicablePeople;
    private String dealerUuid;
    /**
     * Same field name as productUuid in OrderBean, so the two beans can be matched on it.
     */
    private String productUuid;
    private String trait;//特色

    public String getApplicableAge() {
        return applicableAge;
    }

    public void setApplicableAge(String applicableAge) {
        this.applicableAge = applicableAge;
    }

    public String getApplicablePeople() {
        return applicablePeople;
    }

    public void setApplicablePeople(String applicablePeople) {
        this.applicablePeople = applicablePeople;
    }

    public String getDealerUuid() {
        return dealerUuid;
    }

    public void setDealerUuid(String dealerUuid) {
        this.dealerUuid = dealerUuid;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public String getTrait() {
        return trait;
    }

    public void setTrait(String trait) {
        this.trait = trait;
    }
}
