/*
 * Describes one node of a product category filter tree. On top of the name fields it inherits,
 * each node holds three lists whose elements are nodes of this same type, so sub-categories, child
 * entries and price options can nest to any depth. Setters store the given list references, and
 * getters return them as stored, null included.
 */
package com.netease.nim.yunduo.ui.product_category.beans;

import java.util.List;

public class ProductCategorySelectConditionBean extends ProductCategoryNamesBean {

    private List<ProductCategorySelectConditionBean> subCategoryList;
    private List<ProductCategorySelectConditionBean> childList;
    private List<ProductCategorySelectConditionBean> categoryPrice;

    public List<ProductCategorySelectConditionBean> getSubCategoryList() {
        return subCategoryList;
    }

    public void setSubCategoryList(List<ProductCategorySelectConditionBean> subCategoryList) {
        this.subCategoryList = subCategoryList;
    }

    public List<ProductCategorySelectConditionBean> getChildList() {
        return childList;
    }

    public void setChildList(List<ProductCategorySelectConditionBean> childList) {
        this.childList = childList;
    }

    public List<ProductCategorySelectConditionBean> getCategoryPrice() {
        return categoryPrice;
    }

    public void setCategoryPrice(List<ProductCategorySelectConditionBean> categoryPrice) {
        this.categoryPrice = categoryPrice;
    }
}
