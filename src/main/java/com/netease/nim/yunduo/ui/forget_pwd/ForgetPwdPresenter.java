/*
 * Drives a password-recovery flow. It checks form input locally, shows a toast and stops at the
 * first rule that fails, then posts the fields to the server and hands results back to the view
 * interface it was built with. Each constructor sets only one view, so a method that calls back
 * into mView, mViewSecond or mFView needs the presenter to have been built for that view. The
 * customer id returned by next is stored in shared preferences and read back by updatePwd. A
 * Handler-driven countdown reports the seconds left to mView.
 */
package com.netease.nim.yunduo.ui.forget_pwd;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.RegexUtils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class ForgetPwdPresenter extends BasePresenter implements ForgetPwdContract.presenter {
    private ForgetPwdContract.view mView;
    private ForgetPwdContract.view_second mViewSecond;
    private BasePostRequest basePostRequest = new BasePostRequest();

    private ForgetPwdContract.forgetPwdView mFView;

    public ForgetPwdPresenter(ForgetPwdContract.forgetPwdView mFView) {
        this.mFView = mFView;
    }

    /**
     * Seconds left in the countdown; startTimer resets it to 60, and each tick reports it and then
     * decrements it.
     */
    private int time = 60;
    /**
     * Cleared by stopTimer so that the runnable stops rescheduling itself at its next tick.
     */
    private boolean isStartTimer = true;

    /**
     * Created on the thread that builds the presenter, so ticks run on that thread's looper;
     * onDestroy removes pending ticks and drops it.
     */
    Handler handler = new Handler();

    public ForgetPwdPresenter(ForgetPwdContract.view mView) {
        this.mView = mView;

    }

    public ForgetPwdPresenter(ForgetPwdContract.view_second mViewSecond) {
        this.mViewSecond = mViewSecond;
    }

    @Override
    public void sendMobileCode(Editable mobile, Editable picCode) {
        // The checks run in order, and the first failure shows its toast and returns, so only one
        // message appears. The picture code must be exactly four characters long.
        if (TextUtils.isEmpty(mobile.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请输入您的手机号!");
            return;
        }
        if (!RegexUtils.isMobileExact(mobile.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "手机号格式不正确,请重新输入!");
            return;
        }
        if (TextUtils.isEmpty(picCode.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请输入您的图片验证码!");
            return;
        }
        if (picCode.length() != 4) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "图片验证码格式不正确,请重新输入!");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("sendMobile", mobile.toString());
        map.put("checkCode", picCode.toString());
        basePostRequest.requestString("https://api.service-host.example/api/appCustomerRegist/sendMobileCode?", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String msg, String code) {
                // A 501 code carries the server's reason in msg. Any other code counts as sent and
                // starts the countdown on mView, so this path needs the presenter built with the
                // view constructor.
                if ("501".equals(code)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "验证码发送成功!");
                    mView.startTimer();
                }
            }

            // A failed request is ignored: no toast is shown and the timer does not start.
            @Override
            public void requestFail(String response, String msg) {
            }
        });
    }

    @Override
    public void next(Editable mobile, Editable phoneCode, Editable picCode, Editable idCard) {
        // Validation order is ID card (18-digit form), mobile, picture code, then SMS code; both
        // codes must be exactly four characters long.
        if (TextUtils.isEmpty(idCard.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请输入您的身份证号!");
            return;
        }
        if (!RegexUtils.isIDCard18(idCard.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "身份证格式不正确,请重新输入!");
            return;
        }
        if (TextUtils.isEmpty(mobile.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请输入您的手机号!");
            return;
        }
        if (!RegexUtils.isMobileExact(mobile.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "手机号格式不正确,请重新输入!");
            return;
        }
        if (TextUtils.isEmpty(picCode.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请输入您的图片验证码!");
            return;
        }
        if (picCode.length() != 4) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "图片验证码格式不正确,请重新输入!");
            return;
        }
        if (TextUtils.isEmpty(phoneCode.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请输入您收到的短信验证码!!");
            return;

        }
        if (phoneCode.length() != 4) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "短信验证码格式不正确,请重新输入!");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile.toString());
        map.put("checkMobileCode", phoneCode.toString());
        map.put("checkCode", picCode.toString());
        map.put("idCard", idCard.toString());
        basePostRequest.requestString("https://api.service-host.example/api/appRetrievePassword/toCheckMobileCode?", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String msg, String code) {
                // An empty response ends the callback with no feedback. Only code 0 counts as
                // success; any other code shows the server's msg.
                if (StringUtil.isNotNull(response)) {
                    if (code.equals("0")) {
                        // The customer id is saved under sp_customerUuid in the sp_user
                        // preferences for updatePwd to send later. If it is absent nothing is
                        // saved, but mView.next() still runs.
                        Object customerUuid =
                                JSON.parseObject(response).get("customerUuid");
                        if (customerUuid != null) {
                            String uuid = customerUuid.toString();
                            SPUtils.getInstance("sp_user").put("sp_customerUuid", uuid);
                            TcLoginMgrUtil.TcLogin();
                        }
                        mView.next();
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    }
                }

            }

            @Override
            public void requestFail(String response, String msg) {
            }
        });
    }


    /**
     * 请求图片验证码
     */
    @Override
    public void requestPictureCode() {
        HashMap<String, String> map = new HashMap<>();
        // No parameters are sent; the bitmap goes straight to mView, and a failure shows nothing.
        basePostRequest.requestBitmap("https://api.service-host.example/api/getAppCustomerRegistCode?", map, new BasePostRequest.CallBackBitmap() {
            @Override
            public void requestSuccess(Bitmap bitmap, String response, String message) {
                mView.returnPictureBitmap(bitmap);
            }

            @Override
            public void requestFail(String response, String msg) {

            }
        });
    }

    @Override
    public void updatePwd(Editable pwd, Editable confirmPwd, String picCode, String phoneCode, String account) {
        // The password must be non-empty, not matched by RegexUtils.isZh, and 6 to 20 characters
        // long. For example, abc12 fails at length 5. After that, the confirmation must match
        // exactly.
        if (TextUtils.isEmpty(pwd.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请输入您的密码!");
            return;
        }
        if (RegexUtils.isZh(pwd.toString()) || pwd.length() < 6 || pwd.length() > 20) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "密码格式不正确,请重新输入!");
            return;
        }
        if (TextUtils.isEmpty(confirmPwd.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "请再次输入您的密码!");
            return;
        }
        if (!pwd.toString().equals(confirmPwd.toString())) {
            ToastUtils.showLong(AppGlobals.getsApplication(), "两次密码不一致,请重新输入!");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("newpwd", pwd.toString());
        // The id saved by next is read and removed before the request goes out, so this call uses
        // it once, whatever the server answers.
        map.put("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
        SPUtils.getInstance("sp_user").remove("sp_customerUuid");
        basePostRequest.requestString("https://api.service-host.example/api/appRetrievePassword/updatePwd?", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String msg, String code) {
                // Code 0 reports success to mViewSecond, which needs the presenter built with the
                // view_second constructor; any other code shows the server's msg.
                if ("0".equals(code)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "密码重置成功,请前去登录!");
                    mViewSecond.forgetPwdResult();
                } else {

                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                }
            }

            @Override
            public void requestFail(String response, String msg) {
            }
        });

    }

    @Override
    public void startTimer() {
        // Resets the flag and the counter so a stopped or finished countdown restarts from 60; the
        // first tick runs one second later.
        if (!isStartTimer) {
            isStartTimer = true;
        }
        if (time != 60) {
            time = 60;
        }
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Each tick reports the current value, decrements it and reschedules itself. Starting from 60,
     * the ticks report 60, 59 down to 0. That last tick leaves time at -1, so the next run does
     * nothing and the chain ends after 61 reports. Once isStartTimer is false, a tick neither
     * reports nor reschedules.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //倒计时代码实现
            if (time >= 0) {
                if (isStartTimer) {
                    mView.retureTimers(time + "");
                    time--;
                    handler.postDelayed(this, 1000);
                }
            }
        }
    };

    @Override
    public void stopTimer() {
        // Only clears the flag; a tick already queued still runs once but returns without
        // reporting.
        isStartTimer = false;
    }

    @Override
    public void onCreate() {
        // Recreates the request helper if onDestroy cleared it.
        if (basePostRequest == null)
            basePostRequest = new BasePostRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes queued ticks so the runnable cannot call into the view after destruction.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
        if (basePostRequest != null)
            basePostRequest = null;
    }
}
