/*
 * Sends the app's HTTP requests through OkHttpUtils and turns the JSON replies into callbacks.
 * Most methods first add the stored customer identity from the "sp_user" preferences, serialize
 * the map to JSON, pass it through AESOperator's encrypt and send the result as one "requestStr"
 * parameter; sendPostNoEncodeData and sendPostFileData skip that step. Replies are sorted by
 * "code": "500" drives the login-error handling, which shows each of three login messages once
 * through preference flags and posts an EVENT_APP_QUIT MessageEvent, "401" calls
 * IMainService.goUserLogin, and other codes go to the caller's callback. The calls made on one
 * instance share instance fields for the last payload and the last request time.
 */
package com.galsalor.lib_common.base;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.constants.CommonEvent;
import com.galsalor.lib_common.constants.MessageEvent;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.net.bean.ResponseDataOld;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.AppUtils;
import com.galsalor.lib_common.utils.NetUtils;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds per-instance state, so callers that share one instance also share the throttle time in
 * lastClickTime and the payload fields requestStr and jsonStr. Each sending method hands its
 * request to OkHttpUtils' execute with a StringCallback and returns before the reply arrives, so
 * results reach the caller only through the nested callback interfaces.
 */
@Instrumented
public class BaseHttpRequest {

    /**
     * Latest encrypted payload, written by requestString, requestString1, requestStringGet1 and
     * requestPostWithAccessToken just before they send it. Because it is a field, a failed encrypt
     * leaves the previous call's value (empty at first) in place, and that value is what gets
     * sent.
     */
    String requestStr = "";
    /**
     * Wall-clock time in milliseconds of the last request that got past the two-second gate in the
     * requestString family. It starts at 0, so the first call is always far more than 2000 ms
     * after it.
     */
    private long lastClickTime = 0;
    /**
     * Switch for that gate. The early return happens only when this is true, so at its initial
     * false every call goes on and merely records its time in lastClickTime.
     */
    private boolean NetRequestTimeControl = false;
    /**
     * Plain JSON of the last parameter map, written before encryption by requestString,
     * requestString1 and requestStringGet1.
     */
    String jsonStr = "";


    /**
     * Adds the identity fields to the caller's map in place, then returns the map as JSON run
     * through AESOperator's encrypt, with whitespace and asterisks removed. An empty result means
     * serialization or encryption threw, and sendPostData and sendPostDataOld treat that as a
     * reason to abort. paramsMap must not be null, since put is called on it.
     */
    private String encodeRequestData(Map<String, Object> paramsMap) {
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        String tokenId = SPUtils.getInstance("sp_user").getString("sp_tokenId");
        if (!TextUtils.isEmpty(customerUuid)) {//如果未登录 不进行传递
            paramsMap.put("customerUuid", customerUuid);
        }
        paramsMap.put("loginType", "customer");
        if (StringUtil.isNotNull(tokenId)) {//如果未登录 不进行传递
            paramsMap.put("tokenId", tokenId);
        }
        // Here sessionId comes from the main service's getMacAddress, unlike the requestString
        // family, which reads sp_sessionId. If no IMainService is returned, the key is left out
        // rather than sent empty.
        IMainService service = JGServiceFactory.getInstance().getService(IMainService.class);
        if (service != null) {
            paramsMap.put("sessionId", service.getMacAddress());
        }
        paramsMap.put("equipment", "Android");

        String aesData = "";
        try {
            // The character class [\s*\t\n\r] strips every whitespace character and every '*'
            // anywhere in the ciphertext; for example "ab c\n*d" becomes "abcd".
            aesData = AESOperator.getInstance().encrypt(FastJsonInstrumentation.toJSONString(paramsMap)).replaceAll("[\\s*\t\n\r]", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays "" when toJSONString or encrypt throws, so the empty check in the callers is the
        // only failure signal; the exception is only printed.
        return aesData;
    }


    /**
     * Posts paramsMap to url as plain form parameters, not encrypted. Only a "500"
     * code counts as failure; every other code, including "401", is reported as success with code
     * "0".
     */
    public void sendPostNoEncodeData(String url, Map<String, Object> paramsMap, final HttpCallBackData httpCallBackData) {
        // Converts every value with String.valueOf, so an Integer 3 becomes "3" and a null value
        // becomes the text "null". A null paramsMap simply sends no parameters.
        Map<String, String> params = new HashMap<>();
        if (paramsMap != null) {
            for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
                params.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // Unlike sendPostData there is no connectivity check and no identity fields. The call goes
        // out as given, and a network failure reaches the callback through onError.
        OkHttpUtils.post()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport failures report a fixed message with "-1" rather than the
                        // exception's own text.
                        httpCallBackData.requestFail("请求接口异常", "-1");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            // A non-null reply must be a JSON object. getString turns a numeric
                            // 500 into "500", so numeric and string codes match alike.
                            JSONObject jsonObject = JSONObject.parseObject(response);
                            if ("500".equals(jsonObject.getString("code"))) {//请求数据异常
                                httpCallBackData.requestFail("接口数据异常", "-1");
                                if (jsonObject.containsKey("message")) {
                                    String message = jsonObject.getString("message");
                                    // The caller's requestFail has already run at this point.
                                    // interfaceException then either toasts the message or, for
                                    // the login phrases, handles the one-time toast and the quit
                                    // event.
                                    interfaceException(message);
                                }
                            } else {
                                // The whole reply is mapped onto ResponseData, and the callback
                                // always gets the fixed message and code "0" rather than the
                                // server's.
                                ResponseData baseDataBean = JSONObject.parseObject(response, ResponseData.class);
                                httpCallBackData.requestSuccess(baseDataBean, "请求成功", "0");
                            }
                        } else {
                            httpCallBackData.requestFail("接口数据异常", "-1");
                        }
                    }
                });


    }


    /**
     * Encrypts paramsMap with encodeRequestData and posts it as requestStr. Replies with code
     * "500" or "1" go to requestFail with "-1", "401" goes only to goUserLogin with no callback,
     * and anything else is a success with code "0". With no connection, or when encryption yields
     * "", it shows a toast, opens the network settings and returns without calling the callback.
     */
    public void sendPostData(String url, Map<String, Object> paramsMap, final HttpCallBackData httpCallBackData) {
        //判断网络
        if (NetUtils.isConnected(AppGlobals.getsApplication())) {

            // paramsMap is modified here. After the call it also holds loginType, equipment and
            // any identity keys, which matters if the caller reuses the map.
            String aesData = encodeRequestData(paramsMap);
            //判断 加密后的参数是否有误
            if (aesData.isEmpty()) {
                ToastUtil.showToast("接口参数有误");
                NetUtils.openSetting(AppGlobals.getsApplication());
                return;
            }
            //请求接口
            OkHttpUtils.post()
                    .url(url)
                    .addParams("requestStr", aesData)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            httpCallBackData.requestFail("请求接口异常", "-1");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (response != null) {
                                // All decisions below use the string form of "code"; "message" is
                                // read only in the 500 case.
                                JSONObject jsonObject = JSONObject.parseObject(response);
                                if ("500".equals(jsonObject.getString("code"))) {//请求数据异常
                                    httpCallBackData.requestFail("接口数据异常", "-1");
                                    if (jsonObject.containsKey("message")) {
                                        String message = jsonObject.getString("message");
                                        interfaceException(message);
                                    }
                                } else if ("401".equals(jsonObject.getString("code"))) {
                                    // For 401 neither requestSuccess nor requestFail is called;
                                    // control passes to IMainService.goUserLogin instead.
                                    IMainService mainService = JGServiceFactory.getInstance().getService(IMainService.class);
                                    mainService.goUserLogin();
                                } else if ("1".equals(jsonObject.getString("code"))) {
                                    // Code "1" is treated as a failure here and in
                                    // sendPostFileData. In sendPostNoEncodeData and
                                    // sendPostDataOld it counts as success.
                                    httpCallBackData.requestFail("接口数据异常", "-1");
                                } else {
                                    // Any other code is reported as success with "0". That
                                    // includes a reply with no "code" key at all, because
                                    // getString then gives null, which equals none of the
                                    // literals.
                                    ResponseData baseDataBean = JSONObject.parseObject(response, ResponseData.class);
                                    httpCallBackData.requestSuccess(baseDataBean, "请求成功", "0");
                                }
                            } else {
                                httpCallBackData.requestFail("接口数据异常", "-1");
                            }
                        }
                    });
        } else {
            // No callback fires when offline. The user sees a toast and the settings screen opened
            // by NetUtils.openSetting.
            ToastUtil.showToast("网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
        }
    }

    /**
     * get定制
     *
     * @param registeredUrl
     * @param registeredMap
     * @param callBackResul
     */
    public void requestNewStringGet(final String registeredUrl, Map<String, String> registeredMap, final HttpCallBackData callBackResul) {

        //判断网络
        if (NetUtils.isConnected(AppGlobals.getsApplication())) {
            // Builds the query by hand: each entry appends key=value& exactly as given, so {a=1,
            // b=2} on base gives base?a=1&b=2&, in the map's iteration order, and an empty map
            // gives base?. registeredMap must not be null, since entrySet is called on it.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(registeredUrl);
            stringBuffer.append("?");
            Set<Map.Entry<String, String>> entrySet = registeredMap.entrySet();
            Iterator<Map.Entry<String, String>> iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                String key = entry.getKey();
                String value = entry.getValue();
                stringBuffer.append(key);
                stringBuffer.append("=");
                stringBuffer.append(value);
                stringBuffer.append("&");
            }
            // Unlike requestStringGet, this variant adds no identity fields and skips the
            // two-second gate, so only the caller's entries are sent.
            OkHttpUtils.get()
                    .url(stringBuffer.toString())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Transport errors report the exception's message with code "-1" and
                            // log the URL.
                            callBackResul.requestFail(e.getMessage(), "-1");
                            Log.i("url error", registeredUrl);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // An empty or null body shows a toast and returns without any
                            // callback.
                            if (TextUtils.isEmpty(response)) {
                                ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                                return;
                            }

                            try {
                                JSONObject jsonObject = JSON.parseObject(response);
                                // A null parse result ends here with no callback. Text that is not
                                // JSON throws, and the catch below reports it.
                                if (jsonObject == null) return;
                                //1.拼接返回格式
                                String code = "";
                                String message = "";
                                // code and message each take the later key when both are present.
                                // {"code":200,"responseCode":500} yields code "500", and
                                // "responseMessage" likewise overrides "message". A missing key
                                // leaves "".
                                if (jsonObject.get("code") != null)
                                    code = jsonObject.get("code").toString();
                                if (jsonObject.get("responseCode") != null)
                                    code = jsonObject.get("responseCode").toString();
                                if (jsonObject.get("message") != null)
                                    message = jsonObject.get("message").toString();
                                if (jsonObject.get("responseMessage") != null)
                                    message = jsonObject.get("responseMessage").toString();
                                //2.判断返回异常
                                if ("500".equals(code)) {
                                    // For 500 the message decides the handling. Each of the three
                                    // login phrases is toasted at most once, governed by the
                                    // preference flags showQuiteApp, loginTimeOut and userNotExit;
                                    // other messages are only logged here.
                                    if (!TextUtils.isEmpty(message)) {
                                        if (message.contains("请重新登录")) {
                                            // A flag must read exactly "0" to allow the toast, and
                                            // it is set to "1" at once so later 500 replies stay
                                            // silent. Only the normal-reply branch below sets it
                                            // back to "0". Its default "-1" means the toast does
                                            // not appear before any normal reply has been seen.
                                            if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "showQuiteApp", "-1"))) {
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "showQuiteApp", "1");
                                                ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                            }
                                        } else if (message.contains("登录过期")) {
                                            if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "loginTimeOut", "-1"))) {
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginTimeOut", "1");
                                                ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                            }
                                        } else if (message.contains("用户登录不存在")) {
                                            if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "userNotExit", "-1"))) {
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userNotExit", "1");
                                                ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                            }
                                        } else {
                                            // In this method and in requestStringGet, other 500
                                            // messages go to Log.e. requestString, requestString1
                                            // and requestStringGet1 toast them instead.
                                            Log.e("网络请求--url " + registeredUrl, message);
                                        }
                                    }

                                    // The quit event is posted for every 500 reply, whatever the
                                    // message and whether it was toasted, but only when
                                    // AppUtils.getTopApp returns false. No callback is made on
                                    // this path.
                                    MessageEvent event = new MessageEvent(true, CommonEvent.EVENT_APP_QUIT);
                                    boolean isTopApp = AppUtils.getTopApp(AppGlobals.getsApplication());
                                    if (!isTopApp) {
                                        EventBus.getDefault().post(event);
                                    }
                                } else if (code.equals("401")) {//code为401 进行强制登出
                                    // As in the POST helpers, 401 calls goUserLogin and skips the
                                    // callback.
                                    IMainService service = JGServiceFactory.getInstance().getService(IMainService.class);
                                    service.goUserLogin();
                                }
                                //3.返回各自code异常 在页面上进行处理，code都存在于返回的json中
                                else {
                                    // A reply that is neither 500 nor 401 re-arms all three
                                    // one-time toasts by writing "0" before the callback runs.
                                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "showQuiteApp", "0");
                                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginTimeOut", "0");
                                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userNotExit", "0");
                                    if (jsonObject != null) {
                                        // The parsed object is serialized again and mapped onto
                                        // ResponseData. The server's message and code are passed
                                        // through as found, so callers see codes such as "200" or
                                        // "" rather than "0".
                                        ResponseData baseDataBean = JSONObject.parseObject(jsonObject.toString(), ResponseData.class);
                                        callBackResul.requestSuccess(baseDataBean, message, code);
                                    } else {
                                        callBackResul.requestFail(message, code);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any exception from parsing, or from the caller's own
                                // requestSuccess, lands here and is reported as requestFail with
                                // "-1".
                                callBackResul.requestFail(e.getMessage(), "-1");
                            }
                        }
                    });
        } else {
            ToastUtils.showShort(AppGlobals.getsApplication(), "网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
        }
    }


    /**
     * Uploads one file as multipart part "file" under the file's own name, with token sent as
     * given in the Authorization header; no identity fields or encryption are added. An empty
     * token shows a toast, opens the network settings and returns. token must not be null, since
     * isEmpty is called on it.
     */
    public void sendPostFileData(String token, File file, String url, final HttpCallBackData httpCallBackData) {
        if (token.isEmpty()) {

            ToastUtil.showToast("接口参数有误");
            NetUtils.openSetting(AppGlobals.getsApplication());
            return;
        }

        //判断网络
        if (NetUtils.isConnected(AppGlobals.getsApplication())) {
            OkHttpUtils.post()
                    .addHeader("Authorization", token)
                    .addFile("file", file.getName(), file)
                    .url(url)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            httpCallBackData.requestFail("请求接口异常", "-1");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (response != null) {
                                // Reply handling matches sendPostData: "500" and "1" fail with
                                // "-1", "401" calls goUserLogin without a callback, and any other
                                // reply succeeds with "0".
                                JSONObject jsonObject = JSONObject.parseObject(response);
                                if ("500".equals(jsonObject.getString("code"))) {//请求数据异常
                                    httpCallBackData.requestFail("接口数据异常", "-1");
                                    if (jsonObject.containsKey("message")) {
                                        String message = jsonObject.getString("message");
                                        interfaceException(message);
                                    }
                                } else if ("401".equals(jsonObject.getString("code"))) {
                                    IMainService mainService = JGServiceFactory.getInstance().getService(IMainService.class);
                                    mainService.goUserLogin();
                                } else if ("1".equals(jsonObject.getString("code"))) {
                                    httpCallBackData.requestFail("接口数据异常", "-1");
                                } else {
                                    ResponseData baseDataBean = JSONObject.parseObject(response, ResponseData.class);
                                    httpCallBackData.requestSuccess(baseDataBean, "请求成功", "0");
                                }
                            } else {
                                httpCallBackData.requestFail("接口数据异常", "-1");
                            }
                        }
                    });
        } else {
            ToastUtil.showToast("网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
        }
    }

    /**
     * Posts the caller's map, extended with identity fields, encrypted into the requestStr field.
     * The reply goes through the code/responseCode parsing and login-error handling also used by
     * requestNewStringGet. Offline calls show a toast, open the settings and return with no
     * callback.
     */
    public void requestString(final String registeredUrl, Map<String, String> registeredMap, final HttpCallBackData callBackResul) {

        //判断网络
        if (NetUtils.isConnected(AppGlobals.getsApplication())) {
            long curClickTime;
            // Two-second gate shared through lastClickTime with requestString1, requestStringGet1
            // and requestStringGet. With the switch on, a call at 11500 ms after one at 10000 ms
            // (difference 1500) returns silently with no callback. A call at 12500 ms (difference
            // 2500) proceeds and becomes the new lastClickTime.
            if (System.currentTimeMillis() - lastClickTime <= 2000 && NetRequestTimeControl) {
                return;
            } else {
                curClickTime = System.currentTimeMillis();
                lastClickTime = curClickTime;
            }
            // Identity comes from the "sp_user" preferences. Unlike encodeRequestData, sessionId
            // is read from sp_sessionId, and it is put unconditionally, whatever getString returns
            // for it.
            String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
            String tokenId = SPUtils.getInstance("sp_user").getString("sp_tokenId");
            String sessionId = SPUtils.getInstance("sp_user").getString("sp_sessionId");
            if (!TextUtils.isEmpty(customerUuid)) {//如果未登录 不进行传递
                registeredMap.put("customerUuid", customerUuid);
            }
            // loginType and equipment are fixed values and overwrite anything the caller put under
            // those keys.
            registeredMap.put("loginType", "customer");
            if (StringUtil.isNotNull(tokenId)) {//如果未登录 不进行传递
                registeredMap.put("tokenId", tokenId);
            }
            registeredMap.put("sessionId", sessionId);
            registeredMap.put("equipment", "Android");

            try {
                // The map is serialized twice: once into jsonStr and once for encrypt, whose
                // output loses whitespace and '*' as in encodeRequestData. An exception causes no
                // early return, so the request still goes out with whatever requestStr holds.
                jsonStr = FastJsonInstrumentation.toJSONString(registeredMap);
                requestStr = AESOperator.getInstance().encrypt(FastJsonInstrumentation.toJSONString(registeredMap)).replaceAll("[\\s*\t\n\r]", "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            OkHttpUtils.post()
                    .url(registeredUrl)
                    .addParams("requestStr", requestStr)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            callBackResul.requestFail(e.getMessage(), "-1");
                            Log.i("url error", registeredUrl);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Empty bodies and null parse results end without a callback, exactly
                            // as in requestNewStringGet.
                            if (TextUtils.isEmpty(response)) {
                                ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                                return;
                            }

                            try {
                                JSONObject jsonObject = JSON.parseObject(response);
                                if (jsonObject == null) return;
                                //1.拼接返回格式
                                String code = "";
                                String message = "";
                                if (jsonObject.get("code") != null)
                                    code = jsonObject.get("code").toString();
                                if (jsonObject.get("responseCode") != null)
                                    code = jsonObject.get("responseCode").toString();
                                if (jsonObject.get("message") != null)
                                    message = jsonObject.get("message").toString();
                                if (jsonObject.get("responseMessage") != null)
                                    message = jsonObject.get("responseMessage").toString();
                                //2.判断返回异常
                                if ("500".equals(code)) {
                                    // Here every non-empty 500 message is shown. The three login
                                    // phrases appear once per flag cycle, and any other message
                                    // appears on every reply.
                                    if (!TextUtils.isEmpty(message)) {
                                        if (message.contains("请重新登录")) {
                                            if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "showQuiteApp", "-1"))) {
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "showQuiteApp", "1");
                                                ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                            }
                                        } else if (message.contains("登录过期")) {
                                            if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "loginTimeOut", "-1"))) {
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginTimeOut", "1");
                                                ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                            }
                                        } else if (message.contains("用户登录不存在")) {
                                            if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "userNotExit", "-1"))) {
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userNotExit", "1");
                                                ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                            }
                                        } else {
                                            ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                        }
                                    }

                                    // Posted for each 500 reply, including ones with an empty
                                    // message, when AppUtils.getTopApp returns false.
                                    MessageEvent event = new MessageEvent(true, CommonEvent.EVENT_APP_QUIT);
                                    boolean isTopApp = AppUtils.getTopApp(AppGlobals.getsApplication());
                                    if (!isTopApp) {
                                        EventBus.getDefault().post(event);
                                    }
                                } else if (code.equals("401")) {//code为401 进行强制登出
                                    IMainService service = JGServiceFactory.getInstance().getService(IMainService.class);
                                    service.goUserLogin();
                                }
                                //3.返回各自code异常 在页面上进行处理，code都存在于返回的json中
                                else {
                                    // Re-arms the one-time toasts for the next 500 reply. Success
                                    // passes the server's message and code through.
                                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "showQuiteApp", "0");
                                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginTimeOut", "0");
                                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userNotExit", "0");
                                    if (jsonObject != null) {
                                        ResponseData baseDataBean = JSONObject.parseObject(jsonObject.toString(), ResponseData.class);
                                        callBackResul.requestSuccess(baseDataBean, message, code);
                                    } else {
                                        callBackResul.requestFail(message, code);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Also catches exceptions thrown by the caller's requestSuccess,
                                // in which case the caller receives requestFail as well.
                                callBackResul.requestFail(e.getMessage(), "-1");
                            }
                        }
                    });
        } else {
            ToastUtils.showShort(AppGlobals.getsApplication(), "网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
        }
    }

    /**
     * Same as requestString, including the shared two-second gate and the requestStr and jsonStr
     * fields, but the head map is also sent as request headers.
     */
    public void requestString1(final String registeredUrl, Map<String, String> registeredMap, Map<String, String> head, final HttpCallBackData callBackResul) {

        //判断网络
        if (NetUtils.isConnected(AppGlobals.getsApplication())) {
            long curClickTime;
            if (System.currentTimeMillis() - lastClickTime <= 2000 && NetRequestTimeControl) {
                return;
            } else {
                curClickTime = System.currentTimeMillis();
                lastClickTime = curClickTime;
            }
            String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
            String tokenId = SPUtils.getInstance("sp_user").getString("sp_tokenId");
            String sessionId = SPUtils.getInstance("sp_user").getString("sp_sessionId");
            if (!TextUtils.isEmpty(customerUuid)) {//如果未登录 不进行传递
                registeredMap.put("customerUuid", customerUuid);
            }
            registeredMap.put("loginType", "customer");
            if (StringUtil.isNotNull(tokenId)) {//如果未登录 不进行传递
                registeredMap.put("tokenId", tokenId);
            }
            registeredMap.put("sessionId", sessionId);
            registeredMap.put("equipment", "Android");

            try {
                jsonStr = FastJsonInstrumentation.toJSONString(registeredMap);
                requestStr = AESOperator.getInstance().encrypt(FastJsonInstrumentation.toJSONString(registeredMap)).replaceAll("[\\s*\t\n\r]", "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // headers(head) supplies the caller's header map, while the encrypted payload still
            // travels as a form parameter.
            OkHttpUtils.post()
                    .url(registeredUrl)
                    .headers(head)
                    .addParams("requestStr", requestStr)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            callBackResul.requestFail(e.getMessage(), "-1");
                            Log.i("url error", registeredUrl);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // From here the reply handling matches requestString line for line, so
                            // a change to the code rules has to be repeated in each copy.
                            if (TextUtils.isEmpty(response)) {
                                ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                                return;
                            }

                            try {
                                JSONObject jsonObject = JSON.parseObject(response);
                                if (jsonObject == null) return;
                                //1.拼接返回格式
                                String code = "";
                                String message = "";
                                if (jsonObject.get("code") != null)
                                    code = jsonObject.get("code").toString();
                                if (jsonObject.get("responseCode") != null)
                                    code = jsonObject.get("responseCode").toString();
                                if (jsonObject.get("message") != null)
                                    message = jsonObject.get("message").toString();
                                if (jsonObject.get("responseMessage") != null)
                                    message = jsonObject.get("responseMessage").toString();
                                //2.判断返回异常
                                if ("500".equals(code)) {
                                    if (!TextUtils.isEmpty(message)) {
                                        if (message.contains("请重新登录")) {
                                            if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "showQuiteApp", "-1"))) {
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "showQuiteApp", "1");
                                                ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                            }
                                        } else if (message.contains("登录过期")) {
                                            if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "loginTimeOut", "-1"))) {
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginTimeOut", "1");
                                                ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                            }
                                        } else if (message.contains("用户登录不存在")) {
                                            if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "userNotExit", "-1"))) {
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userNotExit", "1");
                                                ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                            }
                                        } else {
                                            ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                        }
                                    }

                                    MessageEvent event = new MessageEvent(true, CommonEvent.EVENT_APP_QUIT);
                                    boolean isTopApp = AppUtils.getTopApp(AppGlobals.getsApplication());
                                    if (!isTopApp) {
                                        EventBus.getDefault().post(event);
                                    }
                                } else if (code.equals("401")) {//code为401 进行强制登出
                                    IMainService service = JGServiceFactory.getInstance().getService(IMainService.class);
                                    service.goUserLogin();
                                }
                                //3.返回各自code异常 在页面上进行处理，code都存在于返回的json中
                                else {
                                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "showQuiteApp", "0");
                                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginTimeOut", "0");
                                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userNotExit", "0");
                                    if (jsonObject != null) {
                                        ResponseData baseDataBean = JSONObject.parseObject(jsonObject.toString(), ResponseData.class);
                                        callBackResul.requestSuccess(baseDataBean, message, code);
                                    } else {
                                        callBackResul.requestFail(message, code);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                callBackResul.requestFail(e.getMessage(), "-1");
                            }
                        }
                    });
        } else {
            ToastUtils.showShort(AppGlobals.getsApplication(), "网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
        }
    }

    /**
     * GET counterpart of requestString1, with the same gate, identity fields, encryption and
     * headers.
     */
    public void requestStringGet1(final String registeredUrl, Map<String, String> registeredMap, Map<String, String> head, final HttpCallBackData callBackResul) {

        //判断网络
        if (NetUtils.isConnected(AppGlobals.getsApplication())) {
            long curClickTime;
            if (System.currentTimeMillis() - lastClickTime <= 2000 && NetRequestTimeControl) {
                return;
            } else {
                curClickTime = System.currentTimeMillis();
                lastClickTime = curClickTime;
            }
            String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
            String tokenId = SPUtils.getInstance("sp_user").getString("sp_tokenId");
            String sessionId = SPUtils.getInstance("sp_user").getString("sp_sessionId");
            if (!TextUtils.isEmpty(customerUuid)) {//如果未登录 不进行传递
                registeredMap.put("customerUuid", customerUuid);
            }
            registeredMap.put("loginType", "customer");
            if (StringUtil.isNotNull(tokenId)) {//如果未登录 不进行传递
                registeredMap.put("tokenId", tokenId);
            }
            registeredMap.put("sessionId", sessionId);
            registeredMap.put("equipment", "Android");

            try {
                jsonStr = FastJsonInstrumentation.toJSONString(registeredMap);
                requestStr = AESOperator.getInstance().encrypt(FastJsonInstrumentation.toJSONString(registeredMap)).replaceAll("[\\s*\t\n\r]", "");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // requestStr is attached through the GET builder's addParams rather than a form body,
            // and headers come from head as in requestString1.
            OkHttpUtils.get()
                    .url(registeredUrl)
                    .headers(head)
                    .addParams("requestStr", requestStr)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            callBackResul.requestFail(e.getMessage(), "-1");
                            Log.i("url error", registeredUrl);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Reply handling, including toasting unknown 500 messages, is the same
                            // as in requestString.
                            if (TextUtils.isEmpty(response)) {
                                ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                                return;
                            }

                            try {
                                JSONObject jsonObject = JSON.parseObject(response);
                                if (jsonObject == null) return;
                                //1.拼接返回格式
                                String code = "";
                                String message = "";
                                if (jsonObject.get("code") != null)
                                    code = jsonObject.get("code").toString();
                                if (jsonObject.get("responseCode") != null)
                                    code = jsonObject.get("responseCode").toString();
                                if (jsonObject.get("message") != null)
                                    message = jsonObject.get("message").toString();
                                if (jsonObject.get("responseMessage") != null)
                                    message = jsonObject.get("responseMessage").toString();
                                //2.判断返回异常
                                if ("500".equals(code)) {
                                    if (!TextUtils.isEmpty(message)) {
                                        if (message.contains("请重新登录")) {
                                            if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "showQuiteApp", "-1"))) {
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "showQuiteApp", "1");
                                                ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                            }
                                        } else if (message.contains("登录过期")) {
                                            if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "loginTimeOut", "-1"))) {
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginTimeOut", "1");
                                                ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                            }
                                        } else if (message.contains("用户登录不存在")) {
                                            if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "userNotExit", "-1"))) {
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userNotExit", "1");
                                                ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                            }
                                        } else {
                                            ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                        }
                                    }

                                    MessageEvent event = new MessageEvent(true, CommonEvent.EVENT_APP_QUIT);
                                    boolean isTopApp = AppUtils.getTopApp(AppGlobals.getsApplication());
                                    if (!isTopApp) {
                                        EventBus.getDefault().post(event);
                                    }
                                } else if (code.equals("401")) {//code为401 进行强制登出
                                    IMainService service = JGServiceFactory.getInstance().getService(IMainService.class);
                                    service.goUserLogin();
                                }
                                //3.返回各自code异常 在页面上进行处理，code都存在于返回的json中
                                else {
                                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "showQuiteApp", "0");
                                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginTimeOut", "0");
                                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userNotExit", "0");
                                    if (jsonObject != null) {
                                        ResponseData baseDataBean = JSONObject.parseObject(jsonObject.toString(), ResponseData.class);
                                        callBackResul.requestSuccess(baseDataBean, message, code);
                                    } else {
                                        callBackResul.requestFail(message, code);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                callBackResul.requestFail(e.getMessage(), "-1");
                            }
                        }
                    });
        } else {
            ToastUtils.showShort(AppGlobals.getsApplication(), "网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
        }
    }

    /**
     * get请求
     *
     * @param registeredUrl
     * @param registeredMap
     * @param callBackResul
     */
    public void requestStringGet(final String registeredUrl, Map<String, String> registeredMap, final HttpCallBackData callBackResul) {

        //判断网络
        if (NetUtils.isConnected(AppGlobals.getsApplication())) {
            // Uses the same gate and identity fields as requestString, but nothing is encrypted.
            // The extended map goes out as a plain query string, so tokenId, customerUuid and
            // sessionId become query parameters.
            long curClickTime;
            if (System.currentTimeMillis() - lastClickTime <= 2000 && NetRequestTimeControl) {
                return;
            } else {
                curClickTime = System.currentTimeMillis();
                lastClickTime = curClickTime;
            }
            String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
            String tokenId = SPUtils.getInstance("sp_user").getString("sp_tokenId");
            String sessionId = SPUtils.getInstance("sp_user").getString("sp_sessionId");
            if (!TextUtils.isEmpty(customerUuid)) {//如果未登录 不进行传递
                registeredMap.put("customerUuid", customerUuid);
            }
            registeredMap.put("loginType", "customer");
            if (StringUtil.isNotNull(tokenId)) {//如果未登录 不进行传递
                registeredMap.put("tokenId", tokenId);
            }
            registeredMap.put("sessionId", sessionId);
            registeredMap.put("equipment", "Android");

            // Query building works as in requestNewStringGet: key=value& per entry, leaving a
            // trailing &. A null sessionId from preferences becomes the text "null".
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(registeredUrl);
            stringBuffer.append("?");
            Set<Map.Entry<String, String>> entrySet = registeredMap.entrySet();
            Iterator<Map.Entry<String, String>> iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                String key = entry.getKey();
                String value = entry.getValue();
                stringBuffer.append(key);
                stringBuffer.append("=");
                stringBuffer.append(value);
                stringBuffer.append("&");
            }
            OkHttpUtils.get()
                    .url(stringBuffer.toString())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            callBackResul.requestFail(e.getMessage(), "-1");
                            Log.i("url error", registeredUrl);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (TextUtils.isEmpty(response)) {
                                ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                                return;
                            }

                            try {
                                JSONObject jsonObject = JSON.parseObject(response);
                                if (jsonObject == null) return;
                                //1.拼接返回格式
                                String code = "";
                                String message = "";
                                if (jsonObject.get("code") != null)
                                    code = jsonObject.get("code").toString();
                                if (jsonObject.get("responseCode") != null)
                                    code = jsonObject.get("responseCode").toString();
                                if (jsonObject.get("message") != null)
                                    message = jsonObject.get("message").toString();
                                if (jsonObject.get("responseMessage") != null)
                                    message = jsonObject.get("responseMessage").toString();
                                //2.判断返回异常
                                if ("500".equals(code)) {
                                    if (!TextUtils.isEmpty(message)) {
                                        if (message.contains("请重新登录")) {
                                            if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "showQuiteApp", "-1"))) {
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "showQuiteApp", "1");
                                                ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                            }
                                        } else if (message.contains("登录过期")) {
                                            if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "loginTimeOut", "-1"))) {
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginTimeOut", "1");
                                                ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                            }
                                        } else if (message.contains("用户登录不存在")) {
                                            if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "userNotExit", "-1"))) {
                                                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userNotExit", "1");
                                                ToastUtils.showLong(AppGlobals.getsApplication(), message);
                                            }
                                        } else {
                                            // As in requestNewStringGet, other 500 messages are
                                            // logged with the URL rather than toasted.
                                            Log.e("网络请求--url " + registeredUrl, message);
                                        }
                                    }

                                    MessageEvent event = new MessageEvent(true, CommonEvent.EVENT_APP_QUIT);
                                    boolean isTopApp = AppUtils.getTopApp(AppGlobals.getsApplication());
                                    if (!isTopApp) {
                                        EventBus.getDefault().post(event);
                                    }
                                } else if (code.equals("401")) {//code为401 进行强制登出
                                    IMainService service = JGServiceFactory.getInstance().getService(IMainService.class);
                                    service.goUserLogin();
                                }
                                //3.返回各自code异常 在页面上进行处理，code都存在于返回的json中
                                else {
                                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "showQuiteApp", "0");
                                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginTimeOut", "0");
                                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userNotExit", "0");
                                    if (jsonObject != null) {
                                        ResponseData baseDataBean = JSONObject.parseObject(jsonObject.toString(), ResponseData.class);
                                        callBackResul.requestSuccess(baseDataBean, message, code);
                                    } else {
                                        callBackResul.requestFail(message, code);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                callBackResul.requestFail(e.getMessage(), "-1");
                            }
                        }
                    });
        } else {
            ToastUtils.showShort(AppGlobals.getsApplication(), "网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
        }
    }

    /**
     * Variant of sendPostData for HttpCallBackDataOld, with the same encryption and offline
     * handling. Only "500" fails; "401", "1" and other codes are all mapped onto ResponseDataOld
     * and reported with "0".
     */
    public void sendPostDataOld(String url, Map<String, Object> paramsMap, final HttpCallBackDataOld httpCallBackData) {
        //判断网络
        if (NetUtils.isConnected(AppGlobals.getsApplication())) {

            String aesData = encodeRequestData(paramsMap);
            //判断 加密后的参数是否有误
            if (aesData.isEmpty()) {
                ToastUtil.showToast("接口参数有误");
                NetUtils.openSetting(AppGlobals.getsApplication());
                return;
            }
            //请求接口
            OkHttpUtils.post()
                    .url(url)
                    .addParams("requestStr", aesData)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Unlike sendPostData, transport errors pass the exception's own
                            // message.
                            httpCallBackData.requestFail(e.getMessage(), "-1");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (response != null) {
                                JSONObject jsonObject = JSONObject.parseObject(response);

                                // Any reply carrying an "apiFlag" key, whatever its value, is
                                // dropped here before the code is read, and neither callback runs.
                                if (jsonObject.containsKey("apiFlag")) {
                                    return;
                                }

                                // requestFail runs first; then the message is worked out and
                                // passed to interfaceException.
                                if ("500".equals(jsonObject.getString("code"))) {//请求数据异常
                                    httpCallBackData.requestFail("接口数据异常", "-1");
                                    String message = "";
                                    if (jsonObject.get("message") != null)
                                        message = jsonObject.get("message").toString();
                                    // responseMessage wins over message when both exist and falls
                                    // back to message otherwise. With neither, "" is passed and
                                    // interfaceException does nothing.
                                    String responseMessage = message;
                                    if (jsonObject.get("responseMessage") != null)
                                        responseMessage = jsonObject.get("responseMessage").toString();

                                    interfaceException(responseMessage);

                                } else {
                                    // Success is fixed to code "0" whatever the server sent.
                                    ResponseDataOld responseDataOld = JSONObject.parseObject(response, ResponseDataOld.class);
                                    httpCallBackData.requestSuccess(responseDataOld, "请求成功", "0");
                                }
                            } else {
                                httpCallBackData.requestFail("接口数据异常", "-1");
                            }
                        }
                    });
        } else {
            ToastUtil.showToast("网络不给力");
            NetUtils.openSetting(AppGlobals.getsApplication());
        }
    }

    /**
     * Handles 500 messages for sendPostNoEncodeData, sendPostData, sendPostFileData and
     * sendPostDataOld. Each login phrase is toasted once per flag cycle, and only these three
     * phrases post the quit event, when the app is not on top. Other messages are toasted every
     * time, and a null or empty message does nothing. This method never resets the flags; only the
     * normal-reply branch of the requestString family writes "0".
     */
    public void interfaceException(String message) {
        if (!TextUtils.isEmpty(message)) {
            if (message.contains("请重新登录")) {
                // With the flag at "0", the toast shows and the flag becomes "1". The next such
                // message finds "1" and shows nothing, yet the quit event below is still posted
                // each time.
                if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "showQuiteApp", "-1"))) {
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "showQuiteApp", "1");
                    ToastUtil.showToast(message);
                }

                MessageEvent event = new MessageEvent(true, CommonEvent.EVENT_APP_QUIT);
                boolean isTopApp = AppUtils.getTopApp(AppGlobals.getsApplication());
                if (!isTopApp) {
                    EventBus.getDefault().post(event);
                }
            } else if (message.contains("登录过期")) {
                if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "loginTimeOut", "-1"))) {
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginTimeOut", "1");
                    ToastUtil.showToast(message);
                }

                MessageEvent event = new MessageEvent(true, CommonEvent.EVENT_APP_QUIT);
                boolean isTopApp = AppUtils.getTopApp(AppGlobals.getsApplication());
                if (!isTopApp) {
                    EventBus.getDefault().post(event);
                }
            } else if (message.contains("用户登录不存在")) {
                if ("0".equalsIgnoreCase(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "userNotExit", "-1"))) {
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userNotExit", "1");
                    ToastUtil.showToast(message);
                }

                MessageEvent event = new MessageEvent(true, CommonEvent.EVENT_APP_QUIT);
                boolean isTopApp = AppUtils.getTopApp(AppGlobals.getsApplication());
                if (!isTopApp) {
                    EventBus.getDefault().post(event);
                }
            } else {
                // Messages without a login phrase are toasted on every call and do not post the
                // quit event.
                ToastUtil.showToast(message);
            }
        }
    }

    /**
     * Encrypts the map with customerUuid added and sends it as the JSON body {"data": ciphertext}.
     * Unlike the other encrypted calls, it adds no tokenId, loginType, sessionId or equipment and
     * has no connectivity check or throttle. Success needs a "code" of 200 and hands back the raw
     * "data" string.
     */
    public void requestPostWithAccessToken(final String registeredUrl, Map<String, String> registeredMap, final HttpCallBackDataNew httpCallBackDataNew) {
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (!TextUtils.isEmpty(customerUuid)) {//如果未登录 传空值
            registeredMap.put("customerUuid", customerUuid);
        } else {
            // customerUuid is always present in the payload, as "" when none is stored.
            registeredMap.put("customerUuid", "");
        }

        try {
            // Also writes the shared requestStr field. If encrypt throws, the previous value is
            // wrapped and sent.
            requestStr = AESOperator.getInstance().encrypt(FastJsonInstrumentation.toJSONString(registeredMap)).replaceAll("[\\s*\t\n\r]", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The body is this object serialized by fastjson, posted by postString with the
        // application/json UTF-8 media type.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("data", requestStr);
        OkHttpUtils.postString()
                .url(registeredUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport errors use the fixed code "201", the same code as a refused
                        // reply, so callers cannot tell them apart by code.
                        httpCallBackDataNew.requestFail("失败", "201");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // An empty body ends with no callback.
                        if (response.isEmpty()) return;
                        JSONObject jsonObject = JSON.parseObject(response);
                        if (jsonObject.containsKey("code")) {
                            // getIntValue accepts either 200 or "200". The "data" string is passed
                            // as is, and it is null when the key is absent.
                            if (jsonObject.getIntValue("code") == 200) {
                                httpCallBackDataNew.requestSuccess(jsonObject.getString("data"), "成功", "200");
                            } else {
                                httpCallBackDataNew.requestFail("失败", "201");
                            }
                        } else {
                            httpCallBackDataNew.requestFail("失败", "201");
                        }
                    }
                });

    }


    /**
     * Callback for sendPostNoEncodeData, sendPostData, sendPostFileData, requestNewStringGet and
     * the requestString family. The sendPost methods fix the code argument to "0" or "-1", while
     * requestNewStringGet and the requestString family pass the server's message and code on
     * success.
     */
    public interface HttpCallBackData {
        void requestSuccess(ResponseData baseDataBeen, String message, String code);

        void requestFail(String errorMessage, String code);
    }


    /**
     * Used by sendPostDataOld. Success carries ResponseDataOld with code "0", and failure uses
     * "-1".
     */
    public interface HttpCallBackDataOld {
        void requestSuccess(ResponseDataOld baseDataBeen, String message, String code);

        void requestFail(String errorMessage, String code);
    }

    /**
     * Used by requestPostWithAccessToken. Success carries the raw "data" string of the reply with
     * "200", and every failure uses "201".
     */
    public interface HttpCallBackDataNew {
        void requestSuccess(String baseDataBeen, String message, String code);

        void requestFail(String errorMessage, String code);
    }


}
