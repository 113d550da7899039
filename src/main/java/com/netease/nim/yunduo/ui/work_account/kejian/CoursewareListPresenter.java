/*
 * Presenter for a courseware list screen that sends form-style requests through BasePostRequest
 * and turns each response into a call on the courseListView. It can load the course list and
 * delete an entry through one of two endpoints. onCreate must run before any request, because it
 * is the only place the request helper is created, and onDestroy clears it again. Each response is
 * first routed on its status string, with "0000" as the success path. Failures from the transport
 * layer reach the view as the error code rather than the message.
 */
package com.netease.nim.yunduo.ui.work_account.kejian;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.CourseAllListBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.health_mall.HeathMallModel;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class CoursewareListPresenter implements CoursewareContract.courseListPresenter {
    private CoursewareContract.courseListView mView;
    private HeathMallModel model;
    /**
     * Created lazily in onCreate and set to null in onDestroy, so a request method called before
     * onCreate or after onDestroy throws a NullPointerException on its first use.
     */
    private BasePostRequest basePostRequest;

    public CoursewareListPresenter(CoursewareContract.courseListView mView) {
        this.mView = mView;
    }

    @Override
    public void onCreate() {
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    /**
     * Only drops references; an in-flight callback still holds mView through the anonymous class
     * and can reach the view after this runs.
     */
    @Override
    public void onDestroy() {
        if (model != null) {
            model = null;
        }
        if (basePostRequest != null) {
            basePostRequest = null;
        }
    }

    /**
     * Posts the three identifiers to the course list endpoint, and either delivers a parsed
     * CourseAllListBean or reports failure; exactly one view callback runs per response.
     */
    @Override
    public void getVideoCourseList(String familyVisitDaysId, String familyId, String fuwuId) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The argument names do not match the request keys: familyVisitDaysId is sent as
        // serviceId, familyId as doctorId, and fuwuId as userType.
        paramsMap.put("serviceId", familyVisitDaysId);
        paramsMap.put("doctorId", familyId);
        paramsMap.put("userType", fuwuId);
        basePostRequest.requestWorkString("https://service.clinic.example/api/appinteface/familydoctor/train/toMyCourse", paramsMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String cd) {
                if (cd.equals("0000")) {
                    // A null or empty body, or the literal "{}", counts as no data: the view gets
                    // resultFail with the server message and no toast is shown.
                    if (StringUtil.isNotNull(data) && !data.equals("{}")) {
                        CourseAllListBean courseAllListBean = GsonUtil.changeGsonToBean(data, CourseAllListBean.class);
                        if (courseAllListBean != null) {
                            mView.resultListData(courseAllListBean);
                        } else {
                            ToastUtils.showLong(AppGlobals.getsApplication(), msg);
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
            public void requestFail(String code, String msg) {
                // The view receives the error code here, not the message, unlike the status-code
                // branches above, which pass msg.
                mView.resultFail(code);
            }

        });
    }

    /**
     * Deletes one service entry by id; the expert-side counterpart below uses the same response
     * handling against a different endpoint.
     */
    @Override
    public void deleteFamily(String id) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("serviceId", id);
        basePostRequest.requestWorkString("https://service.clinic.example/api/appinteface/familydoctor/train/deleteFamilyService", paramsMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String cd) {
                if (cd.equals("0000")) {
                    if (StringUtil.isNotNull(data)) {
                        // The body is parsed with fastjson rather than Gson, and only its "ret"
                        // field decides success.
                        JSONObject jsonObject = JSON.parseObject(data);
                        String ret = jsonObject.getString("ret");
                        // The view is notified only when ret is exactly "success"; any other ret
                        // value, or an empty body under "0000", results in no view callback at
                        // all.
                        if ("success".equals(ret)) {
                            mView.resultDeleteListData(cd);
                        }
                    }
                } else if (cd.equals("2020")) {
                    if (StringUtil.isNotNull(data)) {
                        JSONObject jsonObject = JSON.parseObject(data);
                        ToastUtils.showLong(AppGlobals.getsApplication(), jsonObject.getString("msg"));
                        mView.resultFail("2020");
                    }
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    mView.resultFail(msg);
                }

            }

            @Override
            public void requestFail(String code, String msg) {
                mView.resultFail(code);
            }

        });
    }

    /**
     * Same flow as deleteFamily: "0000" with ret "success" leads to resultDeleteListData, "2020"
     * toasts the body's msg field, and any other code toasts msg. Only the endpoint differs.
     */
    @Override
    public void deleteZhuanJia(String id) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("serviceId", id);
        basePostRequest.requestWorkString("https://service.clinic.example/api/appinteface/appexpertdoctortraincontroller/deleteHospitalService", paramsMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String cd) {
                if (cd.equals("0000")) {
                    if (StringUtil.isNotNull(data)) {
                        JSONObject jsonObject = JSON.parseObject(data);
                        String ret = jsonObject.getString("ret");
                        if ("success".equals(ret)) {
                            mView.resultDeleteListData(cd);
                        }
                    }
                } else if (cd.equals("2020")) {
                    if (StringUtil.isNotNull(data)) {
                        JSONObject jsonObject = JSON.parseObject(data);
                        ToastUtils.showLong(AppGlobals.getsApplication(), jsonObject.getString("msg"));
                        mView.resultFail("2020");
                    }
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), msg);
                    mView.resultFail(msg);
                }
            }

            @Override
            public void requestFail(String code, String msg) {
                mView.resultFail(code);
            }

        });
    }
}
