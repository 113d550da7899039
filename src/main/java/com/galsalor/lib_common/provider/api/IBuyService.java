/*
 * Contract for purchase flows: opening subscription and order screens, with ids, payment type and
 * channel or store details passed as strings, and checking whether a user is logged in. The two
 * overloads of each start method take different sets of these details.
 */
package com.galsalor.lib_common.provider.api;

import android.content.Context;

public interface IBuyService {

    /**
     * 去抢购相关
     */
    void startSubscriptionNewspaperActivity(Context context, String title, String goodId, String articleId, String payType, String titleImg, String authorName);

    /**
     * 去抢购相关
     */
    void startSubscriptionNewspaperActivity(Context context, String title, String goodId, String orderId, String payType, boolean isVisibleSingle);

    /**
     * 加入购物车
     */
    void startOrderNewspaperActivity(Context context, String productId, String publicationType, String channelId, String channelType, String store, String storeType, String sharedId);

    /**
     * 加入购物车
     */
    void startOrderNewspaperActivity(Context context, String productId, String publicationType);

    /**
     * 是否登录
     */
    boolean verificationLogin();

}
