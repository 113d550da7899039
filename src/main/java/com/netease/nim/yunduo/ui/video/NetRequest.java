package com.netease.nim.yunduo.ui.video;

import com.netease.nim.yunduo.base.BasePostRequest;

import java.util.Map;

/**
 * One entry for the self-service data (guide videos, instructions, self checks): the request's
 * "type"/"ptype"/"action" parameters pick what the service answers.
 */
public class NetRequest {
    static final String SERVICE_URL = "https://service.example/api/selfService/getData";

    public static void requestServiceData(Map<String, ?> params, BasePostRequest.CallBackString callBack) {
        new BasePostRequest().requestString(SERVICE_URL, params, callBack);
    }
}
