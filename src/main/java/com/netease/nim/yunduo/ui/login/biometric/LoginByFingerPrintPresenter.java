/*
 * Runs fingerprint login for a view that implements LoginByBiometricContract.view. onCreate builds
 * the prompt manager, the request helper and the login model, so it must run before
 * openBiometricLoginPrompt's delayed check fires. That check either hands the view a
 * FingerprintCallback to open the prompt or tells it to offer another way to log in. When the
 * callback succeeds, the stored union id is posted with type "fingerprint". A code "0" reply with
 * a parseable user is saved to shared preferences, and a push alias and city tag are registered,
 * each result being reported through addUm. The isCancel flag is shared between
 * openBiometricLoginPrompt and the callback; onDestroy drops any check still pending.
 */
package com.netease.nim.yunduo.ui.login.biometric;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.login.LoginModel;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.ToolUtils;
import com.ralsadex.tclzj.biometriclib.BiometricPromptManager;
import com.ralsadex.tclzj.biometriclib2.FingerprintCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import java.util.HashMap;
import java.util.Map;

class LoginByFingerPrintPresenter implements LoginByBiometricContract.presenter{


    private final String TAG = "LoginByBiometricPresenter";

    /**
     * Cast to Activity in onCreate, so it must be an Activity; it is also used for resource
     * strings and for preference writes.
     */
    private Context context;
    /**
     * Null until onCreate runs; both request methods do nothing while it is null.
     */
    private BasePostRequest basePostRequest;

    /**
     * Several paths check this for null before calling it, but the success branches of the login
     * reply and addUm's failure callback call it directly.
     */
    private LoginByBiometricContract.view view;

    private LoginModel loginModel;


    /**
     * Read only by the handler's availability check.
     */
    private BiometricPromptManager mManager;

    /**
     * 用户是否点了取消按钮
     * 在点击取消的回调中，将其置为true
     * 在指纹认证开始时重置
     */
    private boolean isCancel;


    /**
     * Only stores its arguments; the collaborators are created in onCreate.
     */
    public LoginByFingerPrintPresenter(Context context, LoginByBiometricContract.view view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void onCreate() {
        // A context that is not an Activity makes this cast throw ClassCastException.
        mManager = BiometricPromptManager.from((Activity) context);
        basePostRequest = new BasePostRequest();
        loginModel = new LoginModel();
    }

    private final int MSG_ID_CHECK_BIOMETRIC_FINGER_ENABLE = 1001;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any other message id is ignored.
            if (MSG_ID_CHECK_BIOMETRIC_FINGER_ENABLE == msg.what) {
                // When the prompt is available, the view receives fingerprintCallback to show it;
                // otherwise it gets the fingerUnavaible text as the reason to switch to another
                // login way.
                if (mManager.isBiometricPromptEnable()) {
                    if (view != null) {
                        view.onOpenBiometricLoginPrompt(fingerprintCallback);
                    }
                } else {
                    if (view != null) {
                        view.onOtherWayToLogin(context.getResources().getString(R.string.fingerUnavaible));
                    }
                }
            }
        }
    };

    @Override
    public void openBiometricLoginPrompt(boolean delay) {
        //检查指纹是否可用
        handler.removeMessages(MSG_ID_CHECK_BIOMETRIC_FINGER_ENABLE);
        // The earlier pending check is removed first, so rapid calls collapse into one check. With
        // delay true it runs 500 ms later; with false it is still queued and runs after the
        // current message.
        handler.sendEmptyMessageDelayed(MSG_ID_CHECK_BIOMETRIC_FINGER_ENABLE, delay ? 500 : 0);
        // The flag is reset when the prompt is requested, so a cancel from an earlier prompt
        // cannot suppress the hint for this one.
        isCancel = false;
    }


    /**
     * Handed to the view to drive the prompt. Only onSucceeded, onFailed and onCancel change
     * anything; the other methods only log.
     */
    private FingerprintCallback fingerprintCallback = new FingerprintCallback() {
        @Override
        public void onHwUnavailable() {

            LogUtil.i(TAG,"使用指纹！！");
        }

        @Override
        public void onNoneEnrolled() {
            LogUtil.i(TAG,"设备没有指纹");
        }

        @Override
        public void onSucceeded() {
            LogUtil.i(TAG,"指纹验证成功！！！");
            onFingerBiometricAuthSucceeded();
        }

        @Override
        public void onFailed(int errMsgId, CharSequence errString) {
            LogUtil.i(TAG,"指纹验证失败errMsgId:" + errMsgId + ",errString:" + errString);
            if (view != null) {
                // The hint appears only for errMsgId 7 when the user has not cancelled. For
                // example, 7 after onCancel shows nothing, while 7 with no cancel asks the view to
                // offer another way; every other id is only logged.
                if (!isCancel && 7 == errMsgId) {
                    view.onOtherWayToLogin(context.getResources().getString(R.string.otherWayToLoginHint));
                }
            }
        }

        @Override
        public void onUsepwd() {
            LogUtil.i(TAG,"使用密码登录");
        }

        @Override
        public void onCancel() {
            LogUtil.i(TAG,"取消指纹认证");
            // Read by onFailed to decide whether the fallback hint is shown.
            isCancel = true;
        }
    };

    private void onFingerBiometricAuthSucceeded() {


        //通过指纹认证
        SPUtils spUtils = SPUtils.getInstance("sp_user");
        // The same key that LoginWayManagerActivity reads and clears; its value is sent as the
        // third-party union id.
        String unionid = spUtils.getString(App.getSaveKey1());
        String type = "fingerprint";
        onFingerPrintBiometricLogin(type,unionid);

    }


    /**
     * 指纹登录
     */
    private void onFingerPrintBiometricLogin(String type, String unionId) {

        // The call does nothing before onCreate, because the request helper is still null.
        if (basePostRequest != null) {
            Map<String,String> map = new HashMap<>();
            map.put("thirdType",type);
            map.put("thirdUnionid",unionId);

            if (view != null) {
                // Loading is shown before the request starts; the reply then ends in
                // onLoginSucceeded or onLoginFailed on most paths.
                view.onLoading();
            }
            basePostRequest.requestString("https://server.example/api/api/loginmethod/getCustomerInfo", map, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    // The code is parsed as an integer, so a non-numeric non-empty code makes
                    // Integer.parseInt throw NumberFormatException inside this callback.
                    if (!TextUtils.isEmpty(code) && Integer.parseInt(code) == 0) {
                        if (StringUtil.isNotNull(result)) {
                            // A null bean means the JSON did not map to UserInfoBean, and this is
                            // handled as a failure below.
                            UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(result, UserInfoBean.class);
                            if (userInfoBean != null) {

                                // The login session is persisted: identity, login type, loginState
                                // "1", phone and account from the customer's mobile, real name and
                                // app version. After that the raw JSON goes to the login model.
                                SharedPreferencesUtil.put(com.galsalor.lib_common.constants.AppGlobals.getsApplication(), "identity", "personage");
                                SharedPreferencesUtil.put(context,"logintype","fingerPrint");
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginState", "1");
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "phone", userInfoBean.getCustomerInfo().getMobile());
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", userInfoBean.getCustomerInfo().getMobile());
                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", userInfoBean.getCustomerInfo().getRealName());
                                SharedPreferencesUtil.put(context, "appversion", userInfoBean.getVersion());
                                loginModel.setUserInfo(result);
                                // loginname comes from the top-level mobile of the bean, not from
                                // getCustomerInfo().
                                SharedPreferencesUtil.put(context,"loginname",userInfoBean.getMobile());

                                // The union id used for this login is stored, and openid is
                                // blanked.
                                SharedPreferencesUtil.put(context,"unionid",unionId);
                                SharedPreferencesUtil.put(context,"openid","");

                                //添加友盟别名和城市标签
                                SPUtils sp = SPUtils.getInstance("sp_user");

                                // The alias is the id card when one is present, otherwise the
                                // customer uuid; with neither, no alias is set. For example, an
                                // empty idCard and uuid "u1" give alias "u1".
                                if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getIdCard())){
                                    String mUmAlias = userInfoBean.getCustomerInfo().getIdCard();
                                    // After the alias call, its outcome is logged through addUm
                                    // with bindType "1" and result "1" or "0". On failure,
                                    // "alias_issuccess" is also stored as "0".
                                    PushAgent.getInstance(Utils.getApp()).setAlias(mUmAlias, "1", new UTrack.ICallBack() {

                                        @Override
                                        public void onMessage(boolean isSuccess, String message) {
                                            LogUtil.i("---setAlias---" + isSuccess);
                                            int value = 1;
                                            if (isSuccess) {
                                                value = 1;
                                            } else {
                                                value = 0;
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                            }
                                            // In the id-card branch the alias itself is sent as
                                            // the idCard field.
                                            addUm(userInfoBean.getCustomerInfo().getRealName(), mUmAlias, PushAgent.getInstance(context).getRegistrationId()
                                                    , "", "1", value + "", "", message);

                                        }

                                    });
                                }else if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getCustomerUuid())){
                                    String mUmAlias = userInfoBean.getCustomerInfo().getCustomerUuid();
                                    PushAgent.getInstance(Utils.getApp()).setAlias(mUmAlias, "1", new UTrack.ICallBack() {

                                        @Override
                                        public void onMessage(boolean isSuccess, String message) {
                                            LogUtil.i("---setAlias---" + isSuccess);
                                            int value = 1;
                                            if (isSuccess) {
                                                value = 1;
                                            } else {
                                                value = 0;
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                            }
                                            // In the uuid branch the idCard field is sent as "".
                                            addUm(userInfoBean.getCustomerInfo().getRealName(), "", PushAgent.getInstance(context).getRegistrationId()
                                                    , "", "1", value + "", "", message);

                                        }

                                    });
                                }

                                if (StringUtil.isNotNull(userInfoBean.getCustomerInfo().getCity())){
                                    // The tag is "city_" plus the city, for example city "A" gives
                                    // "city_A". The raw city is also kept under "sp_city" in
                                    // sp_user.
                                    String mUmTag = "city_"+userInfoBean.getCustomerInfo().getCity();
                                    sp.put("sp_city",userInfoBean.getCustomerInfo().getCity());
                                    PushAgent.getInstance(Utils.getApp()).getTagManager().addTags(new TagManager.TCallBack(){

                                        @Override
                                        public void onMessage(boolean isSuccess, ITagManager.Result result) {
                                            LogUtil.i("---addTags---"+isSuccess);
                                            int value = 1;
                                            if (isSuccess) {
                                                value = 1;
                                            } else {
                                                value = 0;
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "alias_issuccess", "0");
                                            }
                                            String mUmAlias = userInfoBean.getCustomerInfo().getIdCard();
                                            // Tag results are logged with bindType "2" and the tag
                                            // as umTag; a failed tag also sets "alias_issuccess"
                                            // to "0".
                                            addUm(userInfoBean.getCustomerInfo().getRealName(), mUmAlias, PushAgent.getInstance(context).getRegistrationId()
                                                    , mUmTag, "2", value + "", "", result.msg);
                                        }


                                        }, mUmTag);



                                }


                                // Success is reported right after the alias and tag calls start,
                                // without waiting for their callbacks.
                                view.onLoginSucceeded();
                            } else {
                                // Code 0 with JSON that could not be parsed.
                                view.onLoginFailed(msg);
                                ToastUtils.showLong(AppGlobals.getsApplication(),"网络数据异常");
                            }
                        } else {
                            // Code 0 with an empty result body.
                            view.onLoginFailed(msg);
                            ToastUtils.showLong(AppGlobals.getsApplication(),"网络数据异常");
                        }


                    }else if (TextUtils.isEmpty(code) || Integer.parseInt(code) != 20000 ){
                        view.onLoginFailed(msg);
                        ToastUtils.showLong(AppGlobals.getsApplication(),msg);

                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    // This transport-level failure only reaches the view when the view is
                    // non-null.
                    LogUtil.e(TAG,"指纹登录失败msg:" + msg);
                    if (view != null) {
                        view.onLoginFailed(msg);
                    }

                }
            });
        }

    }




    /**
     * Posts one push-binding log entry with the given fields plus the device model. It does
     * nothing before onCreate; a failed post also calls the view's onLoginFailed.
     */
    public void addUm(String realName, String idCard, String umToken, String umTag, String bindType
            , String result, String resultCode, String resultMsg) {

        if (basePostRequest != null) {

            Map<String, String> requestMap = new HashMap<>();
            requestMap.put("customerRealName", realName);   //用户姓名
            requestMap.put("idCard", idCard);   //身份证号
            requestMap.put("youmengToken", umToken);  //友盟注册token
            requestMap.put("youmengTag", umTag);
            requestMap.put("bindType", bindType);
            requestMap.put("result", result);   //友盟结果 1成功 0失败
            requestMap.put("resultCode", resultCode);
            requestMap.put("resultMsg", resultMsg);
            // The device model is added here rather than passed in by callers.
            requestMap.put("mobileModel",ToolUtils.getSystemModel());


            basePostRequest.requestString("https://server.example/api/youmengBindLog/appendLog", requestMap, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    LogUtil.e(TAG,"加入友盟成功返回！！" + msg + ",result:" + result);
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG,"加入友盟错误！！" + msg + ",code:" + code);
                    view.onLoginFailed(msg);
                }
            });
        }
    }


    @Override
    public void onDestroy() {
        // Removing all messages cancels a check still waiting on its 500 ms delay. The handler is
        // then nulled, so onDestroy should be the last call.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
