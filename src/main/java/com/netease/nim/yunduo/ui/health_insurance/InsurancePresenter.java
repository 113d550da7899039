/*
 * Drives the insurance screens. It fetches data through BasePostRequest, hands the response string
 * to its InsuranceModel and pushes the parsed lists to the view it was built with. onCreate must
 * run before any request, because it creates the request helper; onDestroy drops both the helper
 * and the model. requestTypeData reports to view and requestProductData to view_main, so each
 * instance should only make the request that matches its constructor.
 */
package com.netease.nim.yunduo.ui.health_insurance;

import android.text.TextUtils;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.base.BasePostRequest;

import java.util.HashMap;
import java.util.Map;

public class InsurancePresenter implements InsuranceContract.presenter {
    private InsuranceContract.view mView;
    private InsuranceContract.view_main mViewMain;
    private BasePostRequest basePostRequest;
    /**
     * Page number sent with every product request. It starts at 1 and moves forward only after a
     * non-empty successful response.
     */
    private int nowPage = 1;
    private InsuranceModel model = new InsuranceModel();
    /**
     * For the category screen: mViewMain stays null here, so only requestTypeData fits this
     * instance.
     */
    public InsurancePresenter(InsuranceContract.view mView) {
        this.mView = mView;
    }

    /**
     * For the product list: mView stays null here, so only requestProductData fits this instance.
     */
    public InsurancePresenter(InsuranceContract.view_main viewMain){
        this.mViewMain = viewMain;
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
    public void requestTypeData(){
        //分类
        String typeURl = "https://shop.example/api/appinteface/appinsurance/healthPolicyIndex/f2201be9ab5947e084206386f69132a5";
        // Sent empty, since the category key is already part of the URL path.
        Map<String,String> HttpParams = new HashMap<>();
        basePostRequest.requestString(typeURl, HttpParams, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String mssage, String code) {
                // An empty body only shows a short retry toast; the model and the view are left as
                // they were.
                if (TextUtils.isEmpty(data)){
                    ToastUtils.showShort(AppGlobals.getsApplication(),"网络不给力,稍后请重试!");
                    return;
                }
                model.setInsuranceString(data);
                // Because the model appends, a repeat call delivers lists that also hold the
                // entries from earlier calls.
                mView.resultBannerList(model.getBannerList());
                mView.resultTypeList(model.getTypeListList());
            }

            // Failures produce no toast and no view callback.
            @Override
            public void requestFail(String messgae, String code) {

            }
        });
    }

    @Override
    public void requestProductData(String categoryUuid,int pageShow) {
        //分类下更多数据
        String productURl = "https://shop.example/api/appinteface/appinsurance/getProductList?";
        Map<String,String> HttpParams = new HashMap<>();
        HttpParams.put("categoryUuid",categoryUuid);
        HttpParams.put("nowPage",""+nowPage);
        HttpParams.put("pageShow",""+pageShow);
        basePostRequest.requestString(productURl, HttpParams, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String mssage, String code) {
                if (TextUtils.isEmpty(data)){
                    ToastUtils.showShort(AppGlobals.getsApplication(),"网络不给力,稍后请重试!");
                    return;
                }
                // Advanced before parsing, so after page 1 succeeds the next call asks for page 2,
                // even if that response held no usable products.
                nowPage++;
                model.setProductString(data);
                // Sends the accumulated list, so the view receives the products of every page
                // loaded so far.
                mViewMain.resultProductList(model.getProductList());
            }

            @Override
            public void requestFail(String messgae, String code) {

            }
        });
    }
}
