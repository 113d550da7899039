/*
 * Signs users in and keeps the app's stored login state in step with the server. Every network
 * method builds a string map of form fields and posts it through the shared BasePostRequest, then
 * handles the reply in an anonymous callback. On a successful password, QQ or WeChat login the
 * callback writes account, token and login-state keys into several preference stores and hands the
 * raw reply to LoginModel. It may also register a push alias and city tag, then calls loginSuccess
 * on the attached view. The auto-login variants report through EventBus MessageEvents instead of
 * the view, and loginOut clears the saved account and starts a visitor session. onDestroy nulls
 * the request helper and the model, so request methods must not run after it.
 */
package com.netease.nim.yunduo.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.base.BaseService;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.constants.UserAccount;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;
import com.netease.nim.yunduo.utils.AppLoginUtils;
import com.netease.nim.yunduo.utils.EventBusUtils;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.MyDeviceUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.ToolUtils;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录运算的实现层
 */

public class LoginPresenter extends BasePresenter<LoginContract.view> implements LoginContract.presenter {
    /**
     * Receives the raw JSON reply through setUserInfo on every successful login path and is asked
     * to clear the saved account on logout; onDestroy sets it to null.
     */
    private LoginModel loginModel;
    /**
     * Created lazily by login from the caller's context and replaced on every
     * userHistoryAccountData call; login stores the customer info in it under "userbean", and
     * userHistoryAccountData reads the "accounts" list from it.
     */
    private ASimpleCacheUtils aSimpleCacheUtils;
    /**
     * Built when the presenter is created and again in onCreate if it is null; every request
     * method posts through it, so after onDestroy nulls it no request method can be called.
     */
    private BasePostRequest basePostRequest = new BasePostRequest();
    /**
     * Obtained on the first successful password login and reused for later ones, so the context
     * passed to that first login decides which instance is used.
     */
    private LocalBroadcastManager localBroadcastManager = null;//发送本地广播

    /**
     * Set only by the service constructor and cleared in onDestroy; no other method here reads it.
     */
    private BaseService service;

    //用于展示业务
    public LoginPresenter(BaseService service) {
        // This constructor does not call onAttch, so mView is not set here. Callbacks that report
        // to mView need a view attached another way; the auto-login methods and visitorLogin
        // report through EventBus or preferences instead.
        this.service = service;
        loginModel = new LoginModel();
    }

    /**
     * 用于ui层面的
     *
     * @param view
     */
    public LoginPresenter(LoginContract.view view) {
        // The model is created before the view is attached, and onAttch supplies the mView that
        // the request callbacks below report to.
        loginModel = new LoginModel();
        onAttch(view);

    }

    @Override
    public void onCreate() {
        // Only the request helper is restored here; loginModel, which onDestroy also nulls, is not
        // recreated.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the references this presenter owns are dropped.
        super.onDestroy();
        if (loginModel != null) {
            loginModel = null;
        }
        if (basePostRequest != null) {
            basePostRequest = null;
        }

        if (service != null) {
            service = null;
        }
    }

    @Override
    public void requestPictureCode(Editable loginName) {
        // An empty account name stops with the "account cannot be empty" toast and sends no
        // request; loginName itself must not be null.
        if (TextUtils.isEmpty(loginName.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "账号不能为空");
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("loginName", loginName.toString());
        LogUtil.e("login_debug", "requestPictureCode:" + loginName.toString());
        // The account name is sent as a query field and the decoded Bitmap goes to the view
        // through returnPictureBitmap; a failed request is ignored, so the view receives nothing.
        basePostRequest.requestBitmap("https://app-server.example/api/getAppLoginCode?", param, new BasePostRequest.CallBackBitmap() {
            @Override
            public void requestSuccess(Bitmap msg, String result, String code) {
                LogUtil.e("login_debug", "requestSuccess:" + msg);
                mView.returnPictureBitmap(msg);
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    @Override
    public void requestClearRegisterCache(String mobileCode) {
        // An empty code shows the "network is weak, retry later" toast and skips the request
        // entirely.
        if (TextUtils.isEmpty(mobileCode)) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("checkMobileCode", mobileCode);
        // The only reaction to the reply is the same toast when the result body is empty; a
        // non-empty result is silent.
        basePostRequest.requestString("https://app-server.example/api/appCustomerRegist/clearRegisterCache", param, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                }
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    /**
     * Forwards straight to the attached view and does no work of its own.
     */
    public void thirdLoginBack() {
        mView.thirdLoginBack();
    }

    @Override
    public void login(final Context context, final String loginName, final String pwd, String validateCode, String picToken) {
        // The cache is built only once, from the first login's context, and is reused by later
        // logins.
        if (aSimpleCacheUtils == null) {
            aSimpleCacheUtils = new ASimpleCacheUtils(context);
        }
        Map<String, String> param = new HashMap<>();
        param.put("loginName", loginName);
        param.put("pwd", pwd);
        // validateCode is sent only when non-empty. This is the picture code the user enters after
        // a "501" reply has made the view show it.
        if (StringUtil.isNotNull(validateCode)) {
            param.put("validateCode", validateCode);
        }

        // The app version name and the device token saved in App are sent with every password
        // login.
        param.put("currVersion", AppUtils.getAppVersionName());
        param.put("deviceToken", App.deviceToken);
        basePostRequest.requestString("https://app-server.example/api/appcustomer/login?", param, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                System.out.println("-------------------------------------result code:" + code);
                // Success needs code "0", a non-empty result, a parsed bean and non-null customer
                // info. If any of these is missing, loginFail gets the server msg and the "network
                // data error, log in again" toast is shown.
                if ("0".equals(code)) {
                    if (StringUtil.isNotNull(result)) {
                        final UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(result, UserInfoBean.class);
                        if (userInfoBean != null) {
                            if (userInfoBean.getCustomerInfo() != null) {
                                // The raw reply is stored in the model before any preference is
                                // written, so the model already holds the user while the later
                                // steps run.
                                loginModel.setUserInfo(result);
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "isLogin", "login");
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "customer_uuid", userInfoBean.getCustomerUuid());
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "customer_token", userInfoBean.getTokenId());
                                aSimpleCacheUtils.addObjectACache("userbean", userInfoBean.getCustomerInfo());
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userType", "1");

                                //账号切换成功后发送广播,UI会接收这个广播,刷新页面
                                if (localBroadcastManager == null) {
                                    localBroadcastManager = LocalBroadcastManager.getInstance(context);
                                }
                                // Receivers of this local broadcast action refresh their pages for
                                // the new account, and the EventBus refresh just after does the
                                // same for the "mine" data.
                                Intent intent = new Intent("com.yd.tclzj.changeAccount3");
                                localBroadcastManager.sendBroadcast(intent);
                                System.out.println("-----------------------------sendBroadcast");
                                EventBusUtils.sendRefreshMineData();
                                // The push alias is the alias prefix plus the id card when one
                                // exists, otherwise the prefix plus the customer uuid. The result
                                // arrives asynchronously and is reported to the view with bind
                                // type "1" and a success flag of 1 or 0.
                                if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getIdCard())) {
                                    final String idCard_Str = StringUtil.getAliasPrefix() + userInfoBean.getCustomerInfo().getIdCard();
                                    PushAgent.getInstance(Utils.getApp()).setAlias(idCard_Str, "1", new UTrack.ICallBack() {
                                        @Override
                                        public void onMessage(boolean b, String s) {
                                            int umSuccess = 0;
                                            if (b) {
                                                umSuccess = 1;
                                            } else {
                                                // A failed binding is recorded as "alias_issuccess"
                                                // = "0"; a successful one leaves any earlier value
                                                // in place.
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                            }
                                            // The id-card alias goes in the view's second argument
                                            // and the push SDK's message in the last.
                                            mView.addUm(userInfoBean.getCustomerInfo().getRealName(), idCard_Str, "", "1", umSuccess, "", s);
                                        }
                                    });
                                } else if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getCustomerUuid())) {
                                    final String customerUuid_Str = StringUtil.getAliasPrefix() + userInfoBean.getCustomerInfo().getCustomerUuid();
                                    PushAgent.getInstance(Utils.getApp()).setAlias(customerUuid_Str, "1", new UTrack.ICallBack() {
                                        @Override
                                        public void onMessage(boolean b, String s) {
                                            int umSuccess = 0;
                                            if (b) {
                                                umSuccess = 1;
                                            } else {
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                            }
                                            // In the uuid branch the alias is passed in the third
                                            // argument and the second is left empty, the reverse
                                            // of the id-card branch.
                                            mView.addUm(userInfoBean.getCustomerInfo().getRealName(), "", customerUuid_Str, "1", umSuccess, "", s);
                                        }
                                    });
                                }
                                // A non-empty city also becomes a push tag, for example city
                                // "Hangzhou" gives tag "city_Hangzhou", and is saved under
                                // "sp_city" in the "sp_user" store.
                                if(StringUtil.isNotNull(userInfoBean.getCustomerInfo().getCity())){
                                    final String mUmTag = "city_" + userInfoBean.getCustomerInfo().getCity();
                                    SPUtils.getInstance("sp_user").put("sp_city",userInfoBean.getCustomerInfo().getCity());
                                    PushAgent.getInstance(Utils.getApp()).getTagManager().addTags(new TagManager.TCallBack() {
                                        @Override
                                        public void onMessage(boolean isSuccess, ITagManager.Result result) {
                                            int umSuccess = 0;
                                            if (isSuccess) {
                                                umSuccess = 1;
                                            } else {
                                                // A failed tag also writes "alias_issuccess" = "0",
                                                // the same key used for alias failures.
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                            }
                                            // The tag report rebuilds the id-card alias and uses
                                            // bind type "2"; with an empty id card the alias is
                                            // just the prefix.
                                            String alias = StringUtil.getAliasPrefix() + userInfoBean.getCustomerInfo().getIdCard();
                                            mView.addUm(userInfoBean.getCustomerInfo().getRealName(), alias, mUmTag, "2", umSuccess, "", result.msg);
                                        }
                                    },mUmTag);
                                }
                                // The id card and mobile here come from the top-level bean, while
                                // realname and phone below come from its customer info.
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userIdCard", userInfoBean.getIdCard());
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userMobile", userInfoBean.getMobile());
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", loginName);
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", userInfoBean.getCustomerInfo().getRealName());
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "phone", userInfoBean.getCustomerInfo().getMobile());
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");
                                SharedPreferencesUtil.put(context, "logintype", "login");
                                SharedPreferencesUtil.put(context, "loginState", "1");
                                // "sp_login_name" and "sp_pwd" are the values autoLogin later
                                // reads back to sign in again without user input.
                                SPUtils spUtils = SPUtils.getInstance("sp_user");
                                spUtils.put("sp_login_name", loginName);
                                spUtils.put("sp_pwd", pwd);
                                spUtils.put("currentLoginAccount", loginName);
                                spUtils.put("currentLoginPassword", pwd);
                                // The four third-party current-login keys are blanked, so a reader
                                // of them sees that the current session is a password login.
                                saveThirdLoginInfo("", "", "", "");
                                SharedPreferencesUtil.put(context, "appversion", userInfoBean.getVersion());
                                loginModel.setUserInfo(result);
                                System.out.println("------------------------111--------------------------first");
                                // Push delivery is switched on after login; its outcome is only
                                // logged.
                                PushAgent.getInstance(Utils.getApp()).enable(new IUmengCallback() {
                                    @Override
                                    public void onSuccess() {
                                        Log.e("友盟推送", "友盟推送开启成功 ");
                                    }

                                    @Override
                                    public void onFailure(String s, String s1) {
                                        Log.e("友盟推送", "友盟推送开启失败: " + s + " " + s1);
                                    }
                                });
                                // "logOutByUser" = "0" marks that the user has not chosen to log
                                // out.
                                spUtils.put("logOutByUser", "0");

                                // loginSuccess runs after all the synchronous writes above. The
                                // alias and tag callbacks may still arrive later and call addUm on
                                // the view.
                                mView.loginSuccess();

                            } else {
                                mView.loginFail(code, msg);
                                ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常,请重新登录");
                            }
                        } else {
                            mView.loginFail(code, msg);
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常,请重新登录");
                        }
                    } else {
                        mView.loginFail(code, msg);
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常,请重新登录");
                    }
                } else if ("501".equals(code)) {
                    mView.loginFail(code, msg);
                    mView.showPictureCode();
                } else if ("5004".equals(code)) {
                    mView.loginFail(code, result);
                } else {
                    mView.loginFail(code, result);
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                }

            }

            @Override
            public void requestFail(String msg, String code) {
                // A transport-level failure only reaches the view; no toast is shown here.
                mView.loginFail(code, msg);
            }
        });

    }

    @Override
    public void qqlogin(final Context context, String sendMobile, final String name, final String unionid, final String openid, final String iconurl) {
        Map<String, String> param = new HashMap<>();
        param.put("sendMobile", sendMobile);
        param.put("nickname", name);
        param.put("unionid", unionid);
        param.put("openid", openid);
        param.put("iconurl", iconurl);
        basePostRequest.requestString("https://app-server.example/api/appinterface/thirdLoginRegApi/qqLoginCallback", param, new BasePostRequest.CallBackString() {

            @Override
            public void requestSuccess(String result, String msg, String code) {
                // The code is compared as an integer, so "0" means logged in and "20000" means the
                // QQ account has no bound mobile; anything else is a failure.
                if (!TextUtils.isEmpty(code) && Integer.parseInt(code) == 0) {
                    if (StringUtil.isNotNull(result)) {
                        UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(result, UserInfoBean.class);
                        if (userInfoBean != null) {

                            // The third-party identity is saved in "sp_user" and mirrored below in
                            // the default preferences under the same lower-case keys.
                            SPUtils spUtils = SPUtils.getInstance("sp_user");
                            spUtils.put("loginname", name);
                            spUtils.put("unionid", unionid);
                            spUtils.put("openid", openid);
                            spUtils.put("iconUrl", iconurl);

                            // Records this QQ identity as the current login, overwriting the
                            // blanks a password login writes.
                            saveThirdLoginInfo(name, unionid, openid, iconurl);
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");
                            SharedPreferencesUtil.put(context, "logintype", "qqlogin");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginState", "1");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "phone", userInfoBean.getMobile());
                            SharedPreferencesUtil.put(context, "appversion", userInfoBean.getVersion());
                            // For third-party logins "account" holds the id card from the reply,
                            // not a name the user typed.
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", userInfoBean.getIdCard());
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", userInfoBean.getCustomerInfo().getRealName());
                            loginModel.setUserInfo(result);
                            SharedPreferencesUtil.put(context, "loginname", name);
                            SharedPreferencesUtil.put(context, "unionid", unionid);
                            SharedPreferencesUtil.put(context, "openid", openid);
                            SPUtils.getInstance("sp_user").put("logOutByUser", "0");

                            // The same alias choice as password login. In the uuid branch,
                            // however, the view receives empty strings in both alias arguments.
                            if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getIdCard())) {
                                final String idCard_Str = StringUtil.getAliasPrefix() + userInfoBean.getCustomerInfo().getIdCard();
                                PushAgent.getInstance(Utils.getApp()).setAlias(idCard_Str, "1", new UTrack.ICallBack() {
                                    @Override
                                    public void onMessage(boolean b, String s) {
                                        int umSuccess = 0;
                                        if (b) {
                                            umSuccess = 1;
                                        } else {
                                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                        }
                                        mView.addUm(userInfoBean.getCustomerInfo().getRealName(), idCard_Str, "", "1", umSuccess, "", s);
                                    }
                                });
                            } else if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getCustomerUuid())) {
                                final String customerUuid_Str = StringUtil.getAliasPrefix() + userInfoBean.getCustomerInfo().getCustomerUuid();
                                PushAgent.getInstance(Utils.getApp()).setAlias(customerUuid_Str, "1", new UTrack.ICallBack() {
                                    @Override
                                    public void onMessage(boolean b, String s) {
                                        int umSuccess = 0;
                                        if (b) {
                                            umSuccess = 1;
                                        } else {
                                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                        }
                                        mView.addUm(userInfoBean.getCustomerInfo().getRealName(), "", "", "1", umSuccess, "", s);
                                    }
                                });
                            }

                            // The city tag works as in password login, reported with bind type "2"
                            // and the id-card alias.
                            if(StringUtil.isNotNull(userInfoBean.getCustomerInfo().getCity())){
                                final String mUmTag = "city_" + userInfoBean.getCustomerInfo().getCity();
                                SPUtils.getInstance("sp_user").put("sp_city",userInfoBean.getCustomerInfo().getCity());
                                PushAgent.getInstance(Utils.getApp()).getTagManager().addTags(new TagManager.TCallBack() {
                                    @Override
                                    public void onMessage(boolean isSuccess, ITagManager.Result result) {
                                        int umSuccess = 0;
                                        if (isSuccess) {
                                            umSuccess = 1;
                                        } else {
                                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                        }
                                        String alias = StringUtil.getAliasPrefix() + userInfoBean.getCustomerInfo().getIdCard();
                                        mView.addUm(userInfoBean.getCustomerInfo().getRealName(), alias, mUmTag, "2", umSuccess, "", result.msg);
                                    }
                                },mUmTag);
                            }

                            // Unlike password login, no local broadcast is sent and push is not
                            // re-enabled before the view is told of success.
                            mView.loginSuccess();

                        } else {
                            mView.loginFail(code, msg);
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常");
                        }
                    } else {
                        mView.loginFail(code, msg);
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常");
                    }
                } else if (!TextUtils.isEmpty(code) && Integer.parseInt(code) == 20000) {
                    //QQ账号并没有绑定过手机号码
                    mView.bindMobile(name, unionid, openid, "QQ");
                } else {
                    // Codes other than "0" and "20000" report the server msg to the view and toast
                    // it.
                    mView.loginFail(code, msg);
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // A QQ transport failure both toasts and reports to the view, whereas the WeChat
                // variant only reports.
                ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                mView.loginFail(code, msg);
            }
        });


    }

    /**
     * Writes the four current-login keys in "sp_user". Third-party logins pass their identity, and
     * password login passes four empty strings to clear them.
     */
    private void saveThirdLoginInfo(String name, String unionid, String openid, String iconurl) {
        SPUtils spUtils = SPUtils.getInstance("sp_user");
        spUtils.put("currentLoginName", name);
        spUtils.put("currentLoginUnionId", unionid);
        spUtils.put("currentLoginOpenId", openid);
        spUtils.put("currentLoginIconUrl", iconurl);
    }

    @Override
    public void wxlogin(final Context context, String sendMobile, final String nickname, final String unionid, final String openid, final String iconurl) {
        Map<String, String> param = new HashMap<>();
        param.put("sendMobile", sendMobile);
        param.put("nickname", nickname);
        param.put("unionid", unionid);
        param.put("openid", openid);
        param.put("iconurl", iconurl);
        // Mirrors qqlogin against the WeChat endpoint. It also blanks the stored current password,
        // sends the "mine" refresh event and logs alias results, but registers no city tag.
        basePostRequest.requestString("https://app-server.example/api/appinterface/thirdLoginRegApi/weixinLoginRegCallback", param, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (!TextUtils.isEmpty(code) && Integer.parseInt(code) == 0) {
                    if (StringUtil.isNotNull(result)) {
                        UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(result, UserInfoBean.class);
                        if (userInfoBean != null) {
                            SPUtils spUtils = SPUtils.getInstance("sp_user");
                            spUtils.put("loginname", nickname);
                            spUtils.put("unionid", unionid);
                            spUtils.put("openid", openid);
                            spUtils.put("iconUrl", iconurl);
                            saveThirdLoginInfo(nickname, unionid, openid, iconurl);
                            // A WeChat session carries no password, so the one saved by a previous
                            // password login is cleared.
                            spUtils.put("currentLoginPassword", "");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");
                            SharedPreferencesUtil.put(context, "logintype", "wxlogin");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginState", "1");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "phone", userInfoBean.getMobile());
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", userInfoBean.getIdCard());
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", userInfoBean.getCustomerInfo().getRealName());
                            SharedPreferencesUtil.put(context, "appversion", userInfoBean.getVersion());
                            loginModel.setUserInfo(result);
                            SharedPreferencesUtil.put(context, "loginname", nickname);
                            SharedPreferencesUtil.put(context, "unionid", unionid);
                            SharedPreferencesUtil.put(context, "openid", openid);
                            SPUtils.getInstance("sp_user").put("logOutByUser", "0");
                            // Sends the same "mine" data refresh that password login sends, so
                            // profile pages reload for the WeChat account.
                            EventBusUtils.sendRefreshMineData();
                            if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getIdCard())) {
                                final String idCard_Str = StringUtil.getAliasPrefix() + userInfoBean.getCustomerInfo().getIdCard();
                                PushAgent.getInstance(Utils.getApp()).setAlias(idCard_Str, "1", new UTrack.ICallBack() {
                                    @Override
                                    public void onMessage(boolean b, String s) {
                                        LogUtil.i("---setAlias---" + b);
                                        int umSuccess = 0;
                                        if (b) {
                                            umSuccess = 1;
                                        } else {
                                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                        }
                                        mView.addUm(userInfoBean.getCustomerInfo().getRealName(), idCard_Str, "", "1", umSuccess, "", s);
                                    }
                                });
                            } else if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getCustomerUuid())) {
                                final String customerUuid_Str = StringUtil.getAliasPrefix() + userInfoBean.getCustomerInfo().getCustomerUuid();
                                PushAgent.getInstance(Utils.getApp()).setAlias(customerUuid_Str, "1", new UTrack.ICallBack() {
                                    @Override
                                    public void onMessage(boolean b, String s) {
                                        LogUtil.i("---setAlias---" + b);
                                        int umSuccess = 0;
                                        if (b) {
                                            umSuccess = 1;
                                        } else {
                                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                        }
                                        mView.addUm(userInfoBean.getCustomerInfo().getRealName(), "", "", "1", umSuccess, "", s);
                                    }
                                });
                            }
                            // loginSuccess follows the synchronous writes; the alias callback can
                            // still call addUm afterwards.
                            mView.loginSuccess();
                        } else {
                            mView.loginFail(code, msg);
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常");
                        }
                    } else {
                        mView.loginFail(code, msg);
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常");
                    }
                } else if (!TextUtils.isEmpty(code) && Integer.parseInt(code) == 20000) {
                    //微信账号并没有绑定过手机号码
                    mView.bindMobile(nickname, unionid, openid, "WEIXIN");
                } else {
                    mView.loginFail(code, msg);
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // Unlike the QQ variant, a transport failure here shows no toast.
                mView.loginFail(code, msg);
            }
        });
    }

    @Override
    public void addUm(Context context, String customerRealName, String idCard, String youmengToken, String youmengTag, String bindType, String result, String resultCode, String resultMsg) {
        // Posts one push-binding log record built from the view's alias or tag outcome, adding the
        // device model name to the fields.
        Map<String, String> param = new HashMap<>();
        param.put("customerRealName", customerRealName);
        param.put("idCard", idCard);
        param.put("youmengToken", youmengToken);
        param.put("youmengTag", youmengTag);
        param.put("bindType", bindType);
        param.put("result", result);
        param.put("resultCode", resultCode);
        param.put("resultMsg", resultMsg);
        param.put("mobileModel",ToolUtils.getSystemModel());
        // The alias number is recovered from the push message by deleting "alias:", "已经添加"
        // ("already added") and "添加成功" ("added successfully"). For example "alias:abc添加成功" becomes
        // "abc". It is stored before the request is sent, so it is kept even if logging fails.
        if (!TextUtils.isEmpty(resultMsg)) {
            String alias_no = resultMsg.replace("alias:", "").replace("已经添加", "").replace("添加成功", "");
            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_no", alias_no);
            System.out.println(resultMsg);
        }
        basePostRequest.requestString("https://app-server.example/api/youmengBindLog/appendLog", param, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {

            }

            @Override
            public void requestFail(String msg, String code) {
                // A failed log upload is reported through loginFail, the same path as a failed
                // login.
                mView.loginFail(code, msg);
            }
        });
    }


    /**
     * 上传用户的地址信息
     */
    @Override
    public void addAddress(String customerRealName, String idCard, AMapLocation location) {
        // location must not be null. Coordinates become strings by concatenation, so a latitude of
        // 30.25 is sent as "30.25".
        Map<String, String> param = new HashMap<>();
        param.put("customerRealName", customerRealName);
        param.put("idCard", idCard);
        param.put("locationProvince", location.getProvince());
        param.put("locationCity", location.getCity());
        param.put("locationRegion", location.getDistrict());
        param.put("locationStreet", location.getStreet());
        param.put("longitude", location.getLongitude() + "");
        param.put("latitude", location.getLatitude() + "");
        // Both callbacks are empty; the reply is neither read nor reported.
        basePostRequest.requestString("https://app-server.example/api/addressMatch/match", param, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {

            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });


    }


    /**
     * 自动登陆qq
     *
     * @param context
     * @param sendMobile
     * @param nickname
     * @param unionid
     * @param openid
     */
    @Override
    public void autoqqlogin(final Context context, String sendMobile, final String nickname, final String unionid, final String openid) {
        // Same QQ endpoint as qqlogin but without the icon URL, and results go out as EventBus
        // events instead of view calls. No push alias, tag or current-login keys are written.
        Map<String, String> param = new HashMap<>();
        param.put("sendMobile", sendMobile);
        param.put("nickname", nickname);
        param.put("unionid", unionid);
        param.put("openid", openid);
        basePostRequest.requestString("https://app-server.example/api/appinterface/thirdLoginRegApi/qqLoginCallback", param, new BasePostRequest.CallBackString() {

            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (!TextUtils.isEmpty(code) && Integer.parseInt(code) == 0) {
                    if (StringUtil.isNotNull(result)) {
                        UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(result, UserInfoBean.class);
                        if (userInfoBean != null) {
                            SPUtils spUtils = SPUtils.getInstance("sp_user");
                            spUtils.put("loginname", nickname);
                            spUtils.put("unionid", unionid);
                            spUtils.put("openid", openid);
                            // The stored icon URL is cleared because this request carries none.
                            spUtils.put("iconUrl", "");
                            SharedPreferencesUtil.put(context, "logintype", "qqlogin");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginState", "1");
                            SharedPreferencesUtil.put(context, "appversion", userInfoBean.getVersion());
                            SharedPreferencesUtil.put(context, "account", userInfoBean.getIdCard());
                            SharedPreferencesUtil.put(context, "phone", userInfoBean.getMobile());
                            loginModel.setUserInfo(result);
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");
                            SharedPreferencesUtil.put(context, "loginname", nickname);
                            SharedPreferencesUtil.put(context, "unionid", unionid);
                            SharedPreferencesUtil.put(context, "openid", openid);
                            SPUtils.getInstance("sp_user").put("logOutByUser", "0");
                            // Success is announced as EVENT_AUTOLOGIN_SUCCESS so listeners can
                            // proceed without a login screen.
                            EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_AUTOLOGIN_SUCCESS));
                        } else {
                            // Every failure path, including a parse failure, is published as
                            // EVENT_LOGIN_TIME_OUT.
                            EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_LOGIN_TIME_OUT));
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常");
                        }
                    } else {
                        EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_LOGIN_TIME_OUT));
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常");
                    }
                } else {
                    EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_LOGIN_TIME_OUT));
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // A transport failure toasts the msg and then publishes the timeout event.
                ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_LOGIN_TIME_OUT));
            }
        });

    }

    @Override
    public void autowxlogin(final Context context, String sendMobile, String nickname, String unionid, String openid) {
        Map<String, String> param = new HashMap<>();
        param.put("sendMobile", sendMobile);
        param.put("nickname", nickname);
        param.put("unionid", unionid);
        param.put("openid", openid);
        // The WeChat counterpart of autoqqlogin; it stores the same keys with "wxlogin" as the
        // login type and reports only through EventBus.
        basePostRequest.requestString("https://app-server.example/api/appinterface/thirdLoginRegApi/weixinLoginRegCallback", param, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (!TextUtils.isEmpty(code) && Integer.parseInt(code) == 0) {
                    if (StringUtil.isNotNull(result)) {
                        UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(result, UserInfoBean.class);
                        if (userInfoBean != null) {
                            SPUtils spUtils = SPUtils.getInstance("sp_user");
                            spUtils.put("loginname", nickname);
                            spUtils.put("unionid", unionid);
                            spUtils.put("openid", openid);
                            spUtils.put("iconUrl", "");
                            SharedPreferencesUtil.put(context, "logintype", "wxlogin");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginState", "1");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", userInfoBean.getIdCard());
                            SharedPreferencesUtil.put(context, "appversion", userInfoBean.getVersion());
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "phone", userInfoBean.getMobile());
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");
                            SharedPreferencesUtil.put(context, "loginname", nickname);
                            SharedPreferencesUtil.put(context, "unionid", unionid);
                            SharedPreferencesUtil.put(context, "openid", openid);
                            loginModel.setUserInfo(result);
                            SPUtils.getInstance("sp_user").put("logOutByUser", "0");
                            EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_AUTOLOGIN_SUCCESS));
                        } else {
                            EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_LOGIN_TIME_OUT));
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常");
                        }
                    } else {
                        EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_LOGIN_TIME_OUT));
                        ToastUtils.showLong(AppGlobals.getsApplication(), "网络数据异常");
                    }
                } else {
                    EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_LOGIN_TIME_OUT));
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // Unlike the QQ variant, a transport failure publishes the timeout event without a
                // toast.
                EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_LOGIN_TIME_OUT));

            }
        });
    }

    @Override
    public void autoLogin() {
        // Reads back the name and password that a successful password login saved in "sp_user".
        SPUtils spUtils = SPUtils.getInstance("sp_user");
        String loginName = spUtils.getString("sp_login_name");
        String pwd = spUtils.getString("sp_pwd");
        Map<String, String> param = new HashMap<>();
        param.put("loginName", loginName);
        param.put("pwd", pwd);
        param.put("validateCode", "");
        param.put("deviceToken", App.deviceToken);
        // A non-empty "ischange" preference adds isChangeAccount=true to the request.
        if (StringUtil.isNotNull(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "ischange", ""))) {
            param.put("isChangeAccount", "true");
        }
        param.put("currVersion", AppUtils.getAppVersionName());
        basePostRequest.requestString("https://app-server.example/api/appcustomer/login?", param, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                // Only the code is checked here; the result body is neither parsed nor tested
                // before it goes to the model, unlike in login.
                if (!"0".equals(code)) {
                    EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_LOGIN_TIME_OUT));
                    return;
                }
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginState", "1");
                // The model gets the reply before the success event is posted, so listeners of
                // that event can read the stored user.
                loginModel.setUserInfo(result);
                EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_AUTOLOGIN_SUCCESS));
                SPUtils.getInstance("sp_user").put("logOutByUser", "0");
            }

            @Override
            public void requestFail(String msg, String code) {
                EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_LOGIN_TIME_OUT));
            }
        });

    }

    @Override
    public void loginOut() {
        // The saved account is cleared first, then the visitor request is started. Because that
        // request is asynchronous, AppLoginUtils.loginOutClear runs before its reply is handled.
        loginModel.clearSaveAccount();
        visitorLogin();
        AppLoginUtils.loginOutClear();
    }

    public void visitorLogin() {
        Map<String, String> param = new HashMap<>();
        param.put("latitude", "");
        param.put("longitude", "");
        param.put("mac", MyDeviceUtils.getMacAddress());
        basePostRequest.requestString("https://app-server.example/api/user/account/v0/tourists/submit/app", param, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                // Only code "200" with a non-empty body leads to any change; every other reply and
                // every failure is ignored.
                if (code.equals("200")) {
                    if (result != null && !result.isEmpty()) {
                        SPUtils spUtils = SPUtils.getInstance("sp_user");
                        String uid = spUtils.getString("sp_customerUuid");
                        Log.w("visitor", "customerUuid home = " + uid);
                        // A visitor identity is written only when no "sp_customerUuid" is stored
                        // yet. An existing uuid is kept, and TcLoginMgrUtil.TcLogin is then not
                        // called.
                        if (uid == null || uid.isEmpty()) {
                            // The body is read with fastjson as an object holding customerUuid,
                            // tokenId and sessionId.
                            JSONObject visitorJson = JSON.parseObject(result);
                            spUtils.put("sp_customerUuid", visitorJson.getString("customerUuid"));
                            spUtils.put("sp_tokenId", visitorJson.getString("tokenId"));
                            spUtils.put("sp_sessionId", visitorJson.getString("sessionId"));
                            // The login name, nickname and realname are blanked so nothing from
                            // the previous account shows for the visitor.
                            spUtils.put("sp_login_name", "");
                            spUtils.put("sp_nick_name", "");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", "");
                            // Runs only after the new visitor identity has been saved.
                            TcLoginMgrUtil.TcLogin();
                        }

                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    public void deleteUmAlias(String customerRealName) {


    }

    @Override
    public List<UserAccount> userHistoryAccountData(Context context) {
        // Builds a new cache from this context on every call, replacing any instance login
        // created.
        aSimpleCacheUtils = new ASimpleCacheUtils(context);
        try {
            // The cast is unchecked. A missing entry or any exception while reading yields a new
            // empty list, so callers never receive null.
            List<UserAccount> accounts = (List<UserAccount>) aSimpleCacheUtils.getObjectCache("accounts");
            if (accounts == null) {
                return new ArrayList<>();
            }
            return accounts;
        } catch (Exception e) {
            return new ArrayList<>();
        }

    }


}
