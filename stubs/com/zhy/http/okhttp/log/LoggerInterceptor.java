// Stand-in for okhttputils (com.zhy.http.okhttp) over okhttp 4: logs each request and its response code.
package com.zhy.http.okhttp.log;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggerInterceptor implements Interceptor {
    private final String tag;

    public LoggerInterceptor(String tag) {
        this.tag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Only the method, url and response code are logged; okhttputils' interceptor also logs
        // headers and, when asked, text bodies.
        Log.e(tag, "method : " + request.method() + " url : " + request.url());
        Response response = chain.proceed(request);
        Log.e(tag, "code : " + response.code() + " url : " + response.request().url());
        return response;
    }
}
