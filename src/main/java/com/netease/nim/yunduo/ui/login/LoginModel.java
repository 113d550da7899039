/*
 * Stores a successful login reply. setUserInfo parses the JSON, keeps customerUuid and tokenId in
 * fields and in App statics, and writes session values to the "sp_user" preferences and the
 * "cache_user_info" cache. It then starts the live-video login and IM initialization. getUserUuid
 * and getUserToken only return the fields, so they are null until setUserInfo has run.
 * clearSaveAccount wipes both stores when the user logs out.
 */
package com.netease.nim.yunduo.ui.login;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CacheUtils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_im.utils.UnionImInit;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;
import com.netease.nim.yunduo.utils.SPUtils;

public class LoginModel implements LoginContract.model {

  private String customerUuid;
  private String tokenId;

  @Override
  public void setUserInfo(String jsonResult) {

    JSONObject jsonObject = JSON.parseObject(jsonResult);
    // customerUuid, sessionId and tokenId are required: a missing key makes toString() throw. All
    // three are read before any write, so a reply missing one of them stores nothing.
    customerUuid = jsonObject.get("customerUuid").toString();
    // Optional values default to "", so a missing key stores an empty string instead of failing.
    String customerJwt = "";
    if (jsonObject.containsKey("customerJwt")) {
      customerJwt = jsonObject.get("customerJwt").toString();
    }
    String sessionId = jsonObject.get("sessionId").toString();
    tokenId = jsonObject.get("tokenId").toString();
    String yxtokenId = "";
    if (jsonObject.containsKey("yxtokenId")) {
      yxtokenId = jsonObject.get("yxtokenId").toString();
    }
    String imgUrl = "";
    if (jsonObject.containsKey("customerInfo")) {
      // customerInfo is read as a string and parsed again to reach imgUrl.
      JSONObject jsonObjectInfo = JSON.parseObject(jsonObject.getString("customerInfo"));
      if (jsonObjectInfo.containsKey("imgUrl")) {
        imgUrl = jsonObjectInfo.getString("imgUrl");
      }
    }

    // The App statics are set before anything is persisted, so they reflect this login even if a
    // later write throws.
    App.customerUuid = customerUuid;
    App.tokenId = tokenId;
    //将登陆获得的用户信息放置在sharepreference中
    SPUtils spUtils = SPUtils.getInstance("sp_user");
    // The sp_NOW* keys below start with the same values as the main-account keys, so the working
    // account equals the logged-in account right after login.
    spUtils.put("sp_customerUuid", customerUuid);

    spUtils.put("sp_sessionId", sessionId);

    spUtils.put("sp_customerJwt", customerJwt);

    spUtils.put("sp_imgUrl", imgUrl);

    spUtils.put("sp_tokenId", tokenId);

    spUtils.put("sp_yxtokenId", yxtokenId);

    //当前账号标识
    spUtils.put("sp_login_customerUuuid", customerUuid);
    //当前工作账号为主账号
    spUtils.put("sp_NOWcustomerUuid", customerUuid);

    spUtils.put("sp_NOWsessionId", sessionId);

    spUtils.put("sp_NOWtokenId", tokenId);

    // This line is skipped when customerInfo is absent, like the guarded reads above.
    if (jsonObject.containsKey("customerInfo")) {
      spUtils.put("sp_city", jsonObject.getJSONObject("customerInfo").getString("city"));//记录当前城市标识
    }

    //缓存中也保存第一次登陆成功时的用户信息
    CacheUtils cacheUtils = CacheUtils.getInstance("cache_user_info");
    // The cache copy keeps the first-login values separate from the preferences; clearSaveAccount
    // wipes both stores.
    cacheUtils.put("cache_WORKcustomerUuid", customerUuid);
    cacheUtils.put("cache_WORKsessionId", sessionId);
    cacheUtils.put("cache_WORKtokenId", tokenId);
    cacheUtils.put("cache_WORKyxtokenId", yxtokenId);
    // loginName and nickName are written only when present; otherwise any earlier value under the
    // key is left as it is.
    if (jsonObject.containsKey("detail") && jsonObject.getJSONObject("detail").containsKey("loginName")) {
      spUtils.put("sp_login_name", jsonObject.getJSONObject("detail").getString("loginName"));
    }
    if (jsonObject.containsKey("customerInfo") && jsonObject.getJSONObject("customerInfo").containsKey("nickName")) {
      spUtils.put("sp_nick_name", jsonObject.getJSONObject("customerInfo").getString("nickName"));
    }


    if (jsonObject.containsKey("customerInfo") && jsonObject.getJSONObject("customerInfo").containsKey("realName")) {
      String name = jsonObject.getJSONObject("customerInfo").getString("realName");
      //将真实姓名存入缓存
      if (!TextUtils.isEmpty(name)) {
        Log.w("ftx", "name = " + name);
        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "realname", name);
      }
    }

    //直播模块登录
    TcLoginMgrUtil.TcLogin();

    UnionImInit.init(App.application, true);
  }

  @Override
  public String getUserUuid() {
    return customerUuid;
  }

  @Override
  public String getUserToken() {
    return tokenId;
  }

  @Override
  public void clearSaveAccount() {
    //清空sp_user和cache_user_info里面的全部数据
    SPUtils spUtils = SPUtils.getInstance("sp_user");
    // Clears every key in both stores, including the realname entry only if it lives there. That
    // entry was written to SharedPreferencesUtil, which this method does not clear. The
    // fingerprint-login setting (App.getSaveKey1/2) is kept: the log-out then offers it.
    String printId = spUtils.getString(App.getSaveKey1());
    // Both values are read before clear() because clear() removes them; they are written back
    // right after.
    String printSecret = spUtils.getString(App.getSaveKey2());
    spUtils.clear();
    spUtils.put(App.getSaveKey1(), printId);
    spUtils.put(App.getSaveKey2(), printSecret);
    CacheUtils cacheUtils = CacheUtils.getInstance("cache_user_info");
    cacheUtils.clear();
  }
}
