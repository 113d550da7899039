/*
 * Contract between a startup screen and its presenter. The presenter side covers the version
 * check, version permission control, splash advertisements, visitor login, WeChat login, phone
 * login and whether fingerprint login is enabled. The view side gets each result back as a
 * callback, such as version data or failure, ad pictures, video and remaining time, permission
 * check success or failure, and login results.
 */
package com.netease.nim.yunduo.ui.login;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.amap.api.location.AMapLocation;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.home.SplashAdvertisementBean;

public class VersionCheckContract {
    public interface versionView extends BaseInf.BaseView {
        void onHasEnableFingerPrintLogin(boolean isEnableFingerPrintLogin);//指纹登录设置

        void resultVersionData(Object versionBean);

        void resultFail(String version);

        void onShowAdPicture(Drawable drawable);//显示广告图片

        /**
         * Overload that takes the ad bean instead of a ready drawable, so the view can load the
         * picture itself.
         */
        void onShowAdPicture(SplashAdvertisementBean drawable);//显示广告图片

        void onShowAdPictureDone();//显示广告图片结束

        void onShowAdVideo(String path);//显示广告视频

        void onShowAdLeftTime(int total,int leftLoadTime);//显示广告剩余时间

        void controlDataSuccess();//权限校验成功

        void controlDataFail();//权限校验失败

        void visitorLoginResult(String result);//游客登录返回结果

        void onLoginResult(boolean canLogin);//登录结果
    }
    public interface versionPresenter extends BaseInf.BasePresenter {
        void getVersion(String version);//判断版本更新

        void getVersionController(Context context);//到版本权限控制页面

        void clickAdvertisement(Context context);//点击了广告

        void skipAdvertisement();//跳过广告

        void requestAdvertisementPictureData();//获取广告图片数据

        void requestAdPicData();//判断广告

        void visitorLogin(AMapLocation aMapLocation);//游客登录

        void wxlogin(Context context, String type, String openId, String rowKey, String unionId, String userPhone);//微信登录

        void requestEnableFingerPrintLogin();//请求是否启用了指纹登录功能

        void login(Context context, String phone, String osFlag);//登陆
    }
}
