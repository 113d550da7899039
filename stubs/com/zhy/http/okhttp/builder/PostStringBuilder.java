// Stand-in for okhttputils (com.zhy.http.okhttp) over okhttp 4: a POST whose body is one string.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private String content = "";
    private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        // A bad url reaches the callback's onError instead of throwing while building, as
        // okhttputils does.
        if (url == null || HttpUrl.parse(url) == null) {
            return new RequestCall(null, id, new IllegalArgumentException("bad url: " + url));
        }
        Request.Builder rb = new Request.Builder().url(url)
                .post(RequestBody.create(content != null ? content : "", mediaType)).tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (e.getKey() != null && e.getValue() != null) rb.header(e.getKey(), e.getValue());
        }
        return new RequestCall(rb.build(), id, null);
    }
}
