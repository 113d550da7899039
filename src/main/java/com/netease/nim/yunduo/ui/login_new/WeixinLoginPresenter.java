package com.netease.nim.yunduo.ui.login_new;

import android.app.Activity;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Stand-in for WeChat sign-in: the WeChat authorisation service is not rebuilt, so no
 * authorisation ever succeeds and nobody is signed in this way; every attempt reports a failure
 * to the view, which then offers the account login.
 */
public class WeixinLoginPresenter implements WeixinLoginContract.presenter {
    static final String CODE_UNAVAILABLE = "-1";
    static final String MSG_UNAVAILABLE = "微信登录暂不可用，请使用账号登录";

    private WeixinLoginContract.view view;

    public WeixinLoginPresenter(WeixinLoginContract.view view) {
        this.view = view;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void thirdPartyauthorization(Activity mActivity, SHARE_MEDIA media) {
        if (view != null) {
            view.weixinLoginFail(CODE_UNAVAILABLE, MSG_UNAVAILABLE);
        }
    }

    @Override
    public void weixinLoginRequest(Context mContext, String regPhone, Map<String, String> map) {
        if (view != null) {
            view.weixinLoginFail(CODE_UNAVAILABLE, MSG_UNAVAILABLE);
        }
    }

    /** Only follows a WeChat sign-in, which never happens here. */
    @Override
    public void addAddress(String sp_name, String account, AMapLocation aMapLocation) {
    }

    /** Only follows a WeChat sign-in, which never happens here. */
    @Override
    public void addUm(Context mContext, String loginid, String openid, String um, String sp_name, String dr, String templateId, String hospitalId, String deptId) {
    }
}
