package com.netease.nim.yunduo;

import android.app.Application;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * Starts the Umeng statistics and push SDKs (App.umengInitUtls). The app key and channel come
 * from the manifest's UMENG_APPKEY and UMENG_CHANNEL meta-data.
 */
public class UmengInitUtls {

    private static final String TAG = "UmengInitUtls";
    private final Application application;

    public UmengInitUtls(Application application) {
        this.application = application;
        UMConfigure.preInit(application, null, null);
    }

    /** Passes on the user's answer to the privacy terms (1 agreed); on agreement starts the SDKs once. */
    public void setPrivacy(int agree) {
        UMConfigure.submitPolicyGrantResult(application, agree == 1);
        if (agree == 1 && !App.umengFalg) {
            setPrivacy();
        }
    }

    /** Starts statistics and push; the push token becomes App.deviceToken. */
    public void setPrivacy() {
        UMConfigure.init(application, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
        PushAgent.getInstance(application).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                App.deviceToken = deviceToken;
            }

            @Override
            public void onFailure(String code, String message) {
                Log.w(TAG, "push registration failed: " + code + " " + message);
            }
        });
        App.umengFalg = true;
    }
}
