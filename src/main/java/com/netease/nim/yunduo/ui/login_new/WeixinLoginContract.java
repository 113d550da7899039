/*
 * Declares the two sides of the WeChat login flow: view callbacks that report authorization,
 * success, failure, push registration and the need to bind a phone, and presenter calls that
 * authorize, log in, record an address and register push data.
 */
package com.netease.nim.yunduo.ui.login_new;

import android.app.Activity;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.netease.nim.yunduo.base.BaseInf;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class WeixinLoginContract {


    /**
     * Implemented by WeixinLoginActivity; each callback ends or advances the login flow.
     */
    public interface view extends BaseInf.BaseView {
        void weixinLoginSuccess();
        void authorizationSuccess(Map<String, String> map);

        void weixinLoginFail(String code, String msg);

        void addUm(String openid, String uuid, String sp_name, String dr, int templateId, String hospitalId, String deptId);

        void bindMobile(Map<String,Object> data);
    }

    public interface presenter extends BaseInf.BasePresenter {

        void weixinLoginRequest(Context mContext, String regPhone, Map<String, String> map);
        void thirdPartyauthorization(Activity mActivity, SHARE_MEDIA json);

        void addAddress(String sp_name, String account, AMapLocation aMapLocation);

        /**
         * Unlike the view's addUm, templateId is passed as a string and the push registration id
         * is added as um.
         */
        void addUm(Context mContext, String loginid, String openid, String um,  String sp_name, String dr, String templateId, String hospitalId, String deptId);
    }

}
