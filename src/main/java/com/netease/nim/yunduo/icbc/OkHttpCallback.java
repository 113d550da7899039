package com.netease.nim.yunduo.icbc;

import okhttp3.Callback;

/**
 * Callback of an OkHttpUtils request; OkHttpUtils stores the requested URL in url before the call
 * is queued, so the handler knows which request answered.
 */
public abstract class OkHttpCallback implements Callback {
    public String url;
}
