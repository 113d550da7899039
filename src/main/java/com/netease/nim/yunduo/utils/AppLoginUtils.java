package com.netease.nim.yunduo.utils;

import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.constants.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Login state of the app user: a "tourist" is a user with no stored customer uuid, or with the
 * visitor uuid ("tourists…") that the visitor sign-in stores.
 */
public class AppLoginUtils {

    public static boolean isTourists() {
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        return StringUtil.isNull(customerUuid) || customerUuid.contains("tourists");
    }

    /** For a tourist, asks for the login prompt (event 55000) and returns true; false when logged in. */
    public static boolean touristsToLogin() {
        if (isTourists()) {
            EventBus.getDefault().post(new MessageEventEntity(true, "", CommonEvent.EVENT_TO_LOGIN));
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

    /**
     * Logs the signed-in user out to log in again (9900), once: the login state goes to "0" and the
     * stored login is forgotten at once; event 28600 then has EventBusService clear the saved
     * account, sign in as a visitor and open the login screen it chooses (fingerprint login when
     * enabled). A second call (the 9900 handlers of the main screen and the service both call
     * this) finds no login and does nothing.
     */
    public static void quitApp() {
        if (!"1".equals(SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "loginState", "0"))) {
            return;
        }
        SharedPreferencesUtil.put(AppGlobals.getsApplication(), "loginState", "0");
        loginOutClear();
        EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_OUTACCOUNT_SUCCESS));
    }
}
