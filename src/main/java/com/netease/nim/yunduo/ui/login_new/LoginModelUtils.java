/*
 * Parses a login response JSON and spreads its identifiers over the static App fields, the
 * "sp_user" preferences and the "cache_user_info" cache, then calls TcLoginMgrUtil.TcLogin(). The
 * two getters read the uuid and token back from the same "sp_user" keys, so they only return login
 * data after setUserInfo has run.
 */
package com.netease.nim.yunduo.ui.login_new;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CacheUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;
import com.netease.nim.yunduo.utils.SPUtils;

public class LoginModelUtils {


    public static void setUserInfo(String userInfo) {
        JSONObject jsonObject = JSON.parseObject(userInfo);
        // Each of these four keys must be present and non-null: get returns null for a missing key
        // and toString then throws, before anything has been stored.
        String customerUuid = jsonObject.get("customerUuid").toString();
        String sessionId = jsonObject.get("sessionId").toString();
        String tokenId = jsonObject.get("tokenId").toString();
        String yxtokenId = jsonObject.get("yxtokenId").toString();


        App.customerUuid = customerUuid;
        App.tokenId = tokenId;


        SPUtils spUtils = SPUtils.getInstance("sp_user");

        spUtils.put("sp_customerUuid", customerUuid);
        spUtils.put("sp_sessionId", sessionId);
        spUtils.put("sp_tokenId", tokenId);

        spUtils.put("sp_yxtokenId", yxtokenId);
        // The same uuid is written under three keys; readers of any of them see the same value
        // after one call.
        spUtils.put("sp_login_customerUuuid", customerUuid);

        //当前登陆的，不是记住登陆的
        spUtils.put("sp_NOWcustomerUuid", customerUuid);
        spUtils.put("sp_NOWsessionId", sessionId);
        spUtils.put("sp_NOWtokenId", tokenId);

        // customerInfo must be present or the next line throws, which happens after the
        // preferences above are already written but before the cache and the SDK call.
        JSONObject customerInfo = jsonObject.getJSONObject("customerInfo");
        String city = customerInfo.getString("city");
        spUtils.put("sp_city", city);

        //工作台缓存
        CacheUtils spWorkInstance = CacheUtils.getInstance("cache_user_info");
        spWorkInstance.put("cache_WORKcustomerUuid", customerUuid);
        spWorkInstance.put("cache_WORKsessionId", sessionId);
        spWorkInstance.put("cache_WORKtokenId", tokenId);
        spWorkInstance.put("cache_WORKyxtokenId", yxtokenId);

        //腾讯SDK登录
        TcLoginMgrUtil.TcLogin();
    }

    //用户
    public static String getUserUuid(){
        SPUtils spUtils = SPUtils.getInstance("sp_user");
        return spUtils.getString("sp_customerUuid");
    }

    /**
     * Reads the token stored under "sp_tokenId", not the "sp_NOWtokenId" copy.
     */
    public static String getUserToken(){
        SPUtils spUtils = SPUtils.getInstance("sp_user");
        return spUtils.getString("sp_tokenId");
    }
}
