/*
 * Sets and clears the unread-count badge on the app's launcher icon. setBadgeCount caps the count
 * at 99, skips values equal to the stored currentCount, and then picks a delivery route from
 * Build.BRAND: a content-provider call, a broadcast, a reflection call, or ShortcutBadger as the
 * fallback. removeBadgeCount resets currentCount and clears the badge using the same brand test.
 * Each route catches exceptions from its own delivery call, so a launcher that rejects the request
 * only produces a log entry or a stack trace.
 */
package com.netease.nim.yunduo.ui;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.leolin.shortcutbadger.ShortcutBadger;

public class LauncherBadgeHelper {
    private final String TAG = "LauncherBadgeHelper";
    /**
     * The last count dispatched, after capping; setBadgeCount uses it to skip repeats, and it is
     * reset to 0 whenever the badge is cleared.
     */
    private int currentCount;
    /**
     * The package and launch-activity names are placed in the vendor requests to identify which
     * icon to badge.
     */
    private final String PACKAGE_NAME = "com.ralsadex.tsales_android";
    private final String LAUNCH_ACTIVIYT = "com.ralsadex.tsales_android.ui.MainActivity";

    /**
     * Resetting currentCount first means the next setBadgeCount with any nonzero value is sent
     * again; one brand is sent an explicit 0 through its provider, and every other brand goes to
     * ShortcutBadger.removeCount.
     */
    public void removeBadgeCount(Context context) {
        LogUtils.d(TAG, "removeBadgeCount()");
        currentCount = 0;
        String facturerBrand = Build.BRAND;
        LogUtils.d(TAG, "setBadgeCount(),facturerBrand:" + facturerBrand);
        if ("Huawei".equalsIgnoreCase(facturerBrand)) {
            sendBadgeNum2Huawei(context, 0);
        } else if ("Xiaomi".equalsIgnoreCase(facturerBrand)) {
            removeBadgeDefault(context);
        } else if ("Vivo".equalsIgnoreCase(facturerBrand)) {
            removeBadgeDefault(context);
        } else if ("Oppo".equalsIgnoreCase(facturerBrand)) {
            removeBadgeDefault(context);
        } else if ("Meizu".equalsIgnoreCase(facturerBrand)) {
            removeBadgeDefault(context);
        } else if ("sony".equalsIgnoreCase(facturerBrand)) {
            removeBadgeDefault(context);
        } else if ("samsung".toLowerCase().contains(facturerBrand)) {
            removeBadgeDefault(context);
        } else if ("HTC".equalsIgnoreCase(facturerBrand)) {
            removeBadgeDefault(context);
        } else {
            removeBadgeDefault(context);
        }
    }

    /**
     * Wraps ShortcutBadger.removeCount so a launcher the library cannot handle only prints a stack
     * trace.
     */
    private void removeBadgeDefault(Context context) {
        try {
            ShortcutBadger.removeCount(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBadgeCount(Context context, int count) {
        if (currentCount != count) {
            // Together with the cap, once 99 is stored every later count of 99 or more is skipped;
            // trace: 0 then 150 sends 99, then 120 fails both tests and is skipped, then 5 passes
            // and is sent.
            if (currentCount < 99 || count < 99) {
                if (count > 99) {
                    count = 99;
                }
                // Stored before dispatch, so a delivery that fails is still recorded, and an
                // identical retry is skipped by the first test.
                currentCount = count;
                String facturerBrand = Build.BRAND;
                LogUtils.d(TAG, "setBadgeCount(),facturerBrand:" + facturerBrand);
                if ("Huawei".equalsIgnoreCase(facturerBrand)) {
                    sendBadgeNum2Huawei(context, count);
                } else if ("Xiaomi".equalsIgnoreCase(facturerBrand)) {
                    sendBadgeNum2XiaoMi(count);
                } else if ("Vivo".equalsIgnoreCase(facturerBrand)) {
                    sendBadgeNum2PhoneByDefault(context, count);
                } else if ("Oppo".equalsIgnoreCase(facturerBrand)) {
                    sendBadgeNum2Oppo(context, count);
                } else if ("Meizu".equalsIgnoreCase(facturerBrand)) {
                    sendBadgeNum2PhoneByDefault(context, count);
                } else if ("sony".equalsIgnoreCase(facturerBrand)) {
                    sendBadgeNum2Sony(context, count);
                } else if ("samsung".toLowerCase().contains(facturerBrand)) {
                    sendBadgeNum2Samsumg(context, count);
                } else if ("HTC".equalsIgnoreCase(facturerBrand)) {
                    sendBadgeNum2PhoneByDefault(context, count);
                } else {
                    sendBadgeNum2PhoneByDefault(context, count);
                }
            }
        }
    }

    /**
     * Passes the count in a Bundle to a ContentResolver call; when the provider is absent the call
     * throws, and the catch absorbs it.
     */
    private void sendBadgeNum2Oppo(Context context, int count) {
        try {
            Bundle extra = new Bundle();
            extra.putInt("app_badge_count", count);
            context.getContentResolver().call(Uri.parse("content://com.android.badge/badge"), "se" +
                    "tAppBadgeCount", null, extra);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A count above 0 goes to ShortcutBadger.applyCount; 0 or less goes to removeBadgeCount, which
     * never calls back into this method, so the two cannot loop.
     */
    private void sendBadgeNum2PhoneByDefault(Context context, int count) {
        if (count > 0) {
            try {
                ShortcutBadger.applyCount(context, count);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            removeBadgeCount(context);
        }
    }

    /***
     * 通过华为桌面的ContentProvider设置角标数
     * @param context
     * @param count
     */
    private void sendBadgeNum2Huawei(Context context, int count) {
        LogUtils.d(TAG, "sendBadgeNum2Huawei(), start!!!");
        Bundle bundle = new Bundle();
        bundle.putString("package", PACKAGE_NAME);
        bundle.putString("class", LAUNCH_ACTIVIYT);
        bundle.putInt("badgenumber", count);
        // The provider receives the package, the class and the count together; removeBadgeCount
        // clears the badge by sending 0 through this same call.
        try {
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle);
            LogUtils.d(TAG, "sendBadgeNum2Huawei(), successed!!!");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "sendBadgeNum2Huawei(), failed!!!");
        }
    }

    /**
     * 设置小米手机桌面显示信息
     *
     * @param count
     */
    private void sendBadgeNum2XiaoMi(int count) {
        // Uses reflection to read the declared extraNotification field of a new Notification and
        // invoke setMessageCount(int) on it; if the field or method is absent the lookup throws
        // and an error is logged. This route does not use a context.
        try {
            Notification notification = new Notification();
            Field field = notification.getClass().getDeclaredField("extraNotification");
            Object extraNotification = field.get(notification);
            Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
            method.invoke(extraNotification, count);
            LogUtils.d(TAG, "sendBadgeNum2XiaoMi(), successed! count：" + count);
        } catch (Exception e) {
            LogUtils.e(TAG, "sendBadgeNum2XiaoMi(), error!!!");
            e.printStackTrace();
        }
    }

    /**
     * 默认的设置方式(可用于部分手机)
     * @param context
     * @param number
     */
    private void sendBadgeNumDefault(Context context, int number) {
        // The count travels as the notificationNum extra of a broadcast that also carries the
        // package and class names; exceptions from sendBroadcast are caught and logged.
        LogUtils.d(TAG, "sendBadgeNumDefault(), start, count:" + number);
        Intent badgeIntent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
        badgeIntent.putExtra("packageName", PACKAGE_NAME);//包名
        badgeIntent.putExtra("className", LAUNCH_ACTIVIYT);//启动页
        badgeIntent.putExtra("notificationNum", number);
        try {
            context.sendBroadcast(badgeIntent);
            LogUtils.d(TAG, "sendBadgeNumDefault(), successed!! count:" + number);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "sendBadgeNumDefault(), error!!!");
        }
    }

    private void sendBadgeNum2Samsumg(Context context, int count) {
        LogUtils.d(TAG, "sendBadgeNum2Samsumg(),count:" + count);
        // The broadcast carries the count plus package and class extras, the same intent shape
        // that sendGoogleIconBadgeNum builds below.
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count_package_name", PACKAGE_NAME);
        intent.putExtra("badge_count_class_name", LAUNCH_ACTIVIYT);
        intent.putExtra("badge_count", count);
        try {
            context.sendBroadcast(intent);
            LogUtils.d(TAG, "sendBadgeNum2Samsumg(),successed!!!");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "sendBadgeNum2Samsumg(),failed!!!");
        }
    }

    private void sendBadgeNum2Sony(Context context, int count) {
        // A count of 0 or below sets the show flag to false, e.g. count 0 sends show=false with
        // message 0, so the request asks for no badge.
        boolean isShow = true;
        if (count <= 0) {
            isShow = false;
        }
        Intent localIntent = new Intent();
        localIntent.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", isShow);//是否显示
        localIntent.setAction("com.sonyericsson.home.action.UPDATE_BADGE");
        localIntent.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME",
                LAUNCH_ACTIVIYT );//启动页
        localIntent.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", count);//数字
        localIntent.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", PACKAGE_NAME);//包名
        try {
            context.sendBroadcast(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendGoogleIconBadgeNum(Context context, int count) {
        // A null context returns early with an error log; no other route in this class checks the
        // context first.
        if (context == null) {
            LogUtils.e(TAG, "setGoogleIconBadgeNum(), context is null!!!");
            return;
        }
        Intent mIntent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        mIntent.putExtra("badge_count", count);
        mIntent.putExtra("badge_count_package_name", PACKAGE_NAME);
        mIntent.putExtra("badge_count_class_name", LAUNCH_ACTIVIYT);
        try {
            context.sendBroadcast(mIntent);
            LogUtils.d(TAG, "setGoogleIconBadgeNum(), successed!!!");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "setGoogleIconBadgeNum(), failed!!!");
        }
    }
}
