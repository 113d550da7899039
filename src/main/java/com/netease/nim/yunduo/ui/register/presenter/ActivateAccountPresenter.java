/*
 * Runs the account activation flow: it looks up the account for a link value, sends an SMS code,
 * submits the activation and then logs in automatically. Every call posts a form map through the
 * one shared BasePostRequest and reports back to the view from that request's callbacks. A reply
 * counts as successful only when its flag parses to the integer 0. uploadActivateData delivers a
 * uuid and masked phone through initDone, and sendVerifyCode and activate both post a uuid field
 * with the phone number. After a successful login, autoLogin also caches the customer, binds push
 * alias and city tag, and starts push.
 */
package com.netease.nim.yunduo.ui.register.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.author.bean.CustomerInfoBean;
import com.netease.nim.yunduo.author.bean.InitActivateModel;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.login.LoginModel;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.ToolUtils;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import java.util.HashMap;
import java.util.Map;

public class ActivateAccountPresenter implements ActivateAccountContract.Presenter {

    /**
     * Every callback checks this for null before using it, so a presenter built with a null view
     * still sends requests but reports nothing.
     */
    private final ActivateAccountContract.View view;
    private final BasePostRequest request;

    public ActivateAccountPresenter(ActivateAccountContract.View view) {
        this.view = view;
        request = new BasePostRequest();
    }

    /**
     * The contract calls this argument a link code, but it is posted under the key "uuid". On
     * success, data is parsed into InitActivateModel, and its uuid and mobile fields go to
     * initDone.
     */
    @Override
    public void uploadActivateData(String uuid) {
        Map<String, String> params = new HashMap<>();
        params.put("uuid", uuid);

        request.requestString("https://app.example/api/appCustomerActiveApi/toCustomerActive", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestFail(String message, String flag) {
                // A transport-level failure goes to reqFailed, with arguments in the order flag
                // then message.
                if (view != null)
                view.reqFailed(flag, message);
            }

            @Override
            public void requestSuccess(String data, String msg, String flag) {
                if (view == null)
                    return;
                // An empty flag, or one that parses to anything but 0, ends in initFail with the
                // server's msg. For example, "0000" parses to 0 and passes, while "1" fails.
                if (TextUtils.isEmpty(flag) || Integer.parseInt(flag) != 0) {
                    view.initFail(msg);
                    return;
                }

                // data is expected to be JSON for InitActivateModel.
                InitActivateModel initActivateModel = GsonUtil.changeGsonToBean(data, InitActivateModel.class);

                view.initDone(initActivateModel.uuid, initActivateModel.mobile);
            }
        });
    }

    @Override
    public void sendVerifyCode(String uuid, String phone, String graphicalVerification) {
        // Posts the uuid, phone and picture code the user typed. The server checks the picture
        // code before it sends an SMS.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("mobile", phone);
        params.put("pictureCode", graphicalVerification);

        request.requestString("https://app.example/api/appCustomerActiveApi/sendMobileCode", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestFail(String message, String flag) {
                if (view != null)
                view.reqFailed(flag, message);
            }

            @Override
            public void requestSuccess(String data, String msg, String flag) {
                if (view == null)
                    return;
                if (TextUtils.isEmpty(flag) || Integer.parseInt(flag) != 0) {
                    // On a non-zero flag, this passes the response data rather than msg as the
                    // second argument.
                    view.reqFailed(flag, data);
                    return;
                }

                view.verifyCodeDone();
            }
        });
    }

    /**
     * The last argument is posted under the key "activeType". Success only signals activateDone,
     * and no response data is read.
     */
    @Override
    public void activate(String uuid,
                         String mobile,
                         String mobileCode,
                         String pictureCode,
                         String regType,
                         String activeType) {
        Map<String, String> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("mobile", mobile);
        params.put("mobileCode", mobileCode);
        params.put("pictureCode", pictureCode);
        params.put("regType", regType);
        params.put("activeType", activeType);

        request.requestString("https://app.example/api/appCustomerActiveApi/customerActive", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestFail(String message, String flag) {
                if (view != null)
                view.reqFailed(flag, message);
            }

            @Override
            public void requestSuccess(String data, String msg, String flag) {
                if (view == null)
                    return;

                if (TextUtils.isEmpty(flag) || Integer.parseInt(flag) != 0) {
                    // On failure, the view gets the server msg together with the flag.
                    view.reqFailed(flag, msg);
                    return;
                }

                view.activateDone();
            }
        });
    }

    /**
     * Logs in with the account and password. It also posts the app version name and the push
     * device token held in App.deviceToken.
     */
    @Override
    public void autoLogin(final String account, final String password) {

        Map<String, String> params = new HashMap<>();
        params.put("loginName", account);
        params.put("pwd", password);
        params.put("currVersion", AppUtils.getAppVersionName());
        params.put("deviceToken", App.deviceToken);

        request.requestString("https://app.example/api/appcustomer/login?", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestFail(String message, String flag) {
                if (view != null)
                view.reqFailed(flag, message);
            }

            @Override
            public void requestSuccess(String data, String msg, String flag) {

                if (view == null)
                    return;

                // Only a non-empty flag that parses to 0 takes the login-success path. Everything
                // else falls to the else branch.
                if (!TextUtils.isEmpty(flag) && Integer.parseInt(flag) == 0) {

                    UserInfoBean loginModel = GsonUtil.changeGsonToBean(data, UserInfoBean.class);

                    // The customer info is taken from the parsed login data and cached as an
                    // object under the key "userbean".
                    CustomerInfoBean customerInfoBean = loginModel.getCustomerInfo();
                    ASimpleCacheUtils   mACache = new ASimpleCacheUtils(Utils.getApp());
                    mACache.addObjectACache("userbean", customerInfoBean);

                    // These preferences mark the session as logged in: loginState "1", identity
                    // "personage" and logintype "login".
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account",account);
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", customerInfoBean.getRealName());
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "phone", customerInfoBean.getMobile());
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "logintype", "login");
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginState", "1");

                    ToastUtils.showLong(AppGlobals.getsApplication(), "登录成功");

                    // The "sp_user" store keeps the login name and password.
                    SPUtils sp_user = SPUtils.getInstance("sp_user");
                    sp_user.put("sp_login_name", account);
                    sp_user.put("sp_pwd", password);

                    //存储登陆信息
                    LoginModel lm = new LoginModel();
                    // Hands the raw login JSON to LoginModel to store.
                    lm.setUserInfo(data);

                    // 有身份证以身份证绑定别名，无身份证以uuid绑定别名
                    String alias = !TextUtils.isEmpty(customerInfoBean.getIdCard()) ? customerInfoBean.getIdCard() : customerInfoBean.getCustomerUuid();
                    // alias is the ID card number when it is non-empty and the customer uuid
                    // otherwise. formatIdCard returns it unchanged. It is copied into a final
                    // local so the anonymous push callbacks can use it.
                    alias = formatIdCard(alias);
                    final String realIdCardStr = alias;

                    //友盟推送 绑定别名
                    PushAgent.getInstance(Utils.getApp()).setAlias(alias, "1", new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean isSuccess, String s) {
                            // Each alias-binding outcome is reported through setUmLog with
                            // bindType "1", result "1" or "0", an empty tag and code, and the
                            // SDK's message.
                            setUmLog(customerInfoBean.getRealName(), realIdCardStr, PushAgent.getInstance(Utils.getApp()).getRegistrationId(), "", "1", isSuccess ? "1" : "0", "", s);
                        }
                    });

                    //友盟推送 绑定城市标签
                    if (!TextUtils.isEmpty(customerInfoBean.getCity())) {
                        // The tag is only added when the city is non-empty. For example, the city
                        // "Hangzhou" gives the tag "city_Hangzhou", and the city is also saved as
                        // "sp_city".
                        final String mUmTag =  "city_" + customerInfoBean.getCity();

                        SPUtils.getInstance("sp_user").put("sp_city", customerInfoBean.getCity());

                        PushAgent.getInstance(Utils.getApp()).getTagManager().addTags(new TagManager.TCallBack() {
                            @Override
                            public void onMessage(boolean isSuccess, ITagManager.Result result) {
                                // The tag-binding outcome is logged with bindType "2" and the tag
                                // itself.
                                setUmLog(customerInfoBean.getRealName(), realIdCardStr, PushAgent.getInstance(Utils.getApp()).getRegistrationId(), mUmTag, "2", isSuccess ? "1" : "0", "", result.msg);
                            }

                        }, mUmTag);
                    }

                    //友盟启用推送
                    PushAgent.getInstance(Utils.getApp()).enable(new IUmengCallback() {
                        @Override
                        public void onSuccess() {
                            // enable's callbacks only write to the local log, so a failure to
                            // enable push does not change the login result.
                            LogUtil.i("友盟推送开启成功");
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            LogUtil.e("友盟推送开启失败");
                        }
                    });

                    // 标记为非用户手动退出
                    sp_user.put("logOutByUser", "0");

                    // loginDone fires right away, while the alias, tag and enable calls above are
                    // still pending, so their results may arrive after it.
                    view.loginDone(0, msg);
                } else {

                    // On failure, the code is the numeric flag, or -1 when the flag is empty, and
                    // the message is the response data.
                    view.loginDone(!TextUtils.isEmpty(flag)
                            ? Integer.parseInt(flag) : -1, data);
                }

            }
        });

    }

    /**
     * 记录友盟日志
     *
     * @param customerRealName 绑定时user真实姓名
     * @param idCard           绑定时user的身份证/或uuid
     * @param youmengToken     绑定时user的umToken
     * @param youmengTag       绑定时user的um标签
     * @param bindType         1-别名,2-标签
     * @param result           1-成功,0-失败
     * @param resultCode       返回码
     * @param resultMsg        返回码说明信息
     */
    private void setUmLog(String customerRealName, String idCard, String youmengToken, String youmengTag, String bindType, String result, String resultCode, String resultMsg) {
        // Uploads one binding record, adding the device model. Both callbacks are empty, so the
        // result is ignored.
        Map<String, String> params = new HashMap<>();
        params.put("customerRealName", customerRealName);
        params.put("idCard", idCard);
        params.put("youmengToken", youmengToken);
        params.put("youmengTag", youmengTag);
        params.put("bindType", bindType);
        params.put("result", result);
        params.put("resultCode", resultCode);
        params.put("resultMsg", resultMsg);
        params.put("mobileModel", ToolUtils.getSystemModel());

        request.requestString("https://app.example/api/youmengBindLog/appendLog", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String t, String message, String flag) {
            }

            @Override
            public void requestFail(String msg, String flag) {
            }
        });
    }

    private String formatIdCard(String idCard) {
        return idCard;
    }

}
