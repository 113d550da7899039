// Stands in for the Weibo SDK (io.github.sinaweibosdk:core, com.sina.weibo.sdk), whose sign-on core
// needs a native library that can't load here: the app's key, redirect URL and scope, as the app
// registers them.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public final class AuthInfo {
    private final String appKey;
    private final String redirectUrl;
    private final String scope;
    private final String packageName;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
        this.packageName = context.getPackageName();
    }
}
