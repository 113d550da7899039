/*
 * Declares the view and presenter interfaces of the main screen. The presenter issues requests for
 * login checks, message and report counts, coupons, live data, ads, components, account switching
 * and logins, and hands results back through the matching mainView callbacks such as
 * dataForMessage, goLive or accountLoginResult.
 */
package com.netease.nim.yunduo.ui.mymain;

import android.content.Context;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean;

import java.util.Map;

public class MainContract {
    public interface mainView extends BaseInf.BaseView {
        void dataForMessage(Map<String,Integer> map);
        void dataForMine(int count);
        void resultFail(String error);
        void cashCouponData(String data);
        void goLive(VideoLiveInfoBean videoLiveInfoBean);
        /**
         * Receives the raw report response together with the customer type the request was made
         * for.
         */
        void setReportCount(String result,String type);
        void appToChangeAccountsResult(String result);
        void wxLoginResult(String result);
        void accountLoginResult(String result);
    }
    public interface presenter extends BaseInf.BasePresenter{
        //判断账号是否已经在其他地方登录
        void requestCheckLogin();
        //消息接口
        void requestMessageCount();
        //我的接口数据
        void requestMineCount(String firstCustomerUuid,String userType);
        void requestCashCoupon(String mMacIdStr);
        //监听用户复制的剪贴板的url地址获取直播信息
        void requestLive(Context context,String url);
        void requestAdvertisementPictureData();
        void requestComponentsData();
        //切换账号
        void appToChangeAccounts(String customerUuid);
        //微信登录回调
        void wxLogin(Map<String,String> map);
        //账号密码登录
        void accountLogin(Map<String,String> map);
    }
}
