/*
 * Contract for services the host application offers to modules: starting screens by class or by
 * purpose, playing video and live streams, opening web pages, and building fragments and a list
 * adapter. Most methods take a Context to start from and pass identifiers as strings. A few return
 * data instead: addresses built from order and customer ids, a switch value, the current version,
 * the current activity and a device address.
 */
package com.galsalor.lib_common.provider.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.base.BaseApp;

import java.util.List;

/**
 * The interface uses Fragment, RecyclerView and the project's BaseApp, so any implementation
 * depends on all of them. startActivity receives the target activity as a Class plus a Bundle, so
 * the caller chooses the screen and its extras while the implementation does the starting. nimInit
 * takes the application object rather than a Context.
 */
public interface IMainService {

    /**
     * 启动主页面
     */
    public void startMainActivity(Context context, String tab);

    /**
     * 启动指定页面
     */
    public void startActivity(Class activity, Context context, Bundle bundle);

    /**
     * 启动视频播放
     */
    public void startPlayVideo(Context context, String videoId);

    /**
     * 启动视频播放
     */
    public void startPlayVideo(Context context,String videoId,String from,String fromId);

    /**
     * 启动视频播放
     */
    public void startPlayVideo(Context context,String pusherId,String roomId,String fileId,String memberCount,String titleName,String praise,String isPraise);

    /**
     * 启动广告页
     */
    public void startAdLoadingActivity(Context context);

    /**
     * 启动直播
     */
    public void startPlayLive(Context context,String liveId);

    /**
     * 获取fragment
     */
    public Fragment getFragment(String path, Bundle bundle);

    /**
     * 获取展览adapter
     */
    public RecyclerView.Adapter getSuperRcvAdapter(List datas, Activity activity);

    /**
     * 注册一些常用组件
     */
    public void registerHelper();

    /**
     * 获直播fragment
     */
    public Fragment createLiveFragment(Context context);

    /**
     * 获取视频fragment
     */
    public Fragment createVideoFragment(Context context);

    /**
     * 获取展览fragment
     */
    public Fragment createExhibitionFullFragment(Context context);

    /**
     * 进入认证页面
     */
    public void startVerifyIdentityActivity(Context context, String userName, String identity, String oldUuid);

    /**
     * 进入产品分类列表
     */
    public void startProductCategoryActivity(Activity activity,String tradeId,String firCategoryId,String secCategoryId);

    /**
     * 进入搜索页面
     */
    public void startSearchActivity(Context context,String keyWord,String searchFrom,String tag);


    /**
     * 启动服务号搜索
     */
    public void startSingleMessage(Context context,String reqCode,String accid);

    /**
     * 启动拼接参数后的网页
     */
    public void startWithReferer(Context context,String url,String tag);

    /**
     * 启动购买协议
     */
    public void startDetailProtocoPrivacyActivity(Context context,String title,String url);


    /**
     * Takes a key and returns a String. The interface fixes no value for an unknown key, so each
     * implementation defines that case.
     */
    public String getSwitch(String key);

    /**
     * Builds the payment page address for the given order number and customer uuid.
     */
    public String getPayUrl(String orderNo,String customerUuid);


    /**
     * Builds the order page address for the given customer uuid.
     */
    public String getOrderUrl(String customerUuid);

    /**
     * 购买成功的订单确认接口
     */
    public void toOrderConfirmActivity(Context context,String payType,String orderId);

    /**
     * 跳到h5
     */
    public void gotoH5(Context context,String url,String title);

    /**
     * 启动产品详情
     */
    public void startProductDetailActivity(Context context,String productId,String title);

    /**
     * 启动产品详情
     */
    public void startProductDetailActivity(Context context,String productId,String title,String buyCount,String payType);


    /**
     * 登陆被顶掉，需要跳转到登陆页面
     */
    public void goUserLogin();

    /**
     * 注册云朵
     */
    public void nimInit(BaseApp context);

    /**
     * 待支付页
     */
    public void startOrderPayActivity(Context mContext, String orderNo, boolean change);

    /**
     * 获取当前的版本号
     */
    public String getCurrVersion();

    /**
     * 获取当前页面
     */
    public Activity getCurrActivity();

    /**
     * 获取mac_address
     */
    public String getMacAddress();

    /**
     * 跳转到h5
     *
     * @param url   地址
     */
    public void startUrlToOpenDetail(Context mContext, String url);
}
