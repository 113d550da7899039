/*
 * Sends the device-list requests of one screen to the report service and hands each reply to the
 * view. Each of the four requests posts a string map through the shared BasePostRequest. A reply
 * whose errcode is "0000" is parsed into its bean and passed to the matching view callback; for
 * removal the code itself is passed. Any other code, or a transport failure, goes to resultFail.
 * onCreate must build the BasePostRequest before any request, and onDestroy drops both it and the
 * view, so replies that arrive later are ignored.
 */
package com.netease.nim.yunduo.ui.capacity_detection.mvp;

import com.netease.nim.yunduo.author.bean.BindDeviceInfo;
import com.netease.nim.yunduo.author.bean.DeviceAllBean;
import com.netease.nim.yunduo.author.bean.FamilyBindInfoBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the device list: queries the devices bound for a device type, binds and removes
 * one, and fetches the people a bound device can measure. onCreate must run before any request.
 */
public class CapacityDetectionPresenter implements CapacityDetectionContract.devicesPresenter {
    /**
     * Every endpoint name below is appended to this base path.
     */
    private static final String HOST = "https://api.report-service.example/api/appinteface/appdevice/";
    private BasePostRequest basePostRequest;
    private CapacityDetectionContract.devicesView mView;

    public CapacityDetectionPresenter(CapacityDetectionContract.devicesView mView) {
        this.mView = mView;
    }

    /**
     * Builds the request object only once; calling onCreate again keeps the existing one.
     */
    @Override
    public void onCreate() {
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
    }

    /**
     * Clearing mView makes in-flight callbacks return without touching the view; after this,
     * requests need onCreate to run again before they can be sent.
     */
    @Override
    public void onDestroy() {
        basePostRequest = null;
        mView = null;
    }

    @Override
    public void resultQuery(String deviceType) {
        Map<String, String> map = new HashMap<>();
        map.put("deviceType", deviceType);
        basePostRequest.requestString(HOST + "findBindedDeviceList", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String errcode) {
                // The view may have been dropped by onDestroy while the request was running, so
                // the reply is discarded.
                if (mView == null) return;
                if ("0000".equals(errcode)) {
                    mView.resultQuery(GsonUtil.changeGsonToBean(response, DeviceAllBean.class));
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

    @Override
    public void bindDevice(String deviceType, String deviceId, String deviceName, String deviceMac) {
        Map<String, String> map = new HashMap<>();
        map.put("deviceType", deviceType);
        map.put("deviceId", deviceId);
        map.put("deviceName", deviceName);
        map.put("deviceMac", deviceMac);
        basePostRequest.requestString(HOST + "bindDevice", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String errcode) {
                if (mView == null) return;
                // Only "0000" counts as success; any other code passes the server's message, not
                // the raw body, to the view.
                if ("0000".equals(errcode)) {
                    mView.resultBind(GsonUtil.changeGsonToBean(response, BindDeviceInfo.class));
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

    @Override
    public void removeDevice(String uuid) {
        Map<String, String> map = new HashMap<>();
        map.put("uuid", uuid);
        basePostRequest.requestString(HOST + "removeBindDevice", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String errcode) {
                if (mView == null) return;
                if ("0000".equals(errcode)) {
                    // Removal passes the code string "0000" rather than a parsed body, so the view
                    // learns only that the removal worked.
                    mView.resultRemove(errcode);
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

    @Override
    public void familyBindUser() {
        basePostRequest.requestString(HOST + "findFamilyBindUser", new HashMap<String, String>(), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String errcode) {
                if (mView == null) return;
                // Unlike the other requests, a success code whose body parses to null is treated
                // as a failure, so resultFamily never receives null and the view gets the server's
                // message instead.
                FamilyBindInfoBean bean = "0000".equals(errcode) ? GsonUtil.changeGsonToBean(response, FamilyBindInfoBean.class) : null;
                if (bean != null) {
                    mView.resultFamily(bean);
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
