/*
 * Loads one course's detail and hands it to the view as a CourseListBean. onCreate must run before
 * either request, because both use the BasePostRequest it creates. After onDestroy that field is
 * null, so a request would throw NullPointerException until onCreate runs again. The family-doctor
 * and expert requests differ only in endpoint and in the JSON key that holds the model
 * (serviceSetModel versus detailModel). Both report to resultDetailData or resultFail.
 */
package com.netease.nim.yunduo.ui.work_account.kejian;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.CourseListBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.health_mall.HeathMallModel;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class CoursewareDetailPresenter implements CoursewareContract.courseDetailListPresenter {

    /**
     * Set once in the constructor. onDestroy leaves it set, so callbacks that arrive later still
     * reach this view.
     */
    private CoursewareContract.courseDetailListView mView;
    private HeathMallModel model;
    private BasePostRequest basePostRequest;

    public CoursewareDetailPresenter(CoursewareContract.courseDetailListView view) {

        this.mView = view;
    }

    @Override
    public void onCreate() {
        // The null check means repeated onCreate calls keep the same request instance instead of
        // building a new one each time.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (model != null) {

            model = null;
        }
        // Nulling the request object makes any later getDetailList or getZhuanJiaDetailList call
        // fail until onCreate is called again.
        if (basePostRequest != null) {

            basePostRequest = null;
        }
    }

    @Override
    public void getDetailList(String serviceUuid) {
        Map<String, Object> map = new HashMap<>();
        map.put("serviceUuid", serviceUuid);
        basePostRequest.requestWorkString("https://app.example/api/appinteface/familydoctor/train/toDetails", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                // Only code "0000" counts as success. Any other code shows the server msg as a
                // long toast and also passes the msg to resultFail.
                if ("0000".equals(code)) {
                    if (StringUtil.isNotNull(result)) {
                        // The payload is parsed in two passes. fastjson pulls out the
                        // serviceSetModel object, and Gson then maps that object's JSON text onto
                        // CourseListBean. A result that is not JSON makes parseObject throw inside
                        // this callback.
                        JSONObject object = JSON.parseObject(result).getJSONObject("serviceSetModel");
                        if (object != null) {
                            CourseListBean jsonObject = GsonUtil.changeGsonToBean(object.toString(), CourseListBean.class);
                            // If Gson returns null here, neither resultDetailData nor resultFail
                            // is called.
                            if (jsonObject != null) {
                                mView.resultDetailData(jsonObject);
                            }
                        } else {
                            mView.resultFail(msg);
                        }
                    } else {
                        mView.resultFail(msg);
                    }
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    mView.resultFail(msg);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                // Transport-level failures pass errorMsg straight to the view, with no toast.
                mView.resultFail(errorMsg);
            }
        });
    }

    @Override
    public void getZhuanJiaDetailList(String serviceUuid) {
        Map<String, Object> map = new HashMap<>();
        map.put("serviceUuid", serviceUuid);
        basePostRequest.requestWorkString("https://app.example/api/appinteface/appexpertdoctortraincontroller/toDetails", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                if ("0000".equals(code)) {
                    if (StringUtil.isNotNull(result)) {
                        // Same flow as getDetailList, but the expert endpoint wraps the model
                        // under detailModel instead of serviceSetModel.
                        JSONObject object = JSON.parseObject(result).getJSONObject("detailModel");
                        if (object != null) {
                            CourseListBean jsonObject = GsonUtil.changeGsonToBean(object.toString(), CourseListBean.class);
                            if (jsonObject != null) {
                                mView.resultDetailData(jsonObject);
                            }
                        } else {
                            mView.resultFail(msg);
                        }
                    } else {
                        mView.resultFail(msg);
                    }
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    mView.resultFail(msg);
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {
                mView.resultFail(errorMsg);
            }
        });
    }


}
