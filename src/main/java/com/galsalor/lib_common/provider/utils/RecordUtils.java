/*
 * Tracks how long one ad record stays in view and uploads it once. saveAdUuid starts a record and
 * stamps its in and out times in shared preferences, updateOutTime keeps the out time current
 * every second, and saveRecord posts the record to the ad endpoint and ends it. The static isSave
 * flag, the stored record id and the handler/runnable pair are shared across these calls.
 * saveAdUuid is expected first, because the other two read the id it stores and do nothing while
 * that id is empty.
 */
package com.galsalor.lib_common.provider.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.record.RecordBean;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordUtils {

    public static final String AD_V_0_SAVE_AD_RECORD_APP = "https://ads.example/api/ad/v0/saveAdRecord/app";

    /**
     * Set by the first saveRecord call and cleared only by saveAdUuid, so one record is uploaded
     * at most once.
     */
    private static boolean isSave = false;


    private static Handler handler;
    private static Runnable runnable;

    public static void saveAdUuid(Context context, String uuid) {
        isSave = false;
        SharedPreferencesUtil.put(context, "start_record_id", uuid);

        // Times are epoch milliseconds stored as strings under keys built from the uuid; out
        // starts equal to in, so a record saved at once has zero duration.
        SharedPreferencesUtil.put(context, uuid + "_in_time", System.currentTimeMillis() + "");
        SharedPreferencesUtil.put(context, uuid + "_out_time", System.currentTimeMillis() + "");
    }

    public static void updateOutTime(Context context) {
        String adUuid = SharedPreferencesUtil.getPrefString(context, "start_record_id", "");
        if (!TextUtils.isEmpty(adUuid)) {
            SharedPreferencesUtil.put(context, adUuid + "_out_time", System.currentTimeMillis() + "");

            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the main thread.
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    SharedPreferencesUtil.put(context, adUuid + "_out_time", System.currentTimeMillis() + "");
                    // The tick reschedules itself only while both static fields are set, and
                    // saveRecord nulls them, so the loop stops after at most one tick that was
                    // already posted. For example, started at 10000 ms, the out time reads about
                    // 13000 after three ticks.
                    if (handler != null && runnable != null) {
                        handler.postDelayed(runnable, 1000);
                    }
                }
            };
            if (handler != null && runnable != null) {
                handler.postDelayed(runnable, 1000);
            }
        }
    }

    public static void saveRecord(Context context) {
        Log.w("ftx", "app saveRecord");
        saveRecord(context, "");
    }

    public static void saveRecord(Context context, String time) {
        Log.w("ftx", "isSave = " + isSave);

        if (!isSave) {
            isSave = true;
            // Dropping these references is what stops the updateOutTime loop; the tick already
            // waiting in the queue is not removed.
            if (handler != null) {
                handler = null;
            }
            if (runnable != null) {
                runnable = null;
            }
            //保存
            String adUuid = SharedPreferencesUtil.getPrefString(context, "start_record_id", "");
            Log.w("ftx", "adUuid = " + adUuid);

            if (!TextUtils.isEmpty(adUuid)) {
                String inTime = SharedPreferencesUtil.getPrefString(context, adUuid + "_in_time", "");
                String outTime = SharedPreferencesUtil.getPrefString(context, adUuid + "_out_time", "");

                // A non-empty time overrides the stored out time, so the caller can supply the end
                // moment itself.
                if (!TextUtils.isEmpty(time)) {
                    outTime = time;
                }

                RecordBean recordBean = new RecordBean(adUuid, inTime, outTime);
                List<RecordBean> recordBeanList = new ArrayList<>();
                recordBeanList.add(recordBean);


                BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("recordList", recordBeanList);

                // Both callbacks are empty, so the outcome of the upload is ignored and a failed
                // upload is not retried.
                baseHttpRequest.sendPostData(AD_V_0_SAVE_AD_RECORD_APP,
                        stringObjectMap, new BaseHttpRequest.HttpCallBackData() {
                            @Override
                            public void requestSuccess(ResponseData data, String msg, String type) {

                            }

                            @Override
                            public void requestFail(String msg, String type) {

                            }
                        });

                // Clearing the id ends the record whatever the upload result, so later
                // updateOutTime or saveRecord calls do nothing until saveAdUuid runs again.
                SharedPreferencesUtil.put(context, "start_record_id", "");
            }
        }
    }
}
