/*
 * Declares two view and presenter pairs that LoginCheckPresenter implements: loginView and
 * loginPresenter for a login check, and messageView and messagePresenter for message counts,
 * version info, bind-log and location reports, and coupon results. Views get results as untyped
 * Object or map arguments plus resultFail with a message. Presenters add request methods on top of
 * the BaseInf lifecycle.
 */
package com.netease.nim.yunduo.ui.login;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.Map;

public class LoginCheckContract {
    public interface loginView extends BaseInf.BaseView{
        void resultData(Object o);
        void resultFail(String message);
    }

    public interface loginPresenter extends BaseInf.BasePresenter{
        void loginCheck();
    }

    public interface messageView extends BaseInf.BaseView{
        void resultAllData(Map<String, Integer> result);
        void resultAllNewData(Object o);
        void resultVersionData(Object o);
        void resultFail(String message);
        void resultForMeData(Object result);
        void resultCouponData(boolean iscashCoupon,String couponUrl,String memKey);
    }

    public interface messagePresenter extends BaseInf.BasePresenter{
        void addUm(Context context, String customerRealName, String idCard, String youmengToken, String youmengTag, String bindType, String result, String resultCode, String resultMsg);
        void getVersion(String nowVersion);
        void addAddress(String customerRealName, String idCard, AMapLocation location);
        void getMessageAllCount();
        void getMessageAllNewCount();
        void getMessageForMe(String customerRealName,String idCard);

    }
}
