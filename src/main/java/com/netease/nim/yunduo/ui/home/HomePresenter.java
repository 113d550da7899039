/*
 * Loads every section of the home screen. Each request method checks a display switch, posts a
 * form through one shared BasePostRequest and parses the JSON reply with fastjson or GsonUtil. It
 * then passes the typed list to the view and stores it with LocalCacheUtils under a fixed key.
 * Most switches come from the cached "switchMap" read in the constructor, where the value "1"
 * means show; new releases and good products instead use LocalCacheUtils control states. onCreate
 * must run before any request because it creates the request object, and onDestroy drops both the
 * view and that object, so later callbacks skip the view but some still write the cache.
 */
package com.netease.nim.yunduo.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.galsalor.lib_common.bean.BannerBean;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.home.bean.CallDoctor;
import com.netease.nim.yunduo.ui.home.bean.GoodCategoryTitleBean;
import com.netease.nim.yunduo.ui.home.bean.HomeCategory;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.MyDeviceUtils;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the home view; every call on mView in the callbacks is guarded by a null check,
 * because onDestroy clears mView while replies may still arrive.
 */
public class HomePresenter implements HomeContract.presenter {
    /**
     * Tag for the failure logs written by the request callbacks.
     */
    String TAG = HomePresenter.class.getName();
    private HomeContract.view mView;
    private HomeModel homeModel;
    private BasePostRequest basePostRequest;
    /**
     * Display switches loaded once in the constructor; a switch counts as on only when its value
     * equals SHOW_UI. When the map is null, every switch-based check returns false on its first
     * call.
     */
    Map<String, String> switchMap;
    /**
     * Five 0/1 flags in the order video, health, safe, education, more, filled by the navigation
     * check.
     */
    List<Integer> mainServiceList;
    /**
     * Set after the hot product check's first evaluation; from then on that check returns true
     * without reading the switch again.
     */
    private boolean isInitHotProductRequest;
    private boolean isInitRelateProduct;
    private boolean isInitNewProductRelease;
    private boolean isInitShoppingMall;
    private boolean isInitNavigationData;
    private boolean isInitSmartEquipment;
    /**
     * The isNeed flags hold the answer a check computed on its first evaluation; the check returns
     * that answer only on that one call.
     */
    private boolean isNeedRequestShoppingMallData;
    private boolean isNeedHotProductRecommendData;
    private boolean isNeedNewProductReleaseData;
    private boolean isNeedNavigationData;
    private boolean isNeedRelateProductData;
    private boolean isInitProductCategory;
    private boolean isNeedProductCategory;
    private boolean isNeedSmartEquipmentData;
    private boolean isNeedHotProductData;
    private boolean isInitHotProductRecommend;
    /**
     * Switch value that turns a section on; any other value, including a missing key, turns it
     * off.
     */
    private final String SHOW_UI = "1";
    private final String NET_WORK_RESULT_OK = "0";
    /**
     * Response code the success callbacks require before they parse a body.
     */
    private final String NET_WORK_RESULT_OK_TWO = "200";
    private final String KEY_CATEGORY_NAME = "categoryName";
    /**
     * Five 0/1 flags in the order tv, kt, bx, ms, more, filled by the smart equipment check.
     */
    private List<Integer> smartHomeSwitchList;
    /**
     * Ten 0/1 flags in the order tv, bx, kt, xyj, yyj, rsq, jcz, znms, mzgh, more, filled by the
     * mall check.
     */
    private List<Integer> shopList;

    /**
     * Stores the view and loads the switch map only; no request object exists until onCreate, so
     * request methods need onCreate to have run first.
     */
    public HomePresenter(HomeContract.view view, Context context) {
        this.homeModel = new HomeModel();
        this.mView = view;
        // The cast expects the cached object to be a map of string keys to string values.
        this.switchMap = (Map<String, String>)new ASimpleCacheUtils(context).getObjectCache("switchMap");
    }

    /**
     * On the first call, sets the init flag and reads newProduct_recommend. Example: with the
     * value "1" it returns true; with "0", or with no map, it returns false. Any later call
     * returns true.
     */
    private boolean isNeedRequestNewProductRecommendData() {
        if (isInitHotProductRecommend) {
            return true;
        }
        isInitHotProductRecommend = true;
        this.isNeedHotProductRecommendData = switchMap != null && switchMap.containsKey("newProduct_recommend")
                && TextUtils.equals(SHOW_UI, switchMap.get("newProduct_recommend"));
        return isNeedHotProductRecommendData;
    }

    public void requestNewProductRecommendData() {
        // The null check on the request object comes first, so when onCreate has not run the
        // switch check is not evaluated and its init flag stays unset.
        if (basePostRequest != null && isNeedRequestNewProductRecommendData()) {
            this.requestRelateProduct("app.index.updatedDailyAd", new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String response, String msg, String code) {
                    // Only code "200" with a non-empty body is parsed as a product list; every
                    // other reply is dropped without notice.
                    if (TextUtils.equals(NET_WORK_RESULT_OK_TWO, code) && !TextUtils.isEmpty(response)  ) {
                        List<SearchProductBean> tempList = GsonUtil.changeGsonToList(response, SearchProductBean.class);
                        if (mView != null){
                            mView.todayGoodsData(tempList);
                        }
                        // Cached even when the view has already been cleared.
                        LocalCacheUtils.saveCacheData("new_product_recommend_new", tempList);
                    }
                }

                @Override
                public void requestFail(String error, String code) {
                    LogUtil.e(TAG, "--->新品推荐返回失败:" + error);
                }
            });
        }
    }

    // Builds the per-entry switch list once; later calls always allow the request.
    private boolean isNeedRequestShoppingMallData() {
        if (isInitShoppingMall) {
            return true;
        } else if (switchMap == null) {
            return false;
        }
        shopList = new ArrayList<>();
        // Each switch becomes 1 only when its value is exactly "1". For example, "shoppingMall_bx"
        // mapped to "1" gives 1, while "true" or a missing key gives 0.
        int topSale = (switchMap.containsKey("shoppingMall_tv") && TextUtils.equals(SHOW_UI, switchMap.get("shoppingMall_tv"))) ? 1 : 0;
        int shoppingMallBx = (switchMap.containsKey("shoppingMall_bx") && TextUtils.equals(SHOW_UI, switchMap.get("shoppingMall_bx"))) ? 1 : 0;
        int shoppingMallKt = (switchMap.containsKey("shoppingMall_kt") && TextUtils.equals(SHOW_UI, switchMap.get("shoppingMall_kt"))) ? 1 : 0;
        int intelligentYy = (switchMap.containsKey("shoppingMall_xyj") && TextUtils.equals(SHOW_UI, switchMap.get("shoppingMall_xyj"))) ? 1 : 0;
        int fitnessEquipment = (switchMap.containsKey("shoppingMall_yyj") && TextUtils.equals(SHOW_UI, switchMap.get("shoppingMall_yyj"))) ? 1 : 0;
        int shoppingMallRsq = (switchMap.containsKey("shoppingMall_rsq") && TextUtils.equals(SHOW_UI, switchMap.get("shoppingMall_rsq"))) ? 1 : 0;
        int shoppingMallJcz = (switchMap.containsKey("shoppingMall_jcz") && TextUtils.equals(SHOW_UI, switchMap.get("shoppingMall_jcz"))) ? 1 : 0;
        int shoppingMallZnms = (switchMap.containsKey("shoppingMall_znms") && TextUtils.equals(SHOW_UI, switchMap.get("shoppingMall_znms"))) ? 1 : 0;
        int shoppingMallMzgh = (switchMap.containsKey("shoppingMall_mzgh") && TextUtils.equals(SHOW_UI, switchMap.get("shoppingMall_mzgh"))) ? 1 : 0;
        int shoppingMallMore = (switchMap.containsKey("shoppingMall_more") && TextUtils.equals(SHOW_UI, switchMap.get("shoppingMall_more"))) ? 1 : 0;

        shopList.add(topSale);
        shopList.add(shoppingMallBx);
        shopList.add(shoppingMallKt);
        shopList.add(intelligentYy);
        shopList.add(fitnessEquipment);
        shopList.add(shoppingMallRsq);
        shopList.add(shoppingMallJcz);
        shopList.add(shoppingMallZnms);
        shopList.add(shoppingMallMzgh);
        shopList.add(shoppingMallMore);

        // Any listed entry equal to 1 lets the request go ahead; if all of them are 0, the result
        // is false.
        this.isNeedRequestShoppingMallData = (topSale != 0) || (shoppingMallBx != 0) || (shoppingMallKt != 0)
                || (intelligentYy != 0) || (shoppingMallRsq != 0) || (shoppingMallJcz != 0)
                || (shoppingMallZnms != 0) || (shoppingMallMzgh != 0) || (shoppingMallMore != 0);

        // Set only after a non-null map has been read, so from here on every call returns true.
        isInitShoppingMall = true;
        return isNeedRequestShoppingMallData;
    }

    @Override
    public void requestShoppingMallData() {
        // The request object is not checked here. If it is null, the switch check is still
        // consumed and requestClassifyProduct then sends nothing.
        if (isNeedRequestShoppingMallData()) {
            requestClassifyProduct("wap.mall.brief.navigation.root.uuid", new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String response, String msg, String code) {
                    // This expects the body to be a JSON object with an "items" array. An empty
                    // body or a missing array is ignored; a non-object body throws inside the callback.
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    JSONArray jsonArray = jsonObject == null ? null : jsonObject.getJSONArray("items");
                    if (jsonArray == null) {
                        return;
                    }
                    List<HomeCategory> listBean = GsonUtil.changeGsonToList(jsonArray.toString(), HomeCategory.class);
                    if (mView != null){
                        mView.onShopMallDataBack(listBean);
                    }
                    // Cached under "shop_mall" whether or not the view is still present.
                    LocalCacheUtils.saveCacheData("shop_mall", listBean);
                }

                @Override
                public void requestFail(String error, String code) {
                    LogUtil.e(TAG, "--->首页的健康商城数据失败:" + error);
                }
            });
        }
    }

    /**
     * Follows the same pattern as the mall check: a null map returns false and leaves the check
     * open; otherwise it fills mainServiceList and reports whether any of the five flags is 1.
     */
    private boolean isNeedRequestNavigationData() {
        if (isInitNavigationData) {
            return true;
        } else if (switchMap == null) {
            return false;
        }
        int videoTitle = (switchMap.containsKey("homeService_video") && TextUtils.equals(SHOW_UI, switchMap.get("homeService_video"))) ? 1 : 0;
        int healthTitle = (switchMap.containsKey("homeService_health") && TextUtils.equals(SHOW_UI, switchMap.get("homeService_health"))) ? 1 : 0;
        int safeTitle = (switchMap.containsKey("homeService_safe") && TextUtils.equals(SHOW_UI, switchMap.get("homeService_safe"))) ? 1 : 0;
        int educationTitle = (switchMap.containsKey("homeService_edu") && TextUtils.equals(SHOW_UI, switchMap.get("homeService_edu"))) ? 1 : 0;
        int moreTitle = (switchMap.containsKey("homeService_more") && TextUtils.equals(SHOW_UI, switchMap.get("homeService_more"))) ? 1 : 0;

        mainServiceList = new ArrayList<>();
        mainServiceList.add(videoTitle);
        mainServiceList.add(healthTitle);
        mainServiceList.add(safeTitle);
        mainServiceList.add(educationTitle);
        mainServiceList.add(moreTitle);

        // Example: only homeService_more set to "1" gives the list [0,0,0,0,1], and the method
        // returns true.
        this.isNeedNavigationData = (videoTitle != 0) || (healthTitle != 0) || (safeTitle != 0) || (educationTitle != 0) || (moreTitle != 0);

        isInitNavigationData = true;
        return isNeedNavigationData;
    }

    @Override
    public void requestNavigationData() {
        if (isNeedRequestNavigationData()) {
            requestClassifyProduct("wap.index.two.navigation.root.uuid", new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String response, String msg, String code) {
                    // An empty body or a missing "items" array stops here with no view update; a
                    // body that is not a JSON object throws inside the callback.
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    JSONArray jsonArray = jsonObject == null ? null : jsonObject.getJSONArray("items");
                    if (jsonArray == null) {
                        return;
                    }
                    List<HomeCategory> listBean = GsonUtil.changeGsonToList(jsonArray.toString(), HomeCategory.class);
                    if (mView != null){
                        mView.onHomeServiceDataBack(listBean);
                    }
                    // Cached under "home_service" even when the view is gone.
                    LocalCacheUtils.saveCacheData("home_service", listBean);
                }

                @Override
                public void requestFail(String error, String code) {
                    // Failures are only logged, so the view keeps whatever navigation data it
                    // already shows.
                    LogUtil.e(TAG, "--->首页的二级导航栏数据失败:" + error + ",code:" + code);
                }
            });
        }
    }

    /**
     * Unlike the mall and navigation checks, the init flag is set before the null test. A null map
     * on the first call therefore gives false, and every later call gives true.
     */
    private boolean isNeedRequestSmartEquipmentData() {
        if (isInitSmartEquipment) {
            return true;
        }
        isInitSmartEquipment = true;

        if (switchMap == null) {
            return false;
        }
        int smartTv = (switchMap.containsKey("smartHome_tv") && TextUtils.equals(SHOW_UI, switchMap.get("smartHome_tv"))) ? 1 : 0;
        int smartKt = (switchMap.containsKey("smartHome_kt") && TextUtils.equals(SHOW_UI, switchMap.get("smartHome_kt"))) ? 1 : 0;
        int smartBx = (switchMap.containsKey("smartHome_bx") && TextUtils.equals(SHOW_UI, switchMap.get("smartHome_bx"))) ? 1 : 0;
        int smartMs = (switchMap.containsKey("smartHome_ms") && TextUtils.equals(SHOW_UI, switchMap.get("smartHome_ms"))) ? 1 : 0;
        int smartMore = (switchMap.containsKey("smartHome_more") && TextUtils.equals(SHOW_UI, switchMap.get("smartHome_more"))) ? 1 : 0;

        smartHomeSwitchList = new ArrayList<>();
        smartHomeSwitchList.add(smartTv);
        smartHomeSwitchList.add(smartKt);
        smartHomeSwitchList.add(smartBx);
        smartHomeSwitchList.add(smartMs);
        smartHomeSwitchList.add(smartMore);

        // Example: only smartHome_ms set to "1" gives the list [0,0,0,1,0], and the method returns
        // true.
        this.isNeedSmartEquipmentData = (smartTv != 0) || (smartKt != 0) || (smartBx != 0) || (smartMs != 0) || (smartMore != 0);

        return isNeedSmartEquipmentData;
    }

    @Override
    public void requestSmartEquipmentData() {
        if (isNeedRequestSmartEquipmentData()) {
            requestClassifyProduct("wap.index.two.intelligence.root.uuid", new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String response, String msg, String code) {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    JSONArray jsonArray = jsonObject == null ? null : jsonObject.getJSONArray("items");
                    if (jsonArray == null) {
                        return;
                    }
                    // Both lists are parsed from the same array, so the smart home and health
                    // service sections receive the same items.
                    List<HomeCategory> smartHomeListBean = GsonUtil.changeGsonToList(jsonArray.toString(), HomeCategory.class);
                    List<HomeCategory> healthServiceListBean = GsonUtil.changeGsonToList(jsonArray.toString(), HomeCategory.class);
                    if (mView != null){
                        mView.onSmartHomeDataBack(smartHomeListBean);
                        mView.onHealthServiceDataBack(healthServiceListBean);
                    }
                    // The two lists are cached under separate keys, "health_service" and
                    // "smart_home".
                    LocalCacheUtils.saveCacheData("health_service", healthServiceListBean);
                    LocalCacheUtils.saveCacheData("smart_home", smartHomeListBean);
                }

                @Override
                public void requestFail(String error, String code) {
                    // On failure, only the smart home section receives an empty list; the health
                    // service section is not told.
                    if (mView != null) {
                        mView.onSmartHomeDataBack(new ArrayList<HomeCategory>());
                    }
                }
            });
        }
    }

    /**
     * Shared by the mall, navigation and smart equipment requests. It posts showType "19",
     * terminal "APP" and the caller's key to the category endpoint. When the request object is
     * null, nothing is sent and the callback never runs.
     */
    private void requestClassifyProduct(String key, BasePostRequest.CallBackString callBackString) {
        Map<String, String> map = new HashMap<>();
        map.put("showType", "19");
        map.put("terminal", "APP");
        map.put("key", key);
        if (basePostRequest != null) {
            basePostRequest.requestString("https://new.shop.example/api/index/v0/getIndexCategorys/app", map, callBackString);
        }
    }

    /**
     * Creates the request object at most once; repeated calls reuse it until onDestroy clears it.
     */
    public void initRequest() {
        if (null == basePostRequest) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onCreate() {
        initRequest();
    }

    /**
     * Clears the model, request object and view. Pending callbacks then find mView null, and
     * methods that use basePostRequest without a null check must not be called after this.
     */
    @Override
    public void onDestroy() {
        if (homeModel != null) {
            homeModel = null;
        }

        if (basePostRequest != null) {
            basePostRequest=null;
        }

        if (mView!=null){
            mView=null;
        }
    }

    @Override
    public void visitorLogin(AMapLocation location) {
        Map<String, String> map = new HashMap<>();
        // A null location still sends both keys, with empty values. Otherwise the doubles are
        // turned into text by string concatenation, so a latitude of 30.5 is sent as "30.5".
        if(location != null){
            map.put("latitude", "" + location.getLatitude());
            map.put("longitude", "" + location.getLongitude());
        }else {
            map.put("latitude", "");
            map.put("longitude", "");
        }

        map.put("mac", MyDeviceUtils.getMacAddress() );

        basePostRequest.requestString("https://new.shop.example/api/user/account/v0/tourists/submit/app", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String msg, String code) {
                // Replies with a code other than "200", empty bodies and failures all end with no
                // view update.
                if(code.equals(NET_WORK_RESULT_OK_TWO) ){
                    if (response != null && !response.isEmpty()) {
                        SPUtils userInfo = SPUtils.getInstance("sp_user");
                        String customerUuid = userInfo.getString("sp_customerUuid");
                        Log.w("ftx", "customerUuid home = " + customerUuid);
                        // With no stored customer id, the visitor credentials from the response
                        // are saved, the name fields are reset and a TC login is started; then the
                        // view loads with them. With an id already present, the response only goes
                        // to the view and nothing is stored.
                        if (customerUuid == null || customerUuid.isEmpty() ) {
                            // fastjson's getString returns null for a field that is absent, so a
                            // reply without one of these keys stores null under that preference
                            // name.
                            com.alibaba.fastjson.JSONObject oUserInfo = com.alibaba.fastjson.JSON.parseObject(response);
                            userInfo.put("sp_customerUuid", oUserInfo.getString("customerUuid"));
                            userInfo.put("sp_tokenId", oUserInfo.getString("tokenId"));
                            userInfo.put("sp_sessionId", oUserInfo.getString("sessionId"));
                            userInfo.put("sp_login_name", "");
                            userInfo.put("sp_nick_name", "");
                            SharedPreferencesUtil.put(AppGlobals.getsApplication(),"realname", "");
                            // Runs only after the visitor credentials have been written to
                            // "sp_user".
                            TcLoginMgrUtil.TcLogin();
                            if (mView != null)
                            mView.visitorLoginResult(response);
                        } else {
                            if (mView != null)
                            mView.visitorLoginResult(response);
                        }
                    }
                }
            }

            @Override
            public void requestFail(String error, String code) {

            }
        });
    }

    @Override
    public void requestBannerBottom() {
        if (basePostRequest != null) {
            Map<String, String> map = new HashMap<>();
            basePostRequest.requestString("https://new.shop.example/api//index/v0/toIndex/app", map, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String response, String msg, String code) {
                    // With no view, the whole reply is dropped and neither list is cached.
                    if (mView == null) {
                        return;
                    }

                    // JSON.parseObject gives null for an empty body; both arrays then stay null
                    // and the fallback branches below run.
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response);
                    JSONArray bannerJsonArray = jsonObject == null ? null : jsonObject.getJSONArray("indexBanner");
                    JSONArray homeCallDoctorArray = jsonObject == null ? null : jsonObject.getJSONArray("callDoctor");

                    // An empty or missing banner array hands the view a one-item list holding a
                    // default BannerBean, and reports msg as a failure.
                    if (bannerJsonArray != null && bannerJsonArray.size() > 0){
                        List<BannerBean> tempList = GsonUtil.changeGsonToList(bannerJsonArray.toString(), BannerBean.class);
                        if (mView != null) {
                            mView.bannerData(tempList);
                            LocalCacheUtils.saveCacheData("banner_data", tempList);
                        }
                    }else if(mView != null){
                        List<BannerBean> tempList = new ArrayList();
                        tempList.add(new BannerBean());
                        mView.bannerData(tempList);
                        mView.requestFail(msg);
                    }

                    // A missing or empty call-doctor array also reports msg, so a reply lacking
                    // both arrays triggers requestFail twice.
                    if (homeCallDoctorArray != null && homeCallDoctorArray.size() > 0){
                        List<CallDoctor> tempList = GsonUtil.changeGsonToList(homeCallDoctorArray.toString(), CallDoctor.class);
                        if (mView != null) {
                            mView.callDoctorData(tempList);
                        }
                        LocalCacheUtils.saveCacheData("call_doctor", tempList);
                    }else if(mView != null){
                        mView.requestFail(msg);
                    }
                }

                @Override
                public void requestFail(String error, String code) {
                    // On failure, the error is reported first and then the same one-item
                    // placeholder banner list is shown.
                    if (mView != null) {
                        mView.requestFail(error);
                        List<BannerBean> tempList = new ArrayList();
                        tempList.add(new BannerBean());
                        mView.bannerData(tempList);
                    }
                }
            });
        }
    }

    /**
     * Reads the top_sale switch once, then sets the init flag, so later calls return true.
     */
    private boolean isNeedRequestHotProductData() {
        if (isInitHotProductRequest) {
            return true;
        }
        this.isNeedHotProductData = switchMap != null && switchMap.containsKey("top_sale")
                && TextUtils.equals(SHOW_UI, switchMap.get("top_sale"));

        isInitHotProductRequest = true;
        return isNeedHotProductData;
    }

    @Override
    public void requestHotProductRecommendData() {
        // The request object is not checked here. If it is null, the switch is still consumed and
        // requestRelateProduct sends nothing.
        if (isNeedRequestHotProductData()) {
            this.requestRelateProduct("app.index.hotRecommendAd", new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String response, String msg, String code) {
                    if (TextUtils.equals(NET_WORK_RESULT_OK_TWO, code) && !TextUtils.isEmpty(response)) {
                        List<SearchProductBean> searchProductBeanList = GsonUtil.changeGsonToList(response, SearchProductBean.class);
                        if(mView != null){
                            mView.hotGoodsData(searchProductBeanList);
                        }
                        // Cached under "top_sale_new" even when the view is gone.
                        LocalCacheUtils.saveCacheData("top_sale_new", searchProductBeanList);
                    }
                }

                @Override
                public void requestFail(String error, String code) {
                    LogUtil.e(TAG, "热门推荐-热销排行-商品返回失败:" + error);
                }
            });
        }
    }

    @Override
    public void requestLive(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        basePostRequest.requestString("https://new.shop.example/api/CTerminalStudio/v0/getLiveDataById/app", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String msg, String code) {
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                if (mView!=null) {
                    // The body is parsed only when a view is present to receive it.
                    VideoLiveInfoBean liveBean = GsonUtil.changeGsonToBean(response, VideoLiveInfoBean.class);
                    mView.goLive(liveBean);
                }
            }

            @Override
            public void requestFail(String error, String code) {

            }
        });
    }

    /**
     * Reads the lovelyProduct switch once; the first call returns the switch result, and every
     * later call returns true.
     */
    private boolean isNeedRelateProductData() {
        if (isInitRelateProduct) {
            return true;
        }
        this.isNeedRelateProductData = switchMap != null && switchMap.containsKey("lovelyProduct")
                && TextUtils.equals(SHOW_UI, switchMap.get("lovelyProduct"));
        isInitRelateProduct = true;
        return isNeedRelateProductData;
    }

    @Override
    public void requestRelateProductData() {
        // The check runs once; its result is both logged and used to decide the request.
        boolean isNeed = isNeedRelateProductData();
        LogUtil.e(TAG, "isNeedRelateProductData:" + isNeed);
        if (isNeed) {
            this.requestRelateProduct("app.index.lovelyProduct", new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String response, String msg, String code) {
                    if (TextUtils.equals(NET_WORK_RESULT_OK_TWO, code) && !TextUtils.isEmpty(response)) {
                        // Parse errors are caught and printed, so a malformed body reaches neither
                        // the view nor the cache.
                        try {
                            List<SearchProductBean> list = GsonUtil.changeGsonToList(response, SearchProductBean.class);
                            if(mView != null){
                                mView.onRelateProductDataBack(list);
                                // Cached only while the view is present, unlike the other two
                                // product feeds.
                                LocalCacheUtils.saveCacheData("lovelyProduct_new", list);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void requestFail(String error, String code) {
                    LogUtil.e(TAG, "requestRelateProduct,requestFail,msg:" + error + ",code:" + code);
                }
            });
        }
    }

    /**
     * Shared by the new product recommend, hot recommend and lovely product feeds; only the key
     * differs. It sends the literal text "current_system" as the value of the key of the same
     * name, and skips sending when the request object is null.
     */
    public void requestRelateProduct(String key, BasePostRequest.CallBackString callBackString) {
        if (basePostRequest != null) {
            Map<String, String> params = new HashMap<>();
            params.put("current_system", "current_system");
            params.put("key", key);
            basePostRequest.requestString("https://new.shop.example/api/index/v0/guessYouLike/app", params, callBackString);
        }
    }

    /**
     * Gated by a LocalCacheUtils control state rather than switchMap, so the gate is evaluated on
     * every call. The request object is used without a null check.
     */
    @Override
    public void requestNewProductReleaseData() {
        if (LocalCacheUtils.getControlState("newProduct_release")) {
            basePostRequest.requestString("https://new.shop.example/api/index/v0/getNewProduct/app", new HashMap<String, String>(),
                    new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String response, String msg, String code) {
                    // A reply that is not "200", or an empty body, leaves this list empty; that
                    // empty list still reaches the view and overwrites the "new_product_release"
                    // cache.
                    List<HomeNewProductReleaseBean> tempList = new ArrayList<>();
                    if (TextUtils.equals(NET_WORK_RESULT_OK_TWO, code) && !TextUtils.isEmpty(response)) {
                        tempList = GsonUtil.changeGsonToList(response, HomeNewProductReleaseBean.class);
                    }
                    if (mView != null){
                        mView.newGoodsData(tempList);
                    }
                    LocalCacheUtils.saveCacheData("new_product_release", tempList);
                }

                @Override
                public void requestFail(String error, String code) {
                    LogUtil.e(TAG, "requestNewProductRelease,requestFail,msg:" + error + ",code:" + code);
                }
            });
        }
    }

    @Override
    public void requestGoodProductData() {
        // Uses the same control-state gate as new releases. compId "reserve2Ad" selects the ad
        // slot, and the request object is used without a null check.
        if (LocalCacheUtils.getControlState("home_goods")) {
            Map<String, String> map = new HashMap<>();
            map.put("compId", "reserve2Ad");
            basePostRequest.requestString("https://new.shop.example/api/ad/v0/getAd/app", map,
                    new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String response, String msg, String code) {
                    // A "200" reply without an "adList" key is ignored entirely. If "adList" is
                    // present but empty, the empty list still reaches the view and the
                    // "good_product" cache.
                    if (TextUtils.equals(NET_WORK_RESULT_OK_TWO, code)) {
                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response);
                        if (jsonObject.containsKey("adList")) {
                            String adListJson = jsonObject.getString("adList");
                            List<HomeNewProductReleaseBean> goodProdList = new ArrayList<>();
                            if (!TextUtils.isEmpty(adListJson)) {
                                goodProdList = GsonUtil.changeGsonToList(adListJson, HomeNewProductReleaseBean.class);
                            }
                            if (mView != null){
                                mView.goodProductData(goodProdList);
                            }
                            LocalCacheUtils.saveCacheData("good_product", goodProdList);
                        }
                    }
                }

                @Override
                public void requestFail(String error, String code) {
                    LogUtil.e(TAG, "requestNewProductRelease,requestFail,msg:" + error + ",code:" + code);
                }
            });

        }
    }

    /**
     * The init flag is set before the homeCategoryList switch is read, so only the first call can
     * return false.
     */
    private boolean isNeedRequestProductCategoryTitleData() {
        if (isInitProductCategory) {
            return true;
        }
        this.isInitProductCategory = true;
        this.isNeedProductCategory = switchMap != null && switchMap.containsKey("homeCategoryList")
                && TextUtils.equals(SHOW_UI, switchMap.get("homeCategoryList"));
        return isNeedProductCategory;
    }

    @Override
    public void requestGoodCategoryTitle() {
        // The request object is checked before the switch, so the switch is not consumed when
        // onCreate has not run.
        if (basePostRequest != null && isNeedRequestProductCategoryTitleData()) {
            Map<String, String> map = new HashMap<>();
            basePostRequest.requestString("https://new.shop.example/api/index/v0/homeCategoryList/app", map,
                    new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String response, String msg, String code) {
                    // The body is parsed straight into a list, with no code check. The list is
                    // cached only while the view is present, and failures leave the view
                    // unchanged.
                    List<GoodCategoryTitleBean> listBean = GsonUtil.changeGsonToList(response, GoodCategoryTitleBean.class);
                    if (mView != null){
                        mView.onGoodCategoryTitleBack(listBean);
                        LocalCacheUtils.saveCacheData("employee_recommend_menu_new", listBean);
                    }
                }

                @Override
                public void requestFail(String error, String code) {

                }
            });
        }
    }
}
