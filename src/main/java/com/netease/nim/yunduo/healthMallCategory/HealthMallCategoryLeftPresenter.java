/*
 * Fetches the child categories of a parent uuid through BasePostRequest and passes the parsed list
 * to the view. onCreate must run before leftCategoryList, because it creates the request object.
 * onDestroy drops both the request object and the view, and responses that arrive afterwards are
 * ignored.
 */
package com.netease.nim.yunduo.healthMallCategory;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.bean.CategoryItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthMallCategoryLeftPresenter implements HealthMallCategoryLeftContract.presenter {

    private BasePostRequest basePostRequest;
    private HealthMallCategoryLeftContract.view mView;
    private List<Fragment> fragmentList;

    public HealthMallCategoryLeftPresenter(HealthMallCategoryLeftContract.view finishinterface) { this.mView = finishinterface; }


    @Override
    public void onCreate() {
        // Repeated onCreate calls reuse the existing request object.
        if(basePostRequest==null){
            basePostRequest=new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (null != basePostRequest) {
            basePostRequest = null;
        }
        if (null != mView) {
            mView = null;
        }
    }

    @Override
    public void leftCategoryList(String uuid) {
        Map<String, String> params = new HashMap<>();
        // The server receives the uuid under "parentUuid".
        params.put("parentUuid", uuid);
        basePostRequest.requestString("https://new.mall-api.example/api/interface/front/product/center/getSubCategoryList", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                System.out.println("------------------------------------------result:2:"+result);
                // The view may already have been released by onDestroy while the request was in
                // flight.
                if (mView == null) {
                    return;
                }
                // Only code "0" counts as success. Other codes reach the view through no callback,
                // and a result that parses to null is dropped as well.
                if (code.equals("0")) {
                   final List<CategoryItem> categoryItemList = JSONArray.parseArray(result, CategoryItem.class);
                   if(categoryItemList!=null){
                       mView.categoryList(categoryItemList);

                   }
                }
            }

            @Override
            public void requestFail(String errorMsg, String errorCode) {
                if (mView != null) {
                    mView.requestFail(errorMsg);
                }
            }
        });
    }
}
