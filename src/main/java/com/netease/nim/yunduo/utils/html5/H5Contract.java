/*
 * The contract between the web-page screen and its presenter. The screen calls presenter methods
 * to fire network requests, and the presenter answers through the view callbacks. When an account
 * switch or login fails, fail receives a short code string such as "qiefail".
 */
package com.netease.nim.yunduo.utils.html5;

import android.content.Context;

import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.Map;

public class H5Contract {

    public interface presenter extends BaseInf.BasePresenter {
        //请求小能商品信息
        void requestProductCardInfo(Map<String, String> map);

        //请求客服信息
        void requestKefuInfo(Map<String, String> map);

        //获取订单详情
        void requestOrderInfo(String orderUuid);

        /**
         * bindType is "1" for an alias binding and "2" for a tag binding; the presenter sends
         * result as "1" for success or "0" for failure.
         */
        void addUm(Context context, String customerRealName, String idCard, String youmengToken,
                   String youmengTag, String bindType, String result, String resultCode, String resultMsg);

        //检查H5登录状态
        void requestCheckH5Login();

        void loginCheck();

        //普通切换账户
        void toChangeAccounts(String customerUuid);
        void appToChangeAccounts(String customerUuid);
        void login(Context context, String accountforH5, String passwordforH5, final String trim, String usercenter);

        void deleteUm(String idCard);
    }

    public interface view {
        //请求小能商品数据
        void productCardInfoData(String data);

        //客服数据
        void onKefuInfoData(String data);

        //订单详情
        void orderInfoData(String data);

        //H5登录状态
        void H5LoginResult(boolean result);

        void jsAppLogin();

        /**
         * Receives "qiefail" from every failed account-switch or login path in the presenter.
         */
        void fail(String data);

        void login(Context context, UserInfoBean mUserInfoBean);

        void getPermissionPay();

        void hideTab(String kind);

        void toChangeAccounts(String customerUuid);

        void appToChangeAccounts(String customerUuid);

        void loginResult(String code);

        //刷新当前页面
        void refreshCurrentPage();

        //登出登录
        void loginOutForH5();

        void getMacInfo();

        /**
         * Receives the raw response string from a successful toChangeAccounts call, even though it
         * is declared as Object.
         */
        void resultChangeAccount(Object data);

        void resultAppToChangeAccounts(Object data);

        void addUm(String customerRealName, String idCard, String youmengToken, String youmengTag, int type, String result, String resultMsg);

        void deleteUm();
    }
}
