package com.netease.nim.yunduo.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.base.AESOperator;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.utils.MyDeviceUtils;
import com.netease.nim.yunduo.utils.NetUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * String-answer request layer of the app screens. The encrypted variants add the login fields
 * (customerUuid, loginType, tokenId, sessionId, equipment) to the parameters and send them
 * AES-encrypted as the single form field "requestStr"; the "noEncode"/"NoPwd"/"_vip" variants
 * send the parameters as they are. Answers are read as {code|responseCode, message|responseMessage,
 * data|responseData}: code 401 posts the logout event, 500 reports a failure (login messages are
 * handled by BaseHttpRequest.interfaceException), any other code goes to requestSuccess(data,
 * message, code), where the caller checks the code of its own endpoint.
 */
@Instrumented
public class BasePostRequest {

    /** The calls this instance started; cancelRequest stops those still running. */
    private final List<RequestCall> calls = new ArrayList<>();

    /** Answer of a string request: data is the answer's data field as JSON text. */
    public interface CallBackString {
        void requestSuccess(String data, String message, String code);

        default void requestFail(String message, String code) {
        }
    }

    /** Answer of an image request. */
    public interface CallBackBitmap {
        void requestSuccess(Bitmap bitmap, String message, String code);

        default void requestFail(String message, String code) {
        }
    }

    private static Map<String, Object> copy(Map<String, ?> params) {
        Map<String, Object> map = new HashMap<>();
        if (params != null) {
            map.putAll(params);
        }
        return map;
    }

    private static Map<String, String> strings(Map<String, ?> params) {
        Map<String, String> map = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                map.put(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
            }
        }
        return map;
    }

    /**
     * Adds the login fields and encrypts the whole map into requestStr; "" when encryption fails.
     * customerUuid is left out when withUser is false or none is stored, tokenId when none is stored;
     * the device MAC stands in for a missing sessionId.
     */
    static String encode(Map<String, Object> map, boolean withUser) {
        SPUtils sp = SPUtils.getInstance("sp_user");
        String customerUuid = sp.getString("sp_customerUuid");
        String tokenId = sp.getString("sp_tokenId");
        String sessionId = sp.getString("sp_sessionId");
        if (withUser && !TextUtils.isEmpty(customerUuid)) {
            map.put("customerUuid", customerUuid);
        }
        map.put("loginType", "customer");
        if (StringUtil.isNotNull(tokenId)) {
            map.put("tokenId", tokenId);
        }
        map.put("sessionId", TextUtils.isEmpty(sessionId) ? MyDeviceUtils.getMacAddress() : sessionId);
        map.put("equipment", "Android");
        try {
            return AESOperator.getInstance().encrypt(FastJsonInstrumentation.toJSONString(map)).replaceAll("[\\s*\t\n\r]", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** Offline: toast and the network settings, no callback. */
    private static boolean online() {
        if (NetUtils.isConnected(AppGlobals.getsApplication())) {
            return true;
        }
        ToastUtils.showShort(AppGlobals.getsApplication(), "网络不给力");
        NetUtils.openSetting(AppGlobals.getsApplication());
        return false;
    }

    private static String first(JSONObject json, String a, String b) {
        Object v = json.get(b) != null ? json.get(b) : json.get(a);
        return v == null ? "" : v.toString();
    }

    /** Maps one answer body onto the callback (see the class comment). */
    static void dispatch(String body, CallBackString callBack) {
        if (TextUtils.isEmpty(body)) {
            callBack.requestFail("接口数据异常", "-1");
            return;
        }
        JSONObject json;
        try {
            json = JSON.parseObject(body);
        } catch (Exception e) {
            callBack.requestFail("接口数据异常", "-1");
            return;
        }
        if (json == null) {
            callBack.requestFail("接口数据异常", "-1");
            return;
        }
        String code = first(json, "code", "responseCode");
        String message = first(json, "message", "responseMessage");
        if (message.isEmpty() && json.get("msg") != null) {
            message = json.get("msg").toString();
        }
        if ("401".equals(code)) {
            EventBus.getDefault().post(new MessageEventEntity(true, "", CommonEvent.EVENT_TO_LOGIN));
        } else if ("500".equals(code)) {
            callBack.requestFail(TextUtils.isEmpty(message) ? "接口数据异常" : message, code);
            new BaseHttpRequest().interfaceException(message);
        } else {
            Object data = json.containsKey("responseData") ? json.get("responseData") : json.get("data");
            callBack.requestSuccess(data == null ? null : data.toString(), message, code);
        }
    }

    private static StringCallback stringCallback(final CallBackString callBack) {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.requestFail("请求接口异常", "-1");
            }

            @Override
            public void onResponse(String response, int id) {
                dispatch(response, callBack);
            }
        };
    }

    private void postEncoded(String url, Map<String, ?> params, boolean withUser, CallBackString callBack) {
        if (!online()) {
            return;
        }
        String requestStr = encode(copy(params), withUser);
        if (requestStr.isEmpty()) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "接口参数有误");
            return;
        }
        start(OkHttpUtils.post().url(url).addParams("requestStr", requestStr).build(), stringCallback(callBack));
    }

    /** Sends the call and keeps it until it is answered, so cancelRequest can stop it. */
    private <T> void start(final RequestCall call, final Callback<T> callback) {
        synchronized (this) {
            calls.add(call);
        }
        call.execute(new Callback<T>() {
            @Override
            public T parseNetworkResponse(Response response, int id) throws Exception {
                return callback.parseNetworkResponse(response, id);
            }

            @Override
            public void onError(Call c, Exception e, int id) {
                finished(call);
                callback.onError(c, e, id);
            }

            @Override
            public void onResponse(T response, int id) {
                finished(call);
                callback.onResponse(response, id);
            }
        });
    }

    private synchronized void finished(RequestCall call) {
        calls.remove(call);
    }

    /** Stops the requests this instance started for the caller (tag names it) that have not answered yet; they end in requestFail. */
    public synchronized void cancelRequest(String tag) {
        for (RequestCall call : calls) {
            call.cancel();
        }
        calls.clear();
    }

    /** Encrypted POST like requestString (customer-service info of a store). */
    public void kefuRequest(String url, Map<String, ?> params, CallBackString callBack) {
        postEncoded(url, params, true, callBack);
    }

    /** Encrypted POST like requestString (a store's page). */
    public void storeRequest(String url, Map<String, ?> params, CallBackString callBack) {
        postEncoded(url, params, true, callBack);
    }

    /** Encrypted POST like requestString, for parameters that are not all text. */
    public void requestObjectString(String url, Map<String, ?> params, CallBackString callBack) {
        postEncoded(url, params, true, callBack);
    }

    /** POST of the caller's parameters as they are (no login fields, no encryption). */
    public void requestOriginalString(String url, Map<String, ?> params, CallBackString callBack) {
        if (online()) {
            start(OkHttpUtils.post().url(url).params(strings(params)).build(), stringCallback(callBack));
        }
    }

    /**
     * Newer report-centre service: the parameters with the customer uuid ("" when none is stored)
     * are encrypted and sent as the JSON body {"data": cipher}; an answer with code 200 hands on its
     * data with code "200", anything else fails with "201".
     */
    public void requestPostWithAccessToken(String url, Map<String, ?> params, final CallBackString callBack) {
        Map<String, Object> map = copy(params);
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        map.put("customerUuid", TextUtils.isEmpty(customerUuid) ? "" : customerUuid);
        String cipher;
        try {
            cipher = AESOperator.getInstance().encrypt(FastJsonInstrumentation.toJSONString(map)).replaceAll("[\\s*\t\n\r]", "");
        } catch (Exception e) {
            callBack.requestFail("失败", "201");
            return;
        }
        JSONObject body = new JSONObject();
        body.put("data", cipher);
        start(OkHttpUtils.postString().url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(body.toString()).build(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.requestFail("失败", "201");
            }

            @Override
            public void onResponse(String response, int id) {
                JSONObject json = parse(response);
                if (json != null && json.containsKey("code") && json.getIntValue("code") == 200) {
                    callBack.requestSuccess(json.getString("data"), "成功", "200");
                } else {
                    callBack.requestFail("失败", "201");
                }
            }
        });
    }

    /** POST, parameters encrypted into requestStr. */
    public void requestString(String url, Map<String, ?> params, CallBackString callBack) {
        postEncoded(url, params, true, callBack);
    }

    /** Same as requestString; used for answers that the screen shows before its own data arrives. */
    public void preloadingRequest(String url, Map<String, ?> params, CallBackString callBack) {
        postEncoded(url, params, true, callBack);
    }

    /** Family-doctor endpoints: encrypted POST. */
    public void requestFamilyString(String url, Map<String, ?> params, CallBackString callBack) {
        postEncoded(url, params, true, callBack);
    }

    /** Work-account endpoints: encrypted POST without the customer's uuid (the work account stands in). */
    public void requestWorkString(String url, Map<String, ?> params, CallBackString callBack) {
        postEncoded(url, params, false, callBack);
    }

    /** Account switch and login: encrypted POST without a stored customer uuid. */
    public void requestChangeAccountObjectString(String url, Map<String, ?> params, CallBackString callBack) {
        postEncoded(url, params, false, callBack);
    }

    /** GET, parameters encrypted into the requestStr query parameter. */
    public static void requestGet(String url, Map<String, ?> params, CallBackString callBack) {
        if (!online()) {
            return;
        }
        String requestStr = encode(copy(params), true);
        if (requestStr.isEmpty()) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "接口参数有误");
            return;
        }
        OkHttpUtils.get().url(url).addParams("requestStr", requestStr).build().execute(stringCallback(callBack));
    }

    /** POST, parameters as plain form fields. */
    public void noEncodeRequestString(String url, Map<String, ?> params, CallBackString callBack) {
        if (online()) {
            start(OkHttpUtils.post().url(url).params(strings(params)).build(), stringCallback(callBack));
        }
    }

    /**
     * POST of plain form fields to an outside service whose answer is its own format: the whole
     * body is handed on, with its code and msg.
     */
    public void requestNoPwdString(String url, Map<String, ?> params, final CallBackString callBack) {
        if (!online()) {
            return;
        }
        start(OkHttpUtils.post().url(url).params(strings(params)).build(), rawCallback(callBack, "code", "msg"));
    }

    /** GET of plain parameters to the VIP video service: the data, wLogId and version of its answer. */
    public void requestStringGet_vip(String url, Map<String, ?> params, final CallBackString callBack) {
        if (!online()) {
            return;
        }
        start(OkHttpUtils.get().url(url).params(strings(params)).build(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.requestFail("请求接口异常", "-1");
            }

            @Override
            public void onResponse(String response, int id) {
                JSONObject json = parse(response);
                if (json == null) {
                    callBack.requestFail("接口数据异常", "-1");
                    return;
                }
                Object data = json.containsKey("data") ? json.get("data") : response;
                callBack.requestSuccess(data == null ? null : data.toString(), json.getString("wLogId"), json.getString("version"));
            }
        });
    }

    /** JSON POST of the parameters with the stored token as header (shop and user-centre services). */
    public void requestPost(String url, Map<String, ?> params, CallBackString callBack) {
        postJson(url, params, callBack);
    }

    /** Cart service: JSON POST like requestPost. */
    public void shopCartRequest(String url, Map<String, ?> params, CallBackString callBack) {
        postJson(url, params, callBack);
    }

    private void postJson(String url, Map<String, ?> params, CallBackString callBack) {
        if (!online()) {
            return;
        }
        Map<String, String> headers = new HashMap<>();
        String token = SPUtils.getInstance("sp_user").getString("sp_tokenId");
        if (StringUtil.isNotNull(token)) {
            headers.put("token", token);
        }
        start(OkHttpUtils.postString().url(url).headers(headers)
                .content(FastJsonInstrumentation.toJSONString(copy(params)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build(), stringCallback(callBack));
    }

    /** Multipart upload of the files under one field name; their content type goes along as the field "fileType". */
    public void requestFileString(String url, List<File> files, String fileKey, String fileType, CallBackString callBack) {
        if (!online()) {
            return;
        }
        PostFormBuilder builder = OkHttpUtils.post().url(url);
        if (files != null) {
            for (File file : files) {
                builder.addFile(fileKey, file.getName(), file);
            }
        }
        builder.addParams("fileType", fileType == null ? "" : fileType);
        start(builder.build(), stringCallback(callBack));
    }

    /** POST, parameters encrypted into requestStr; the answer is an image. */
    public void requestBitmap(String url, Map<String, ?> params, final CallBackBitmap callBack) {
        if (!online()) {
            return;
        }
        String requestStr = encode(copy(params), true);
        start(OkHttpUtils.post().url(url).addParams("requestStr", requestStr).build(), new Callback<Bitmap>() {
            @Override
            public Bitmap parseNetworkResponse(Response response, int id) throws Exception {
                return BitmapFactory.decodeStream(response.body().byteStream());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.requestFail("请求接口异常", "-1");
            }

            @Override
            public void onResponse(Bitmap bitmap, int id) {
                if (bitmap == null) {
                    callBack.requestFail("接口数据异常", "-1");
                } else {
                    callBack.requestSuccess(bitmap, "请求成功", "0");
                }
            }
        });
    }

    private static JSONObject parse(String body) {
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        try {
            return JSON.parseObject(body);
        } catch (Exception e) {
            return null;
        }
    }

    private static StringCallback rawCallback(final CallBackString callBack, final String codeKey, final String messageKey) {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.requestFail("请求接口异常", "-1");
            }

            @Override
            public void onResponse(String response, int id) {
                JSONObject json = parse(response);
                if (json == null) {
                    callBack.requestFail("接口数据异常", "-1");
                    return;
                }
                callBack.requestSuccess(response, json.getString(messageKey), json.getString(codeKey));
            }
        };
    }
}
