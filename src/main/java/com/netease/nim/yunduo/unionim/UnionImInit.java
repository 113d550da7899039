/*
 * Starts the IM client with the account id and avatar URL stored in the sp_user preferences. When
 * no account id is stored it only opens the local database. loginOut blanks the account, which
 * makes TempChatListFragment.getData return early.
 */
package com.netease.nim.yunduo.unionim;

import android.text.TextUtils;

import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.utils.SPUtils;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.DaoManager;
import com.dalrevex.im.listener.IMSConnectStatusCallback;
import com.dalrevex.im.utils.Logs;

public class UnionImInit {
    public static void init() {
        // Same as init(false).
        init(false);
    }

    public static void init(boolean isLogin) {
        SPUtils spUtils = SPUtils.getInstance("sp_user");
        String customerUuid = spUtils.getString("sp_customerUuid");
        String imgUrl = spUtils.getString("sp_imgUrl");
        // The second test is on a non-empty constant, so only the stored customerUuid chooses the
        // branch.
        if(!TextUtils.isEmpty(customerUuid) && !TextUtils.isEmpty("https://im.example/api/")) {
            // Account and avatar are set before the connect call so the client starts with them.
            IMSImpl.setAccount(customerUuid);
            IMSImpl.setHeadUrl(imgUrl);
            // The callbacks only log connection progress; nothing here reacts to onConnectFailed
            // beyond the log line.
            IMSImpl.init(App.application, "https://im.example/api/", isLogin, new IMSConnectStatusCallback() {
                @Override
                public void onConnecting() {
                    Logs.w("onConnecting");
                }

                @Override
                public void onConnected() {
                    Logs.w("onConnected 连接成功");
                }

                @Override
                public void onConnectFailed() {
                    Logs.w("onConnectFailed");
                }
            });
        }else {
            // Without an account the database is still initialised, so local queries can still
            // run.
            DaoManager.getInstance().init(App.application);
            Logs.w("缺少必要信息 customerUuid = " + customerUuid);
        }
    }

    public static void loginOut() {
        IMSImpl.setAccount("");
        IMSImpl.setHeadUrl("");
    }
}
