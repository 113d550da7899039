package com.netease.nim.yunduo.ui.livevideo.util;

import com.galsalor.lib_common.constants.AppGlobals;
import com.netease.nim.yunduo.utils.SPUtils;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;

/**
 * Signs the app's current user in and out of the live-room service: the user's id, nick name
 * and picture come from the "sp_user" store and name the user in the room.
 */
public class TcLoginMgrUtil {

    public interface Callback {
        void onSuccess();

        void onFailure(int errCode, String errMsg);
    }

    /** The id the current user has in live rooms. */
    public static String TcLoginAccount() {
        return SPUtils.getInstance("sp_user").getString("sp_customerUuid");
    }

    public static void TcLogin() {
        TcLogin(null);
    }

    /** Signs in as a broadcaster. */
    public static void TcLogin(final Callback callback) {
        login(callback);
    }

    /** Signs in as a viewer. */
    public static void TcLogin_ln(final Callback callback) {
        login(callback);
    }

    private static void login(final Callback callback) {
        SPUtils sp = SPUtils.getInstance("sp_user");
        TCUserMgr.getInstance().setUser(TcLoginAccount(), sp.getString("sp_nick_name"), sp.getString("sp_imgUrl"));
        MLVBLiveRoom room = MLVBLiveRoom.sharedInstance(AppGlobals.getsApplication());
        room.login(new LoginInfo(), new IMLVBLiveRoomListener.LoginCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                if (callback != null) {
                    callback.onFailure(errCode, errInfo);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /** Names the user in the room with the current nick name and picture. */
    public static void UpdateNickName(MLVBLiveRoom liveRoom) {
        if (liveRoom == null) {
            return;
        }
        SPUtils sp = SPUtils.getInstance("sp_user");
        liveRoom.setSelfProfile(sp.getString("sp_nick_name"), sp.getString("sp_imgUrl"));
    }

    public static void LoginOut() {
        MLVBLiveRoom.sharedInstance(AppGlobals.getsApplication()).logout();
    }
}
