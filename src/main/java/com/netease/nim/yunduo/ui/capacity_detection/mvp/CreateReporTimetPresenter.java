/*
 * Gets a report number for a device before measuring, and logs device scan events to the report
 * service. createReport posts the device id. On code "0000" with a non-empty body, it hands the
 * reportNumber field of the JSON body to the view; every other outcome goes to resultFail.
 * reportScanDeviceInfo is static and stands alone: it builds its own BasePostRequest on each call,
 * so it needs no presenter instance and no onCreate.
 */
package com.netease.nim.yunduo.ui.capacity_detection.mvp;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of a measurement: asks for the report number before measuring starts, and reports
 * device scan events. onCreate must run before createReport.
 */
public class CreateReporTimetPresenter implements CapacityDetectionContract.timePresenter {
    private static final String HOST = "https://api.report-service.example/api/appinteface/appdevice/";
    private BasePostRequest basePostRequest;
    private CapacityDetectionContract.timeView mView;

    public CreateReporTimetPresenter(CapacityDetectionContract.timeView mView) {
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
    public void createReport(String deviceId) {
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", deviceId);
        basePostRequest.requestString(HOST + "createReportNumber", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String errcode) {
                if (mView == null) return;
                // Both a success code and a non-empty body are required; a "0000" reply with an
                // empty body is reported as a failure carrying the server's message.
                if ("0000".equals(errcode) && StringUtil.isNotNull(response)) {
                    // If the body has no reportNumber field, getString yields null and the view
                    // receives null as the data.
                    mView.resultData(JSON.parseObject(response).getString("reportNumber"));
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

    /**
     * Reports one scan event of a device type (start, end, nothing found); the reply is not read.
     */
    public static void reportScanDeviceInfo(Context context, String deviceType, String state, String remark) {
        Map<String, String> map = new HashMap<>();
        map.put("deviceType", deviceType);
        map.put("state", state);
        map.put("remark", remark);
        // Both callbacks are empty, so the outcome of the report, success or failure, never
        // reaches any view.
        new BasePostRequest().requestString(HOST + "reportScanDeviceInfo", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String errcode) {
            }

            @Override
            public void requestFail(String error, String errcode) {
            }
        });
    }
}
