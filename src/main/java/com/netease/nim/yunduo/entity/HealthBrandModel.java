/*
 * Holds a list of brands as public fields with no logic. Each brand has a name, a uuid and one
 * image URL.
 */
package com.netease.nim.yunduo.entity;

import java.util.List;

public class HealthBrandModel {
    public List<BrandModel> brandModels;

    public static class BrandModel {
        public String brandName;
        public String uuid;
        public String imgUrl1;
    }
}
