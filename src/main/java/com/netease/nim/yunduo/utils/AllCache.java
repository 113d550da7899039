package com.netease.nim.yunduo.utils;

import com.netease.nim.yunduo.fragment.shoppingnet.CartProductListBean2;

import java.util.ArrayList;
import java.util.List;

/**
 * In-memory cache of the cart as last loaded (oriData), shared by the cart screen and its adapters.
 */
public class AllCache {

    private static final AllCache INSTANCE = new AllCache();

    public List<CartProductListBean2> oriData = new ArrayList<>();

    public static AllCache getInstances() {
        return INSTANCE;
    }
}
