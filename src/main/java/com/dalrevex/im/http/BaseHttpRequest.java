/*
 * Sends POST requests through one shared OkHttp client and turns every outcome into a call on
 * HttpCallBackData, posted through CThreadPoolExecutor.runOnMainThread. sendPostData builds a form
 * body and hands it to post, which SendPicUtil also calls with a multipart body. fail is the
 * shared path for errors found before a request is made or instead of an answer.
 */
package com.dalrevex.im.http;

import com.alibaba.fastjson.JSONObject;
import com.dalrevex.im.utils.CThreadPoolExecutor;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Plain HTTP calls of the IM client; answers come back on the main thread with the body and the
 * answer's "code" (the HTTP status when the body has none).
 */
public class BaseHttpRequest {
    static final OkHttpClient CLIENT = new OkHttpClient();

    public void sendPostData(String url, Map<String, String> params, final HttpCallBackData callBack) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Pairs with a null value are left out of the form rather than sent empty.
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
        }
        post(url, form.build(), callBack);
    }

    void post(String url, RequestBody body, final HttpCallBackData callBack) {
        Request request;
        try {
            // OkHttp rejects an unparsable url here with IllegalArgumentException, which is
            // reported as a failure with code "-1" and no request made.
            request = new Request.Builder().url(url).post(body).build();
        } catch (IllegalArgumentException e) {
            fail(callBack, e.getMessage(), "-1");
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callBack, "请求接口异常", "-1");
            }

            // Any HTTP answer reaches requestSuccess, 404 and 500 included; only errors where no
            // answer came go to onFailure.
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String text = response.body() == null ? "" : response.body().string();
                String code = String.valueOf(response.code());
                String message = response.message();
                try {
                    JSONObject json = JSONObject.parseObject(text);
                    // The body's code replaces the status: HTTP 200 with {"code":"401"} gives code
                    // "401", while a body that does not parse or lacks the key leaves "200".
                    if (json != null && json.containsKey("code")) {
                        code = json.getString("code");
                    }
                    if (json != null && json.containsKey("message")) {
                        message = json.getString("message");
                    }
                } catch (Exception ignored) {
                    // not JSON: the HTTP status stands
                }
                final String c = code;
                final String m = message;
                CThreadPoolExecutor.runOnMainThread(() -> callBack.requestSuccess(text, m, c));
            }
        });
    }

    static void fail(final HttpCallBackData callBack, final String message, final String code) {
        CThreadPoolExecutor.runOnMainThread(() -> callBack.requestFail(message, code));
    }

    public interface HttpCallBackData {
        void requestSuccess(String body, String message, String code);

        void requestFail(String errorMessage, String code);
    }
}
