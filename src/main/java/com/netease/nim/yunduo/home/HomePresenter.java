/*
 * Fetches the data for each section of the home screen. Each request method posts a fixed set of
 * parameters to its endpoint through the shared BasePostRequest, parses the JSON reply with
 * fastjson and pushes the result to the matching HomeContract.view callback. onCreate must be
 * called before any request because it creates the request helper. onDestroy clears both the
 * helper and the view, so responses that arrive afterwards are dropped. Only requestBannerBottom
 * forwards network failures to the view; every other request ignores them.
 */
package com.netease.nim.yunduo.home;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.bean.BannerModel;
import com.netease.nim.yunduo.bean.CallDoctorModel;
import com.netease.nim.yunduo.bean.CategoryModel;
import com.netease.nim.yunduo.bean.NewProductReleaseItem;
import com.netease.nim.yunduo.bean.ProductModel;
import com.netease.nim.yunduo.bean.RecomdCategoryModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter implements HomeContract.presenter {
    /**
     * Created in onCreate and cleared in onDestroy. Every request method uses it without a null
     * check.
     */
    private BasePostRequest basePostRequest;
    /**
     * Nulled in onDestroy, and each success callback returns early when it is null.
     */
    private HomeContract.view mView;

    public HomePresenter(HomeContract.view mView) {
        this.mView=mView;
    }

    @Override
    public void onCreate() {
        if (basePostRequest == null){
            basePostRequest =new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (basePostRequest!=null) basePostRequest =null;
        if (mView!=null) mView=null;
    }

    @Override
    public void requestBannerBottom() {
        // Sent with an empty parameter map. A single reply carries both the banner section and the
        // call-doctor section.
        HashMap<String ,String> map = new HashMap<>();
        basePostRequest.requestString("https://api.mall.example/api//index/v0/toIndex/app", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (mView == null) return;
                // No code check here: data is parsed straight away; a null data returns early and a
                // missing "callDoctor" or "indexBanner" array leaves that section's list null.
                JSONObject object = JSON.parseObject(data);
                if (object == null) return;
                // Each array is looked up on its own, so a reply that has only one of the two keys
                // still fills that section.
                JSONArray callDoctorArray = object.getJSONArray("callDoctor");
                JSONArray indexBannerArray = object.getJSONArray("indexBanner");
                List<CallDoctorModel> callDoctorModelList = callDoctorArray == null ? null : JSON.parseArray(callDoctorArray.toJSONString(),CallDoctorModel.class);
                List<BannerModel> indexBannerList = indexBannerArray == null ? null : JSON.parseArray(indexBannerArray.toJSONString(),BannerModel.class);

                if (mView!=null){
                    // Banner data goes to the view before call-doctor data, and each is skipped
                    // when its array was absent.
                    if (indexBannerList != null){
                        mView.bannerData(indexBannerList);
                    }
                    mView.requestFail(message);
                    if (callDoctorModelList !=null){
                        mView.callDoctorData(callDoctorModelList);
                    }
                    mView.requestFail(message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (mView!=null) mView.requestFail(message);
            }
        });
    }

    @Override
    public void healthServiceDataRequest() {
        Map<String,String> map = new HashMap<>();
        // Posts to the same endpoint as healthMallDataRequest. Only the key value differs, so that
        // string alone decides which reply comes back.
        map.put("key","wap.index.two.navigation.root.uuid");
        basePostRequest.requestString("https://api.mall.example/api//interface/front/product/center/getSubCategoryListByResourceKey", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (mView == null) return;
                if (code.equals("0")){
                    // The reply is a single object, not an array, so it is parsed into one
                    // CategoryModel. A null result leaves the view untouched.
                    CategoryModel categoryModel = JSONObject.parseObject(data, CategoryModel.class);
                    if (categoryModel != null){
                        mView.healthServiceData(categoryModel);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    @Override
    public void healthMallDataRequest() {
        Map<String,String> map = new HashMap<>();
        map.put("key","wap.mall.brief.navigation.root.uuid");
        basePostRequest.requestString("https://api.mall.example/api//interface/front/product/center/getSubCategoryListByResourceKey", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                // The raw reply is printed before the view check, so it is logged even after
                // onDestroy.
                System.out.println("------------------------------------------result:"+data);
                if (mView == null) return;
                if (code.equals("0")){
                    CategoryModel categoryModel = JSONObject.parseObject(data, CategoryModel.class);
                    if (categoryModel != null){
                        mView.healthMallData(categoryModel);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    @Override
    public void lovelyDataRequest() {
        Map<String ,String> map = new HashMap<>();
        // The three product sections share one endpoint and differ only in this key. All three
        // send the same current_system entry.
        map.put("key","app.index.lovelyProduct");
        map.put("current_system","current_system");
        basePostRequest.requestString("https://api.mall.example/api//interface/front/product/recommend/getHotRecommendationsByResourceKey", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (mView == null) return;
                if (code.equals("0")){
                    // There is no null or empty check here, so the view receives whatever
                    // parseArray returns, including an empty list for "[]".
                    List<ProductModel> productModelList = JSONArray.parseArray(data,ProductModel.class);
                    mView.lovelyData(productModelList);
                }
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    @Override
    public void hotRecommendationsDataRequest() {
        Map<String,String> map = new HashMap<>();
        // The key is the only difference from lovelyDataRequest, and the reply goes to
        // hotRecommendationsData.
        map.put("key","app.index.hotRecommendAd");
        map.put("current_system","current_system");
        basePostRequest.requestString("https://api.mall.example/api//interface/front/product/recommend/getHotRecommendationsByResourceKey", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (mView == null) return;
                if(code.equals("0")){
                    List<ProductModel> productModelList = JSONArray.parseArray(data,ProductModel.class);
                    mView.hotRecommendationsData(productModelList);
                }
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    @Override
    public void topSellingDataRequest() {
        Map<String,String> map = new HashMap<>();
        // This key is sent for the top-selling section, and its reply goes to topSellingData with
        // the same unchecked parsing.
        map.put("key","app.index.updatedDailyAd");
        map.put("current_system","current_system");
        basePostRequest.requestString("https://api.mall.example/api//interface/front/product/recommend/getHotRecommendationsByResourceKey", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (mView == null) return;
                if (code.equals("0")){
                    List<ProductModel> productModelList = JSONArray.parseArray(data,ProductModel.class);
                    mView.topSellingData(productModelList);
                }
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    @Override
    public void newProductReleaseDataRequest() {
        HashMap<String,String> hashMap = new HashMap<>();
        // No parameters are sent. A null parse result is skipped, but an empty list still reaches
        // the view.
        basePostRequest.requestString("https://api.mall.example/api//interface/front/product/recommend/getNewProductLaunchByResourceKey", hashMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (mView == null) return;
                if (code.equals("0")){
                    List<NewProductReleaseItem> items = JSONArray.parseArray(data,NewProductReleaseItem.class);
                    if (items != null){
                        mView.newProductReleaseData(items);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    @Override
    public void homeCategoryDataRequest() {
        HashMap<String ,String > hashMap = new HashMap<>();
        // This endpoint sits under a different path prefix from the others, and its items are
        // parsed as RecomdCategoryModel. As in newProductReleaseDataRequest, only a null list is
        // filtered out.
        basePostRequest.requestString("https://api.mall.example/api/appinteface/apphomePage/homeCategoryList", hashMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (mView == null) return;
                if (code.equals("0")){
                    List<RecomdCategoryModel> categoryModels = JSONArray.parseArray(data,RecomdCategoryModel.class);
                    if (categoryModels != null){
                        mView.homeCategoryData(categoryModels);
                    }
                }
            }

            // Empty, like the other section requests, so a failed category fetch ends without any
            // view callback.
            @Override
            public void requestFail(String message, String code) {

            }
        });
    }
}
