/*
 * Runs WeChat sign-in in two steps. thirdPartyauthorization asks Umeng for the platform's user
 * info and hands it to the view only when both unionid and openid are non-empty. The view then
 * calls weixinLoginRequest with that map and a phone number, which posts them to the backend. Code
 * "0" stores the identity in two preference stores, passes the raw result to LoginModel, fires the
 * mine-data refresh event and reports success; "20000" asks the view to bind a mobile; every other
 * code goes to weixinLoginFail. onCreate must run before any request, because it creates the
 * BasePostRequest every request method uses.
 */
package com.netease.nim.yunduo.ui.login_new;

import android.app.Activity;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.login.LoginModel;
import com.netease.nim.yunduo.utils.EventBusUtils;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.ToolUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * WeChat sign-in for the login prompt and the WeChat login screen: the platform's authorisation
 * (Umeng), then the backend's WeChat callback, which signs the account in or asks to bind a mobile
 * (code 20000).
 */
public class WeixinLoginPresenter implements WeixinLoginContract.presenter {

    /**
     * Receives every result. It is null after onDestroy, which is why each callback checks it
     * before use.
     */
    private WeixinLoginContract.view view;
    /**
     * Created in onCreate and dropped in onDestroy. weixinLoginRequest, addAddress and addUm
     * dereference it directly, so they need onCreate to have run first.
     */
    private BasePostRequest basePostRequest;
    /**
     * Receives the raw login result string once the backend reports code "0".
     */
    private final LoginModel loginModel = new LoginModel();

    public WeixinLoginPresenter(WeixinLoginContract.view view) {
        this.view = view;
    }

    @Override
    public void onCreate() {
        // The null check keeps the existing request object if onCreate runs more than once.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the view makes callbacks that arrive later return without touching a destroyed
        // screen.
        view = null;
        basePostRequest = null;
    }

    @Override
    public void thirdPartyauthorization(Activity mActivity, SHARE_MEDIA media) {
        // The config is set on the shared UMShareAPI before getPlatformInfo so that this fetch
        // uses it. The flag asks for authorisation whenever user info is fetched.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(mActivity).setShareConfig(config);
        UMShareAPI.get(mActivity).getPlatformInfo(mActivity, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (view == null) {
                    return;
                }
                // Both ids are needed because weixinLoginRequest sends them on. A result with an
                // empty unionid, for example, ends here as a failure with code "-1".
                if (StringUtil.isNotNull(data.get("unionid")) && StringUtil.isNotNull(data.get("openid"))) {
                    view.authorizationSuccess(data);
                } else {
                    // Authorisation errors and cancel use the local code "-1". Server failures
                    // pass their own code through instead.
                    view.weixinLoginFail("-1", "授权失败");
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                if (view != null) {
                    view.weixinLoginFail("-1", "授权失败");
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                // Cancel goes through the same failure callback, with its own message.
                if (view != null) {
                    view.weixinLoginFail("-1", "授权取消");
                }
            }
        });
    }

    @Override
    public void weixinLoginRequest(Context mContext, String regPhone, Map<String, String> map) {
        // Reads the Umeng keys "name", "unionid", "openid" and "iconurl"; "name" is sent as
        // nickname. The values are final because the callback below reads them again after the
        // request returns.
        final String nickname = map.get("name");
        final String unionid = map.get("unionid");
        final String openid = map.get("openid");
        final String iconurl = map.get("iconurl");
        Map<String, String> param = new HashMap<>();
        // regPhone is sent unchanged as sendMobile.
        param.put("sendMobile", regPhone);
        param.put("nickname", nickname);
        param.put("unionid", unionid);
        param.put("openid", openid);
        param.put("iconurl", iconurl);
        basePostRequest.requestString("https://app-server.example/api/appinterface/thirdLoginRegApi/weixinLoginRegCallback", param, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if (view == null) {
                    return;
                }
                // Code "0" means the account is signed in.
                if ("0".equals(code)) {
                    // An empty result skips parsing. A null bean or a missing customerInfo becomes
                    // a failure carrying code "0", so getRealName below is never reached on null.
                    UserInfoBean userInfoBean = StringUtil.isNotNull(result) ? GsonUtil.changeGsonToBean(result, UserInfoBean.class) : null;
                    if (userInfoBean == null || userInfoBean.getCustomerInfo() == null) {
                        view.weixinLoginFail(code, "网络数据异常");
                        return;
                    }
                    // Writes the WeChat identity under both the plain keys and the currentLogin*
                    // keys of "sp_user". currentLoginPassword is set to the empty string.
                    SPUtils spUtils = SPUtils.getInstance("sp_user");
                    spUtils.put("loginname", nickname);
                    spUtils.put("unionid", unionid);
                    spUtils.put("openid", openid);
                    spUtils.put("iconUrl", iconurl);
                    spUtils.put("currentLoginName", nickname);
                    spUtils.put("currentLoginUnionId", unionid);
                    spUtils.put("currentLoginOpenId", openid);
                    spUtils.put("currentLoginIconUrl", iconurl);
                    spUtils.put("currentLoginPassword", "");
                    // Marks the session as personal, signed in by WeChat, with loginState "1". The
                    // server's mobile number is stored as both phone and account.
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "identity", "personage");
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "logintype", "wxlogin");
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginState", "1");
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "phone", userInfoBean.getMobile());
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "account", userInfoBean.getMobile());
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", userInfoBean.getCustomerInfo().getRealName());
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "appversion", userInfoBean.getVersion());
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginname", nickname);
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "unionid", unionid);
                    SharedPreferencesUtil.put(AppGlobals.getsApplication(), "openid", openid);
                    // LoginModel gets the raw JSON string, not the parsed bean.
                    loginModel.setUserInfo(result);
                    spUtils.put("logOutByUser", "0");
                    // The refresh event is sent before the view hears of success.
                    EventBusUtils.sendRefreshMineData();
                    view.weixinLoginSuccess();
                } else if ("20000".equals(code)) {
                    // No mobile bound to this WeChat account yet.
                    Map<String, Object> data = new HashMap<>();
                    // Only nickname, unionid and openid go to the bind step; iconurl is left out.
                    data.put("nickname", nickname);
                    data.put("unionid", unionid);
                    data.put("openid", openid);
                    view.bindMobile(data);
                } else {
                    // Any other server code reaches the view with the server's own msg.
                    view.weixinLoginFail(code, msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // Transport failures use the same callback, with BasePostRequest's code and
                // message.
                if (view != null) {
                    view.weixinLoginFail(code, msg);
                }
            }
        });
    }

    /** Uploads where the user signed in (only when a location fix exists). */
    @Override
    public void addAddress(String sp_name, String account, AMapLocation location) {
        // account is sent under the key "idCard" and sp_name under "customerRealName". Longitude
        // and latitude are turned into text by string concatenation, and both response callbacks
        // ignore the result.
        Map<String, String> param = new HashMap<>();
        param.put("customerRealName", sp_name);
        param.put("idCard", account);
        param.put("locationProvince", location.getProvince());
        param.put("locationCity", location.getCity());
        param.put("locationRegion", location.getDistrict());
        param.put("locationStreet", location.getStreet());
        param.put("longitude", location.getLongitude() + "");
        param.put("latitude", location.getLatitude() + "");
        basePostRequest.requestString("https://app-server.example/api/addressMatch/match", param, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    /** Logs the push registration of the signed-in WeChat account (as the views hand the values on). */
    @Override
    public void addUm(Context mContext, String loginid, String openid, String um, String sp_name, String dr, String templateId, String hospitalId, String deptId) {
        // Parameters go out under other names: openid as youmengTag, dr as bindType, templateId as
        // result, hospitalId as resultCode and deptId as resultMsg, plus the device model. The
        // response is ignored.
        Map<String, String> param = new HashMap<>();
        param.put("customerRealName", sp_name);
        param.put("idCard", loginid);
        param.put("youmengToken", um);
        param.put("youmengTag", openid);
        param.put("bindType", dr);
        param.put("result", templateId);
        param.put("resultCode", hospitalId);
        param.put("resultMsg", deptId);
        param.put("mobileModel", ToolUtils.getSystemModel());
        basePostRequest.requestString("https://app-server.example/api/youmengBindLog/appendLog", param, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }
}
