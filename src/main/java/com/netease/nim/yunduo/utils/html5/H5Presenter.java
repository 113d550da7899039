/*
 * Presenter behind the web-page screen: each request method builds a parameter map, posts it
 * through one shared BasePostRequest and passes the answer to the view. onCreate must run before
 * any request, because it creates that request helper, and onDestroy drops it. A successful
 * account-switch login also saves the new user's data in several preference stores. It then binds
 * the user to the push service by alias and by city tag, and reports each binding outcome to the
 * server through addUm.
 */
package com.netease.nim.yunduo.utils.html5;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.login.LoginModel;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.ToolUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import java.util.HashMap;
import java.util.Map;

public class H5Presenter implements H5Contract.presenter {

    private H5Contract.view mView;
    /**
     * Created in onCreate and cleared in onDestroy; every request method dereferences it.
     */
    private BasePostRequest basePostRequest;
    private LoginModel loginModel;

    /**
     * LoginModel is created here right away, while the request helper waits for onCreate.
     */
    public H5Presenter(H5Contract.view view) {
        mView = view;
        loginModel = new LoginModel();
    }

    @Override
    public void onCreate() {
        // The helper is created only once, so repeated onCreate calls reuse it.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (basePostRequest != null) {
            basePostRequest = null;
        }
    }

    @Override
    public void requestProductCardInfo(Map<String, String> map) {
        // Uses noEncodeRequestString rather than requestString. Only a success reaches the view,
        // because the failure callback is empty.
        basePostRequest.noEncodeRequestString("https://app.example/api/xiaoNengApi/getProductInfo", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                mView.productCardInfoData(data);
            }

            @Override
            public void requestFail(String data, String message) {

            }
        });
    }

    @Override
    public void requestKefuInfo(Map<String, String> map) {
        basePostRequest.requestString("https://app.example/api/yunxin/kefu/v0/getkefuSetting/app", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                mView.onKefuInfoData(data);
            }

            @Override
            public void requestFail(String data, String message) {

            }
        });
    }

    @Override
    public void requestOrderInfo(String orderUuid) {
        // Wraps the single orderUuid in a map; the raw data string goes to orderInfoData.
        Map<String, String> map = new HashMap<>();
        map.put("orderUuid", orderUuid);
        basePostRequest.requestString("https://app.example/api/yunxin/kefu/v0/getOrderInfo/app", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                mView.orderInfoData(data);
            }

            @Override
            public void requestFail(String data, String message) {

            }
        });
    }

    @Override
    public void addUm(Context context, String customerRealName, String idCard, String youmengToken, String youmengTag,
                      String bindType,String result,String resultCode,String resultMsg) {
        // Sends one push-binding record; mobileModel always comes from the device model, and the
        // reply is not used.
        Map<String, String> map = new HashMap<>();
        map.put("customerRealName", customerRealName);
        map.put("idCard", idCard);
        map.put("youmengToken", youmengToken);
        map.put("youmengTag", youmengTag);
        map.put("bindType", bindType);
        map.put("result", result);
        map.put("resultCode", resultCode);
        map.put("resultMsg", resultMsg);
        map.put("mobileModel",ToolUtils.getSystemModel());
        //        1-别名  2-标签
        basePostRequest.requestString("https://app.example/api/youmengBindLog/appendLog", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

            }

            @Override
            public void requestFail(String data, String message) {

            }
        });
    }


    //检查H5登录状态
    @Override
    public void requestCheckH5Login() {
        Map<String, String> map = new HashMap<>();
        String loginCheck = "https://app.example/api/appcustomer/loginCheck?";
        basePostRequest.requestString(loginCheck, map, new BasePostRequest.CallBackString() {

            @Override
            public void requestSuccess(String data, String message, String code) {
                // The identity preference is set to personage on every server reply, before the
                // code is checked.
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");
                // Code "0" means logged in. Any other code shows the server message and reports
                // false, and a network failure shows a generic toast and also reports false.
                if ("0".equals(code)) {
                    mView.H5LoginResult(true);
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                    mView.H5LoginResult(false);
                }
            }
            @Override
            public void requestFail(String data, String message) {
                ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                mView.H5LoginResult(false);
            }
        });
    }

    @Override
    public void loginCheck() {
        // Fires the app login check with an empty map; neither outcome reaches the view.
        Map<String, String> map = new HashMap<>();
        String loginCheckForApp = "https://app.example/api/appcustomer/loginCheckForApp?";
        basePostRequest.requestString(loginCheckForApp, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

            }

            @Override
            public void requestFail(String data, String message) {

            }
        });
    }

    @Override
    public void toChangeAccounts(String customerUuid) {
        // This call posts an Object map through requestObjectString and counts "0000" as success,
        // unlike the "0" used by appToChangeAccounts and login.
        Map<String, Object> map = new HashMap<>();
        map.put("QueryCustomerUuid", customerUuid);
        basePostRequest.requestObjectString("https://app.example/api/appinteface/appPersonalAccount/appchangeaccount", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                // Even with the success code, empty data is treated as a failure. Every failure
                // path calls fail("qiefail"), but only the server-reply failures show a toast.
                if ("0000".equals(code)) {
                    if (StringUtil.isNotNull(data)) {
                        mView.resultChangeAccount(data);
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), "切换失败");
                        mView.fail("qiefail");
                    }
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "切换失败");
                    mView.fail("qiefail");
                }
            }

            @Override
            public void requestFail(String data, String message) {
                mView.fail("qiefail");
            }
        });
    }

    @Override
    public void appToChangeAccounts(String customerUuid) {
        Map<String, String> map = new HashMap<>();
        map.put("changeCustomerUuid", customerUuid);
        // The target id is sent under changeCustomerUuid. Success needs code "0" and non-empty
        // data, which goes to resultAppToChangeAccounts.
        basePostRequest.requestChangeAccountObjectString("https://app.example/api/appinteface/appPersonalAccount/appChangeAccountNew", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                System.out.println("-----------------------------切换账户1:"+data);
                if ("0".equals(code)) {
                    if (StringUtil.isNotNull(data)) {
                        mView.resultAppToChangeAccounts(data);
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), "切换失败");
                        mView.fail("qiefail");
                    }
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "切换失败");
                    mView.fail("qiefail");
                }
            }

            @Override
            public void requestFail(String data, String message) {
                mView.fail("qiefail");
            }
        });
    }

    /**
     * Logs in with isChangeAccount set to true, the app version and the stored device token. Code
     * "501" fails without a toast, other codes fail with the server's message, and a network
     * failure shows a generic switch-failure toast.
     */
    @Override
    public void login(Context context, String accountforH5, String passwordforH5, final String trim, String usercenter) {
        Map<String, String> map = new HashMap<>();
        map.put("loginName", accountforH5);
        map.put("pwd", passwordforH5);
        map.put("isChangeAccount", "true");
        map.put("currVersion", AppUtils.getAppVersionName());
        map.put("deviceToken", App.deviceToken);
        basePostRequest.requestFamilyString("https://app.example/api/appcustomer/login?", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                // Success needs code "0", non-empty data and a bean that Gson can parse; missing
                // any of these falls into the "qiefail" branches.
                if ("0".equals(code)) {
                    if (StringUtil.isNotNull(data)) {
                        UserInfoBean mUserInfoBean = GsonUtil.changeGsonToBean(data, UserInfoBean.class);
                        if (mUserInfoBean != null) {
                            ASimpleCacheUtils aCacheUtils = new ASimpleCacheUtils(context);
                            // The customer info is cached as an object under "userbean". The keys
                            // below also read getCustomerInfo(), so the parsed bean is expected to
                            // carry customer info.
                            aCacheUtils.addObjectACache("userbean", mUserInfoBean.getCustomerInfo());

                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", mUserInfoBean.getCustomerInfo().getIdCard());
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", mUserInfoBean.getCustomerInfo().getRealName());
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginState", "1");
                            SharedPreferencesUtil.put(context, "identity", "personage");
                            SharedPreferencesUtil.put(context, "logintype", "login");
                            // The login name and password are kept in the sp_user store, separate
                            // from the SharedPreferencesUtil keys above.
                            com.netease.nim.yunduo.utils.SPUtils instance = com.netease.nim.yunduo.utils.SPUtils.getInstance("sp_user");
                            instance.put("sp_login_name", accountforH5.toString());
                            instance.put("sp_pwd", passwordforH5.toString());
                            SharedPreferencesUtil.put(context, "ischange", "true");
                            SharedPreferencesUtil.put(context, "appversion", mUserInfoBean.getVersion());
                            // The raw response string, not the parsed bean, is handed to
                            // LoginModel.
                            loginModel.setUserInfo(data);

                            // The tag and alias bindings each report their own outcome to the
                            // server through addUm from their push-service callbacks.
                            setUMTag(mUserInfoBean.getCustomerInfo().getIdCard(), mUserInfoBean.getCustomerInfo().getRealName(), mUserInfoBean.getCustomerInfo().getCity());
                            setUmAlias(mUserInfoBean.getCustomerInfo().getRealName(), mUserInfoBean.getCustomerInfo().getIdCard());
                            mView.loginResult(code);
                            // logOutByUser is reset to "0" after the view has received loginResult
                            // and before the page refresh.
                            instance.put("logOutByUser", "0");
                            mView.refreshCurrentPage();
                        } else {
                            ToastUtils.showLong(AppGlobals.getsApplication(), "切换失败");
                            //qiefail:切换失败的时候返回这个参数
                            mView.fail("qiefail");
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), "切换失败");
                        mView.fail("qiefail");
                    }
                } else if ("501".equals(code)) {
                    // Code 501 ends the switch without a toast.
                    mView.fail("qiefail");
                } else {
                    //qiefail:切换失败的时候返回这个参数
                    mView.fail("qiefail");
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                }
            }

            @Override
            public void requestFail(String data, String message) {
                //qiefail:切换失败的时候返回这个参数
                mView.fail("qiefail");
                ToastUtils.showLong(AppGlobals.getsApplication(), "切换失败");
            }
        });
    }

    /**
     * Binds the id card as the push alias with alias type "1". The callback turns the outcome into
     * i (1 or 0) and records it with bindType "1", an empty tag and the service's message. For
     * example, a failure sends result "0".
     */
    private void setUmAlias(final String realName, final String id) {

        PushAgent.getInstance(Utils.getApp()).setAlias(id, "1", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                LogUtil.i("---setAlias---" + b);
                // A failed binding also writes alias_issuccess = "0"; nothing here ever sets it
                // back.
                int i = 1;
                if (!b) {
                    i = 0;
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                }
                addUm(null, realName, id, PushAgent.getInstance(Utils.getApp()).getRegistrationId(), "", "1",i+"","",s);
            }
        });
    }


    /**
     * Skips entirely when city is null or empty. Otherwise it adds the tag "city_" + city, so city
     * "Hangzhou" gives "city_Hangzhou", and logs it with bindType "2". A failed tag writes the
     * same alias_issuccess key as the alias, so that key marks a failure of either binding.
     */
    private void setUMTag(final String idCard,final String realName,String city) {
        if(!TextUtils.isEmpty(city)){
            final String youmentTag = "city_"+city;
            PushAgent.getInstance(Utils.getApp()).getTagManager().addTags(new TagManager.TCallBack() {

                @Override
                public void onMessage(boolean b, ITagManager.Result result) {
                    int i = 1;
                    if (!b) {
                        i = 0;
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                    }

                    addUm(null, realName, idCard, PushAgent.getInstance(Utils.getApp()).getRegistrationId(), youmentTag, "2",i+"","",result.msg);

                }
            }, youmentTag);
        }

    }

    @Override
    public void deleteUm(String idCard) {
        Map<String, String> map = new HashMap<>();
        map.put("idCard", idCard);
        basePostRequest.requestFamilyString("https://app.example/api/youmengBindLog/youmengLogout", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

            }

            @Override
            public void requestFail(String data, String message) {

            }
        });
    }


    /**
     * Not part of the contract: posts a logout with the single placeholder parameter temp=temp and
     * ignores the reply.
     */
    public void appLogout(){
        Map<String, String> map = new HashMap<>();
        map.put("temp", "temp");
        basePostRequest.requestString("https://app.example/api/appcustomer/logout?", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

            }
            @Override
            public void requestFail(String data, String message) {

            }
        });
    }
}
