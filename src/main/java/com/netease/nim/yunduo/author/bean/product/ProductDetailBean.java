/*
 * Holds the data for one product detail as mutable fields behind plain getters and setters, with
 * no logic of its own. Every scalar value is kept as a String. Nested data sits in the
 * ProdPriceBean and PromotionsBean fields and in three lists of beans. Every field starts as null
 * and stays so until its setter runs, so callers must handle null for any value that was never
 * filled in. Setters store exactly the reference they are given and getters hand back that same
 * reference, so the bean shares its lists and nested beans with whoever passed them in.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.util.List;

public class ProductDetailBean {
    private String userId;
    private String efficacy;
    /**
     * isCollection is a String rather than a boolean, so nothing here checks or converts it;
     * callers comparing it must handle null and whatever text was stored.
     */
    private String isCollection;
    private String mainImageUrl;
    private String weixinRunUrl;
    private String skuNo;
    private String serviceTitle;
    private String services;
    private String storeUuid;
    private String dealerUuid;
    private String division;

    /**
     * prices and promotions are nested objects rather than flattened fields, and either can be
     * null, so reaching through getPrices() or getPromotions() needs a null check first.
     */
    private ProdPriceBean prices;
    private PromotionsBean promotions;
    private String productName;
    /**
     * The three lists here are null, not empty, until they are set, and no copy is made in either
     * direction, so changing a returned list changes this bean's contents.
     */
    private List<ProdSkuBean> skus;
    private List<ProdBannerBean> goodsPreview;
    private List<ProdSummariesBean> summaries;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public String getDealerUuid() {
        return dealerUuid;
    }

    public void setDealerUuid(String dealerUuid) {
        this.dealerUuid = dealerUuid;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public String getServiceTitle() {
        return serviceTitle;
    }

    public void setServiceTitle(String serviceTitle) {
        this.serviceTitle = serviceTitle;
    }

    public String getServices() {
        return services;
    }

    public void setServices(String services) {
        this.services = services;
    }

    public List<ProdBannerBean> getGoodsPreview() {
        return goodsPreview;
    }

    public String getEfficacy() {
        return efficacy;
    }

    public void setEfficacy(String efficacy) {
        this.efficacy = efficacy;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public String getWeixinRunUrl() {
        return weixinRunUrl;
    }

    public void setWeixinRunUrl(String weixinRunUrl) {
        this.weixinRunUrl = weixinRunUrl;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    /**
     * Pairs with getGoodsPreview above; it stores the caller's list directly, so later changes the
     * caller makes to that list show up here too.
     */
    public void setGoodsPreview(List<ProdBannerBean> goodsPreview) {
        this.goodsPreview = goodsPreview;
    }

    public ProdPriceBean getPrices() {
        return prices;
    }

    public void setPrices(ProdPriceBean prices) {
        this.prices = prices;
    }

    public PromotionsBean getPromotions() {
        return promotions;
    }

    public void setPromotions(PromotionsBean promotions) {
        this.promotions = promotions;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<ProdSkuBean> getSkus() {
        return skus;
    }

    public void setSkus(List<ProdSkuBean> skus) {
        this.skus = skus;
    }

    public List<ProdSummariesBean> getSummaries() {
        return summaries;
    }

    public void setSummaries(List<ProdSummariesBean> summaries) {
        this.summaries = summaries;
    }

}
