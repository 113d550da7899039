/*
 * Sets up the IM SDK for the user stored in the "sp_user" preferences. With a customer id, it
 * registers the account and avatar, connects to the fixed API address and requests a data sync
 * once connected; without one, it only initialises the local message database. loginOut clears the
 * account and avatar.
 */
package com.galsalor.lib_im.utils;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_common.utils.SPUtils;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.DaoManager;
import com.dalrevex.im.listener.IMSConnectStatusCallback;
import com.dalrevex.im.utils.Logs;

/**
 * 初始化
 */
public class UnionImInit {
    //初始化
    public static void init(Context context) {
        // Defaults to non-debug mode.
        init(context,false);
    }

    // 初始化
    public static void init(Context context, boolean isDebug) {
        SPUtils spUtils = SPUtils.getInstance("sp_user");
        String customerUuid = spUtils.getString("sp_customerUuid");
        String headUuid = spUtils.getString("sp_imgUrl");
        String IMhttpUrl = "https://im.example/api/";
        // The URL is a fixed non-empty string, so only a missing customer id takes this branch.
        if(TextUtils.isEmpty(customerUuid) || TextUtils.isEmpty(IMhttpUrl)){
             // The database is set up with the application context even when no user is stored.
             DaoManager.getInstance().init((Application) context.getApplicationContext());
            Logs.w("缺少必要信息  customerUuid = "+customerUuid);
            return;
        }
        IMSImpl.setAccount(customerUuid);
        IMSImpl.setHeadUrl(headUuid);
        IMSImpl.init(context, IMhttpUrl, isDebug, new IMSConnectStatusCallback() {
            @Override
            public void onConnecting() {
                Logs.w("onConnecting");
            }

            @Override
            public void onConnected() {
                Logs.w("onConnected 连接成功");
                // A sync is requested after every successful connection.
                IMSImpl.requestSyncData();
            }

            @Override
            public void onConnectFailed() {
                Logs.w("onConnectFailed");
            }
        });
    }

    public static void loginOut() {
        IMSImpl.setAccount("");
        IMSImpl.setHeadUrl("");
    }
}
