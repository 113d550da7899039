/*
 * Runs the first step of password recovery against the retrieve-password service. getUuid fetches
 * a session uuid and stores it in shared preferences under mUuid. getPictureCode and
 * recoverPassWord1 read that value back and attach it, so calling getUuid first is what puts a
 * uuid into their requests. getPictureCode hands the returned image to the forgetPwdView.
 * recoverPassWord1 submits the login name and picture code; on success it caches the returned user
 * profile and starts a login through TcLoginMgrUtil. Every result reaches the view through its
 * forgetPwdView callbacks.
 */
package com.netease.nim.yunduo.ui.forget_pwd;

import android.content.Context;
import android.graphics.Bitmap;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class ForgetPresenter extends BasePresenter implements ForgetPwdContract.forgetPwdPresenter {

    private Context mContext;
    private BasePostRequest basePostRequest = new BasePostRequest();
    private ForgetPwdContract.forgetPwdView mFView;
    private ForgetPwdContract.view mView;
    private ForgetPwdContract.view_second mViewSecond;
    /**
     * Created only by the Context constructor; recoverPassWord1 writes the returned user profile
     * through it.
     */
    private ASimpleCacheUtils aSimpleCacheUtils;

    /**
     * mContext, mFView and aSimpleCacheUtils are set only here; every request reads the stored
     * uuid through mContext, and the callbacks report through mFView.
     */
    public ForgetPresenter(Context mContext, ForgetPwdContract.forgetPwdView mFView) {
        this.mFView = mFView;
        this.mContext = mContext;
        this.aSimpleCacheUtils = new ASimpleCacheUtils(mContext);
    }

    public ForgetPresenter(ForgetPwdContract.view view) {
        mView = view;
    }

    public ForgetPresenter(ForgetPwdContract.view_second view_second) {
        mViewSecond = view_second;
    }

    @Override
    public void onCreate() {
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void getUuid() {
        HashMap<String, String> map = new HashMap<>();
        // The request carries no parameters; the reply body is parsed as a UserInfoBean only to
        // read its uuid.
        basePostRequest.requestString("https://api.service.example/api/appRetrievePassword/getUuid", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String body,  String message,String code) {
                LogUtil.i("-----" + body);
                if ("0".equals(code)) {
                    UserInfoBean mUuid = GsonUtil.changeGsonToBean(body, UserInfoBean.class);
                    if (null != mUuid) {
                        LogUtil.i("------------" + mUuid.getUuid());
                        // Persisted under mUuid, the key that getPictureCode and recoverPassWord1
                        // read back.
                        SharedPreferencesUtil.put(mContext, "mUuid", mUuid.getUuid());
                        // mFView is null when one of the other constructors was used; the uuid is
                        // stored either way.
                        if (mFView != null) {
                            mFView.resultUuid(code);
                        }
                    }
                } else {
                    // A non-zero code only produces a toast; the view gets no resultUuid call.
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                }
            }

            @Override
            public void requestFail(String message, String error) {

            }
        });
    }

    @Override
    public void getPictureCode() {
        Map<String, String> map = new HashMap<>();
        // With no stored uuid the default is an empty string, and the uuid key is only added when
        // StringUtil.isNotNull accepts it.
        String mUuid = SharedPreferencesUtil.getPrefString(mContext, "mUuid", "");
        if (StringUtil.isNotNull(mUuid)) {
            map.put("uuid", mUuid);
        }
        basePostRequest.requestBitmap("https://api.service.example/api/getRecoverPassWordCode?", map, new BasePostRequest.CallBackBitmap() {
            @Override
            public void requestSuccess(Bitmap body,  String message,String code) {
                // A null bitmap leaves the current image in place, since the view is not called.
                if (mFView != null && null != body) {
                    mFView.resultPictureCode(body);
                }
            }

            @Override
            public void requestFail(String message, String error) {

            }
        });
    }

    @Override
    public void recoverPassWord1(String loginName, String checkCode) {
        Map<String, String> map = new HashMap<>();
        String mUuid = SharedPreferencesUtil.getPrefString(mContext, "mUuid", "");
        if (StringUtil.isNotNull(mUuid)) {
            map.put("uuid", mUuid);
        }
        map.put("loginName", loginName);
        map.put("checkCode", checkCode);
        basePostRequest.requestString("https://api.service.example/api/appRetrievePassword/recoverPassWord1?", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String body, String message, String code) {
                LogUtil.i("-----" + body);
                if ("0".equals(code)) {
                    // On success the parsed profile is cached under userinfo, its customer uuid is
                    // written to the sp_user store, and a login through TcLoginMgrUtil is started,
                    // all before the view is told.
                    UserInfoBean userInfoBean = GsonUtil.changeGsonToBean(body, UserInfoBean.class);
                    aSimpleCacheUtils.addObjectACache("userinfo", userInfoBean);
                    SPUtils.getInstance("sp_user").put("sp_customerUuid", userInfoBean.getCustomerUuid());
                    TcLoginMgrUtil.TcLogin();
                    // Both branches call resultNext with the raw code, so the view has to compare
                    // it with "0" to tell success from failure.
                    mFView.resultNext(code);
                } else {
                    mFView.resultNext(code);
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                }
            }

            @Override
            public void requestFail(String message, String error) {

            }
        });
    }

    //--------------------------计时器
    private int time = 60;
    private boolean isStartTimer = true;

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
