/*
 * Runs one paged search for the clients of a work doctor and turns the reply into a list for the
 * view. The reply body is read as JSON, its customerList field is converted to UserInfoBean
 * objects, and on success the view always gets a list, empty when the body or that field is
 * missing. onCreate must run before search, and after onDestroy late replies are dropped.
 */
package com.netease.nim.yunduo.ui.capacity_detection.mvp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the client search of a work doctor: hands the matching clients to the view as a
 * List of UserInfoBean (empty when nothing matches). onCreate must run before any request.
 */
public class ClientDetectionPresenter implements CapacityDetectionContract.clientDetectionPresenter {
    private static final String URL = "https://api.report-service.example/api/appinteface/appdevice/findDoctorCustomerList";
    private BasePostRequest basePostRequest;
    private CapacityDetectionContract.clientDetectionView mView;

    public ClientDetectionPresenter(CapacityDetectionContract.clientDetectionView mView) {
        this.mView = mView;
    }

    @Override
    public void onCreate() {
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        basePostRequest = null;
        mView = null;
    }

    @Override
    public void search(String keyword, String pageNum, String workDoctorId) {
        Map<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("pageNum", pageNum);
        map.put("workDoctorId", workDoctorId);
        // pageNum is sent exactly as given; the presenter keeps no paging state, so the caller
        // decides which page to ask for.
        basePostRequest.requestString(URL, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String errcode) {
                if (mView == null) return;
                // A non-success code stops here with the server's message, before the body is
                // read.
                if (!"0000".equals(errcode)) {
                    mView.resultFail(message);
                    return;
                }
                // list stays null when the body or its customerList field is empty; the fallback
                // below then swaps in an empty list, so the view never sees null on success.
                List<UserInfoBean> list = null;
                if (StringUtil.isNotNull(response)) {
                    JSONObject obj = JSON.parseObject(response);
                    String users = obj.getString("customerList");
                    if (StringUtil.isNotNull(users)) {
                        list = GsonUtil.changeGsonToList(users, UserInfoBean.class);
                    }
                }
                mView.resultData(list != null ? list : new ArrayList<UserInfoBean>());
            }

            @Override
            public void requestFail(String error, String errcode) {
                if (mView != null) mView.resultFail(error);
            }
        });
    }
}
