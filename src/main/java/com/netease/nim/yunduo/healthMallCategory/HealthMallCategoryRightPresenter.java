/*
 * Loads the right-hand panel content for one category. Each request method posts the given
 * categoryUuid to its own endpoint through a shared BasePostRequest, parses the JSON data with
 * fastjson into a typed list, and hands that list to the matching view method. onCreate must run
 * before any request because it creates the BasePostRequest. onDestroy drops both the request
 * helper and the view, and any callback that arrives later finds no view and returns. Network
 * failures are forwarded to the view's requestFail with the server message.
 */
package com.netease.nim.yunduo.healthMallCategory;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.bean.BrandItem;
import com.netease.nim.yunduo.bean.CategoryAd;
import com.netease.nim.yunduo.bean.CategoryMain;
import com.netease.nim.yunduo.bean.ProductModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthMallCategoryRightPresenter implements HealthMallCategoryRightContract.presenter {
    /**
     * Created in onCreate and cleared in onDestroy. Every request method uses it without a check,
     * so calling one before onCreate or after onDestroy throws NullPointerException.
     */
    private BasePostRequest basePostRequest;
    /**
     * Set once in the constructor and nulled in onDestroy. Every callback checks it first because
     * a response can arrive after onDestroy has run.
     */
    private HealthMallCategoryRightContract.view mView;
    private List<Fragment> fragmentList;

    public HealthMallCategoryRightPresenter(HealthMallCategoryRightContract.view mView) {
        this.mView = mView;
    }

    @Override
    public void onCreate() {
        // The null check means repeated onCreate calls reuse the same helper instead of creating a
        // new one each time.
        if (basePostRequest == null){
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        // Nulling mView is what silences late callbacks: each one returns early when it finds no
        // view.
        if (basePostRequest != null) basePostRequest=null;
        if (mView != null) mView=null;
    }

    @Override
    public void topAdContent(String categoryUuid) {
        // The category UUID is the only body parameter, and every request in this class sends the
        // same single-entry map.
        Map<String,String> map = new HashMap<>();
        map.put("categoryUuid",categoryUuid);
        basePostRequest.requestString("https://api.mall.example/api/interface/front/advertisement/content/getAdContents", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (mView == null) return;
                // Only a code of "0" counts as success. Any other code falls through without
                // notifying the view at all, not even through requestFail.
                if (code.equals("0")){
                    List<CategoryAd> list = JSONArray.parseArray(data, CategoryAd.class);
                    // A null parse result or an empty list is dropped, so the view only receives a
                    // list with at least one ad. For example, data "[]" gives size 0 and
                    // topAdContent is never called.
                    if (list == null || list.size()==0){
                        return;
                    }else {
                        mView.topAdContent(list);
                    }

                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (mView!=null){
                    mView.requestFail(message);
                }
            }
        });
    }

    @Override
    public void brandList(String categoryUuid) {
        Map<String,String> map = new HashMap<>();
        map.put("categoryUuid",categoryUuid);
        basePostRequest.requestString("https://api.mall.example/api/interface/front/product/brand/getBrandList", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (mView == null) return;
                // The success rule is the same as in topAdContent: code "0" and a non-empty list,
                // otherwise the view is not called.
                if (code.equals("0")){
                    List<BrandItem> list = JSONArray.parseArray(data,BrandItem.class);
                    if (list == null || list.size()==0){
                        return;
                    }else {
                        mView.brandList(list);
                    }

                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (mView != null){
                    mView.requestFail(message);
                }
            }
        });
    }

    @Override
    public void subCategoryList(String categoryUuid) {
        Map<String,String> map = new HashMap<>();
        map.put("categoryUuid",categoryUuid);
        basePostRequest.requestString("https://api.mall.example/api/interface/front/product/center/getDetailSubCategoryList", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (mView == null) return;
                if(code.equals("0")){
                    // Sub-categories are parsed into CategoryMain items.
                    List<CategoryMain> list = JSONArray.parseArray(data,CategoryMain.class);
                    if (list == null || list.size()==0){
                        return;
                    }else {
                        mView.subCategoryList(list);
                    }

                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (mView != null){
                    mView.requestFail(message);
                }
            }
        });
    }

    @Override
    public void subCategoryProductList(String categoryUuid) {
        Map<String,String> map = new HashMap<>();
        map.put("categoryUuid",categoryUuid);
        basePostRequest.requestString("https://api.mall.example/api/interface/front/product/center/getDetailSubCategoryProductList", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (mView == null) return;
                if (code.equals("0")){
                    // The reply is parsed into the same CategoryMain type as in subCategoryList
                    // but delivered through subCategoryProductList, so the view receives the two
                    // responses through separate callbacks.
                    List<CategoryMain> list = JSONArray.parseArray(data,CategoryMain.class);
                    if (list == null || list.size()==0){
                        return;
                    }else {
                        mView.subCategoryProductList(list);
                    }

                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (mView != null){
                    mView.requestFail(message);
                }
            }
        });
    }

    @Override
    public void recommendProductList(String categoryUuid) {
        Map<String,String> map = new HashMap<>();
        map.put("categoryUuid",categoryUuid);
        basePostRequest.requestString("https://api.mall.example/api/interface/front/product/recommend/getRecommendProductList", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                if (mView == null) return;
                if (code.equals("0")){
                    // Recommended items are parsed as ProductModel, the same product type the home
                    // screen uses for its product sections.
                    List<ProductModel> list = JSONArray.parseArray(data,ProductModel.class);
                    if (list == null || list.size()==0){
                        return;
                    }else {
                        mView.recommendProductList(list);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (mView != null){
                    mView.requestFail(message);
                }
            }
        });
    }

    @Override
    public void productList(String categoryUuid) {
        Map<String,String> map = new HashMap<>();
        map.put("categoryUuid",categoryUuid);
        basePostRequest.requestString("https://api.mall.example/api/interface/front/product/recommend/getProductList", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                // On success this callback only prints the raw data after the view check. Nothing
                // is parsed and the view receives nothing, whatever the code.
                if (mView == null) return;
                System.out.println("===================================:result:"+data);

            }

            @Override
            public void requestFail(String message, String code) {
                if (mView != null){
                    mView.requestFail(message);
                }
            }
        });
    }

}
