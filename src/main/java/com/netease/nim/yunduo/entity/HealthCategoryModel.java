/*
 * Holds top-level categories, each with a name, a uuid and a showType kept as a String.
 */
package com.netease.nim.yunduo.entity;

import java.util.List;

public class HealthCategoryModel {
    public List<CategoryModel> parentCategory;

    public static class CategoryModel {
        public String categoryName;
        public String showType;
        public String uuid;
    }
}
