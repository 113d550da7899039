/*
 * Sends a new password, together with a stored uuid, to the password-recovery endpoint through
 * BasePostRequest and reports the server's result code back to the set-password view. Only the
 * (Context, view) constructor fills the context and view that setPwd relies on. onDestroy drops
 * the request object and onCreate recreates it. So setPwd needs construction or onCreate to have
 * run since the last onDestroy.
 */
package com.netease.nim.yunduo.ui.forget_pwd;

import android.content.Context;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class ForgetSetPwdPresenter extends BasePresenter implements ForgetPwdContract.forgetPwdSetPwdPresenter {
    private Context mContext;
    private ForgetPwdContract.forgetPwdSetPwdView mFView;
    private ForgetPwdContract.view_second mViewSecond;

    /**
     * Created eagerly here; onCreate only rebuilds it after onDestroy has nulled it.
     */
    private BasePostRequest basePostRequest = new BasePostRequest();

    private int time = 60;

    private boolean isStartTimer = true;

    private ASimpleCacheUtils aSimpleCacheUtils;

    /**
     * This is the constructor setPwd needs, being the only one that sets mContext and mFView.
     */
    public ForgetSetPwdPresenter(Context context, ForgetPwdContract.forgetPwdSetPwdView v) {
        mFView = v;
        mContext = context;
        aSimpleCacheUtils = new ASimpleCacheUtils(context);
    }


    public ForgetSetPwdPresenter(ForgetPwdContract.view v) {
        mView = v;
    }

    public ForgetSetPwdPresenter(ForgetPwdContract.view_second v) {
        mViewSecond = v;
    }

    @Override
    public void onCreate() {
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }


    @Override
    public void setPwd(String newPwd) {
        Map<String, String> mMap = new HashMap<>();
        // The uuid is read from shared preferences under "mUuid" with an empty default. It is
        // added only when StringUtil.isNotNull accepts it, so the request may carry just newPwd.
        String mUuid = SharedPreferencesUtil.getPrefString(mContext, "mUuid", "");
        if (StringUtil.isNotNull(mUuid)) {
            mMap.put("uuid", mUuid);
        }
        mMap.put("newPwd", newPwd);

        basePostRequest.requestString("https://api.example/api/appRetrievePassword/recoverPassWord3?", mMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String json, String mMessage, String mCode) {
                LogUtil.i("-----" + json);
                // A code of "0" means success: a short toast plus resultPwd. Any other code,
                // including null, calls fail and shows the server message as a long toast.
                if ("0".equals(mCode)) {
                    ToastUtils.showShort(AppGlobals.getsApplication(), "密码修改成功");
                    mFView.resultPwd(mCode);
                } else {
                    mFView.fail(mCode);
                    ToastUtils.showLong(AppGlobals.getsApplication(), mMessage);
                }
            }

            @Override
            public void requestFail(String json, String result) {
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (basePostRequest != null) {
            basePostRequest = null;
        }
    }
}
