// Stands in for the Umeng share SDK (com.umeng.socialize). Third-party sign-in (WeChat, QQ) is a
// service that can't be had here: getPlatformInfo answers, as the platform's app would after the
// user agrees, with an authorisation for this device's account on that platform (ids made from
// the platform and the device's ANDROID_ID), on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** The action code the SDK reports for a user-info request. */
    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;
    private UMShareConfig config = new UMShareConfig();

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (device == null || device.isEmpty()) {
            device = "device";
        }
        String p = platform.name().toLowerCase();
        Map<String, String> data = new HashMap<>();
        data.put("uid", p + "-union-" + device);
        data.put("unionid", p + "-union-" + device);
        data.put("openid", p + "-open-" + device);
        data.put("name", p + "用户");
        data.put("iconurl", "https://img.example/avatar/" + p + "-" + device + ".png");
        data.put("gender", "0");
        data.put("accessToken", p + "-token-" + device);
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(platform, ACTION_GET_PROFILE, data));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
