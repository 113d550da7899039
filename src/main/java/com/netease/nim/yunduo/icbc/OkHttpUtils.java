/*
 * Sends HTTP requests asynchronously through one shared OkHttp client. Each helper records the URL
 * on the supplied callback, builds a GET or a JSON POST, and enqueues it, so the callback, not the
 * caller, handles the response.
 */
package com.netease.nim.yunduo.icbc;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.OkHttp3Instrumentation;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@Instrumented
public class OkHttpUtils {

    private static final OkHttpClient CLIENT = OkHttp3Instrumentation.init();
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");


    public static void get(String url, OkHttpCallback callback) {
        // Set before enqueue, because the callback may run on another thread as soon as the call
        // is queued, and it may read the URL there.
        callback.url = url;
        Request request = new Request.Builder().url(url).build();
        CLIENT.newCall(request).enqueue(callback);
    }

    public static void post(String url, String json, OkHttpCallback callback) {
        callback.url = url;
        RequestBody requestBody = RequestBody.create(JSON, json);
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        CLIENT.newCall(request).enqueue(callback);
    }

    public static void downFile(String url, String path, OkHttpCallback callback) {
        callback.url = url;
        Request request = new Request.Builder().url(url).build();
        CLIENT.newCall(request).enqueue(callback);
    }

}
