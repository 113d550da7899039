package com.netease.nim.yunduo.ui.livevideo.util;

import android.text.TextUtils;

import com.galsalor.lib_common.constants.AppGlobals;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.constants.CommonNet;
import com.netease.nim.yunduo.ui.livevideo.bean.UserSigBean;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;

import java.util.HashMap;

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

    /**
     * Asks the backend for the user's live-service signature (UserSigBean), then signs in to the
     * live room with it.
     */
    private static void login(final Callback callback) {
        final SPUtils sp = SPUtils.getInstance("sp_user");
        TCUserMgr.getInstance().setUser(TcLoginAccount(), sp.getString("sp_nick_name"), sp.getString("sp_imgUrl"));
        new BaseHttpRequest().sendPostData(CommonNet.MEDIA_V_0_TIM_SIGN_APP, new HashMap<String, Object>(), new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                UserSigBean sig = data == null ? null : GsonUtil.changeGsonToBean(data.getData(), UserSigBean.class);
                if (sig == null || TextUtils.isEmpty(sig.getUsersig())) {
                    if (callback != null) {
                        callback.onFailure(-1, msg);
                    }
                    return;
                }
                LoginInfo info = new LoginInfo();
                info.sdkAppID = sig.getSdkappid();
                info.userID = TcLoginAccount();
                info.userSig = sig.getUsersig();
                info.userName = sp.getString("sp_nick_name");
                info.userAvatar = sp.getString("sp_imgUrl");
                MLVBLiveRoom room = MLVBLiveRoom.sharedInstance(AppGlobals.getsApplication());
                room.login(info, new IMLVBLiveRoomListener.LoginCallback() {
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

            @Override
            public void requestFail(String err, String msg) {
                if (callback != null) {
                    callback.onFailure(-1, err);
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
