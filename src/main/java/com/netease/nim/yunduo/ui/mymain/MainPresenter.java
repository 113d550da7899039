/*
 * Drives the main screen's network calls: each request method builds a parameter map, posts it
 * through one shared BasePostRequest and answers in an anonymous callback, either by calling back
 * into mainView or by writing results to LocalCacheUtils under fixed keys. The constructor already
 * runs requestCheckLogin, which the field initializer makes possible. Some calls chain: the third
 * request in requestComponentsData triggers requestMessageCount, which then calls
 * requestReportCount. requestLive and requestCashCoupon also clear the shared App.clipboardStr,
 * and getAdUrl casts mainView to Activity, so the view must be an Activity when an ad response
 * arrives.
 */
package com.netease.nim.yunduo.ui.mymain;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.ui.home.SplashAdvertisementBean;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean;
import com.netease.nim.yunduo.ui.mine.model.Components;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.unionim.bean.UserRoleBean;
import com.netease.nim.yunduo.utils.AppLoginUtils;
import com.netease.nim.yunduo.utils.ClipboardUtils;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.SharedContentReviewUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.dalrevex.im.config.IMSImpl;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainPresenter extends BasePresenter implements MainContract.presenter {

    private MainContract.mainView mainView;
    /**
     * Created at field initialization so the constructor's requestCheckLogin call can use it;
     * onCreate only recreates it when it is null.
     */
    private BasePostRequest basePostRequest = new BasePostRequest();


    public MainPresenter(MainContract.mainView mainView) {
        this.mainView = mainView;
        requestCheckLogin();
    }

    @Override
    public void onCreate() {
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void requestCheckLogin() {

        // Tourist sessions return before any request is built.
        if (AppLoginUtils.isTourists()) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // An empty parameter map is sent and both callbacks are empty, so nothing in this class
        // reacts to the answer.
        basePostRequest.requestString("https://api.service.example/api/appcustomer/loginCheck?", hashMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String content, String msg, String code) {
            }

            @Override
            public void requestFail(String content, String msg) {
            }
        });
    }

    @Override
    public void requestMessageCount() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        basePostRequest.requestString("https://api.service.example/api/appinteface/innerMessageNew/getMessageAllCount", hashMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String content, String msg, String code) {
                try {
                    // Only code "0000" counts as success here; any other code shows msg as a long
                    // toast and reports it through resultFail.
                    if ("0000".equals(code)) {
                        if (StringUtil.isNotNull(content)) {
                            JSONObject jsonObject = JSON.parseObject(content);
                            // The counts sit one level down: the string under allMessageCount is
                            // parsed again as its own object.
                            jsonObject = JSON.parseObject(jsonObject.getString("allMessageCount"));
                            Map<String,Integer> map = new HashMap<>();
                            // An empty inner object still sends an empty map to the view;
                            // otherwise the five keys are copied, and fastjson's getInteger stores
                            // null for a key the response lacks.
                            if (jsonObject.size()!=0){
                                map.put("6",jsonObject.getInteger("6"));
                                map.put("1",jsonObject.getInteger("1"));
                                map.put("2",jsonObject.getInteger("2"));
                                map.put("5",jsonObject.getInteger("5"));
                                map.put("all",jsonObject.getInteger("all"));
                            }
                            mainView.dataForMessage(map);
                            // A successful count is followed by a report count request with an
                            // empty customer uuid, type "all" and page key myTestReport.
                            requestReportCount("","all","myTestReport");
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                        mainView.resultFail(msg);
                    }
                }catch (Exception e){
                    // Any parse error, such as content that is not JSON or lacks allMessageCount,
                    // ends in resultFail with the server message.
                    mainView.resultFail(msg);
                }
            }

            @Override
            public void requestFail(String content, String msg) {
                // Here the failure content, not msg, is passed to the view.
                mainView.resultFail(content);
            }
        });
    }

    /**
     * Asks for a report count filtered by page key, with isFindSys fixed to "1"; the raw success
     * content goes to setReportCount together with the type, and failures are dropped.
     */
    public void requestReportCount(String firstCustomerUuid,String type,String pageKey){
        Map<String,String> map = new HashMap<>();
        map.put("pageKey",pageKey);
        map.put("isFindSys","1");
        map.put("firstCustomerUuid",firstCustomerUuid);
        map.put("customerType",type);
        basePostRequest.requestString("https://api.service.example/api/appinteface/innerMessageNew/getNoticeCountByPageKeyForReport", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String content, String msg, String code) {
                if (mainView != null) mainView.setReportCount(content,type);
            }

            @Override
            public void requestFail(String content, String msg) {

            }
        });
    }

    @Override
    public void requestMineCount(String firstCustomerUuid, String userType) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        basePostRequest.requestString("https://api.service.example/api/appinteface/innerMessageNew/getNoticeCountForPageByIdCard", hashMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String content, String msg, String code) {
                try {
                    if ("0000".equals(code)) {
                        if (StringUtil.isNotNull(content)) {
                            JSONObject jsonObject = JSON.parseObject(content);
                            // The count arrives as a string under allcount and is parsed to int; a
                            // non-numeric value throws inside the try and becomes resultFail.
                            if (StringUtil.isNotNull(jsonObject.getString("allcount")))
                                mainView.dataForMine(Integer.parseInt(jsonObject.getString("allcount")));
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                        mainView.resultFail(msg);
                    }
                }catch (Exception e){
                    mainView.resultFail(msg);
                }
            }

            @Override
            public void requestFail(String content, String msg) {
            }
        });
    }


    @Override
    public void requestCashCoupon(String mMacIdStr) {
        // App.clipboardStr is cleared before the request is sent, whatever its outcome.
        App.clipboardStr = "";
        Map<String, String> map = new HashMap<>();
        map.put("macKey", mMacIdStr);
        basePostRequest.requestString("https://api.service.example/api/appcustomer/bangdingCashCoupon", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String content, String msg, String code) {
                if (content == null) return;
                JSONObject jsonObject = JSONObject.parseObject(content);
                // The view is told only when the response has state equal to the string "true"; it
                // then receives the couponUrl value.
                if (jsonObject.containsKey("state") && jsonObject.getString("state").equals("true")) {
                    mainView.cashCouponData(jsonObject.getString("couponUrl"));
                }
            }

            @Override
            public void requestFail(String content, String msg) {
            }
        });
    }

    @Override
    public void requestLive(Context context,String url) {
        // The live link is taken from the url by ClipboardUtils.getString with key "live" and
        // Base64-decoded into UTF-8 text before any check.
        byte[] decodedByte = Base64.decode(ClipboardUtils.getString(url,"live"), Base64.DEFAULT);
        String s;
        try {
            s = new String(decodedByte, "UTF-8");
            // Three conditions gate the lookup: sharedInviterAdd must accept the text, the user
            // must not be a tourist, and the text must contain the live path.
            if (SharedContentReviewUtils.sharedInviterAdd(s)) {
                if(!AppLoginUtils.isTourists()){
                    if(s.contains("front/live/toLive/")){
                        String id;
                        if(s.contains("?")){
                            // The id is the text after the last slash before the first "?", cut at
                            // that "?"; e.g. ".../toLive/42?a=1" gives "42".
                            id = s.substring(s.lastIndexOf("/",s.indexOf("?"))+1,s.indexOf("?"));
                        }else{
                            // Without a query string the id is everything after the last slash,
                            // e.g. ".../toLive/42" gives "42".
                            id = s.substring(s.lastIndexOf("/")+1);
                        }
                        // Both the app field and the system clipboard are cleared once a live link
                        // is found, before the lookup is posted.
                        App.clipboardStr = "";
                        ClipboardUtils.clearClipboard();
                        Map<String ,String > map = new HashMap<>();
                        map.put("id",id);
                        basePostRequest.requestString("https://api.service.example/api/CTerminalStudio/v0/getLiveDataById/app", map, new BasePostRequest.CallBackString() {
                            @Override
                            public void requestSuccess(String content, String msg, String code) {
                                // Empty content is dropped; otherwise Gson maps it to
                                // VideoLiveInfoBean and goLive receives it.
                                if (TextUtils.isEmpty(content)) return;
                                mainView.goLive(GsonUtil.changeGsonToBean(content,VideoLiveInfoBean.class));
                            }

                            @Override
                            public void requestFail(String content, String msg) {
                            }
                        });
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached whether the checks pass, fail or the encoding exception is caught, so
        // App.clipboardStr is empty after the method returns normally.
        App.clipboardStr = "";
    }

    @Override
    public void requestAdvertisementPictureData() {
        Map<String, String> map = new HashMap<>();
        map.put("compId", "reserve3Ad");
        if (basePostRequest != null) {
            basePostRequest.requestString("https://api.service.example/api/ad/v0/getStartAppAd/app", map, new BasePostRequest.CallBackString() {

                @Override
                public void requestSuccess(String content, String msg, String code) {
                    // A code other than "200" or empty content saves null under start_ad_new, as
                    // do an empty list and a failed request, so an earlier ad is not kept in the
                    // cache.
                    if (!"200".equalsIgnoreCase(code) || TextUtils.isEmpty(content)) {
                        LocalCacheUtils.saveCacheData("start_ad_new", null);
                        return;
                    }
                    List<SplashAdvertisementBean> results = GsonUtil.changeGsonToList(content, SplashAdvertisementBean.class);
                    if (results == null || results.size() <= 0) {
                        LocalCacheUtils.saveCacheData("start_ad_new", null);
                        return;
                    }
                    // Only the single best-matching ad chosen by getAdUrl is cached.
                    LocalCacheUtils.saveCacheData("start_ad_new", getAdUrl(results));
                }

                @Override
                public void requestFail(String content, String msg) {
                    LocalCacheUtils.saveCacheData("start_ad_new", null);
                }
            });
        }
    }

    @Override
    public void requestComponentsData() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        if (basePostRequest != null) {
            basePostRequest.requestString("https://api.service.example/api/user/center/v0/components/app", hashMap, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String content, String msg, String code) {
                    if ("200".equalsIgnoreCase(code) && !TextUtils.isEmpty(content)) {
                        Components components = JSONObject.parseObject(content, Components.class);
                        // Successful responses are parsed with fastjson and cached under fixed
                        // keys; failures leave the earlier cache entry as it was.
                        LocalCacheUtils.saveCacheData("mine_components", components);
                    }
                }

                @Override
                public void requestFail(String content, String msg) {
                }
            });
            // Sends the same empty map as the components request.
            basePostRequest.requestString("https://api.service.example/api/user/center/v0/getPersonInfo/app", hashMap, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String content, String msg, String code) {
                    if ("200".equalsIgnoreCase(code) && !TextUtils.isEmpty(content)) {
                        PersonInfo personInfo = JSONObject.parseObject(content, PersonInfo.class);
                        LocalCacheUtils.saveCacheData("mine_person_info", personInfo);
                    }
                }

                @Override
                public void requestFail(String content, String msg) {

                }
            });
            basePostRequest.requestString("https://api.service.example/api/yunxin/kefu/v0/getAccountsByCustomerUuid/app", hashMap, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String content, String msg, String code) {
                    if ("200".equalsIgnoreCase(code) && !TextUtils.isEmpty(content)) {
                        List<UserRoleBean> roleBeans = JSONObject.parseArray(content, UserRoleBean.class);
                        if (roleBeans != null && roleBeans.size() > 0) {
                            // The role list is cached per IM account by appending
                            // IMSImpl.getAccount() to the key, and only when it is non-empty.
                            LocalCacheUtils.saveCacheData("user_role_list" + IMSImpl.getAccount(), roleBeans);
                        }
                        // The message count refresh follows any successful role response, even one
                        // that parses to an empty list.
                        requestMessageCount();
                    }
                }

                @Override
                public void requestFail(String content, String msg) {

                }
            });
        }
    }

    @Override
    public void appToChangeAccounts(String customerUuid) {
        Map<String,String> map = new HashMap<>();
        map.put("changeCustomerUuid",customerUuid);
        // Posted through requestChangeAccountObjectString, as accountLogin is; null or empty
        // content is dropped and the raw string goes to the view.
        basePostRequest.requestChangeAccountObjectString("https://api.service.example/api/appinteface/appPersonalAccount/appChangeAccountNew", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String content, String msg, String code) {
                if(null == content || content.isEmpty()){
                    return;
                }
                mainView.appToChangeAccountsResult(content);
            }

            @Override
            public void requestFail(String content, String msg) {

            }
        });
    }

    @Override
    public void wxLogin(Map<String,String> map) {
        // Sends the caller's map as given; non-empty content goes to wxLoginResult unparsed.
        basePostRequest.requestString("https://api.service.example/api/appinterface/thirdLoginRegApi/weixinLoginRegCallback", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String content, String msg, String code) {
                if(null == content || content.isEmpty()){
                    return;
                }
                mainView.wxLoginResult(content);
            }

            @Override
            public void requestFail(String content, String msg) {

            }
        });
    }

    @Override
    public void accountLogin(Map<String,String> map) {
        basePostRequest.requestChangeAccountObjectString("https://api.service.example/api/appcustomer/login?", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String content, String msg, String code) {
                if(null == content || content.isEmpty()){
                    return;
                }
                mainView.accountLoginResult(content);
            }

            @Override
            public void requestFail(String content, String msg) {

            }
        });
    }

    // Picks the ad whose "width*height" image name best matches the screen aspect ratio
    private SplashAdvertisementBean getAdUrl(List<SplashAdvertisementBean> results) {
        // The screen ratio is width over height in pixels, read through mainView cast to Activity.
        float sf = SystemUtil.getWidthPixels((Activity) mainView) * 1.0f / (float) SystemUtil.getHeightPixels((Activity) mainView);
        int flag = 0;
        for (int i = 0; i < results.size(); i++) {
            // Each ad gets a score: for an image name "1080*1920" it is the absolute gap between
            // 1080/1920 = 0.5625 and the screen ratio, so 0 on a 1080x1920 screen; a name without
            // "*" or with only one part scores 10, which almost any parsed ad beats.
            if (!TextUtils.isEmpty(results.get(i).getImageName()) && results.get(i).getImageName().contains("*")) {
                String imageName = results.get(i).getImageName();
                String[] split = imageName.split("\\*");
                if (split.length > 1) {
                    float adsf = Float.parseFloat(split[0]) * 1.0f / Float.parseFloat(split[1]);
                    results.get(i).setRatio(sf > adsf ? (sf - adsf) : (adsf - sf));
                } else {
                    results.get(i).setRatio(10);
                }
            } else {
                results.get(i).setRatio(10);
            }
        }
        // The strict less-than keeps the first lowest score, so ties go to the earlier ad, and if
        // every ad scored 10 the first one is returned.
        for (int i = 0; i < results.size(); i++) {
            if (results.get(i).getRatio() < results.get(flag).getRatio()) {
                flag = i;
            }
        }
        // The list must be non-empty; the ad callback checks its size before calling.
        return results.get(flag);
    }

}
