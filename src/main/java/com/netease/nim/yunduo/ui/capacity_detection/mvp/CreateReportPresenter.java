/*
 * Posts the measured values of one person and device to create a report, and passes the parsed
 * DeviceResultBean to the view when errcode is "0000". Other codes pass the server's message to
 * resultFail, and transport failures pass the error text. onCreate builds the BasePostRequest, and
 * onDestroy clears it along with the view, so replies that land after destruction are ignored.
 */
package com.netease.nim.yunduo.ui.capacity_detection.mvp;

import com.netease.nim.yunduo.author.bean.DeviceResultBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter that sends measured values and makes a report of them; the view gets a
 * DeviceResultBean whose successFlag tells the outcome. onCreate must run before createReport.
 */
public class CreateReportPresenter implements CapacityDetectionContract.createReportPresenter {
    private static final String URL = "https://api.report-service.example/api/appinteface/appdevice/createDeviceReport";
    private BasePostRequest basePostRequest;
    private CapacityDetectionContract.createreportView mView;

    public CreateReportPresenter(CapacityDetectionContract.createreportView mView) {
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
    public void createReport(String checkResult, String userUuid, String deviceType, String xueTangType,
                             String deviceId, String platform) {
        Map<String, String> map = new HashMap<>();
        map.put("checkResult", checkResult);
        map.put("userUuid", userUuid);
        map.put("deviceType", deviceType);
        // xueTangType is optional: it is left out of the body entirely when null, while every
        // other field is always put, even when its value is null.
        if (xueTangType != null) {
            map.put("xueTangType", xueTangType);
        }
        map.put("deviceId", deviceId);
        map.put("platform", platform);
        basePostRequest.requestString(URL, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String errcode) {
                // The view may have been cleared by onDestroy before the reply came back.
                if (mView == null) return;
                if ("0000".equals(errcode)) {
                    mView.resultData(GsonUtil.changeGsonToBean(response, DeviceResultBean.class));
                } else {
                    mView.resultFail(message);
                }
            }

            @Override
            public void requestFail(String error, String errcode) {
                if (mView != null) mView.resultFail(error);
            }
        });
    }
}
