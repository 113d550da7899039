/*
 * Returns a stored identifier: an MD5 of a random UUID plus the current millisecond time, created
 * on the first call and saved under LOC_MD5 in the privacy preferences, so later calls return the
 * same value until that entry is removed.
 */
package com.netease.nim.yunduo.utils;

import android.text.TextUtils;

import com.zzhoujay.richtext.ext.MD5;

import java.util.UUID;

public class MyDeviceUtils {

    public static String getMacAddress() {
        String locationId = SPUtils.getInstance("privacy").getString("LOC_MD5");
        if (TextUtils.isEmpty(locationId)) {
            String uuid = UUID.randomUUID().toString();
            String currentTime = System.currentTimeMillis() + "";// 毫秒
            String btAddress = uuid + currentTime;
            locationId = MD5.generate(btAddress);
            SPUtils.getInstance("privacy").put("LOC_MD5", locationId);
        }
        return locationId;

    }

}
