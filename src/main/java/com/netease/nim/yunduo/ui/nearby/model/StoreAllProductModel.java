/*
 * Plain data holder for one product entry in a store listing, with no logic of its own. Each entry
 * carries its own ids and state, a nested store-product record with the price, and a nested
 * product record with descriptive text and image URLs. All fields are public and default to null
 * until something sets them.
 */
package com.netease.nim.yunduo.ui.nearby.model;

public class StoreAllProductModel {
    public String updateTime;
    public String skuNo;
    public String uuid;
    public String state;
    public ProductStoreModel productStoreRel;
    public String storeUuid;
    public String proudctUuid;
    public String supplierUuid;
    public ProductModel product;

    public static class ProductStoreModel {
        /**
         * Price is kept as a String, so any arithmetic on it needs parsing first.
         */
        public String price;
        public String uuid;
        public String state;
        public String proudctUuid;
        public String storeUuid;
    }

    /**
     * Descriptive product data; every field is a String, including age and sex.
     */
    public static class ProductModel {
        public String uuid;
        public String trait;
        public String categoryType;
        public String usageText;
        public String productType;
        public String categoryName;
        public String specifications;
        public String brandName;
        public String detailType;
        public String categoryUuid;
        public String imgUrl;
        public String efficacy;
        public String sex;
        public String searchNames;
        public String usages;
        public String name;
        public String age;
        public String brandUuid;
        public String mimgUrl;
    }
}
