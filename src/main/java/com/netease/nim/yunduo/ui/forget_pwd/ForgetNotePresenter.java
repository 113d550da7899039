/*
 * Handles the SMS-code step of password recovery. It posts the phone number, and later the
 * received code, to the retrieve-password endpoints, attaching the uuid kept in shared preferences
 * when one is stored. Replies arrive through BasePostRequest callbacks: a code of "0" moves the
 * forgetPwdNoteView forward, and any other code is shown as a toast and passed to its fail method.
 * A Handler-driven countdown, begun by startTimer, reports the remaining seconds to the view once
 * a second until it passes zero or stopTimer is called.
 */
package com.netease.nim.yunduo.ui.forget_pwd;

import android.content.Context;
import android.os.Handler;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class ForgetNotePresenter extends BasePresenter implements ForgetPwdContract.forgetPwdNotePresenter {

    private Context mContext;
    private BasePostRequest basePostRequest = new BasePostRequest();
    private ForgetPwdContract.forgetPwdNoteView mFView;
    private ForgetPwdContract.view mView;
    private ForgetPwdContract.view_second mViewSecond;

    /**
     * Only this constructor sets mContext and mFView, which sendMobileCode, codeNext and the
     * countdown all read; the other two constructors leave both null.
     */
    public ForgetNotePresenter(Context mContext, ForgetPwdContract.forgetPwdNoteView mFView) {
        this.mFView = mFView;
        this.mContext = mContext;
    }

    public ForgetNotePresenter(ForgetPwdContract.view view) {
        mView = view;
    }

    public ForgetNotePresenter(ForgetPwdContract.view_second view_second) {
        mViewSecond = view_second;
    }

    @Override
    public void onCreate() {
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void sendMobileCode(String mobile) {
        System.out.println("-----------------------------------发送验证码");
        Map<String, String> map = new HashMap<>();
        // With no stored uuid the default is an empty string, and the uuid key is only sent when
        // StringUtil.isNotNull accepts the value.
        String mUuid = SharedPreferencesUtil.getPrefString(mContext, "mUuid", "");
        if (StringUtil.isNotNull(mUuid)) {
            map.put("uuid", mUuid);
        }
        map.put("mobile", mobile);
        basePostRequest.requestString("https://api.service.example/api/appRetrievePassword/sendMobileCode?", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String body, String message, String code) {
                // Code "0" is success; any other code, "501" included, gets the same handling: a
                // toast of the server message and a fail call.
                if ("0".equals(code)) {
                    mFView.startTimer();
                    ToastUtils.showLong(AppGlobals.getsApplication(), "验证码发送成功");
                } else if ("501".equals(code)) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                    mFView.fail(message);
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                    mFView.fail(message);
                }
            }

            @Override
            public void requestFail(String message, String error) {

            }
        });
    }

    @Override
    public void codeNext(String mobileCode) {
        Map<String, String> map = new HashMap<>();
        String mUuid = SharedPreferencesUtil.getPrefString(mContext, "mUuid", "");
        if (StringUtil.isNotNull(mUuid)) {
            map.put("uuid", mUuid);
        }
        map.put("mobileCode", mobileCode);
        basePostRequest.requestString("https://api.service.example/api/appRetrievePassword/recoverPassWord2?", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String body,  String message,String code) {
                if ("0".equals(code)) {
                    // On success the view receives the code string itself, which here is always
                    // "0".
                    mFView.codeNext(code);
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                    mFView.fail(message);
                }
            }

            @Override
            public void requestFail(String message, String error) {
                ToastUtils.showLong(AppGlobals.getsApplication(), message);
                mFView.fail(message);
            }
        });
    }

    //--------------------------计时器
    private int time = 60;
    /**
     * Cleared by stopTimer; the runnable checks it on each tick, so stopping takes effect at the
     * next scheduled run and that run does not reschedule.
     */
    private boolean isStartTimer = true;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this presenter, so
     * construction needs a thread with a Looper, normally the main thread, and every tick runs
     * there.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Trace: after startTimer the first run reports "60", then "59", down to "0"; time is
            // then -1, so the next run neither reports nor reschedules, giving 61 reports over
            // about 61 seconds.
            if (time >= 0 && isStartTimer) {
                mFView.retureTimers("" + time);
                time--;
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Resets the flag and the count to 60 and schedules the first tick one second out, so nothing
     * is reported immediately.
     */
    public void startTimer() {
        if (!isStartTimer)
            isStartTimer = true;
        if (time != 60)
            time = 60;
        handler.postDelayed(runnable, 1000);
    }

    public void stopTimer() {
        if (isStartTimer)
            isStartTimer = false;
    }

    //退出解绑
    @Override
    public void onDestroy() {
        // basePostRequest is dropped here; onCreate builds a new one if the presenter is used
        // again.
        super.onDestroy();
        if (basePostRequest != null) {
            basePostRequest = null;
        }
    }

}
