/*
 * Drives the sign-up screens and the login that follows them. Each method builds a form map from
 * the screen's input and posts it through one shared BasePostRequest, then routes the server reply
 * to one of two view interfaces. Which view exists depends on the constructor used: one serves the
 * mobile-code registration screen, the other the ID-card binding screen. A Handler-posted runnable
 * runs a 60-second countdown for the code button. After a successful login the user data is
 * written to preference stores and the cache, the push alias and tag are set, and each push
 * outcome is posted back to the server as a log record.
 */
package com.netease.nim.yunduo.ui.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.author.bean.register.registerUuidModel;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.ui.login.LoginModel;
import com.netease.nim.yunduo.ui.register.beans.RegisterAuthBean;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.ToolUtils;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import java.util.HashMap;
import java.util.Map;

public class RegisterPresenter extends BasePresenter implements RegisterContract.presenter {

    /**
     * Set only by the first constructor and null otherwise; the countdown runnable and the
     * mobile-code registration methods report here.
     */
    private RegisterContract.view firstView;
    /**
     * Set only by the second constructor; the captcha for the ID-card screen, ID-card binding, the
     * five-argument login, the auth check and bindIdCardRegister report here.
     */
    private RegisterContract.bindView bindView;
    /**
     * Shared by every request. onDestroy sets it to null and onCreate recreates it when missing.
     */
    private BasePostRequest basePostRequest = new BasePostRequest();
    /**
     * Read by the runnable on each tick. Clearing it makes the next tick report "0" and stop
     * rescheduling.
     */
    private boolean isStartTimer = true;
    /**
     * Seconds left. startTimer resets it to 60, and it is decremented after each value is shown.
     */
    private int time = 60;
    private final String TAG = RegisterPresenter.class.getName();
    /**
     * Created lazily by the three-argument login, because it needs the Context passed there.
     */
    private ASimpleCacheUtils aSimpleCacheUtils;//缓存
    private LoginModel loginModel;
    /**
     * Created lazily when a login succeeds and reused for later broadcasts.
     */
    private LocalBroadcastManager localBroadcastManager;

    /**
     * A no-argument Handler binds to the Looper of the thread that builds the presenter, so ticks
     * run on that thread.
     */
    Handler handler = new Handler();
    /**
     * Each run shows the current seconds and reposts itself one second later. Starting from 60 the
     * view sees "60", "59" … "0" (61 values). Then time is -1, so the next run takes the else
     * branch, shows "0" again and ends the chain.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // handler自带方法实现定时器
            if (time >= 0 && isStartTimer) {
                firstView.retureTimers("" + time);
                time--;
                handler.postDelayed(this, 1000);
            } else {
                // Reached when the count has gone below zero or stopTimer cleared the flag. Not
                // reposting here is what ends the loop.
                firstView.retureTimers("0");
            }
        }
    };

    /**
     * Registration-screen constructor; bindView stays null.
     */
    public RegisterPresenter(RegisterContract.view firstView) {
        this.firstView = firstView;
    }

    /**
     * ID-card-screen constructor; firstView stays null. The countdown and the firstView-based
     * registration methods therefore need the other constructor, while the three-argument login
     * checks firstView before using it.
     */
    public RegisterPresenter(RegisterContract.bindView bindView) {
        this.bindView = bindView;
    }

    /**
     * Requests an SMS code for the number, sent with the registration uuid. Code "0" only shows a
     * success toast. Any other code toasts the server message and passes the raw response body,
     * not msg, to fail. A transport failure passes msg.
     */
    @Override
    public void sendMobileCode(String UUID, Editable mobile, Editable pictureCode) {
        Map<String, String> map = new HashMap<>();
        map.put("uuid", UUID);
        map.put("mobile", mobile.toString());
        // Checking the text lets an empty captcha field leave the key out instead of sending an
        // empty value.
        if (StringUtil.isNotNull(pictureCode.toString())) {
            map.put("pictureCode", pictureCode.toString());
        }
        basePostRequest.requestString("https://api.company.example/api/appCustomerRegisterApi/sendMobileCode", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String msg, String code) {
                /**
                 *  验证码发送成功 code == 0
                 */
                if ("0".equals(code)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "验证码发送成功");
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    firstView.fail(code, response);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                firstView.fail(code, msg);
            }
        });
    }

    /**
     * Submits the registration with mobile, password, uuid and SMS code, plus the picture code
     * when one was entered. Code "0" moves the view on through registeNext. For code "5004" fail
     * receives the response body; every other code receives msg and also shows it as a toast.
     */
    @Override
    public void register(Editable mobile, Editable pwd, Editable mobileCode, Editable pictureCode, String uuid, boolean isRequestPic) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile.toString());
        map.put("pwd", pwd.toString());
        map.put("uuid", uuid);
        map.put("mobileCode", mobileCode.toString());
        if (StringUtil.isNotNull(pictureCode.toString())) {
            map.put("pictureCode", pictureCode.toString());
        }

        //判断之前保存是否有ID
        String shareId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (!TextUtils.isEmpty(shareId)) {
            map.put("shareId", shareId);
        }

        basePostRequest.requestString("https://api.company.example/api/appCustomerRegisterApi/register", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String msg, String code) {
                /**
                 *      注册  code == 0
                 */
                if ("0".equals(code)) {
                    firstView.registeNext();
                } else {
                    firstView.fail(code, "5004".equals(code) ? response : msg);
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {

                firstView.fail(code, msg);

            }
        });
    }

    /**
     * Opens a registration session with an empty request body. On success the body is parsed into
     * registerUuidModel and its uuid is handed to pictureResult. An empty body or a failed parse
     * makes no view call at all.
     */
    @Override
    public void register() {
        HashMap<String, String> map = new HashMap<>();
        basePostRequest.requestString("https://api.company.example/api/appCustomerRegisterApi/toRegister", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String msg, String code) {
                // The code is compared as a number, so "0" and "00" both pass while "1" or an
                // empty code fails with a toast of msg.
                if (TextUtils.isEmpty(code) || Integer.parseInt(code) != 0) {
                    firstView.fail(code, msg);
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    return;
                }
                if (StringUtil.isNotNull(response)) {
                    registerUuidModel model = GsonUtil.changeGsonToBean(response, registerUuidModel.class);
                    if (model != null) {
                        firstView.pictureResult(model.getUuid());
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                firstView.fail(code, msg);
            }
        });

    }

    /**
     * Fetches a captcha image with no parameters and gives the Bitmap to the registration view.
     */
    @Override
    public void requestPictureCode() {
        HashMap<String, String> map = new HashMap<>();
        basePostRequest.requestBitmap("https://api.company.example/api/getAppCustomerRegistCode?", map, new BasePostRequest.CallBackBitmap() {
            @Override
            public void requestSuccess(Bitmap bitmap, String msg, String code) {
                firstView.returnPictureBitmap(bitmap);
            }

            // Left empty, so a failed image request gives the view no callback and it keeps
            // whatever image it had.
            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    /**
     * Same image request as requestPictureCode, but the Bitmap goes to the ID-card view.
     */
    @Override
    public void requestPictureCodeBindIdCard() {
        HashMap<String, String> map = new HashMap<>();
        basePostRequest.requestBitmap("https://api.company.example/api/getAppCustomerRegistCode?", map, new BasePostRequest.CallBackBitmap() {
            @Override
            public void requestSuccess(Bitmap bitmap, String msg, String code) {
                bindView.setIdCardPictureCode(bitmap);
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    /**
     * Validates name and ID number on the device before posting. Each check shows its own toast
     * and returns, so only the first failing rule is reported and no request is sent. The server
     * keys here differ from the SMS registration call: the codes go as checkMobileCode and
     * checkCode, and the password goes as passWord.
     */
    @Override
    public void bindIdCard
            (String mobile, String mobileCode, String pictureCode, String pwd,
             Editable realName, Editable IdCard) {
        if (TextUtils.isEmpty(realName.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请输入您的姓名!");
            return;
        }
        // The name must be all Chinese per RegexUtils.isZh and 2 to 9 characters long. For
        // example, a 1-character or a 10-character name is rejected, while a 3-character name
        // passes.
        if (!RegexUtils.isZh(realName.toString()) || realName.length() > 9 || realName.length() == 1) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "姓名格式不正确,请重新输入!");
            return;
        }
        if (TextUtils.isEmpty(IdCard.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请输入您的身份证号!");
            return;
        }
        // Only the 18-character ID card format is accepted.
        if (!RegexUtils.isIDCard18(IdCard.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "身份证格式不正确,请重新输入!");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("checkMobileCode", mobileCode);
        map.put("checkCode", pictureCode);
        map.put("passWord", pwd);
        // Fixed value sent on every call, naming the client platform.
        map.put("reSource", "安卓");
        map.put("realName", realName.toString());
        map.put("idCard", IdCard.toString());
        /**
         *    code  0 成功
         */
        basePostRequest.requestString("https://api.company.example/api/appCustomerRegist/regist?", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String msg, String code) {
                // An empty body counts as failure even when the code is "0". On success the mobile
                // number is saved under "regPhone" before the view moves on to login.
                if (StringUtil.isNotNull(response)) {
                    if (code.equals("0")) {
                        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "regPhone", mobile);
                        bindView.intent2Login();
                    } else {
                        bindView.fail(code);
                        ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    }
                } else {
                    bindView.fail(code);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                bindView.fail(code);
                // A transport failure shows a fixed network message instead of the server's msg.
                ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
            }
        });
    }

    /**
     * Automatic login right after registration, sent with an empty validateCode plus the app
     * version and device token. Success needs code "0", a non-empty body, and both the
     * UserInfoBean and its customerInfo parsed; every other outcome ends in onLoginResult(false).
     * Each firstView call is null-checked.
     */
    @Override
    public void login(Context context, String account, String pwd) {
        // The cache and the model are built on the first call and reused on later ones.
        if (aSimpleCacheUtils == null) {
            aSimpleCacheUtils = new ASimpleCacheUtils(context);
        }
        if (loginModel == null) {
            loginModel = new LoginModel();
        }
        Map<String, String> map = new HashMap<>();
        map.put("loginName", account);
        map.put("pwd", pwd);
        map.put("validateCode", "");
        map.put("currVersion", AppUtils.getAppVersionName());
        map.put("deviceToken", App.deviceToken);

        if (basePostRequest != null) {
            basePostRequest.requestString("https://api.company.example/api/appcustomer/login?", map, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String response, String msg, String code) {
                    if ("0".equals(code) && StringUtil.isNotNull(response)) {
                        UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(response, UserInfoBean.class);
                        if (userInfoBean != null && userInfoBean.getCustomerInfo()!=null) {
                            loginModel.setUserInfo(response);
                            //存入登录状态
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "isLogin", "login");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "customer_uuid", userInfoBean.getCustomerUuid());
                            //存入用户Token
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "customer_token", userInfoBean.getTokenId());
                            aSimpleCacheUtils.addObjectACache("userbean", userInfoBean.getCustomerInfo());
                            //userType赋值
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userType", "1");
                            if (localBroadcastManager == null) {
                                localBroadcastManager = LocalBroadcastManager.getInstance(context);
                            }
                            // Tells other screens that the account changed. Their receivers must
                            // register this exact action string.
                            Intent intent = new Intent("com.yd.tclzj.changeAccount3");
                            localBroadcastManager.sendBroadcast(intent);
                            //身份证号已有值

                            if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getIdCard())) {
                                final String alias = StringUtil.getAliasPrefix() + userInfoBean.getCustomerInfo().getIdCard();
                                PushAgent.getInstance(Utils.getApp()).setAlias(alias, "1", new UTrack.ICallBack() {
                                    @Override
                                    public void onMessage(boolean isSuccess, String s) {
                                        int result = 0;
                                        if (isSuccess) {
                                            result = 1;
                                        } else {
                                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                        }
                                        //友盟推送接口回调(result 1成功，0失败，resultCode，resultMsg)
                                        addUm(userInfoBean.getCustomerInfo().getRealName(), alias, PushAgent.getInstance(context).getRegistrationId()
                                                , "", "1", "" + result, "", s);
                                    }
                                });
                            } else {
                                //没有身份证号时用customerUuid设置别名
                                if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getCustomerUuid())) {
                                    // In this branch the log record sends an empty string in the
                                    // idCard field rather than the uuid-based alias.
                                    final String aliasN = StringUtil.getAliasPrefix() + userInfoBean.getCustomerInfo().getCustomerUuid();
                                    PushAgent.getInstance(Utils.getApp()).setAlias(aliasN, "1", new UTrack.ICallBack() {
                                        @Override
                                        public void onMessage(boolean isSuccess, String s) {
                                            int result = 0;
                                            if (isSuccess) {
                                                result = 1;
                                            } else {
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                            }
                                            //友盟推送接口回调(result 1成功，0失败，resultCode，resultMsg)
                                            addUm(userInfoBean.getCustomerInfo().getRealName(), "", PushAgent.getInstance(context).getRegistrationId()
                                                    , "", "1", "" + result, "", s);
                                        }
                                    });
                                }
                            }

                            // When a city is present it is saved under "sp_city" in "sp_user" and
                            // added as the push tag "city_" plus the city name. The tag outcome is
                            // logged with bindType "2" and the tag name. The idCard field is
                            // always built from the prefix plus the ID number, whichever alias
                            // branch ran. A tag failure writes the same "alias_issuccess" key as
                            // an alias failure.
                            if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getCity())) {
                                final String mUmTag = "city_" + userInfoBean.getCustomerInfo().getCity();
                                SPUtils.getInstance("sp_user").put("sp_city", userInfoBean.getCustomerInfo().getCity());
                                PushAgent.getInstance(Utils.getApp()).getTagManager().addTags(new TagManager.TCallBack() {
                                    @Override
                                    public void onMessage(boolean isSuccess, ITagManager.Result result) {
                                        int reslut = 0;
                                        if (isSuccess) {
                                            reslut = 1;
                                        } else {
                                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                        }
                                        //友盟推送标签接口回调(result 1成功，0失败，resultCode，resultMsg)
                                        final String alias = StringUtil.getAliasPrefix() + userInfoBean.getCustomerInfo().getIdCard();
                                        addUm(userInfoBean.getCustomerInfo().getRealName(), alias, PushAgent.getInstance(context).getRegistrationId()
                                                , mUmTag, "2", "" + reslut, "", result.msg);
                                    }
                                }, mUmTag);
                            }
                            // User details are split across two stores: SharedPreferencesUtil keys
                            // and the "sp_user" SPUtils file. Readers must look in the matching
                            // store.
                            SPUtils spUser = SPUtils.getInstance("sp_user");
                            //用户相关
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userIdCard", userInfoBean.getIdCard());
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userMobile", userInfoBean.getMobile());
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", account);
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", userInfoBean.getCustomerInfo().getRealName());
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "phone", userInfoBean.getCustomerInfo().getMobile());
                            // The identity is always recorded as personal on this path.
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");    //默认是个人
                            SharedPreferencesUtil.put(context, "logintype", "login");//用户登录所具有的身份
                            SharedPreferencesUtil.put(context, "loginState", "1");//1为登录
                            spUser.put("sp_login_name", account);//本app账号
                            spUser.put("sp_pwd", pwd);//本app密码
                            SharedPreferencesUtil.put(context, "appversion", userInfoBean.getVersion());
                            // Stored as "0", clearing any earlier record that the user logged out
                            // on purpose.
                            spUser.put("logOutByUser", "0");
                            loginModel.setUserInfo(response);
                            yxLogin(loginModel.getUserUuid(), spUser.getString("sp_yxtokenId", ""));
                            //注册成功自动登录后，开启友盟推送功能
                            PushAgent.getInstance(Utils.getApp()).enable(new IUmengCallback() {
                                @Override
                                public void onSuccess() {
                                    LogUtil.e("sampleuser", "注册时，自动登录成功后，友盟推送开启成功！");
                                }

                                @Override
                                public void onFailure(String s, String s1) {
                                    LogUtil.e("sampleuser", "注册时，自动登录成功后，友盟推送开启失败: " + s + " " + s1);
                                }
                            });
                            if (firstView != null) {
                                firstView.onLoginResult(true);
                            }
                            // The return keeps the false result below from firing after a success.
                            return;
                        }
                    }
                    // Reached for a non-zero code, an empty body, or a missing bean or
                    // customerInfo.
                    if (firstView != null) {
                        firstView.onLoginResult(false);
                    }
                }
                @Override
                public void requestFail(String info, String code) {
                    LogUtil.e("sampleuser", "注册完登录-完成-错误3" + info + ",code:" + code);
                    if (firstView != null) {
                        firstView.onLoginResult(false);
                    }
                }
            });
        }

    }

    //友盟推送绑定日志接口(别名设置和标签设置后调用)
    public void addUm(String customerRealName, String idCard, String youmengToken, String youmengTag, String bindType, String result, String resultCode, String resultMsg) {
        // Posts one push-binding log record, adding the device model to the given fields. The null
        // check skips logging once onDestroy has cleared the request object. The server's reply is
        // ignored whether it succeeds or fails.
        if (basePostRequest != null) {
            Map<String, String> params = new HashMap<>();
            params.put("customerRealName", customerRealName);//用户真实姓名
            params.put("idCard", idCard);
            params.put("youmengToken", youmengToken);
            params.put("youmengTag", youmengTag);
            params.put("bindType", bindType);
            params.put("result", result);//结果
            params.put("resultCode", resultCode);
            params.put("resultMsg", resultMsg);
            params.put("mobileModel", ToolUtils.getSystemModel());
            basePostRequest.requestString("https://api.company.example/api/youmengBindLog/appendLog", params, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String response, String info, String code) {
                }

                @Override
                public void requestFail(String info, String code) {
                }
            });
        }
    }

    /**
     * Login used by the ID-card flow; validateCode is added only when non-empty. It stores fewer
     * fields than the three-argument login, and the "account" key receives the ID number from the
     * response rather than the typed account. A parse failure or empty body gives fail("") with a
     * data-error toast. A non-zero code or a transport failure passes msg, not the code, to fail.
     */
    @Override
    public void login(Context context, String account, String pwd, String codes, String codeValue) {
        if (loginModel == null) {
            loginModel = new LoginModel();
        }
        Map<String, String> map = new HashMap<>();
        map.put("loginName", account);
        map.put("pwd", pwd);
        if (StringUtil.isNotNull(codes)) {
            map.put("validateCode", codes);
        }
        map.put("currVersion", AppUtils.getAppVersionName());
        map.put("deviceToken", App.deviceToken);
        basePostRequest.requestString("https://api.company.example/api/appcustomer/login?", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String msg, String code) {
                if ("0".equals(code)) {
                    if (StringUtil.isNotNull(response)) {
                        UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(response, UserInfoBean.class);
                        if (userInfoBean != null) {
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(),"account", userInfoBean.getIdCard());
                            SharedPreferencesUtil.put(context, "logintype", "login");
                            ToastUtils.showLong(AppGlobals.getsApplication(), context.getString(R.string.loginSuccessed));
                            SPUtils spUser = SPUtils.getInstance("sp_user");
                            spUser.put("sp_login_name", account);//本app账号
                            spUser.put("sp_pwd", pwd);//本app密码
                            SharedPreferencesUtil.put(context, "appversion", userInfoBean.getVersion());
                            SharedPreferencesUtil.put(context, "loginState", "1");//1为登录
                            loginModel.setUserInfo(response);
                            yxLogin(loginModel.getUserUuid(), spUser.getString("sp_yxtokenId", ""));
                            spUser.put("logOutByUser", "0");
                            bindView.loginSuccess();
                        } else {
                            bindView.fail("");
                            ToastUtils.showLong(AppGlobals.getsApplication(), context.getString(R.string.newworkDataError));
                        }
                    } else {
                        bindView.fail("");
                        ToastUtils.showLong(AppGlobals.getsApplication(), context.getString(R.string.newworkDataError));
                    }
                } else {
                    bindView.fail(msg);
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                bindView.fail(msg);
                ToastUtils.showLong(AppGlobals.getsApplication(), context.getString(R.string.requestFailed));
            }
        });
    }

    /**
     * Sends name, ID number, uuid, mobile and the validate code for the authentication step, with
     * the boolean flag sent as the text "true" or "false". The outcome is read from the body's own
     * JSON rather than from the callback's code.
     */
    @Override
    public void modifyRegister(Context context, String realName, String idCard, String uuid, String mobile, boolean hasValidateCode, String validateCode) {
        Map<String, String> map = new HashMap<>();
        map.put("realName", realName);
        map.put("idCard", idCard);
        map.put("uuid", uuid);
        map.put("mobile", mobile);
        map.put("hasVilidateCode", String.valueOf(hasValidateCode));
        map.put("validateCode", validateCode);

        basePostRequest.requestString("https://api.company.example/api/appCustomerRegisterApi/registerAuth", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String msg, String code) {
                LogUtil.e(TAG, "请求是否人脸认证成功返回:" + response);

                RegisterAuthBean userInfoBean = GsonUtil.changeGsonToBean(response, RegisterAuthBean.class);
                if (StringUtil.isNotNull(response)) {
                    // The body "code" decides the result: only "2" advances, passing the parsed
                    // RegisterAuthBean. Any other value goes to fail with a toast. A body
                    // "message" replaces msg for that toast.
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    if (jsonObject.containsKey("code")) {
                        String getCode = jsonObject.getString("code");
                        if (jsonObject.containsKey("message")) {
                            msg = jsonObject.getString("message");
                        }
                        // code为2时进入下一步
                        if (getCode.equals("2")) {
                            bindView.intent2Login(userInfoBean);
                        } else {
                            bindView.fail(getCode);
                            ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                        }

                    } else {
                        bindView.fail(code);
                    }

                } else {
                    bindView.fail(code);
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                bindView.fail(code);
                ToastUtils.showLong(AppGlobals.getsApplication(), msg);
            }
        });
    }

    /**
     * Restores the flag and the seconds to their starting state, then posts the first tick. The
     * view therefore first sees "60" one second after this call.
     */
    @Override
    public void startTimer() {
        if (!isStartTimer) {
            isStartTimer = true;
        }
        if (time != 60) {
            time = 60;
        }
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Only clears the flag. The pending tick still runs once, reports "0" and does not repost.
     */
    @Override
    public void stopTimer() {
        if (isStartTimer) {
            isStartTimer = false;
        }
    }

    /**
     * Same session request as register(), but results go to the ID-card view, and fail receives
     * only the code.
     */
    @Override
    public void bindIdCardRegister() {
        HashMap<String, String> map = new HashMap<>();
        basePostRequest.requestString("https://api.company.example/api/appCustomerRegisterApi/toRegister", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String msg, String code) {
                if (TextUtils.isEmpty(code) || Integer.parseInt(code) != 0) {
                    bindView.fail(code);
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    return;
                }
                if (StringUtil.isNotNull(response)) {
                    registerUuidModel model = GsonUtil.changeGsonToBean(response, registerUuidModel.class);
                    if (model != null) {
                        bindView.pictureResult(model.getUuid());
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                bindView.fail(code);
            }
        });
    }

    /**
     * Recreates the shared request object when onDestroy has set it to null.
     */
    @Override
    public void onCreate() {
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    public void yxLogin(String account, String yxToken) {
    }

    /**
     * Removing the pending tick stops the runnable from touching the view after teardown. Only
     * addUm and the three-argument login check basePostRequest for null; the other request methods
     * use it directly, so onCreate must run before any further request.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
        if (loginModel != null) {
            loginModel = null;
        }
        basePostRequest = null;
    }

    /**
     * Returns the notice text with an inline font tag highlighting the ID card term. The red
     * styling appears only if the caller renders the string as HTML.
     */
    public String getRegisterInstruction() {
        return "恭喜您拥有了跟随您一生的管理平台,为了确保您信息的准确无误," +
                "我们将使用<font color='red' size='18'>身份证</font>,作为唯一的登录认证码。" +
                "同时,示例平台承诺:会采取严格的信息保密措施,绝不会把您的信息泄露给任何不相关的人,更不会向任何机构出售您的信息。";
    }
}
