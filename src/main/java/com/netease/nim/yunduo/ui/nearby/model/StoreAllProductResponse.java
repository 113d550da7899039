/*
 * Holds the list of store product entries; null until set.
 */
package com.netease.nim.yunduo.ui.nearby.model;

import java.util.List;

public class StoreAllProductResponse {
    public List<StoreAllProductModel> supplierProductList;
}
