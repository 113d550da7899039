/*
 * Holds one AMap location client for the whole process, configured once for a single
 * battery-saving fix that includes address data. getInstance creates it lazily, startLocation
 * attaches a listener and starts a request, and stopLocation removes that listener and stops the
 * client, so callers should pass the same listener to both.
 */
package com.netease.nim.yunduo.utils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.galsalor.lib_common.constants.AppGlobals;

/**
 * @Description: 地图定位
 */
public class LocationManager {
    private final AMapLocationClient client;
    /**
     * volatile lets the double-checked lazy creation in getInstance publish a fully built instance
     * to other threads.
     */
    private static volatile LocationManager manager;

    /**
     * 设置定位参数
     */
    private LocationManager() {
        // Uses the application from AppGlobals, so it must be set before the first getInstance
        // call.
        client = new AMapLocationClient(AppGlobals.getsApplication());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // 低功耗
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // 单次定位
        option.setOnceLocation(true);
        //设置单次精确定位
        option.setOnceLocationLatest(true);
        // 地址信息
        option.setNeedAddress(true);
        client.setLocationOption(option);
    }

    public static LocationManager getInstance() {
        if (manager == null) {
            synchronized (LocationManager.class) {
                if (manager == null) {
                    manager = new LocationManager();
                }
            }
        }
        return manager;
    }

    /**
     * 开启定位
     *
     * @param listener
     */
    public void startLocation(AMapLocationListener listener) {
        client.setLocationListener(listener);
        client.startLocation();
    }

    /**
     * 停止定位
     */
    public void stopLocation(AMapLocationListener listener) {
        if (client != null) {
            client.unRegisterLocationListener(listener);
            client.stopLocation();
        }
    }
}
