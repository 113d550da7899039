package com.galsalor.lib_buy.api.impl;

import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_buy.activity.OrderNewspaperActivity;
import com.galsalor.lib_buy.activity.SubscriptionNewspaperActivity;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.constants.CommonEvent;
import com.galsalor.lib_common.provider.api.IBuyService;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Routes buy-module screens for callers that only hold IBuyService. Every entry first checks the
 * stored login state and, when not logged in, posts an event instead of opening a screen.
 */
public class ApiBuyServiceImpl implements IBuyService {


    /**
     * 订阅报纸页
     * @param title 订阅内容标题
     * @param goodId 商品ID
     * @param articleId 文章ID
     */
    @Override
    public void startSubscriptionNewspaperActivity(Context context, String title,
                                                   String goodId, String articleId, String payType,
                                                   String titleImg, String authorName) {
        // Only the exact string "1" counts as logged in; a missing key falls back to "0", so a
        // fresh install always takes the not-logged-in branch.
        if (!TextUtils.equals("1", SharedPreferencesUtil.getPrefString(
                AppGlobals.getsApplication(), "loginState", "0"))) {
            // Event code 55000 is sent to EventBus subscribers in place of opening the screen; the
            // caller gets no return value telling it which path ran.
            EventBus.getDefault().post(new MessageEventEntity(true, "", CommonEvent.EVENT_TO_LOGIN));
            return;
        }
        // The target takes payType before articleId, the reverse of this method's own parameter
        // order, so keep the swap when editing either signature.
        SubscriptionNewspaperActivity.startSubcriptionNewsPaperActivity(
                context, title, goodId ,payType ,articleId, titleImg, authorName);
    }


    /**
     * @param title 订阅内容标题
     * @param goodId 商品ID
     * @param orderId 订单ID
     */
    @Override
    public void startSubscriptionNewspaperActivity(Context context, String title,
                                                   String goodId, String orderId,
                                                   String payType, boolean isVisibleSingle) {
        if (!TextUtils.equals("1", SharedPreferencesUtil.getPrefString(
                AppGlobals.getsApplication(), "loginState", "0"))) {
            EventBus.getDefault().post(new MessageEventEntity(true, "", CommonEvent.EVENT_TO_LOGIN));
            return;
        }
        // Unlike the overload above, the parameters are passed on in their own order here.
        SubscriptionNewspaperActivity.startSubcriptionNewsPaperActivity(
                context, title, goodId ,orderId ,payType, isVisibleSingle);
    }


    /**
     * 填写订单页
     * @param productId 商品ID
     * @param publicationType 刊物类型
     */
    @Override
    public void startOrderNewspaperActivity(Context context, String productId,
                                            String publicationType) {
        if (!TextUtils.equals("1", SharedPreferencesUtil.getPrefString(
                AppGlobals.getsApplication(), "loginState", "0"))) {
            EventBus.getDefault().post(new MessageEventEntity(true, "", CommonEvent.EVENT_TO_LOGIN));
            return;
        }
        OrderNewspaperActivity.startOrderNewspaperActivity(context , productId, publicationType);
    }


    /**
     * 填写订单页
     */
    @Override
    public void startOrderNewspaperActivity(Context context, String productId,
                                            String publicationType, String channelId,
                                            String channelType, String store,
                                            String storeType, String sharedId) {
        if (!TextUtils.equals("1", SharedPreferencesUtil.getPrefString(
                AppGlobals.getsApplication(), "loginState", "0"))) {
            EventBus.getDefault().post(new MessageEventEntity(true, "", CommonEvent.EVENT_TO_LOGIN));
            return;
        }
        // The values are passed through unchanged; OrderNewspaperActivity puts them in its intent.
        OrderNewspaperActivity.startOrderNewspaperActivity(context, productId,
                publicationType ,channelId ,channelType ,store ,
                storeType ,sharedId);
    }

    /**
     * Always returns false whatever the stored login state; the start methods do their own check
     * instead of calling this.
     */
    @Override
    public boolean verificationLogin() {
        return false;
    }





}
