/*
 * Fetches the product list for a category and hands it to the view. A request is sent only when
 * the stored customer id is non-empty. The JSON reply is parsed into SearchProductBean objects and
 * delivered unless onDestroy has already cleared the view. The request helper is created lazily,
 * so a request also works before onCreate.
 */
package com.netease.nim.yunduo.ui.home.employeeMvp;

import com.alibaba.fastjson.JSONArray;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.HashMap;
import java.util.List;

public class EmployeePresenter implements EmployeeContract.employeePresenter {
    private EmployeeContract.employeeView mView;
    private BasePostRequest basePostRequest;


    @Override
    public void homeCategoryProductsDataRequest(String categoryUuid) {
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        // With no stored customer id nothing is sent and the view gets no callback at all.
        if (customerUuid != null && !customerUuid.isEmpty()) {
            if (basePostRequest == null) {
                basePostRequest = new BasePostRequest();
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("categoryUuid", categoryUuid);
            // The category id is the only parameter sent.
            basePostRequest.requestString("https://new.mall.example/api/index/v0/homeGoodsList/app", params, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String str, String messgaeStr, String errId) {
                    // The reply string must be a JSON array; parseArray maps each element to one
                    // SearchProductBean.
                    List<SearchProductBean> searchProductBeans =  JSONArray.parseArray(str, SearchProductBean.class);
                    // the view may already be released when the response arrives
                    if (searchProductBeans!=null && mView != null){
                        mView.homeCategoryProductsData(searchProductBeans);
                    }
                }

                @Override
                public void requestFail(String messgaeStr, String errId) {

                }
            });
        }
    }


    public EmployeePresenter(EmployeeContract.employeeView mView) {
        this.mView = mView;
    }

    @Override
    public void onCreate() {
        if (basePostRequest == null) basePostRequest = new BasePostRequest();
    }

    @Override
    public void onDestroy() {
        // After this a new request still recreates the helper, but with mView null its result is
        // never delivered.
        if (basePostRequest != null) basePostRequest = null;
        if (mView != null) mView = null;
    }
}
