package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Device and app facts sent with requests and device logs.
 */
public class ToolUtils {

    /** Device kinds by the measuring screen's position (1 urine, 2 blood glucose, 3 blood oxygen, 4 blood pressure, 5 ECG). */
    private static final String[] DEVICE_TYPES = {"", "niao", "xuetang", "xueyang", "xueya", "xindian"};

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /** The device kind of a measuring position ("" outside 1-5). */
    public static String getDeviceType(int position) {
        return position >= 0 && position < DEVICE_TYPES.length ? DEVICE_TYPES[position] : "";
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
