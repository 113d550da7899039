/*
 * Fetches home-screen and category data through the injected BasePostRequest and stores each
 * parsed result in LocalCacheUtils under a string key, so later screens can read it without
 * waiting on the network. getCategoryData loads the level-one categories, caches them, then walks
 * them on a background thread. For each category whose entry is not yet cached, it calls
 * requestCatAllGoods or requestSelectCategory, and the latter may start another thread that calls
 * requestCatAllGoods. getBannerData, getHomeCategoryListData and getMediaData each make one
 * request and cache what it returns. Failure callbacks are empty and caught exceptions are only
 * printed, so a failed request just leaves its cache key absent.
 */
package com.netease.nim.yunduo.ui.mymain;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.bean.BannerBean;
import com.galsalor.lib_common.constants.ThridConstants;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.home.bean.CallDoctor;
import com.netease.nim.yunduo.ui.home.bean.HeadLinesModel;
import com.netease.nim.yunduo.ui.home.bean.HomeCategory;
import com.netease.nim.yunduo.ui.product_category.beans.ProductCategoryNamesBean;
import com.netease.nim.yunduo.ui.product_category.beans.ProductCategorySelectConditionBean;
import com.netease.nim.yunduo.ui.product_category.beans.RecommendProductBean;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreloadingData {
    /**
     * Every request in this class goes through this helper. It starts as null and is assigned only
     * by the constructor, so the object passed there serves all later calls.
     */
    private BasePostRequest postRequest = null;

    public PreloadingData(BasePostRequest postRequest) {
        this.postRequest = postRequest;
    }

    /**
     * Requests the level-one categories under a fixed parent identifier and caches that list under
     * "category_left_data". The per-category preloading starts only after the list has been saved.
     */
    public void getCategoryData() {
        Map<String, String> paramKey = new HashMap<>();
        String parentUuid = "392a1a292cc3408d95edde2d56c06966";
        paramKey.put("parentUuid", parentUuid);
        String url = "https://api.shop.example/api/products/categorys/v0/getLevelOneCategorys/app";
        postRequest.requestString(url, paramKey, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String json, String messageId, String codeId ) {
                try {
                    // A null or empty body skips both caching and preloading. A body that does not
                    // parse as a list throws, and the catch below swallows it.
                    if (!TextUtils.isEmpty(json)){

                        final List<ProductCategoryNamesBean> productCategoryNamesBeanList =
                                GsonUtil.changeGsonToList(json,ProductCategoryNamesBean.class);

                        // The list is saved before the loop starts, so it stays cached even if the
                        // loop is interrupted partway.
                        LocalCacheUtils.saveCacheData("category_left_data",productCategoryNamesBeanList);

                        //开一个子线程，预加载数据
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    for (ProductCategoryNamesBean catInfo : productCategoryNamesBeanList) {
                                        // Sleeps INTERFACE_DELAY milliseconds before each
                                        // category's request to space the calls out. With 10
                                        // categories the loop spends at least ten times that delay
                                        // sleeping, which is why it runs on its own thread and not
                                        // inside the callback.
                                        Thread.sleep(ThridConstants.INTERFACE_DELAY);
                                        String showType = catInfo.getShowType();
                                        // showType "4" categories show a product list directly, so
                                        // only their products are fetched. All other types fetch
                                        // their sub-categories, and that path may then fetch
                                        // products as well. A null showType takes the
                                        // sub-category path.
                                        if ("4".equals(showType)){
                                            // The key is the "all_product_" prefix plus the
                                            // category uuid, the same key requestCatAllGoods
                                            // writes. A category whose products are already cached
                                            // is therefore not requested again.
                                            String cacheKey = "all_product_"+catInfo.getUuid();
                                            Object cacheData = LocalCacheUtils.getCacheData(cacheKey);
                                            if (null == cacheData){
                                                requestCatAllGoods(catInfo.getUuid(),"https://api.shop.example/api/interface/front/product/recommend/getProductList");
                                            }
                                        }else {
                                            // The same prefix-plus-uuid key that
                                            // requestSelectCategory writes, so categories whose
                                            // sub-categories are cached are skipped.
                                            String cacheKey2 = "category_right_category_data_"+catInfo.getUuid();
                                            Object object2 = LocalCacheUtils.getCacheData(cacheKey2);
                                            if (null == object2){//根据一级获取所有下的子类
                                                requestSelectCategory(catInfo.getUuid(),showType);
                                            }
                                        }
                                    }
                                } catch (InterruptedException e) {
                                    // An interrupt ends the whole loop, so the categories after
                                    // the interrupted one are not preloaded.
                                    e.printStackTrace();
                                }

                            }
                        }).start();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void requestFail(String message, String code) {}
        });
    }

    /**
     * Posts the uuid as "categoryUuid" to the given url and caches the parsed product list under
     * "all_product_" plus that uuid. Two urls reach here: the product-list endpoint for showType
     * "4" categories and the recommended-products endpoint from requestSelectCategory. Both write
     * the same key.
     */
    private void requestCatAllGoods(String sessionId,String url) {
        Map<String, String> paramKey = new HashMap<>();
        paramKey.put("categoryUuid",sessionId);
        postRequest.requestString(url, paramKey, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String json, String messageId, String codeId ) {
                try {
                    // The body is not checked before parsing. Whatever list GsonUtil returns is
                    // stored, and a parse exception is caught, leaving nothing cached.
                    final List<RecommendProductBean> catGoodsList =
                            GsonUtil.changeGsonToList(json, RecommendProductBean.class);
                    LocalCacheUtils.saveCacheData("all_product_"+sessionId, catGoodsList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void requestFail(String message, String code) {}
        });
    }

    /**
     * Fetches the sub-categories of one level-one category and caches them. Then, if that
     * category's products are not cached yet, it schedules a delayed product fetch on a new
     * thread.
     */
    private void requestSelectCategory(String sessionId,String from) {
        Map<String, String> paramKey = new HashMap<>();
        paramKey.put("categoryUuid",sessionId);
        postRequest.requestString("https://api.shop.example/api/products/categorys/v0/getSubCategorys/app", paramKey, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String json, String messageId, String codeId ) {
                try {
                    final List<ProductCategorySelectConditionBean> selectConditionBeans =
                            GsonUtil.changeGsonToList(json, ProductCategorySelectConditionBean.class);
                    // Only a non-empty list is cached. A category with no sub-categories stays
                    // uncached and is requested again on the next getCategoryData pass.
                    if (selectConditionBeans.size() > 0){
                        LocalCacheUtils.saveCacheData("category_right_category_data_" + sessionId, selectConditionBeans);
                    }

                    String cacheKey = "all_product_"+sessionId;
                    Object object = LocalCacheUtils.getCacheData(cacheKey);
                    if (null == object){//根据一级目录，获取所有的
                        // The delay runs on a fresh thread so the sleep does not hold this
                        // callback. Each sub-category response that finds no cached products
                        // starts its own thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(ThridConstants.INTERFACE_DELAY);
                                    requestCatAllGoods(sessionId,"https://api.shop.example/api/products/categorys/v0/getRecommendProducts/app");
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }

                            }
                        }).start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void requestFail(String message, String code) {}
        });
    }

    /**
     * Uses preloadingRequest rather than requestString, with no parameters. The two arrays are
     * pulled out of one response object and cached separately under "banner_data" and
     * "call_doctor". A missing or empty array leaves its existing cache entry as it was.
     */
    public void getBannerData() {
        Map<String, String> paramKey = new HashMap<>();
        postRequest.preloadingRequest("https://api.shop.example/api/appinteface/apphomePage/getCompContentApp", paramKey, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String json, String messageId, String codeId ) {
                try {
                    // Only code "0" is treated as success. codeId is the receiver of equals, so a
                    // null code throws and is caught below.
                    if (codeId.equals("0") && json != null && !json.isEmpty()) {
                        JSONObject jsonMap = JSON.parseObject(json);
                        JSONArray indexBanner = jsonMap.getJSONArray("indexBanner");
                        JSONArray callDoctor = jsonMap.getJSONArray("callDoctor");
                        if (indexBanner != null && indexBanner.size() > 0) {
                            List<BannerBean> bannerBeanList =
                                    GsonUtil.changeGsonToList(indexBanner.toString(), BannerBean.class);
                            LocalCacheUtils.saveCacheData("banner_data", bannerBeanList);
                        }
                        if (callDoctor!= null && callDoctor.size() > 0) {
                            List<CallDoctor> callDoctorList =
                                    GsonUtil.changeGsonToList(callDoctor.toString(), CallDoctor.class);
                            LocalCacheUtils.saveCacheData("call_doctor", callDoctorList);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }

    //资讯分类
    public void getHomeCategoryListData(String key, final String cacheKey) {
        // Sends the fixed showType "19" and terminal "APP" together with the caller's key. The
        // "items" list is cached under the cacheKey the caller supplies, so the caller decides
        // where the list is stored.
        Map<String, String> params = new HashMap<>();
        params.put("showType","19");
        params.put("terminal","APP");
        params.put("key",key);
        String url = "https://api.shop.example/api/index/v0/getIndexCategorys/app";
        postRequest.preloadingRequest(url,params ,new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String json, String messageId, String codeId ) {
                try {
                    if (codeId.equals("0") && json != null && !json.isEmpty()) {
                        JSONObject resultMap = JSONObject.parseObject(json);
                        JSONObject mapData = resultMap.getJSONObject("data");
                        // If the "data" object is missing, mapData is null and this call throws,
                        // which the catch absorbs. If only "items" is missing, caching is skipped.
                        JSONArray jsonArray = mapData.getJSONArray("items");
                        if (jsonArray != null) {
                            List<HomeCategory> homeCategorieList =
                                    GsonUtil.changeGsonToList(jsonArray.toString(),HomeCategory.class);
                            LocalCacheUtils.saveCacheData(cacheKey, homeCategorieList);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }

    //多媒体中心
    public void getMediaData(String showType,String terminal) {

        // Posts showType and terminal, then caches the headline list under "multi_media_" plus
        // showType. Because terminal is not part of the key, calls with the same showType but
        // different terminals write the same entry.
        Map<String, String> params = new HashMap<>();
        params.put("showType",showType);
        params.put("terminal",terminal);
        String url = "https://api.shop.example/api//interface/front/health/getHealthHeadlinesByResourceKey";
        postRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String json, String messageId, String codeId ) {
                // This callback has no try/catch, so an exception from parseArray leaves
                // requestSuccess and goes back to BasePostRequest.
                if (codeId.equals("0") && json != null && !json.isEmpty()) {
                    List<HeadLinesModel> list=JSONArray.parseArray(json,HeadLinesModel.class);
                    LocalCacheUtils.saveCacheData("multi_media_"+showType, list);
                }
            }
            @Override
            public void requestFail(String message, String code) {}
        });
    }
}
