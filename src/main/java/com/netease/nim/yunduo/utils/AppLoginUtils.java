package com.netease.nim.yunduo.utils;

import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.netease.nim.yunduo.constants.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Login state of the app user: a "tourist" is a user with no stored customer uuid.
 */
public class AppLoginUtils {

    public static boolean isTourists() {
        return StringUtil.isNull(SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
    }

    /** For a tourist, asks for the login prompt (event 55000) and returns true; false when logged in. */
    public static boolean touristsToLogin() {
        if (isTourists()) {
            EventBus.getDefault().post(new MessageEventEntity(true, "", 55000));
            return true;
        }
        return false;
    }

    /** Forgets the stored login (customer uuid, token, session) and the web pages' cookies. */
    public static void loginOutClear() {
        SPUtils sp = SPUtils.getInstance("sp_user");
        sp.remove("sp_customerUuid");
        sp.remove("sp_tokenId");
        sp.remove("sp_sessionId");
        WebViewCookieUtil.clearCookie();
    }

    /** Logs out and asks the main screen to go back to login (event 9900). */
    public static void quitApp() {
        loginOutClear();
        EventBus.getDefault().post(new MessageEvent(true, 9900));
    }
}
