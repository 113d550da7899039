/*
 * Location helpers: location() starts a single fix through LocationManager and stores the result
 * in App.aMapLocation, and the two open methods launch a route in the AMap or Baidu Maps app after
 * checking that the app is installed. Baidu gets BD-09 coordinates, so its destination is first
 * converted from GCJ-02 by gaoDeToBaidu.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.netease.nim.yunduo.App;

import java.util.List;

/**
 * @Description: 位置相关工具类
 */
public class LocationUtil {

    public static void location() {
        LocationManager.getInstance().startLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // 错误码 0 表示定位成功
                if (location != null && location.getErrorCode() == 0) {
                    // A successful fix replaces the stored location; a failed one clears it, so
                    // after an error readers see null rather than the previous position.
                    App.aMapLocation = location;
                } else {
                    App.aMapLocation = null;
                }

            }
        });
    }

    //高德地图包名
    private static final String GD_MAP_PACKAGE = "com.autonavi.minimap";
    //百度地图包名
    private static final String BD_MAP_PACKAGE = "com.baidu.BaiduMap";

    /**
     * 判断手机是否安装某软件
     *
     * @param packageName
     * @return
     */
    private static boolean hasInstallApk(String packageName) {
        // Null or empty names return false before the package manager is queried.
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        Context context = Utils.getApp();
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos == null || packageInfos.isEmpty()) {
            return false;
        }
        // Linear scan over the installed packages, comparing exact package names.
        for (int i = 0; i < packageInfos.size(); i++) {
            if (packageName.equals(packageInfos.get(i).packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 打开高德地图
     *
     * @param destinationLatitude
     * @param destinationLongitude
     * @param destinationName
     */
    public static void openGDMap(String destinationLatitude, String destinationLongitude, String destinationName) {
        if (!hasInstallApk(GD_MAP_PACKAGE)) {
            ToastUtils.showShort("请先安装高德地图");
            return;
        }
        // Latitude and longitude are passed through as the given strings, in the GCJ-02 system
        // that AMap uses, so no conversion happens on this path.
        String url = "amapuri://route/plan?sourceApplication=maxuslife&dlat=" + destinationLatitude
                + "&dlon=" + destinationLongitude + "&dname=" + destinationName + "&dev=0&t=0";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("com.autonavi.minimap");
        intent.setData(Uri.parse(url));
        ActivityUtils.startActivity(intent);
    }


    /**
     * 打开百度地图
     */
    public static void openBaiDuNavi(double destinationLatitude, double destinationLongitude, String destinationName) {
        if (!hasInstallApk(BD_MAP_PACKAGE)) {
            ToastUtils.showShort("请先安装百度地图");
            return;
        }

        // Arguments go in as longitude then latitude; the returned array holds longitude at index
        // 0 and latitude at index 1, in BD-09.
        double[] destinationLatLng = gaoDeToBaidu(destinationLongitude, destinationLatitude);

        // Coordinates go in as "latlng:latitude,longitude" from the conversion result.
        String url = "baidumap://map/direction?mode=driving&" +
                "&destination=latlng:" +
                destinationLatLng[1] + ","
                + destinationLatLng[0] +
                "&name:" + destinationName;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(BD_MAP_PACKAGE);
        intent.setData(Uri.parse(url));
        ActivityUtils.startActivity(intent);
    }

    /**
     * 高德GCJ-02坐标系转百度BD-09坐标系
     *
     * @param gg_lon
     * @param gg_lat
     * @return
     */
    private static double[] gaoDeToBaidu(double gg_lon, double gg_lat) {
        // The radius gets at most 0.00002 and the angle at most 0.000003 rad of correction, so the
        // output is roughly the input shifted by 0.0065 in longitude and 0.006 in latitude; for
        // example (116.404, 39.915) comes out near (116.410, 39.921).
        double BD09_X_PI = Math.PI * 3000.0 / 180.0;
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * BD09_X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * BD09_X_PI);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new double[]{bd_lon, bd_lat};
    }
}
