/*
 * Sends the app's HTTP requests and turns each response into a callback. Most senders first check
 * connectivity. They then add stored session values (customer id, token, session id) and fixed
 * login-type and device fields to the caller's map, encrypt its JSON text, and post the result as
 * a single "requestStr" form field. sendPostNoEncodeData skips both the connectivity check and the
 * encryption. Each response handler parses the body as JSON and branches on its "code": "401"
 * posts a login event, "500" reports failure, and anything else is parsed into ResponseData or
 * ResponseDataOld and reported as success. interfaceException turns known server messages into a
 * toast that shows once per stored flag, plus an app-quit event. Callers' maps are changed in
 * place, so a map should not be reused across requests if the added keys would get in the way.
 */
package com.netease.nim.yunduo.base;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.author.bean.ResponseDataOld;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.galsalor.lib_common.base.AESOperator;
import com.netease.nim.yunduo.utils.AppUtils;
import com.netease.nim.yunduo.utils.MyDeviceUtils;
import com.netease.nim.yunduo.utils.NetUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Has no fields, so one instance can issue any number of requests; all shared state lives in the
 * "sp_user" store and the app preferences.
 */
@Instrumented
public class BaseHttpRequest {

    /**
     * 加密 request
     */
    private String encodeRequestData(Map<String,Object> dataMap) {
        // The one-argument form always adds the stored customer id when one exists;
        // sendPostDataNoUser calls the two-argument form directly to leave it out.
        return encodeRequestData(dataMap,true);
    }

    /**
     * Writes the common keys into the caller's own map, replacing any same-named keys the caller
     * set, then encrypts. Example: a caller map {"page":1} with a stored token "t" and no stored
     * session id leaves as {"page":1, "customerUuid":<stored id, if any>, "loginType":"customer",
     * "tokenId":"t", "sessionId":<MAC address>, "equipment":"Android"} before encryption.
     */
    private String encodeRequestData(Map<String,Object> dataMap, boolean addCustomerUuid) {
        //在此处添加公共的请求信息 如：token，sessionId等
        String customerUuid= SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        // The token and session id come from the same "sp_user" store that sendPostDataAddHeader
        // reads for its token header.
        String tokenId = SPUtils.getInstance("sp_user").getString("sp_tokenId");
        String sessionId = SPUtils.getInstance("sp_user").getString("sp_sessionId");
        // The id is added only when both conditions hold; otherwise any customerUuid the caller
        // put in the map is sent unchanged.
        if (!TextUtils.isEmpty(customerUuid) && addCustomerUuid) {
            dataMap.put("customerUuid",customerUuid);
        }
        // loginType is always set to "customer" and overwrites any caller value.
        dataMap.put("loginType","customer");
        // When StringUtil.isNotNull rejects the stored token, no tokenId is added and the map
        // keeps whatever the caller set.
        if(StringUtil.isNotNull(tokenId)){
            dataMap.put("tokenId",tokenId);
        }
        // With no stored session id, the device MAC address takes its place, so sessionId is
        // always present in the payload.
        if(TextUtils.isEmpty(sessionId)) {
            dataMap.put("sessionId", MyDeviceUtils.getMacAddress());
        } else {
            dataMap.put("sessionId", sessionId);
        }
        //设备标识: Android
        dataMap.put("equipment","Android");
        try {
            // The map becomes JSON text, is encrypted, and then has every whitespace character and
            // every '*' removed; inside the character class, '*' is a literal star, not a repeat.
            return AESOperator.getInstance().encrypt(FastJsonInstrumentation.toJSONString(dataMap)).replaceAll("[\\s*\t\n\r]", "");
        } catch (Exception e){
            // Any failure in serialization or encryption is only printed here; the empty string
            // returned below is the signal each sender checks with isEmpty before sending.
            e.printStackTrace();
        }
        // An empty result never reaches the network; every encrypting sender stops with a toast
        // when it sees it.
        return "";
    }

    /**
     * Gives the same payload as encodeRequestData(dataMap, false): the same common keys are
     * written, but a customerUuid is never added.
     */
    private String encodeRequestDataNew(Map<String,Object> dataMap) {
        //在此处添加公共的请求信息 如：token，sessionId等
        String tokenId = SPUtils.getInstance("sp_user").getString("sp_tokenId");
        String sessionId = SPUtils.getInstance("sp_user").getString("sp_sessionId");
        dataMap.put("loginType","customer");
        if(StringUtil.isNotNull(tokenId)){
            dataMap.put("tokenId",tokenId);
        }
        if(TextUtils.isEmpty(sessionId)) {
            dataMap.put("sessionId", MyDeviceUtils.getMacAddress());
        } else {
            dataMap.put("sessionId", sessionId);
        }
        //设备标识: Android
        dataMap.put("equipment","Android");

        try {
            return AESOperator.getInstance().encrypt(FastJsonInstrumentation.toJSONString(dataMap)).replaceAll("[\\s*\t\n\r]", "");
        } catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Turns each value into text with String.valueOf, so {"id":5,"name":null} becomes
     * {"id":"5","name":"null"}. A null map passes straight through as null.
     */
    private static Map<String,String> toStringParams(Map<String,Object> dataMap) {
        if (dataMap == null) {
            return null;
        }
        Map<String,String> params = new HashMap<>();
        for (Map.Entry<String,Object> entry : dataMap.entrySet()) {
            params.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return params;
    }

    /**
     * POST 不加密 Request 接口请求
     */
    public void sendPostNoEncodeData(String url, Map<String,Object> dataMap, final HttpCallBackData httpCallBackData) {

        // The encoding step is not used here, so dataMap goes out as plain form parameters.
        OkHttpUtils
                .post()
                .url(url)
                .params(toStringParams(dataMap))
                .build()
                .execute(new StringCallback() {
                    // A null body fails, but an empty string reaches parseObject, which gives null,
                    // so reading its code throws. A body without "code" is handled as any other
                    // code. The same holds in every handler below.
                    @Override
                    public void onResponse(String data, int id) {
                        if (null != data) {
                            JSONObject jsonObject = JSONObject.parseObject(data);

                            // A "401" reply calls neither requestSuccess nor requestFail, so the
                            // caller's callback never fires; the login screen is expected to react
                            // to the event instead.
                            if ("401".equals(jsonObject.getString("code"))) {
                                MessageEventEntity messageEventEntity = new MessageEventEntity(true, "", CommonEvent.EVENT_TO_LOGIN);
                                EventBus.getDefault().post(messageEventEntity);
                            } else if("500".equals(jsonObject.getString("code"))) {

                                // Failure is reported first with the fixed code "-1". The server
                                // message is then handled separately and never reaches the
                                // callback.
                                httpCallBackData.requestFail("接口数据异常","-1");

                                if (jsonObject.containsKey("message")) {
                                    String message = jsonObject.getString("message");
                                    // Unlike the encrypting senders, this handler passes the
                                    // server message to interfaceException, which may show a toast
                                    // or post an app-quit event.
                                    interfaceException(message);
                                }

                            } else {
                                // The body is parsed a second time, into the typed ResponseData.
                                // Every code other than "401" and "500", error codes included, is
                                // reported as success with code "0", so callers must read the
                                // result's own fields to tell outcomes apart.
                                ResponseData object = JSONObject.parseObject(data, ResponseData.class);
                                httpCallBackData.requestSuccess(object, "请求成功","0");
                            }
                        } else {
                            httpCallBackData.requestFail("接口数据异常","-1");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport and HTTP errors drop the exception detail and always report
                        // the same fixed text.
                        httpCallBackData.requestFail("请求接口异常","-1");
                    }

                });
    }

    /**
     * POST 加密 Request 接口请求
     */
    public void sendPostData(final String url, Map<String,Object> dataMap, final HttpCallBackData httpCallBackData) {

        // When the device is offline, a toast is shown and network settings are opened, and the
        // callback is never called.
        if(NetUtils.isConnected(AppGlobals.getsApplication())){
            //数据加密
            String requestData = encodeRequestData(dataMap);
            // An empty string means encryption failed. The request is abandoned without any
            // callback, so a caller waiting on it gets no answer.
            if (requestData.isEmpty()) {
                ToastUtils.showShort(AppGlobals.getsApplication(), "接口参数有误");
                NetUtils.openSetting(AppGlobals.getsApplication());
                return;
            }

            // The whole encrypted payload travels as the one form field "requestStr"; the plain
            // map values are never sent on their own.
            OkHttpUtils
                    .post()
                    .url(url)
                    .addParams("requestStr", requestData)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onResponse(String data, int id) {

                            // This check rejects both null and empty bodies as failures, whereas
                            // sendPostNoEncodeData only rejects null.
                            if (!TextUtils.isEmpty(data)) {
                                JSONObject jsonObject = JSONObject.parseObject(data);

                                if ("401".equals(jsonObject.getString("code"))) {
                                    MessageEventEntity messageEventEntity = new MessageEventEntity(true, "", CommonEvent.EVENT_TO_LOGIN);
                                    EventBus.getDefault().post(messageEventEntity);
                                } else if("500".equals(jsonObject.getString("code"))) {

                                    httpCallBackData.requestFail("接口数据异常","-1");

                                    if (jsonObject.containsKey("message")) {
                                        jsonObject.getString("message");
                                    }

                                } else {
                                    // As in the unencrypted sender, any code that is not "401" or
                                    // "500" falls through to success with code "0".
                                    ResponseData object = JSONObject.parseObject(data, ResponseData.class);
                                    httpCallBackData.requestSuccess(object, "请求成功","0");
                                }


                            } else {
                                httpCallBackData.requestFail("接口数据异常","-1");
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // The caller always gets the same text and code "-1", whatever the
                            // cause.
                            httpCallBackData.requestFail("请求接口异常","-1");
                        }

                    });
        } else {
            ToastUtils.showShort(AppGlobals.getsApplication(), "网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
        }

    }

    /**
     * POST 加密 Request 接口请求
     */
    public void workAccountSendPostData(final String url, Map<String,Object> dataMap, final HttpCallBackData httpCallBackData) {

        // Follows the same steps and response handling as sendPostData; the only difference is
        // that the payload comes from encodeRequestDataNew, so no customerUuid is added.
        if(NetUtils.isConnected(AppGlobals.getsApplication())){
            //数据加密
            String requestData = encodeRequestDataNew(dataMap);
            if (requestData.isEmpty()) {
                ToastUtils.showShort(AppGlobals.getsApplication(), "接口参数有误");
                NetUtils.openSetting(AppGlobals.getsApplication());
                return;
            }

            OkHttpUtils
                    .post()
                    .url(url)
                    .addParams("requestStr", requestData)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onResponse(String data, int id) {

                            if (!TextUtils.isEmpty(data)) {
                                JSONObject jsonObject = JSONObject.parseObject(data);

                                if ("401".equals(jsonObject.getString("code"))) {
                                    MessageEventEntity messageEventEntity = new MessageEventEntity(true, "", CommonEvent.EVENT_TO_LOGIN);
                                    EventBus.getDefault().post(messageEventEntity);
                                } else if("500".equals(jsonObject.getString("code"))) {

                                    httpCallBackData.requestFail("接口数据异常","-1");

                                    if (jsonObject.containsKey("message")) {
                                        jsonObject.getString("message");
                                    }

                                } else {
                                    ResponseData object = JSONObject.parseObject(data, ResponseData.class);
                                    httpCallBackData.requestSuccess(object, "请求成功","0");
                                }


                            } else {
                                httpCallBackData.requestFail("接口数据异常","-1");
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            httpCallBackData.requestFail("请求接口异常","-1");
                        }

                    });
        } else {
            ToastUtils.showShort(AppGlobals.getsApplication(), "网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
        }

    }

    /**
     * POST 加密 Request 接口请求，不携带 customerUuid
     */
    public void sendPostDataNoUser(final String url, Map<String,Object> dataMap, final HttpCallBackData httpCallBackData) {

        // Same flow as sendPostData, but it calls encodeRequestData with false, so the stored
        // customer id is not added to the payload.
        if(NetUtils.isConnected(AppGlobals.getsApplication())){
            //数据加密
            String requestData = encodeRequestData(dataMap,false);
            if (requestData.isEmpty()) {
                ToastUtils.showShort(AppGlobals.getsApplication(), "接口参数有误");
                NetUtils.openSetting(AppGlobals.getsApplication());
                return;
            }

            OkHttpUtils
                    .post()
                    .url(url)
                    .addParams("requestStr", requestData)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onResponse(String data, int id) {

                            if (!TextUtils.isEmpty(data)) {
                                JSONObject jsonObject = JSONObject.parseObject(data);

                                if ("401".equals(jsonObject.getString("code"))) {
                                    MessageEventEntity messageEventEntity = new MessageEventEntity(true, "", CommonEvent.EVENT_TO_LOGIN);
                                    EventBus.getDefault().post(messageEventEntity);
                                } else if("500".equals(jsonObject.getString("code"))) {

                                    httpCallBackData.requestFail("接口数据异常","-1");

                                    if (jsonObject.containsKey("message")) {
                                        jsonObject.getString("message");
                                    }

                                } else {
                                    ResponseData object = JSONObject.parseObject(data, ResponseData.class);
                                    httpCallBackData.requestSuccess(object, "请求成功","0");
                                }


                            } else {
                                httpCallBackData.requestFail("接口数据异常","-1");
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            httpCallBackData.requestFail("请求接口异常","-1");
                        }

                    });
        } else {
            ToastUtils.showShort(AppGlobals.getsApplication(), "网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
        }

    }

    /**
     * POST 加密 Request 接口请求
     */
    public void sendPostDataAddHeader(final String url, Map<String,Object> dataMap, Map<String,String> header, final HttpCallBackData httpCallBackData) {

        // Same as sendPostData, with extra HTTP headers. The header map must not be null, because
        // a token is written into it before sending.
        if(NetUtils.isConnected(AppGlobals.getsApplication())){
            //数据加密
            String requestData = encodeRequestData(dataMap);
            if (requestData.isEmpty()) {
                ToastUtils.showShort(AppGlobals.getsApplication(), "接口参数有误");
                NetUtils.openSetting(AppGlobals.getsApplication());
                return;
            }

            // The header is added only after encryption succeeds, so an abandoned request leaves
            // the caller's header map untouched.
            String token = SPUtils.getInstance("sp_user").getString("sp_tokenId");
            // This overwrites any "token" the caller put in the map and changes the caller's map
            // itself. The same token also travels inside the encrypted payload as tokenId.
            header.put("token",token);

            OkHttpUtils
                    .post()
                    .headers(header)
                    .url(url)
                    .addParams("requestStr", requestData)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onResponse(String data, int id) {

                            if (!TextUtils.isEmpty(data)) {
                                JSONObject jsonObject = JSONObject.parseObject(data);

                                if ("401".equals(jsonObject.getString("code"))) {
                                    MessageEventEntity messageEventEntity = new MessageEventEntity(true, "", CommonEvent.EVENT_TO_LOGIN);
                                    EventBus.getDefault().post(messageEventEntity);
                                } else if("500".equals(jsonObject.getString("code"))) {

                                    httpCallBackData.requestFail("接口数据异常","-1");

                                    if (jsonObject.containsKey("message")) {
                                        jsonObject.getString("message");
                                    }

                                } else {
                                    ResponseData object = JSONObject.parseObject(data, ResponseData.class);
                                    httpCallBackData.requestSuccess(object, "请求成功","0");
                                }


                            } else {
                                httpCallBackData.requestFail("接口数据异常","-1");
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            httpCallBackData.requestFail("请求接口异常","-1");
                        }

                    });
        } else {
            ToastUtils.showShort(AppGlobals.getsApplication(), "网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
        }

    }


    /**
     * Get 加密 Request 接口请求
     */
    public void sendGetDataAddHeader(final String url, Map<String,Object> dataMap, Map<String,String> header, final HttpCallBackData httpCallBackData) {

        // GET counterpart of sendPostDataAddHeader. It adds no token header, so the headers go out
        // exactly as the caller passed them.
        if(NetUtils.isConnected(AppGlobals.getsApplication())){
            //数据加密
            String requestData = encodeRequestData(dataMap);
            if (requestData.isEmpty()) {
                ToastUtils.showShort(AppGlobals.getsApplication(), "接口参数有误");
                NetUtils.openSetting(AppGlobals.getsApplication());
                return;
            }

            // A GET has no body, so the encrypted "requestStr" is carried in the URL query rather
            // than in a form.
            OkHttpUtils
                    .get()
                    .headers(header)
                    .url(url)
                    .addParams("requestStr", requestData)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onResponse(String data, int id) {

                            if (!TextUtils.isEmpty(data)) {
                                JSONObject jsonObject = JSONObject.parseObject(data);

                                if ("401".equals(jsonObject.getString("code"))) {
                                    MessageEventEntity messageEventEntity = new MessageEventEntity(true, "", CommonEvent.EVENT_TO_LOGIN);
                                    EventBus.getDefault().post(messageEventEntity);
                                } else if("500".equals(jsonObject.getString("code"))) {

                                    httpCallBackData.requestFail("接口数据异常","-1");

                                    if (jsonObject.containsKey("message")) {
                                        jsonObject.getString("message");
                                    }

                                } else {
                                    ResponseData object = JSONObject.parseObject(data, ResponseData.class);
                                    httpCallBackData.requestSuccess(object, "请求成功","0");
                                }


                            } else {
                                httpCallBackData.requestFail("接口数据异常","-1");
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            httpCallBackData.requestFail("请求接口异常","-1");
                        }

                    });
        } else {
            ToastUtils.showShort(AppGlobals.getsApplication(), "网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
        }

    }


    /**
     * POST 加密 Request 接口请求
     */
    public void sendPostDataOld(final String url, Map<String,Object> dataMap, final HttpCallBackDataOld httpCallBackData) {

        // Same steps as sendPostData, but it reports through HttpCallBackDataOld and parses
        // success into ResponseDataOld.
        if(NetUtils.isConnected(AppGlobals.getsApplication())){
            //数据加密
            String requestData = encodeRequestData(dataMap);
            // The same abandon rule applies: no HttpCallBackDataOld method is called when
            // encryption fails.
            if (requestData.isEmpty()) {
                ToastUtils.showShort(AppGlobals.getsApplication(), "接口参数有误");
                NetUtils.openSetting(AppGlobals.getsApplication());
                return;
            }

            OkHttpUtils
                    .post()
                    .url(url)
                    .addParams("requestStr", requestData)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onResponse(String data, int id) {

                            // Only a null body counts as failure here; an empty body goes on to
                            // parsing.
                            if (null != data) {
                                JSONObject jsonObject = JSONObject.parseObject(data);

                                // A reply that carries an "apiFlag" key is dropped before any code
                                // check, so no callback fires and no event is posted for it.
                                if (jsonObject.containsKey("apiFlag")) {
                                    return;
                                }

                                if ("401".equals(jsonObject.getString("code"))) {
                                    MessageEventEntity messageEventEntity = new MessageEventEntity(true, "", CommonEvent.EVENT_TO_LOGIN);
                                    EventBus.getDefault().post(messageEventEntity);
                                } else if("500".equals(jsonObject.getString("code"))) {

                                    httpCallBackData.requestFail("接口数据异常","-1");

                                    // The text passed to interfaceException prefers
                                    // "responseMessage" over "message".
                                    // {"code":"500","message":"A","responseMessage":"B"} passes
                                    // "B"; a reply with only "message":"A" passes "A"; a reply
                                    // with neither passes "", which interfaceException ignores.
                                    String message = "";
                                    if (null != jsonObject.get("message")) {
                                        message = jsonObject.get("message").toString();
                                    }
                                    String responseMessage = message;
                                    if (null != jsonObject.get("responseMessage")) {

                                        responseMessage = jsonObject.get("responseMessage").toString();
                                    }

                                    // Runs after requestFail, so any toast or quit event follows
                                    // the caller's failure handling.
                                    interfaceException(responseMessage);

                                } else {
                                    ResponseDataOld object = JSONObject.parseObject(data, ResponseDataOld.class);
                                    httpCallBackData.requestSuccess(object, "请求成功","0");
                                }


                            } else {
                                httpCallBackData.requestFail("接口数据异常","-1");
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Unlike the other senders, this one passes the exception's own
                            // message to the caller, and that message may be null.
                            httpCallBackData.requestFail(e.getMessage(),"-1");
                        }

                    });
        } else {
            ToastUtils.showShort(AppGlobals.getsApplication(), "网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
        }

    }

    /**
     * 接口错误集合
     */
    public void interfaceException(String errorMessage) {
        // Null or empty messages are ignored. The phrase checks below are substring matches tried
        // in order, so a message containing both "请重新登录" and "登录过期" takes the first branch.
        if (!TextUtils.isEmpty(errorMessage)) {
            // Each of the three known phrases uses its own preference flag to limit its toast, and
            // each posts the same app-quit event.
            if (errorMessage.contains("请重新登录")) {
                // The toast shows only when the flag reads "0", and the flag is then set to "1",
                // so later matching errors stay silent until the flag is set back to "0". An unset
                // flag reads as "-1", which also skips the toast.
                if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(),"showQuiteApp", "-1"))) {
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(),"showQuiteApp","1");
                    ToastUtils.showLong(AppGlobals.getsApplication(), errorMessage);
                }
                // The quit event is built whether or not the toast was shown; whether it is posted
                // depends only on AppUtils.getTopApp returning false.
                MessageEvent event = new MessageEvent(true, CommonEvent.EVENT_APP_QUIT);
                if (!AppUtils.getTopApp(AppGlobals.getsApplication())) {
                    EventBus.getDefault().post(event);
                }
            } else if (errorMessage.contains("登录过期")) {
                // Same once-only toast rule as above, guarded by the "loginTimeOut" flag.
                if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(),"loginTimeOut", "-1"))) {
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(),"loginTimeOut","1");
                    //登录过期
                    ToastUtils.showLong(AppGlobals.getsApplication(), errorMessage);
                }
                MessageEvent event = new MessageEvent(true, CommonEvent.EVENT_APP_QUIT);
                if (!AppUtils.getTopApp(AppGlobals.getsApplication())) {
                    EventBus.getDefault().post(event);
                }
            } else if (errorMessage.contains("用户登录不存在")) {
                // Same once-only toast rule, guarded by the "userNotExit" flag. Any message that
                // matches none of the three phrases is toasted every time, with no flag and no
                // event.
                if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(),"userNotExit", "-1"))) {
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(),"userNotExit","1");
                    //用户登录不存在
                    ToastUtils.showLong(AppGlobals.getsApplication(), errorMessage);
                }
                MessageEvent event = new MessageEvent(true, CommonEvent.EVENT_APP_QUIT);
                if (!AppUtils.getTopApp(AppGlobals.getsApplication())) {
                    EventBus.getDefault().post(event);
                }
            }else{
                //其他输出内容
                ToastUtils.showLong(AppGlobals.getsApplication(), errorMessage);
            }
        }
    }

    /**
     * Callback for the ResponseData senders. In this class requestSuccess always receives "请求成功"
     * and "0", and requestFail always receives code "-1". A "401" reply, an offline device or a
     * failed encryption calls neither method.
     */
    public interface HttpCallBackData {


        /**
         * 请求成功
         */
        void requestSuccess(final ResponseData data, final String message,final String code);

        /**
         * 请求失败
         */
        void requestFail(final String msg,final String code);
    }

    /**
     * Callback used only by sendPostDataOld. Its failure message can be null when the transport
     * error carries no message.
     */
    public interface HttpCallBackDataOld {

        void requestSuccess(final ResponseDataOld data, final String message, final String code);

        void requestFail(final String message, final String code);
    }
}
