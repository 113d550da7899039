/*
 * Groups four lists as public fields with no logic: ads, products, categories and top products.
 * Categories form two levels, with each CategoryListModel carrying childList entries that have
 * their own name, URL, uuid and image. Prices are kept as Strings in both product types.
 */
package com.netease.nim.yunduo.entity;

import java.util.List;

public class HealthRightModel {

    public List<AdModel> adList;
    public List<ProductModel> productList;
    public List<CategoryListModel> categoryList;
    public List<RecommandProductModel> topProductList;

    public static class AdModel {
        public String returnUrl;
        public String imageUrl;
    }

    public static class CategoryListModel {
        public String categoryName;
        public String uuid;
        /**
         * Holds the second level of the category tree and defaults to null until assigned.
         */
        public List<CategoryListChildModel> childList;
    }

    public static class CategoryListChildModel{
        public String categoryName;
        public String categoryUrl;
        public String uuid;
        public String imgUrl;
    }

    public static class ProductModel {
        public String uuid;
        public String name;
        public String pic;
        public String price;
        public String sex;
        public String usages;
        public String efficacy;
    }

    public static class RecommandProductModel {
        public String uuid;
        public String name;
        public String pic;
        public String price;
    }

}
