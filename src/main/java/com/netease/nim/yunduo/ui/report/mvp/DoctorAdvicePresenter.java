/*
 * Fetches doctor-advice data in two ways: the advice list for one doctor and the detail of one
 * message. Both send a POST through the shared BasePostRequest and pass the result to the
 * doctorAdvice view. onCreate must run before either request, because it builds the request object
 * both use, and onDestroy drops it. Each success callback reads one named field from the JSON
 * body, converts it with GsonUtil, and then either calls the view or shows a long toast.
 */
package com.netease.nim.yunduo.ui.report.mvp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorAdvicePresenter implements ReportContract.doctorAdvicePresenter {
    private BasePostRequest basePostRequest;
    private ReportContract.doctorAdvice mViewType;
    private boolean isStartTimer = true;
    private int time = 60;

    /**
     * Only keeps the view; there is no request object until onCreate runs.
     */
    public DoctorAdvicePresenter(ReportContract.doctorAdvice mViewType) {
        this.mViewType = mViewType;
    }

    @Override
    public void onCreate() {
        // Because of the guard, calling onCreate a second time reuses the existing request object.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        // Once this runs, either request method would dereference a null basePostRequest and
        // throw, so requests must come between onCreate and onDestroy.
        basePostRequest = null;
        if (basePostRequest != null) {
            basePostRequest = null;
        }
    }

    @Override
    public void getDoctorAdviceList(String userUuid) {
        //链接
        String httpStr = "https://api.report-service.example/api/appinteface/appHealthReport/findDoctorAdviceList";
        //参数
        Map<String, String> map = new HashMap<>();
        // Whatever the caller passes as userUuid is sent to the server under the key doctorUuid.
        map.put("doctorUuid", userUuid);
        //请求
        basePostRequest.requestString(httpStr, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String errcode) {
                // Only the code "0000" leads into parsing; any other code shows the server's
                // message text as a toast.
                if (errcode.equals("0000")) {
                    if (StringUtil.isNotNull(response)) {
                        JSONObject obj = JSON.parseObject(response);
                        // A missing or empty doctorMessageList never reaches the view; only the
                        // fixed toast text is shown.
                        if (StringUtil.isNotNull(obj.getString("doctorMessageList"))) {
                            List<ReportCatesBean> list = GsonUtil.changeGsonToList(obj.getString("doctorMessageList"), ReportCatesBean.class);
                            // If the converter returns null, the view hears about it through
                            // resultFail, which gets a new empty ArrayList rather than an error
                            // object.
                            if (list != null) {
                                mViewType.getDoctorAdviceList(list);
                            } else {
                                mViewType.resultFail(new ArrayList<>());
                            }
                        } else {
                            ToastUtils.showLong(AppGlobals.getsApplication(), "\u7f51\u7edc\u5f02\u5e38");
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), "\u7f51\u7edc\u5f02\u5e38");
                    }
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                }
            }

            @Override
            public void requestFail(String error, String errcode) {
                // A transport failure only shows the error text; no view method is called.
                ToastUtils.showLong(AppGlobals.getsApplication(), error);
            }
        });
    }

    @Override
    public void getDoctorAdviceInfo(String messageUuid) {
        //链接
        String httpStr = "https://api.report-service.example/api/appinteface/appHealthReport/findDoctorAdviceDetail";
        //参数
        Map<String, String> map = new HashMap<>();
        map.put("messageUuid", messageUuid);
        //请求
        basePostRequest.requestString(httpStr, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String errcode) {
                if (errcode.equals("0000")) {
                    if (StringUtil.isNotNull(response)) {
                        JSONObject obj = JSON.parseObject(response);
                        // If doctorMessage is absent, getString yields null, and what happens next
                        // depends on how GsonUtil treats that input.
                        ReportCatesBean bean = GsonUtil.changeGsonToBean(obj.getString("doctorMessage"), ReportCatesBean.class);
                        // Unlike the list call, a null bean here is dropped with no toast and no
                        // view call.
                        if (bean != null) {
                            mViewType.getDoctorAdviceInfo(bean);
                        }
                    } else {
                        ToastUtils.showLong(AppGlobals.getsApplication(), "\u7f51\u7edc\u5f02\u5e38");
                    }
                } else {
                    ToastUtils.showLong(AppGlobals.getsApplication(), message);
                }
            }

            @Override
            public void requestFail(String error, String errcode) {
                ToastUtils.showLong(AppGlobals.getsApplication(), error);
            }
        });
    }
}
