package com.dalrevex.im.http;

import com.alibaba.fastjson.JSONObject;
import com.dalrevex.im.config.IMSImpl;

import java.util.Map;

/**
 * Pages of a conversation's history from the IM service: the callback gets the answer's "data"
 * (a JSON array of messages) and its code.
 */
public class GetHistoryUtil {

    public static void getHistoryData(Map<String, String> params, final BaseHttpRequest.HttpCallBackData callBack) {
        new BaseHttpRequest().sendPostData(IMSImpl.getHttpUrl() + "chat/history", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(String body, String message, String code) {
                String data = body;
                try {
                    JSONObject json = JSONObject.parseObject(body);
                    if (json != null && json.containsKey("data")) {
                        data = json.getString("data");
                    }
                } catch (Exception ignored) {
                    // not JSON: handed on as it is
                }
                callBack.requestSuccess(data, message, code);
            }

            @Override
            public void requestFail(String errorMessage, String code) {
                callBack.requestFail(errorMessage, code);
            }
        });
    }
}
