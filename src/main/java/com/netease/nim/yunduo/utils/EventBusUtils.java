/*
 * Sends app-wide events on the default EventBus. Each method wraps an event code from CommonEvent
 * and an optional payload in a MessageEventEntity and posts it. Every method passes true as the
 * first constructor argument. Methods without a parameter pass null as the payload; String and
 * HomeCategoryHeight arguments are passed through unchanged. Subscribers to MessageEventEntity
 * receive all of these posts and must tell them apart by event code. Only changeTabbar does more
 * than post: it first unwinds the activity stack to MainActivity.
 */
package com.netease.nim.yunduo.utils;

import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.ui.home.bean.HomeCategoryHeight;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {



    public static void sendRequestLocation() {
        MessageEventEntity messageEventEntity = new MessageEventEntity(true
                , null, CommonEvent.EVENT_REQUEST_LOCATION);
        // EventBus delivers a post on the posting thread unless a subscriber declares another
        // thread mode, so a call from a background thread runs default handlers there.
        EventBus.getDefault().post(messageEventEntity);
    }

    //刷新购物车未读消息数据
    public static void sendRefreshShopCartData() {
        // Pairs with sendRefreshMessageData and sendRefreshMineData. The three differ only in
        // event code, so each subscriber refreshes just the counts it handles.
        MessageEventEntity messageEventEntity = new MessageEventEntity(true
                , null, CommonEvent.EVENT_REFRESHSHOPCART_SUCCESS);
        EventBus.getDefault().post(messageEventEntity);
    }

    //刷新未读消息数数据
    public static void sendRefreshMessageData() {
        MessageEventEntity messageEventEntity = new MessageEventEntity(true
                , null, CommonEvent.EVENT_REFRESHMESSAGE_NUMBER_SUCCESS);
        EventBus.getDefault().post(messageEventEntity);
    }

    //刷新我的页面数据
    public static void sendRefreshMineData() {
        MessageEventEntity messageEventEntity = new MessageEventEntity(true
                , null, CommonEvent.EVENT_REFRESHMINE_SUCCESS);
        EventBus.getDefault().post(messageEventEntity);
    }

    /** 关闭登录弹窗 */
    public static void sendCloseAlertLogin(){
        MessageEventEntity messageEventEntity = new MessageEventEntity(true,
                null, CommonEvent.EVENT_ALERT_LOGIN_CLOSE);
        EventBus.getDefault().post(messageEventEntity);
    }

    /** 刷新发布页面 */
    public static void sendRefreshReport(){
        // The four tab senders (report, message, shop cart, mine) carry no payload; each one is
        // identified only by its EVENT_TAB_ code.
        MessageEventEntity messageEventEntity = new MessageEventEntity(true,
                null, CommonEvent.EVENT_TAB_REPORT);
        EventBus.getDefault().post(messageEventEntity);
    }

    /* 刷新打开消息列表页 */
    public static void sendRefreshMessage(){
        MessageEventEntity messageEventEntity = new MessageEventEntity(true,
                null, CommonEvent.EVENT_TAB_MESSAGE);
        EventBus.getDefault().post(messageEventEntity);
    }

    /* 刷新打开购物车列表页 */
    public static void sendRefreshShopCart(){
        MessageEventEntity messageEventEntity = new MessageEventEntity(true,
                null, CommonEvent.EVENT_TAB_SHOPCART);
        EventBus.getDefault().post(messageEventEntity);
    }

    /* 刷新打开我的列表页 */
    public static void sendRefreshMine(){
        MessageEventEntity messageEventEntity = new MessageEventEntity(true,
                null, CommonEvent.EVENT_TAB_MINE);
        EventBus.getDefault().post(messageEventEntity);
    }

    /* 关闭消息底部列表页 */
    public static void messageClose(){
        // messageClose and shopCartClose post only a close code with a null payload, leaving the
        // subscriber to decide what closing means.
        MessageEventEntity messageEventEntity = new MessageEventEntity(true,
                null, CommonEvent.EVENT_MESSAGE_CLOSE);
        EventBus.getDefault().post(messageEventEntity);
    }

    /* 关闭购物车底部列表页 */
    public static void shopCartClose(){
        MessageEventEntity messageEventEntity = new MessageEventEntity(true,
                null, CommonEvent.EVENT_SHOPCART_CLOSE);
        EventBus.getDefault().post(messageEventEntity);
    }

    /**
     * The only sender whose payload is not a String. Subscribers to
     * EVENT_HOMECATEGORYHEIGHT_SUCCESS must cast the payload to HomeCategoryHeight.
     */
    public static void homeCategoryHeight(HomeCategoryHeight homeCategoryHeight){
        MessageEventEntity messageEventEntity = new MessageEventEntity(true,
                homeCategoryHeight, CommonEvent.EVENT_HOMECATEGORYHEIGHT_SUCCESS);
        EventBus.getDefault().post(messageEventEntity);
    }

    /**
     * The string is posted exactly as given, including null; any parsing is left to the
     * subscriber.
     */
    public static void cashCoupon(String s){
        MessageEventEntity messageEventEntity = new MessageEventEntity(true,
                s, CommonEvent.EVENT_CRASHCOUPON_SUCCESS);
        EventBus.getDefault().post(messageEventEntity);
    }

    /**
     * product, live, toActivity, content, toTipic, toArticle, toVideo and toColumn all follow this
     * pattern. They differ only in their share event code and pass the string through unchanged.
     */
    public static void product(String s){
        MessageEventEntity messageEventEntity = new MessageEventEntity(true,
                s, CommonEvent.EVENT_PRODUCT_SHARE);
        EventBus.getDefault().post(messageEventEntity);
    }

    /** 跳转到商品详情页携带商品ID */
    public static void productPush(String s){
        // GoToDetailPageUtils.pushToProduct calls this with "push_product_" in front of the id,
        // the same form GotoProductUtils.toPushOpen removes.
        MessageEventEntity messageEventEntity = new MessageEventEntity(true,
                s, CommonEvent.EVENT_PRODUCT_PUSH);
        EventBus.getDefault().post(messageEventEntity);
    }

    /** 首页push 打开返回上一级页，跳转浏览器 */
    public static void browserPush(String s){
        MessageEventEntity messageEventEntity = new MessageEventEntity(true,
                s, CommonEvent.EVENT_BROWSER_PUSH);
        EventBus.getDefault().post(messageEventEntity);
    }

    public static void live(String s){
        MessageEventEntity messageEventEntity = new MessageEventEntity(true,
                s, CommonEvent.EVENT_LIVE_SHARE);
        EventBus.getDefault().post(messageEventEntity);
    }

    public static void toActivity(String s){
        MessageEventEntity messageEventEntity = new MessageEventEntity(true,
                s, CommonEvent.EVENT_ACTIVITY_SHARE);
        EventBus.getDefault().post(messageEventEntity);
    }

    public static void content(String s){
        MessageEventEntity messageEventEntity = new MessageEventEntity(true,
                s, CommonEvent.EVENT_CONTENT_SHARE);
        EventBus.getDefault().post(messageEventEntity);
    }

    /**
     * Posts the same event code as sendRefreshMineData with a null payload, so subscribers cannot
     * tell these two calls apart.
     */
    public static void refreshMinePage() {
        MessageEventEntity messageEventEntity = new MessageEventEntity(true
                , null, CommonEvent.EVENT_REFRESHMINE_SUCCESS);
        EventBus.getDefault().post(messageEventEntity);
    }

    public static void refreshHomePage() {
        // Uses EVENT_REFRESHHOME_SUCCESS, a code that no other sender here uses.
        MessageEventEntity messageEventEntity = new MessageEventEntity(true
                , null, CommonEvent.EVENT_REFRESHHOME_SUCCESS);
        EventBus.getDefault().post(messageEventEntity);
    }

    public static void changeTabbar(String s){
        // Activities above MainActivity are finished before the post, with the arguments false and
        // true passed to ActivityUtils. This order puts MainActivity back on top before the
        // tab-select event is sent.
        ActivityUtils.finishToActivity(MainActivity.class,false,true);

        MessageEventEntity messageEventEntity = new MessageEventEntity(true,
                s, CommonEvent.EVENT_TABBAR_SELECT);
        EventBus.getDefault().post(messageEventEntity);
    }

    public static void toTipic(String s){
        MessageEventEntity messageEventEntity = new MessageEventEntity(true,
                s, CommonEvent.EVENT_TOPIC_SHARE);
        EventBus.getDefault().post(messageEventEntity);
    }

    public static void toArticle(String s){
        MessageEventEntity messageEventEntity = new MessageEventEntity(true,
                s, CommonEvent.EVENT_ARTICLE_SHARE);
        EventBus.getDefault().post(messageEventEntity);
    }

    public static void toVideo(String s){
        MessageEventEntity messageEventEntity = new MessageEventEntity(true,
                s, CommonEvent.EVENT_VIDEO_SHARE);
        EventBus.getDefault().post(messageEventEntity);
    }

    public static void toColumn(String s){
        MessageEventEntity messageEventEntity = new MessageEventEntity(true,
                s, CommonEvent.EVENT_COLUMN_SHARE);
        EventBus.getDefault().post(messageEventEntity);
    }

}
