// Stand-in for okhttputils (com.zhy.http.okhttp) over okhttp 4: hands the response body over as a string.
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {
    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body() != null ? response.body().string() : null;
    }
}
