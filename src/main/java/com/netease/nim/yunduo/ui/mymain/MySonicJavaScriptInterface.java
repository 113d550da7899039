/*
 * Turns JavaScript calls from a WebView page into native actions: each @JavascriptInterface method
 * takes a string from the page, usually JSON, parses it with fastjson or a Gson helper into beans,
 * and then starts an activity, posts an EventBus event, writes preferences or calls back into the
 * H5Contract view. Some state carries over between calls: getUserType and getDoctorId fill
 * userTypeStr and doctorIdStr, which appOriginalBack (code "13") and appOriginalBackNew later
 * forward, so the page must call them first. gotoPay stores its payload in payResult before
 * intentWxPay reads it. Methods that use `activity` need the Activity constructor.
 */
package com.netease.nim.yunduo.ui.mymain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.belraria.configer.ThirdPartConfig;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.author.bean.ShareAllBean;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.author.bean.WxPayBean;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.constants.FinishEvent;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.event.WorkAccountChangeEvent;
import com.netease.nim.yunduo.icbc.IcbcPayActivity;
import com.netease.nim.yunduo.ui.family_doctor.VideoPlayActivity;
import com.netease.nim.yunduo.ui.health_examination.HealthMainActivity;
import com.netease.nim.yunduo.ui.login.biometric.LoginWayManagerActivity;
import com.netease.nim.yunduo.ui.me.TripartiteAccountActivity;
import com.netease.nim.yunduo.ui.me.WorkLogActivity;
import com.netease.nim.yunduo.ui.mine.order.OrderListActivity;
import com.netease.nim.yunduo.ui.mine.permission.PermissionListActivity;
import com.netease.nim.yunduo.ui.nearby.NearbyLocationActivity;
import com.netease.nim.yunduo.ui.product_category.ProductCategoryActivity;
import com.netease.nim.yunduo.ui.register.VerifyIdentityActivity;
import com.netease.nim.yunduo.ui.share.UmShareCommodityInfoActivity;
import com.netease.nim.yunduo.ui.share.UmShareInfoActivity;
import com.netease.nim.yunduo.ui.work_account.TrainCoursewareActivity;
import com.netease.nim.yunduo.ui.work_account.WorkVideoPlayActivity;
import com.galsalor.lib_common.base.AESOperator;
import com.netease.nim.yunduo.utils.AppLoginUtils;
import com.netease.nim.yunduo.utils.EventBusUtils;
import com.netease.nim.yunduo.utils.GoBackEvent;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.PayUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.html5.H5Contract;
import com.netease.nim.yunduo.utils.html5.NearByStoreH5Activity;
import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import org.greenrobot.eventbus.EventBus;

/**
 * WebView与JS交互的类
 */
public class MySonicJavaScriptInterface {

    /**
     * Set by both constructors; used to read and write preferences and to start activities.
     */
    public Context context;
    private H5Contract.view view;
    public MainActivity mMctivity;
    /**
     * Left null by the Context constructor, so toCategoryPage, toCheckOrder and the finish or cast
     * steps in appOriginalBack need an instance built with the Activity constructor.
     */
    public Activity activity = null;

    /**
     * Holds the raw JSON from the last gotoPay call until intentWxPay parses it.
     */
    private String payResult;

    /**
     * Use this constructor when no Activity is at hand; `activity` then stays null.
     */
    public MySonicJavaScriptInterface(Context context, H5Contract.view view) {
        this.context = context;
        this.view = view;
    }

    /**
     * The activity also serves as the context, so both fields point at the same object.
     */
    public MySonicJavaScriptInterface(Activity activity, H5Contract.view view) {
        this.activity = activity;
        this.context = activity;
        this.view = view;
    }

    /**
     * Asks the view to run its JavaScript login only when the user is logged in natively.
     */
    @JavascriptInterface
    public void appLogin() {
        // A missing "loginState" reads as "0", so on a fresh install this call does nothing.
        String loginStateString = SharedPreferencesUtil.getPrefString(context, "loginState", "0");
        if (loginStateString.equals("1")) {
            view.jsAppLogin();
        }
    }

    @JavascriptInterface
      public void callPhone(String customerMobile) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed; the number is appended after "tel:" exactly as the page sent it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerMobile));
        // NEW_TASK is set because `context` may not be an Activity, and starting an activity from
        // another kind of context needs this flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void getMACAddressOfDevice() {
        // Hands the request to the view, which collects the device information and returns it to
        // the page.
        view.getMacInfo();
    }

    @JavascriptInterface
    public void getCustomerLoginInfo(String customerLoginInfo) {
        LogUtil.i("------getCustomerLoginInfo-----------------" + customerLoginInfo);
        if (StringUtil.isNotNull(customerLoginInfo) && StringUtil.isNotNull(customerLoginInfo)) {
            // Only "accid" is passed on; the view switches the account with it.
            JSONObject jsonObject = JSON.parseObject(customerLoginInfo);
            String accid = jsonObject.getString("accid");
            String type_switch = jsonObject.getString("userType");
            view.toChangeAccounts(accid);
        }
    }

    /**
     * Written by getDoctorId, reset to "" by getUserType, and read by appOriginalBack code "13"
     * and by appOriginalBackNew.
     */
    private String doctorIdStr;
    private String userTypeStr;

    @JavascriptInterface
    public void getUserType(String customerLoginInfo) {
        LogUtil.i("--getUserType------------------------" + customerLoginInfo);
        if (StringUtil.isNotNull(customerLoginInfo)) {
            // Because the doctor id is cleared here, the page must call getDoctorId after
            // getUserType, or the id is lost before a later course screen opens.
            doctorIdStr = "";
            JSONObject jsonObject = JSON.parseObject(customerLoginInfo);
            userTypeStr = jsonObject.getString("userType");
        }
    }
    @JavascriptInterface
    public void getDoctorId(String customerLoginInfo) {
        LogUtil.i("------getDoctorId-----------------" + customerLoginInfo);
        if (StringUtil.isNotNull(customerLoginInfo)) {
            // Marks the session as "work"; the toChangeAccount methods set "personage" for the
            // same key.
            SharedPreferencesUtil.put(context, "identity", "work");
            JSONObject jsonObject = JSON.parseObject(customerLoginInfo);
            doctorIdStr = jsonObject.getString("doctorId");
        }
    }

    @JavascriptInterface
    public void toChangeAccountEncrypt(String userInfoParam) {
        String userTypePm;
        try {
            if (StringUtil.isNotNull(userInfoParam)) {
                // The payload is AES-encrypted JSON and is decrypted before Gson parses it; a
                // failure in decrypting or parsing is caught and printed, and the page gets no
                // reply.
                String strEncrypt = AESOperator.getInstance().decryptStr(userInfoParam);
                SharedPreferencesUtil.put(context, "identity", "personage");
                UserInfoBean userInfo = GsonUtil.changeGsonToBean(strEncrypt, UserInfoBean.class);
                if (userInfo != null) {
                    userTypePm = userInfo.getUserType();
                    if (StringUtil.isNotNull(userTypePm)) {
                        // Unlike toChangeAccount, this path passes the context to view.login and
                        // does not check which user type it is.
                        view.login(context, userInfo);
                    }
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void toChangeAccount(String userInfoParam) {
        LogUtil.i("--toChangeAccount------------------------" + userInfoParam);
        String userTypePm;
        if (StringUtil.isNotNull(userInfoParam)) {
            SharedPreferencesUtil.put(context, "identity", "personage");
            UserInfoBean userInfo = GsonUtil.changeGsonToBean(userInfoParam, UserInfoBean.class);
            if (userInfo != null) {
                //切换账号前，删除旧账号订阅的城市推送tag
                String cityName = SPUtils.getInstance("sp_user").getString("sp_city");
                if (!TextUtils.isEmpty(cityName)) {
                    // view.deleteUm runs in the tag manager's callback whatever the success flag,
                    // or at once when no city is stored, so it runs once on either path.
                    PushAgent.getInstance(Utils.getApp()).getTagManager().deleteTags(new TagManager.TCallBack() {
                        @Override
                        public void onMessage(boolean b, ITagManager.Result result) {
                            view.deleteUm();
                        }
                    }, "city_" + cityName);
                } else {
                    view.deleteUm();
                }

                userTypePm = userInfo.getUserType();
                if (StringUtil.isNotNull(userTypePm)) {
                    // Only user type "1" goes on to login, and its accid is first saved as
                    // "familyUuid" in the application's preferences.
                    if (userInfo.getUserType().equals("1")) {
                        SharedPreferencesUtil.setPrefString(AppGlobals.getsApplication(), "familyUuid", userInfo.getAccid());
                        view.login(null, userInfo);
                    }

                }
            }

        }

    }

    @JavascriptInterface
    public void appToChangeAccount(String userInfoParam) {
        System.out.println("-----------------------------账号切换2：" + userInfoParam);
        if (StringUtil.isNotNull(userInfoParam)) {
            UserInfoBean userInfo = GsonUtil.changeGsonToBean(userInfoParam, UserInfoBean.class);
            if (userInfo != null) {
                // The type is kept both in the static App.userType and in preferences, so code
                // reading either one sees the new value.
                App.userType = userInfo.getUserType();
                SharedPreferencesUtil.put(AppGlobals.getsApplication(), "userType", userInfo.getUserType());
                String workId = SPUtils.getInstance("sp_user").getString("sp_WORKcustomerUuid");
                // The view switches the account only when the target uuid differs from the stored
                // work uuid; the WorkAccountChangeEvent below is posted in both cases.
                if (!workId.equals(userInfo.getChangeCustomerUuid())) {
                    view.appToChangeAccounts(userInfo.getChangeCustomerUuid());
                }
                EventBus.getDefault().post(new WorkAccountChangeEvent(userInfo.getUserType()));
            }

        }

    }

    @JavascriptInterface
    public void toCategoryPage(String json) {
        if (StringUtil.isNotNull(json)) {
            // Passes `activity` as the starting point, which is null when the Context constructor
            // was used.
            ProductCategoryActivity.startProductCategoryActivity(activity,json,"","");
        }
    }

    @JavascriptInterface
    public void toMyShare(String param) {
        if (StringUtil.isNotNull(param)) {
            // Each share field from the bean becomes an intent extra for the share screen,
            // including action and paramStr.
            ShareAllBean myShare = GsonUtil.changeGsonToBean(param, ShareAllBean.class);
            if (myShare != null) {
                Intent intent = new Intent(AppGlobals.getsApplication(), UmShareCommodityInfoActivity.class);
                intent.putExtra("url", myShare.getUrl());
                intent.putExtra("title", myShare.getTitleText());
                intent.putExtra("content", myShare.getTitleCon());
                intent.putExtra("imageUrl", myShare.getImgUrl());
                intent.putExtra("action", myShare.getAction());
                intent.putExtra("paramStr", myShare.getParamStr());
                ActivityUtils.startActivity(intent);
            }
        }
    }

    @JavascriptInterface
    public void toShareWeibo(String param) {
        if (StringUtil.isNotNull(param)) {
            // Builds the same intent as toMyShare, with the same extras and target screen.
            ShareAllBean myShare = GsonUtil.changeGsonToBean(param, ShareAllBean.class);
            if (myShare != null) {
                Intent intent = new Intent(AppGlobals.getsApplication(), UmShareCommodityInfoActivity.class);
                intent.putExtra("url", myShare.getUrl());
                intent.putExtra("title", myShare.getTitleText());
                intent.putExtra("content", myShare.getTitleCon());
                intent.putExtra("imageUrl", myShare.getImgUrl());
                intent.putExtra("action", myShare.getAction());
                intent.putExtra("paramStr", myShare.getParamStr());
                ActivityUtils.startActivity(intent);
            }
        }
    }

    @JavascriptInterface
    public void toMyShare1(String param) {
        if (StringUtil.isNotNull(param)) {
            // Unlike toMyShare, this variant leaves out the action and paramStr extras.
            ShareAllBean myShare = GsonUtil.changeGsonToBean(param, ShareAllBean.class);
            if (myShare != null) {
                Intent intent = new Intent(AppGlobals.getsApplication(), UmShareCommodityInfoActivity.class);
                intent.putExtra("url", myShare.getUrl());
                intent.putExtra("title", myShare.getTitleText());
                intent.putExtra("content", myShare.getTitleCon());
                intent.putExtra("imageUrl", myShare.getImgUrl());
                ActivityUtils.startActivity(intent);
            }
        }
    }

    @JavascriptInterface
    public void toMyCourse(String param) {
        if (StringUtil.isNotNull(param)) {
            if (StringUtil.isNotNull(param)) {
                UserInfoBean myShare = GsonUtil.changeGsonToBean(param, UserInfoBean.class);
                if (myShare != null) {
                    Intent intent = new Intent(AppGlobals.getsApplication(), VideoPlayActivity.class);
                    // Type "3" marks this course entry; toMyCourseByz opens the same player with
                    // type "2".
                    intent.putExtra("type", "3");
                    intent.putExtra("doctorId", myShare.getDoctorId());
                    // The bean's service uuid is sent under the extra name "serviceId".
                    intent.putExtra("serviceId", myShare.getServiceuuid());
                    ActivityUtils.startActivity(intent);
                }
            }
        }
    }

    @JavascriptInterface
    public void toMyCourseByz(String param) {
        if (StringUtil.isNotNull(param)) {
            UserInfoBean myShare = GsonUtil.changeGsonToBean(param, UserInfoBean.class);
            if (myShare != null) {
                Intent intent = new Intent(AppGlobals.getsApplication(), VideoPlayActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("doctorId", myShare.getDoctorId());
                intent.putExtra("serviceId", myShare.getServiceuuid());
                ActivityUtils.startActivity(intent);
            }
        }
    }

    @JavascriptInterface
    public void toMyThirdAccount() {
        ActivityUtils.startActivity(new Intent(context, TripartiteAccountActivity.class));
    }

    @JavascriptInterface
    public void toWorkLog(String msg, String outliner) {
        // Both strings go to WorkLogActivity.open unchanged.
        WorkLogActivity.open(msg, outliner);
    }

    @JavascriptInterface
    public void toIcbcPay() {
        Intent intent = new Intent(Utils.getApp(), IcbcPayActivity.class);
        ActivityUtils.startActivity(intent);
    }

    @JavascriptInterface
    public void toStoreNavigation(String param){
        // Keys read from the page are orgName, address, latitude and longitude; the coordinates
        // are forwarded as strings, not numbers.
        JSONObject jsonObject = JSON.parseObject(param);
        Intent intent = new Intent(Utils.getApp(), NearbyLocationActivity.class);
        intent.putExtra("name",jsonObject.getString("orgName"));
        intent.putExtra("address",jsonObject.getString("address"));
        intent.putExtra("latitude",jsonObject.getString("latitude"));
        intent.putExtra("longitude",jsonObject.getString("longitude"));
        ActivityUtils.startActivity(intent);
    }

    @JavascriptInterface
    public void goToApplePay(String param) {
    }

    @JavascriptInterface
    public void recommendToFriend(){
        ActivityUtils.startActivity(new Intent(context, UmShareInfoActivity.class));
    }

    @JavascriptInterface
    public void webLoginFail1(String msg) {
        LogUtil.i("-----webLoginFail1--------"+msg);
        String loginStateString = SharedPreferencesUtil.getPrefString(context, "loginState", "0");
        // Only a logged-in user is shown the page's message and has the app-quit event posted.
        if (loginStateString.equals("1")) {
            ToastUtils.showLong(AppGlobals.getsApplication(), msg);
            MessageEvent msgEvent = new MessageEvent(true, CommonEvent.EVENT_APP_QUIT);
            EventBus.getDefault().post(msgEvent);
        }
    }

    @JavascriptInterface
    public void logout() {
        String loginStateString = SharedPreferencesUtil.getPrefString(context, "loginState", "0");
        SPUtils spUtils = SPUtils.getInstance("sp_user");
        // The logOutByUser flag is written before the login check, so it is set even when the user
        // is not logged in.
        spUtils.put("logOutByUser", "1");
        if (loginStateString.equals("1")) {

            AppLoginUtils.quitApp();
        }
    }
    @JavascriptInterface
    public void appVersion(){
        // Tells the rest of the app, through EventBus, that the page asked for the app version.
        EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_JSVERSION_SUCCESS));
    }

    @JavascriptInterface
    public void toLocation(){
        // Posts an event so a subscriber can handle the page's location request.
        EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_ADDRESS_SUCCESS));
    }

    @JavascriptInterface
    public void appOriginalBackNew(String params) {
        LogUtil.i("-----appOriginalBackNew---------param--" + params);
        try {
            if (StringUtil.isNotNull(params)) {
                // Decrypted the same way as toChangeAccountEncrypt; any exception below is caught
                // and printed.
                String strEncrypt = AESOperator.getInstance().decryptStr(params);
                LogUtil.i("-----strEncrypt-------" + strEncrypt);
                UserInfoBean userInfo = GsonUtil.changeGsonToBean(strEncrypt, UserInfoBean.class);
                if (userInfo != null) {
                    Intent intent = new Intent();
                    // Only appType "course_video" is handled, and only when both userType and
                    // serviceUuid are present.
                    if (userInfo.getAppType().equals("course_video")) {
                        if (StringUtil.isNotNull(userInfo.getUserType()) && StringUtil.isNotNull(userInfo.getServiceUuid())) {
                            intent.setClass(context, WorkVideoPlayActivity.class);
                            intent.putExtra("type", userInfo.getUserType());
                            intent.putExtra("courseuuid", userInfo.getServiceUuid());
                            // The doctor id comes from an earlier getDoctorId call, not from this
                            // payload.
                            intent.putExtra("doctorId", doctorIdStr);
                            ActivityUtils.startActivity(intent);
                        }
                    }
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void appOriginalBack(String str) {
        System.out.println("----------------------------type--====:" + str);
        // Codes "1" and "15" first go back: with App.kefuFlag set, the BrowserActivity's WebView
        // steps back in its history on the UI thread (JavaScript interface calls arrive off that
        // thread); otherwise the activity finishes. Both codes then fall through to the dispatch
        // below.
        if ("1".equals(str) || "15".equals(str)) {
            if (App.kefuFlag) {
                BrowserActivity browserActivity = (BrowserActivity) activity;
                browserActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (browserActivity.webView != null && browserActivity.webView.canGoBack()) {
                            browserActivity.webView.goBack();
                        }
                    }
                });
            } else {
                activity.finish();
            }
        }
        Intent intent = new Intent();
        // Every code, handled or not, is saved as "backtype" before the dispatch.
        SharedPreferencesUtil.put(context, "backtype", str);
        if ("0".equals(str)) {

            MessageEvent msgEvent = new MessageEvent(true, CommonEvent.EVENT_APP_QUIT);
            EventBus.getDefault().post(msgEvent);
        } else if ("2".equals(str)) {
            EventBusUtils.changeTabbar("home");
        } else if ("8".equals(str)) {

            MessageEvent msgEvent = new MessageEvent(true, CommonEvent.EVENT_H5_2CART);
            EventBus.getDefault().post(msgEvent);

            intent.setClass(context, MainActivity.class);
            // Opens MainActivity on tab index 3 and records the same index in App.tabIndex.
            intent.putExtra("intent_2home", 3);
            ActivityUtils.startActivity(intent);
            App.tabIndex = 3;
        } else if ("6".equals(str)) {
            view.hideTab(str);
            MessageEvent msgEvent = new MessageEvent(true, CommonEvent.EVENT_HIDETAB_SUCCESS);
            EventBus.getDefault().post(msgEvent);
            intent.setClass(context, HealthMainActivity.class);
            // Codes "6", "3" and "4" open HealthMainActivity at positions 2, 0 and 4, after hiding
            // the tab bar.
            intent.putExtra("position", 2);
            ActivityUtils.startActivity(intent);
        } else if ("3".equals(str)) {
            view.hideTab(str);
            MessageEvent msgEvent = new MessageEvent(true, CommonEvent.EVENT_HIDETAB_SUCCESS);
            EventBus.getDefault().post(msgEvent);
            intent.setClass(context, HealthMainActivity.class);
            intent.putExtra("position", 0);
            ActivityUtils.startActivity(intent);
        } else if ("4".equals(str)) {
            view.hideTab(str);
            MessageEvent msgEvent = new MessageEvent(true, CommonEvent.EVENT_HIDETAB_SUCCESS);
            EventBus.getDefault().post(msgEvent);
            intent.setClass(context, HealthMainActivity.class);
            intent.putExtra("position", 4);
            ActivityUtils.startActivity(intent);
        } else if ("5".equals(str)) {
            EventBus.getDefault().post(new FinishEvent());
        } else if ("11".equals(str)) {
            // Code "11" casts to BrowserActivity, so it expects the interface to be attached to
            // that screen.
            BrowserActivity browserActivity = (BrowserActivity) activity;
            browserActivity.finish();
        } else if ("10".equals(str)) {
            view.hideTab(str);
            MessageEvent msgEvent = new MessageEvent(true, CommonEvent.EVENT_HIDETAB_SUCCESS);
            EventBus.getDefault().post(msgEvent);
        } else if ("13".equals(str)) {
            view.hideTab(str);
            MessageEvent msgEvent = new MessageEvent(true, CommonEvent.EVENT_HIDETAB_SUCCESS);
            EventBus.getDefault().post(msgEvent);
            intent.setClass(context, TrainCoursewareActivity.class);
            LogUtil.i("--userTypeStr------------------------" + userTypeStr);
            // Both extras come from the earlier getUserType and getDoctorId calls.
            intent.putExtra("type", userTypeStr);
            intent.putExtra("doctorId", doctorIdStr);
            ActivityUtils.startActivity(intent);
        } else if ("14".equals(str)) {

        } else {
            if("16".equals(str)){
                activity.finish();
            }else if("30".equals(str)){
                EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_SHOWTAB_SUCCESS));
                intent.setClass(context, MainActivity.class);
                intent.putExtra("intent_2home", 1);
                ActivityUtils.startActivity(intent);
            }else if("17".equals(str)){
                // With an activity, MainActivity is restarted on tab 4 with the settings page URL;
                // without one, the same URL goes out in a GoBackEvent.
                if(activity!=null){
                    intent.setClass(context, MainActivity.class);
                    intent.putExtra("intent_2home", 4);
                    intent.putExtra("M_URL", "https://portal.example/api/ydcustomer/toMySettingIndex");
                    ActivityUtils.startActivity(intent);
                }else{
                    EventBus.getDefault().post(new GoBackEvent(false,"https://portal.example/api/ydcustomer/toMySettingIndex"));
                }
            }
            else if("40".equals(str)){
                // Code "40" expects the attached activity to be a NearByStoreH5Activity.
                NearByStoreH5Activity nearByStoreActivity = (NearByStoreH5Activity)activity;
                nearByStoreActivity.finish();
            }
        }
    }

    @JavascriptInterface
    public void gotoPay(String params) {
        // The payload is stored in the field first because intentWxPay takes no argument and reads
        // payResult.
        payResult = params;
        intentWxPay();
    }


    public void intentWxPay() {
        if (StringUtil.isNotNull(payResult)) {
            WxPayBean wxPayBean = GsonUtil.changeGsonToBean(payResult, WxPayBean.class);
            if (wxPayBean != null) {
                // The app id from this order is written to the global config before PayUtils.wxpay
                // runs, so the payment uses the id that came with the order.
                ThirdPartConfig.WXAPP_ID = wxPayBean.getAppId();
                PayUtils.wxpay(context, wxPayBean);

            }

        }
    }


    /**
     * JSON keys read from the account-merge payload by toAccountMerge.
     */
    private final String KEY_ID_CARD = "idCard";
    private final String KEY_REAL_NAME = "realName";
    private final String KEY_OLD_UUID = "oldUuid";
    private final String KEY_OLD_MOBILE = "oldMobile";

    /**
     * 联云账号合并
     *
     * @param params 包含idCard：身份证号码，realName：真实姓名，oldUuid：旧客户的uuid
     */
    @android.webkit.JavascriptInterface
    public void toAccountMerge(String params) {
        JSONObject jsonObject = JSONObject.parseObject(params);
        // A missing key becomes "" instead of null, so the verify screen always gets strings.
        String id_card = jsonObject.containsKey(KEY_ID_CARD) ? jsonObject.getString(KEY_ID_CARD) : "";
        String real_name = jsonObject.containsKey(KEY_REAL_NAME) ? jsonObject.getString(KEY_REAL_NAME) : "";
        String oldUuid = jsonObject.containsKey(KEY_OLD_UUID) ? jsonObject.getString(KEY_OLD_UUID) : "";

        String account = SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication().getApplicationContext(),
                "account", "");
        // The saved account and password are passed along with the page's identity fields, so the
        // verify screen has the current credentials.
        String pwd = SPUtils.getInstance("sp_user").getString("sp_pwd");

        VerifyIdentityActivity.startVerifyIdentityActivity(context, real_name, id_card, oldUuid, account,
                pwd, account);
    }

    /**
     * 进入登录方式管理
     */
    @android.webkit.JavascriptInterface
    public void logManagement(String args) {
        // The args string is not read; the call only opens the login-method manager.
        ActivityUtils.startActivity(new Intent(context, LoginWayManagerActivity.class));
    }

    @JavascriptInterface
    public void systemPermission() {
        Log.w("ftx", "test");
        // Opens the permission list screen through ActivityUtils.
        ActivityUtils.startActivity(new Intent(context, PermissionListActivity.class));
    }

    @JavascriptInterface
    public void toCheckOrder(String str1,String str2) {

        // Opens the order list with the page's status and code, then finishes the current activity
        // so it does not stay under the list.
        Intent intent = new Intent(activity, OrderListActivity.class);
        intent.putExtra("status",str1);
        intent.putExtra("code",str2);
        activity.startActivity(intent);
        activity.finish();
    }
}
