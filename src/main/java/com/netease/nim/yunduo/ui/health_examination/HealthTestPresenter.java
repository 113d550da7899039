/*
 * Drives the health-examination screens. Each request method posts to an endpoint through
 * BasePostRequest. Its success callback either feeds the text into a HealthTestModel and reads the
 * parsed lists back, or converts it with GsonUtil into an entity class, and then hands the results
 * to the view. onCreate must run before any request, because the request helper is created only
 * there, and onDestroy drops both the model and the helper. In most callbacks an empty response
 * body shows a long toast and stops before parsing, but getBrandTotalCount has no such check.
 */
package com.netease.nim.yunduo.ui.health_examination;

import android.text.TextUtils;
import android.util.Log;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.entity.HealthBrandModelCount;
import com.netease.nim.yunduo.entity.HealthCategoryModel;
import com.netease.nim.yunduo.entity.HealthRightModel;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

public class HealthTestPresenter implements HealthTestContract.presenter {

    /**
     * 本类的TAG标识
     */
    private final String TAG = getClass().getSimpleName();


    /**
     * Page number sent by requestExaminationList. It starts at 1 and goes up by one after each
     * non-empty response, and nothing here resets it, so successive calls move forward through the
     * pages.
     */
    private int nowPage = 1;

    private HealthTestModel model;
    private HealthTestContract.view mView;

    private BasePostRequest basePostRequest;

    /**
     * Only the view and a new model are set here, and basePostRequest stays null until onCreate.
     */
    public HealthTestPresenter(HealthTestContract.view mView) {
        model = new HealthTestModel();
        this.mView = mView;
    }

    @Override
    public void onCreate() {
        if (basePostRequest == null){
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (model != null){
            model = null;
        }
        if (basePostRequest != null){
            basePostRequest = null;
        }
    }

    @Override
    public void requestHealthTestProductList() {

        HashMap<String,String> requestParmaMap = new HashMap<>();

        String url = "https://api.healthapp.example/api/appinteface/apphealthexamination/healthExaminationIndex/EXAMINATION_APP_ID?";
        // No parameters are sent, and a failure is only logged.
        basePostRequest.requestString(url, requestParmaMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String tag, String msg) {
                if (TextUtils.isEmpty(result)){
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                }
                // Parsing first clears the model's banner and category lists, so the checks below
                // see only this response.
                model.setHealthTestList(result);
                // Each list is pushed only when it is non-empty, so the view is never called with
                // an empty banner or category list.
                if (model.getBannerData() != null && model.getBannerData().size()>0){
                    mView.resultBannerList(model.getBannerData());
                }

                if (model.getParentCategory() != null && model.getParentCategory().size()>0){
                    mView.resultParentCategoryList(model.getParentCategory());
                }
            }

            @Override
            public void requestFail(String code, String msg) {
                Log.d("-=-", "requestFail:"+code+msg);
            }
        });
    }

    @Override
    public void requestExaminationList(String categoryUuid, int row){

        // Sends the current nowPage, the category and row as the page size. e.g. a first call with
        // row 10 sends nowPage "1" and pageShow "10", and after a success the next call sends "2".
        Map<String,String> requestParmaMap = new HashMap<>();

        requestParmaMap.put("nowPage", ""+nowPage);
        requestParmaMap.put("categoryUuid", categoryUuid);
        requestParmaMap.put("pageShow", ""+row);

        String url = "https://api.healthapp.example/api/appinteface/apphealthexamination/getExaminationList?";
        basePostRequest.requestString(url, requestParmaMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String tag, String msg) {
                if (TextUtils.isEmpty(result)){
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                }

                // The page advances before parsing. The view then gets the model's list, which is
                // empty when the response has no products.
                nowPage ++;
                model.setExaminationString(result);
                mView.resultExaminationList(model.getExamination());
            }

            @Override
            public void requestFail(String code, String msg) {

            }
        });
    }

    /**
     * Uses the same endpoint as requestHealthTestProductList, but converts the body to
     * HealthCategoryModel and passes on only its parentCategory list. Failures are ignored.
     */
    @Override
    public void requestHealthTestProductList2() {

        HashMap<String,String> requestParmaMap = new HashMap<>();

        String url = "https://api.healthapp.example/api/appinteface/apphealthexamination/healthExaminationIndex/EXAMINATION_APP_ID?";
        basePostRequest.requestString(url, requestParmaMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String tag, String msg) {
                if (TextUtils.isEmpty(result)){
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                }
                HealthCategoryModel healthCategoryModel = GsonUtil.changeGsonToBean(result, HealthCategoryModel.class);
                mView.resultTypeAndChildList(healthCategoryModel.parentCategory);
            }

            @Override
            public void requestFail(String code, String msg) {
            }
        });
    }

    @Override
    public void requestExaminationList2(String categoryUuid, int showType){

        Map<String,String> requestParmaMap = new HashMap<>();

        // Always asks for page 1 with up to 100 items, regardless of nowPage.
        requestParmaMap.put("nowPage", "1");
        requestParmaMap.put("categoryUuid", categoryUuid);
        requestParmaMap.put("pageShow", "100");
        System.out.println("-----------1111------------"+categoryUuid);
        String url = "https://api.healthapp.example/api/appinteface/apphealthexamination/getExaminationList?";
        basePostRequest.requestString(url, requestParmaMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String tag, String msg) {

                System.out.println("-----------1111------------"+result);

                // A null view stops the callback before any toast or parsing.
                if (mView == null) return;

                if (TextUtils.isEmpty(result)){
                    ToastUtils.showLong(AppGlobals.getsApplication(), "网络不给力,稍后请重试!");
                    return;
                }
                HealthRightModel healthRightModel = GsonUtil.changeGsonToBean(result, HealthRightModel.class);

                mView.setBannerData(healthRightModel.adList);
                mView.setCategoryData(healthRightModel.categoryList);
                mView.setRecommendProductData(healthRightModel.topProductList);

                // showEmpty fires only when all three lists are null, so an empty but non-null
                // list does not count.
                if (healthRightModel.adList == null && healthRightModel.categoryList == null && healthRightModel.topProductList== null) {
                    mView.showEmpty();
                }

                if(showType==1) {
                    mView.setBannerData(healthRightModel.adList);
                    mView.setCategoryData(healthRightModel.categoryList);
                    mView.setRecommendProductData(healthRightModel.topProductList);
                    if (healthRightModel.adList == null && healthRightModel.categoryList == null && healthRightModel.topProductList== null) {
                        mView.showEmpty();
                    }
                } else if(showType==3||showType==4) {
                    mView.setProductData(healthRightModel.productList);
                }
            }

            @Override
            public void requestFail(String code, String msg) {
            }
        });
    }

    /**
     * Asks for the brand total of one category and forwards it together with that category's uuid.
     * Only counts above zero reach the view; e.g. brandAllcount "12" calls setBrandTotalData(uuid,
     * 12), while "0" or an empty string does nothing.
     */
    public void getBrandTotalCount(final String categoryUuid) {

        HashMap<String, String> requestParmaMap = new HashMap<>();

        requestParmaMap.put("categoryUuid", categoryUuid);

        String url = "https://api.healthapp.example/api/appinteface/apphealthexamination/getProductBrandModelListCount";
        basePostRequest.requestString(url, requestParmaMap, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String result, String tag, String msg) {
                        if (mView == null) return;

                        HealthBrandModelCount healthBrandModelCount = GsonUtil.changeGsonToBean(result, HealthBrandModelCount.class);

                        if (!TextUtils.isEmpty(healthBrandModelCount.brandAllcount)) {
                            if (Integer.parseInt(healthBrandModelCount.brandAllcount) > 0) {
                                mView.setBrandTotalData(categoryUuid, Integer.parseInt(healthBrandModelCount.brandAllcount));
                            }
                        }
                    }

                    @Override
                    public void requestFail(String code, String msg) {
                    }
                });
    }

    /**
     * Passes TAG to the request helper's cancel call, so onCreate must have run first.
     */
    public void cancelFunction() {
        basePostRequest.cancelRequest(TAG);
    }
}
