/*
 * Keeps the IM client's state in static fields and starts the chat link. init stores the
 * application context and the IM HTTP base URL, then opens the IM database through DaoManager. It
 * then looks up the chat server address and hands host, port, account and saved token to
 * IMSClientBootstrap. init passes the account field as it stands, so setAccount has to run first
 * or an empty account is sent. requestSyncData posts to the IM HTTP service, writes each returned
 * conversation into the local user table, then dispatches "chat_update_temp". The server address
 * helpers read through the context that init stores, so they run after init has set it.
 */
package com.dalrevex.im.config;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.dalrevex.im.database.DaoManager;
import com.dalrevex.im.database.DaoUtilsStore;
import com.dalrevex.im.database.UserDataEntity;
import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.http.BaseHttpRequest;
import com.dalrevex.im.listener.IMSConnectStatusCallback;
import com.dalrevex.im.processor.IMSClientBootstrap;
import com.dalrevex.im.utils.Logs;
import com.galsalor.lib_common.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry of the IM client: the signed-in account, the IM HTTP service, and the chat server link.
 * The chat server's address is a setting: the "sp_im" preferences (server_host, server_port), else
 * the manifest's meta-data com.dalrevex.im.SERVER_HOST / com.dalrevex.im.SERVER_PORT.
 */
public class IMSImpl {
    /**
     * Preferences file that holds both the server address setting and the kick-out flag.
     */
    public static final String SP_IM = "sp_im";
    public static final String KEY_SERVER_HOST = "server_host";
    public static final String KEY_SERVER_PORT = "server_port";
    public static final String META_SERVER_HOST = "com.dalrevex.im.SERVER_HOST";
    public static final String META_SERVER_PORT = "com.dalrevex.im.SERVER_PORT";
    /**
     * Key of the int that getIsAuto and setIsAuto use; it is private, so other code goes through
     * those two methods.
     */
    private static final String KEY_IS_AUTO = "is_auto";

    /**
     * Application context set by init and null until then; getNick, getIsAuto and setIsAuto check
     * for null before they touch preferences.
     */
    private static Context context;
    /**
     * Never null after init; requestSyncData joins "cs/chat/..." straight onto it without adding a
     * separator, so any slash must already be at its end.
     */
    private static String httpUrl = "";
    /**
     * Never null, because setAccount turns null into ""; init gives it to the chat server and
     * requestSyncData sends it as customerUuid.
     */
    private static String account = "";
    /**
     * Never null, because setHeadUrl turns null into "".
     */
    private static String headUrl = "";

    /**
     * Opens the IM database and connects to the chat server as the current account. isLogin marks
     * a fresh sign-in, which clears an earlier kick-out.
     */
    public static void init(Context ctx, String imHttpUrl, boolean isLogin, IMSConnectStatusCallback callback) {
        // The application context is kept, not the caller's; the cast to Application on the
        // DaoManager call relies on that.
        context = ctx.getApplicationContext();
        // A null URL becomes "", which makes requestSyncData return early.
        httpUrl = imHttpUrl == null ? "" : imHttpUrl;
        // DaoManager.init returns at once when a session is already open, so a second init keeps
        // the existing database.
        DaoManager.getInstance().init((Application) context);
        // A fresh sign-in resets the kick-out flag to 0 before connecting; this has to follow the
        // context assignment, because setIsAuto does nothing while context is null.
        if (isLogin) {
            setIsAuto(0);
        }
        String host = getServerHost();
        int port = getServerPort();
        // Both getters return "" or 0 when nothing is configured, so either check stops here: the
        // callback, if any, gets onConnectFailed and no connection is attempted.
        if (TextUtils.isEmpty(host) || port <= 0) {
            Logs.e("chat server address not set");
            if (callback != null) {
                callback.onConnectFailed();
            }
            return;
        }
        // Token saved at login under "sp_tokenId" in the "sp_user" store.
        String token = SPUtils.getInstance("sp_user").getString("sp_tokenId");
        IMSClientBootstrap.getInstance().init(host, port, account, token, callback);
    }

    /**
     * Returns null when the package lookup fails; info.metaData is also null when the manifest
     * declares none, and both callers treat null as "not set".
     */
    private static Bundle metaData() {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * A non-empty preference wins; the meta-data is read only when the preference is missing or
     * empty, and "" comes back when neither has a value.
     */
    static String getServerHost() {
        String host = context.getSharedPreferences(SP_IM, Context.MODE_PRIVATE).getString(KEY_SERVER_HOST, "");
        if (TextUtils.isEmpty(host)) {
            Bundle meta = metaData();
            host = meta == null ? "" : meta.getString(META_SERVER_HOST, "");
        }
        return host;
    }

    /**
     * A stored port above 0 wins, otherwise the meta-data is used; the value is parsed through
     * toString because a manifest number arrives as an Integer and a quoted one as a String, so
     * 9000 in either form yields 9000 and text that is not a number yields 0.
     */
    static int getServerPort() {
        int port = context.getSharedPreferences(SP_IM, Context.MODE_PRIVATE).getInt(KEY_SERVER_PORT, 0);
        if (port <= 0) {
            Bundle meta = metaData();
            Object value = meta == null ? null : meta.get(META_SERVER_PORT);
            try {
                port = value == null ? 0 : Integer.parseInt(value.toString());
            } catch (NumberFormatException e) {
                port = 0;
            }
        }
        return port;
    }

    /**
     * Loads the conversation list from the IM service into the local store and tells the lists
     * to reload.
     */
    public static void requestSyncData() {
        // With no account or no HTTP base there is nothing to ask for; before init, httpUrl is ""
        // and the call does nothing.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(httpUrl)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("customerUuid", account);
        new BaseHttpRequest().sendPostData(httpUrl + "cs/chat/v0/conversation_list/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(String body, String message, String code) {
                // Any code other than "0" counts as no data and leaves the local store untouched.
                if (!"0".equals(code)) {
                    return;
                }
                JSONObject json = JSONObject.parseObject(body);
                // The list sits under the body's "data" key; a body that does not parse, or a
                // missing list, gives null and stops here.
                List<UserDataEntity> list = json == null ? null : JSONObject.parseArray(json.getString("data"), UserDataEntity.class);
                if (list == null) {
                    return;
                }
                for (UserDataEntity entity : list) {
                    // Rows with no conversationId are skipped; the others replace any stored row
                    // with the same key, so repeated syncs update rows instead of adding copies.
                    if (!TextUtils.isEmpty(entity.getConversationId())) {
                        DaoUtilsStore.getInstance().getUserDaoUtils().insertOrReplace(entity);
                    }
                }
                // Sent once after every row is written, so listeners reload the whole list in one
                // go.
                CEventCenter.dispatchEvent("chat_update_temp", 0, 0, "");
            }

            @Override
            public void requestFail(String errorMessage, String code) {
                // A failure is only logged and the stored list stays as it was.
                Logs.e("sync failed: " + errorMessage);
            }
        });
    }

    public static String getHttpUrl() {
        return httpUrl;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String value) {
        account = value == null ? "" : value;
    }

    public static String getHeadUrl() {
        return headUrl;
    }

    public static void setHeadUrl(String value) {
        headUrl = value == null ? "" : value;
    }

    /**
     * The signed-in user's nick name, as saved at login.
     */
    public static String getNick() {
        // Returns "" before init instead of reading the user store.
        if (context == null) {
            return "";
        }
        return SPUtils.getInstance("sp_user").getString("sp_nick_name");
    }

    /**
     * -1 once the server has kicked this account out (kept until the next sign-in), else 0.
     */
    public static int getIsAuto() {
        // Returns 0, "not kicked out", before init.
        if (context == null) {
            return 0;
        }
        return context.getSharedPreferences(SP_IM, Context.MODE_PRIVATE).getInt(KEY_IS_AUTO, 0);
    }

    /**
     * Ignored before init; apply writes in the background, and later reads in this process already
     * see the new value.
     */
    public static void setIsAuto(int isAuto) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(SP_IM, Context.MODE_PRIVATE).edit();
        editor.putInt(KEY_IS_AUTO, isAuto).apply();
    }
}
