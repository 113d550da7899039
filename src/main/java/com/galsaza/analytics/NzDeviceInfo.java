/*
 * Static helpers that query the platform for the device, app and network values copied into each
 * event's common fields. Every call reads afresh, with no caching. The telephony-based lookups
 * return null on Android 10 (Q) and later.
 */
package com.galsaza.analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import com.galsaza.analytics.util.NzCheckNetUtils;

import java.util.UUID;

public class NzDeviceInfo {

    /**
     * 获取uuid
     * @return
     */
    public static String getAnonymousId() {
        // A new random value on every call, so it is not a stable device id; callers must persist
        // it themselves.
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    /**
     * 获取AppVersion
     * @return
     */
    public static String getAppVersion(Context context) {
        String version = null;

        String packageName = context.getPackageName();
        try {
            // If the package cannot be found or has no versionName, "" is returned instead of
            // null.
            version = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return version == null ? "" : version;
    }

    /**
     * 获取包名
     * @param context
     * @return
     */
    public static String getAppPackage(Context context) {
        return context.getPackageName();
    }

    /**
     * 获取 ap
     * @param context
     * @return
     */
    public static String getAp(Context context){
        return  NzCheckNetUtils.getNetworkState(context);
    }
    /**
     * 获取设备屏幕宽
     * @param context
     * @return
     */
    public static int getScreenW(Context context){
        // Pixel size from the default display's metrics in the current orientation, so width and
        // height swap when the device rotates.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        return dm.widthPixels;
    }
    /**
     * 获取设备屏幕高
     * @param context
     * @return
     */
    public static int getScreenH(Context context){
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 获取厂商
     * @return
     */
    public static String getManufaturer()
    {
        return Build.MANUFACTURER;
    }

    /**
     * 获取 imsi
     * @param context
     * @return
     */
    public static String getIMSI(Context context) {
        // Returns null on Q and later, "" below Q when READ_PHONE_STATE is not granted, and
        // otherwise whatever getSubscriberId returns, which may itself be null.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            return null;
        }
        String imsi = "";
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
        {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imsi = telephonyManager.getSubscriberId();
        }
        return imsi;
    }

    /**
     * 获取isp
     * @param context
     * @return
     */
    public static String getIsp(Context context)
    {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            return null;
        }
        // Possible results: null on Q and later, "" without permission, null for a missing or
        // unrecognized subscriber id, otherwise one of the fixed carrier labels below.
        String ISP = null;
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
        {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String IMSI = telephonyManager.getSubscriberId();
            if (IMSI == null || IMSI.equals(""))
                return ISP;
            // Fixed subscriber-id prefixes map to carrier labels; any other prefix falls through
            // to null.
            if (IMSI.startsWith("46000")
                    || IMSI.startsWith("46002"))
                return "中国移动";

            if (IMSI.startsWith("46001"))
                return "中国联通";

            if (IMSI.startsWith("46003"))
                return "中国电信";

            return ISP;
        } else
        {
            return "";
        }
    }

    /**
     * 获取操作系统版本
     * @return
     */
    public static String getOSVersion(){
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取手机型号
     * @return
     */
    public static String getDeviceModel(){
        return Build.MODEL;
    }

    /**
     * 获取平台类型
     * @return
     */
    public static String getPlatform(){
        // A constant that goes into every event's platform field.
        return "Android";
    }

    /**
     *  获取sdk版本
     * @return
     */
    public static String getSdkVersion(){
        // Constant reported in each event's sdkVersion field.
        return "1.1.0";
    }
}
