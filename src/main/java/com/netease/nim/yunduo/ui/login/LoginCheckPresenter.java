/*
 * Sends HTTP requests through BasePostRequest with string-map parameters and turns the replies
 * into callbacks on one of two views. Each instance serves one view: the loginView constructor
 * supports loginCheck, and the messageView constructor supports every other request, because each
 * callback dereferences the field its constructor set. onCreate must run before any request, since
 * it creates the BasePostRequest that onDestroy later drops. Success callbacks accept only code
 * "0000" (hasCoupon also accepts "0") and parse the data with fastjson or GsonUtil.
 */
package com.netease.nim.yunduo.ui.login;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.CustomerInfoBean;
import com.netease.nim.yunduo.author.bean.VersionBean;
import com.netease.nim.yunduo.author.bean.message.MessageNewListBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.health_mall.HeathMallModel;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.ToolUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginCheckPresenter implements LoginCheckContract.loginPresenter, LoginCheckContract.messagePresenter {
    private HeathMallModel model;
    private BasePostRequest basePostRequest;
    /**
     * Set only by the loginView constructor; it stays null on an instance built for a messageView.
     */
    private LoginCheckContract.loginView mView;
    private LoginCheckContract.messageView mMessageView;

    public LoginCheckPresenter(LoginCheckContract.loginView mView) {
        this.mView = mView;
    }

    public LoginCheckPresenter(LoginCheckContract.messageView mMessageView) {
        this.mMessageView = mMessageView;
    }

    @Override
    public void onCreate() {
        // The null check lets onCreate be called more than once without replacing the request
        // object.
        if (basePostRequest == null)
            basePostRequest = new BasePostRequest();
    }

    @Override
    public void onDestroy() {
        if (model != null) {
            model = null;
        }

        // Once this is null, every request method needs onCreate to run again before it can be
        // used.
        if (basePostRequest != null) {
            basePostRequest = null;
        }
    }

    @Override
    public void loginCheck() {
        // Sent with no parameters. The success callback does nothing, so only a failure reaches
        // the view: resultFail gets message while the toast shows data.
        HashMap<String, String> strHashMap = new HashMap<>();
        basePostRequest.requestString("https://service.example/api/appcustomer/loginCheckForApp?", strHashMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
            }

            @Override
            public void requestFail(String data, String message) {
                mView.resultFail(message);
                ToastUtils.showLong(AppGlobals.getsApplication(), data);
            }
        });
    }

    // 上报友盟绑定记录
    @Override
    public void addUm(Context context,String customerRealName, String idCard, String youmengToken, String youmengTag, String bindType, String result, String resultCode, String resultMsg) {
        // All eight caller values plus the device model are posted. Both callbacks are empty, so
        // the view is never told the outcome.
        Map<String, String> strHashMap = new HashMap<>();
        strHashMap.put("customerRealName", customerRealName);
        strHashMap.put("idCard", idCard);
        strHashMap.put("youmengToken", youmengToken);
        strHashMap.put("youmengTag", youmengTag);
        strHashMap.put("bindType", bindType);
        strHashMap.put("result", result);
        strHashMap.put("resultCode", resultCode);
        strHashMap.put("resultMsg", resultMsg);
        // The device model is filled in here rather than passed by the caller.
        strHashMap.put("mobileModel", ToolUtils.getSystemModel());
        basePostRequest.requestString("https://service.example/api/youmengBindLog/appendLog", strHashMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {

            }

            @Override
            public void requestFail(String data, String message) {

            }
        });
    }


    @Override
    public void getVersion(String nowVersion) {

        Map<String, String> strHashMap = new HashMap<>();
        // The fixed key selects the Android version record, and nowversion sends the running
        // version along with it.
        strHashMap.put("appversionkey", "appandroid.version");
        strHashMap.put("nowversion", nowVersion);
        basePostRequest.requestString("https://service.example/api/appintefaceforversion/APPLoginVersionController/findAppVersionInfoByKey", strHashMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                // Only code "0000" with non-empty data is parsed. Any other code, a failed request
                // or a null bean produces no view callback at all.
                if ("0000".equals(code) && StringUtil.isNotNull(data)) {
                    VersionBean versionBean = GsonUtil.changeGsonToBean(data, VersionBean.class);
                    if (null != versionBean) {
                        mMessageView.resultVersionData(versionBean);
                    }
                }
            }

            @Override
            public void requestFail(String data, String message) {

            }
        });
    }

    /**
     * 上报定位信息(实现自动定位区域)
     */
    @Override
    public void addAddress(String customerName, String idCard, AMapLocation location) {
        // location must be non-null. The coordinates become strings by concatenation, for example
        // 120.15 becomes "120.15".
        Map<String, String> strHashMap = new HashMap<>();
        strHashMap.put("customerRealName", customerName);
        strHashMap.put("idCard", idCard);
        strHashMap.put("locationProvince", location.getProvince());
        strHashMap.put("locationCity", location.getCity());
        strHashMap.put("locationRegion", location.getDistrict());
        strHashMap.put("locationStreet", location.getStreet());
        strHashMap.put("longitude", location.getLongitude() + "");
        strHashMap.put("latitude", location.getLatitude() + "");
        basePostRequest.requestString("https://service.example/api/addressMatch/match", strHashMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
            }

            @Override
            public void requestFail(String data, String message) {
            }
        });
    }

    @Override
    public void getMessageAllCount() {
        HashMap<String, String> params = new HashMap<>();
        basePostRequest.requestString("https://service.example/api/appinteface/innerMessageNew/getMessageAllCount", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                try {
                    if ("0000".equals(code)) {
                        if (StringUtil.isNotNull(data)) {
                            JSONObject jsonObject = JSON.parseObject(data);
                            // allMessageCount is read as a string and parsed again. If the key is
                            // missing, this yields no object, the size() call below throws, and
                            // the catch reports resultFail.
                            JSONObject jsonObjectCount = JSON.parseObject(jsonObject.getString("allMessageCount"));
                            Map<String, Integer> resultMap = new HashMap<>();
                            // Copies five fixed keys. getInteger returns null for an absent key,
                            // so {"1":3,"all":3} gives {6=null, 1=3, 2=null, 5=null, all=3}. An
                            // empty object still sends an empty map to resultAllData.
                            if (jsonObjectCount.size() != 0) {
                                resultMap.put("6", jsonObjectCount.getInteger("6"));
                                resultMap.put("1", jsonObjectCount.getInteger("1"));
                                resultMap.put("2", jsonObjectCount.getInteger("2"));
                                resultMap.put("5", jsonObjectCount.getInteger("5"));
                                resultMap.put("all", jsonObjectCount.getInteger("all"));
                            }
                            // 返回消息数据
                            mMessageView.resultAllData(resultMap);
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                        mMessageView.resultFail(message);
                    }
                } catch (Exception e) {
                    // Any parse error is reported with the server's message, not the exception
                    // text.
                    mMessageView.resultFail(message);
                }
            }

            @Override
            public void requestFail(String data, String message) {
                // The failure path passes data, not message, to resultFail.
                mMessageView.resultFail(data);
            }
        });
    }

    @Override
    public void getMessageAllNewCount() {
        HashMap<String, String> params = new HashMap<>();
        basePostRequest.requestString("https://service.example/api/appinteface/innerMessageNew/getMessageAllNewest", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                // Prints the raw reply to standard output before parsing.
                System.out.println("---------------------------result-msg:" + data);
                try {
                    if ("0000".equals(code)) {
                        if (StringUtil.isNotNull(data)) {
                            JSONObject jsonObject = JSON.parseObject(data);
                            // A missing AllNewMessage or a literal "[]" skips parsing and sends no
                            // callback, so an empty list never reaches resultAllNewData.
                            if (StringUtil.isNotNull(jsonObject.getString("AllNewMessage")) && !jsonObject.getString("AllNewMessage").equals("[]")) {
                                List<MessageNewListBean> messageListBeans = GsonUtil.changeGsonToList(jsonObject.getString("AllNewMessage"), MessageNewListBean.class);
                                // A null list from GsonUtil is treated as a failure, with a toast
                                // and resultFail.
                                if (messageListBeans != null) {
                                    mMessageView.resultAllNewData(messageListBeans);
                                } else {
                                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                                    mMessageView.resultFail(message);
                                }
                            }
                        } else {
                            ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                            mMessageView.resultFail(message);
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                        mMessageView.resultFail(message);
                    }
                } catch (Exception e) {
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络异常");
                    mMessageView.resultFail(message);
                }
            }

            // Transport failures are not passed on, so the view hears nothing when the request
            // itself fails.
            @Override
            public void requestFail(String data, String message) {
            }
        });
    }

    @Override
    public void getMessageForMe(String customerName, String idCard) {
        HashMap<String, String> params = new HashMap<>();
        basePostRequest.requestString("https://service.example/api/appinteface/innerMessageNew/getNoticeCountForPageByIdCard", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                try {
                    if ("0000".equals(code)) {
                        if (StringUtil.isNotNull(data)) {
                            JSONObject jsonObject = JSON.parseObject(data);
                            // allcount is forwarded as a string; it is not converted to a number,
                            // and a blank value sends no callback.
                            if (StringUtil.isNotNull(jsonObject.getString("allcount"))) {
                                mMessageView.resultForMeData(jsonObject.getString("allcount"));
                            }
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), message);
                        mMessageView.resultFail(message);
                    }
                } catch (Exception e) {
                    mMessageView.resultFail(message);
                }
            }

            @Override
            public void requestFail(String data, String message) {
            }
        });
    }

    /**
     * 优惠券的信息
     */
    public void hasCoupon(final String memKey) {
        // Not part of the contract, so callers need the concrete type. macKey is always sent;
        // idcard and mobile are added only when the cached "userbean" exists and holds a non-empty
        // value for each.
        HashMap<String, String> infoHashMap = new HashMap<>();
        ASimpleCacheUtils aSimpleCacheUtils = new ASimpleCacheUtils(AppGlobals.getsApplication());
        CustomerInfoBean infoBean = (CustomerInfoBean) aSimpleCacheUtils.getObjectCache("userbean");
        infoHashMap.put("macKey", memKey);
        if (null != infoBean && !TextUtils.isEmpty(infoBean.getIdCard())) {
            infoHashMap.put("idcard", infoBean.getIdCard());
        }

        if (null != infoBean && !TextUtils.isEmpty(infoBean.getMobile())) {
            infoHashMap.put("mobile", infoBean.getMobile());
        }
        basePostRequest.requestString("https://service.example/api/appcustomer/isCashCoupon", infoHashMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                try {
                    // Accepts both "0000" and "0" as success, unlike the other requests here.
                    if (("0000".equals(code)) || ("0".equals(code))) {
                        if (!TextUtils.isEmpty(data)) {
                            JSONObject object = JSON.parseObject(data);
                            String couponUrl = object.getString("couponUrl");
                            String iscashCoupon = object.getString("iscashCoupon");
                            // The flag is true only for a case-insensitive "true": "TRUE" gives
                            // true, while "1", "false" or a missing value give false. memKey is
                            // echoed back so the view can match the reply to its request.
                            mMessageView.resultCouponData((!TextUtils.isEmpty(iscashCoupon) && iscashCoupon.equalsIgnoreCase("true")), couponUrl, memKey);
                        } else {
                            // Empty data is only logged; the view gets no callback.
                            LogUtil.e("优惠券接口返回为空");
                        }
                    } else {
                        // 优惠券异常
                        mMessageView.resultFail(message);
                        LogUtil.e(String.format("%s,%s,%s", data, message, code));
                    }
                } catch (Exception e) {
                    // 优惠券异常
                    mMessageView.resultFail(message);
                }
            }

            @Override
            public void requestFail(String s, String s1) {

            }
        });
    }
}
