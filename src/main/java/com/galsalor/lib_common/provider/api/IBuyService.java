package com.galsalor.lib_common.provider.api;

import android.content.Context;

/**
 * Purchase and cart entry points; prices and periods are passed as strings.
 */
public interface IBuyService {

    /**
     * 去抢购相关
     */
    void startSubscriptionNewspaperActivity(Context context, String productId, String productName, String productIssue, String discountPrice, String salePrice, String period);

    /**
     * 去抢购相关
     */
    void startSubscriptionNewspaperActivity(Context context, String mPeriodId, String mProductIssue, String mProductName, String mProductId, boolean mUseSupportWx);

    /**
     * 加入购物车
     */
    void startOrderNewspaperActivity(Context context, String productId, String productIssue, String productName, String discountPrice, String salePrice, String totalPrice, String period);

    /**
     * 加入购物车
     */
    void startOrderNewspaperActivity(Context context, String period, String productIssue);

    /**
     * 是否登录
     */
    boolean verificationLogin();

}
