// Stand-in for okhttputils (com.zhy.http.okhttp) over okhttp 4: a built request, sent asynchronously.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private final int id;
    private final Exception buildError;
    private Call call;

    public RequestCall(Request request, int id, Exception buildError) {
        this.request = request;
        this.id = id;
        this.buildError = buildError;
    }

    /** Stops the request if it has been sent and not answered yet. */
    public void cancel() {
        if (call != null) call.cancel();
    }

    /** Sends the request; the callback's steps run on the main thread. */
    public <T> void execute(final Callback<T> callback) {
        // No onBefore or onAfter step is called and no per-call timeouts exist, unlike
        // okhttputils' RequestCall and Callback.
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        if (request == null) {
            utils.runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) callback.onError(null, buildError, id);
                }
            });
            return;
        }
        call = utils.getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call c, final IOException e) {
                utils.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) callback.onError(c, e, id);
                    }
                });
            }

            @Override
            public void onResponse(final Call c, Response response) {
                try {
                    if (c.isCanceled()) throw new IOException("Canceled!");
                    if (!response.isSuccessful()) throw new IOException("request failed , reponse's code is : " + response.code());
                    final T result = callback != null ? callback.parseNetworkResponse(response, id) : null;
                    utils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) callback.onResponse(result, id);
                        }
                    });
                } catch (final Exception e) {
                    utils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) callback.onError(c, e, id);
                        }
                    });
                } finally {
                    if (response.body() != null) response.body().close();
                }
            }
        });
    }
}
