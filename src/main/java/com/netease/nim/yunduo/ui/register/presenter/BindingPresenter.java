/*
 * Drives an SMS-based phone binding: it sends a code, checks a code the user entered, and runs a
 * 60-second resend countdown. Both requests count as successful only when the flag is exactly
 * "0000". The countdown keeps its state in time and isStartTimer. startTimer and stopTimer change
 * these fields, and a Handler-posted Runnable reads and lowers them once per second. onDestroy
 * drops the request object, and onCreate recreates it.
 */
package com.netease.nim.yunduo.ui.register.presenter;

import android.os.Handler;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.ui.register.RegisterContract;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class BindingPresenter extends BasePresenter<RegisterContract.bindingView> implements RegisterContract.bindingPresenter {

    private BasePostRequest basePostRequest = new BasePostRequest();

    private ASimpleCacheUtils aSimpleCacheUtils;

    private boolean  isStartTimer = true;//倒计时是否运行
    private int   time = 60;//倒计时秒数
    Handler handler = new  Handler();
    /**
     * Each tick reports time to the view, then lowers it and reposts itself one second later.
     * Starting from 60, the view sees 60, 59 and so on down to 0, 61 reports in all. The runnable
     * stops reposting once time reaches -1 or isStartTimer is false.
     */
    Runnable  runnable = new Runnable() {
        @Override
        public void run() {
            if (time >= 0 && isStartTimer){
                mView.retureTimers(time+"");
                time--;
                handler.postDelayed(runnable, 1000);
            }

        }

    };

    public BindingPresenter(RegisterContract.bindingView  registerView) {
        // Passes the view to BasePresenter's onAttch. The callbacks below talk to it as mView.
        onAttch(registerView);
    }

    @Override
    public void onCreate() {
        // Restores the request after onDestroy has set it to null.
        if (basePostRequest == null){
            basePostRequest = new BasePostRequest();
        }


    }

    @Override
    public void checkCode(String phone, String code) {
        Map<String,String> params = new HashMap<>();
        params.put("sendMobile",phone);
        params.put("code",code);

        basePostRequest.requestString("https://app.example/api/appinterface/appqqwenxinlandcontroller/checkCode",params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String t, String message, String flag) {

                // Only the exact string "0000" counts as success. Any other flag shows the server
                // message and reports fail.
                if ("0000".equals(flag)){

                    mView.checkCode(flag);

                }else {
                    ToastUtils.showLong(AppGlobals.getsApplication(),message);
                    mView.fail(message);


                }


            }

            @Override
            public void requestFail(String msg, String flag) {
                // A transport failure only shows a toast and does not call the view's fail.
                ToastUtils.showLong(AppGlobals.getsApplication(),msg);
            }
        });


    }

    @Override
    public void sendMobileCode(String phone) {
        Map<String,String> params = new HashMap<>();
        params.put("sendMobile",phone);

        basePostRequest.requestString("https://app.example/api/appinterface/thirdLoginRegApi/sendMobileCode",params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String t, String message, String flag) {

                if ("0000".equals(flag)){

                    if (StringUtil.isNotNull(t)) {

                        UserInfoBean  userInfoBean = GsonUtil.changeGsonToBean(t,UserInfoBean.class);

                        // The parsed body carries its own flag: "02" and "03" show fixed messages,
                        // and any other non-empty value counts as a successful send. When that
                        // flag is null or empty, nothing is shown.
                        if (StringUtil.isNotNull(userInfoBean.getFlag())){

                            if (userInfoBean.getFlag().equals("02")){

                                ToastUtils.showLong(AppGlobals.getsApplication(),"发送失败超过10条");
                            }else if (userInfoBean.getFlag().equals("03")){

                                ToastUtils.showLong(AppGlobals.getsApplication(),"用户不存在");
                            }else {

                                ToastUtils.showLong(AppGlobals.getsApplication(),"验证码发送成功");
                                // The view decides whether to start the countdown, normally by
                                // calling startTimer on this presenter.
                                mView.startTimer();
                            }
                        }




                    }else {

                        // An outer "0000" with an empty body is shown as a network error.
                        ToastUtils.showLong(AppGlobals.getsApplication(),"网络连接异常");
                    }


                }else {
                    ToastUtils.showLong(AppGlobals.getsApplication(),message);
                    mView.fail(message);
                }


            }

            @Override
            public void requestFail(String msg, String flag) {
                ToastUtils.showLong(AppGlobals.getsApplication(),msg);
                mView.fail(msg);
            }
        });



    }

    @Override
    public void startTimer() {
        // Restarting always begins a fresh countdown from 60, whatever state a previous run left
        // behind.
        if (!isStartTimer){
            isStartTimer = true;
        }
        if (time != 60){
            time = 60;
        }
        handler.postDelayed(runnable,1000);

    }

    @Override
    public void stopTimer() {
        // Clearing the flag makes the next pending tick do nothing and stop reposting, so the
        // countdown ends within one second.
        if (isStartTimer){
            isStartTimer = false;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Requests sent after this point need onCreate to have made a new BasePostRequest first.
        if (basePostRequest != null){
            basePostRequest = null;
        }
    }
}
