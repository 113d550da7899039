/*
 * Holds one shared Weibo SDK client and its auth settings. init builds both from the application
 * context and registers the app. UmengShareUtils.shareWeiBoWeb later fetches the client through
 * getInstance().getWbapi(), so init must run first; until then getWbapi returns null. The setters
 * let callers replace either value.
 */
package com.galsalor.lib_shared.utils.umshare;

import android.util.Log;

import com.galsalor.lib_common.constants.AppGlobals;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.SdkListener;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

public class WeiBoShareUtils {
    static WeiBoShareUtils weiBoShareUtils;
    private AuthInfo authInfo;
    private IWBAPI wbapi;

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(AuthInfo authInfo) {
        this.authInfo = authInfo;
    }

    public IWBAPI getWbapi() {
        return wbapi;
    }

    public void setWbapi(IWBAPI wbapi) {
        this.wbapi = wbapi;
    }

    /**
     * The instance is created on the first call and reused after that.
     */
    public static WeiBoShareUtils getInstance() {
        if (weiBoShareUtils == null) {
            weiBoShareUtils = new WeiBoShareUtils();
        }
        return weiBoShareUtils;
    }

    /**
     * Each call replaces both fields. wbapi is stored before registration reports its outcome, and
     * the outcome, success or failure, is only logged.
     */
    public void init(String appKey, String redirectURL, String scope) {
        authInfo = new AuthInfo(AppGlobals.getsApplication(), appKey, redirectURL, scope);
        wbapi = WBAPIFactory.createWBAPI(AppGlobals.getsApplication());
        wbapi.registerApp(AppGlobals.getsApplication(), authInfo, new SdkListener() {
            @Override
            public void onInitSuccess() {
                Log.e("ftx", "初始化成功");
            }

            @Override
            public void onInitFailure(Exception e) {
                Log.e("ftx", "初始化失败");
            }
        });
    }
}
