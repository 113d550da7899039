/*
 * Runs a QQ or WeChat authorization through the Umeng share SDK and hands the returned account
 * identifiers to a presenter. Each overload first installs a share config, then requests platform
 * info with an anonymous listener. On completion, that listener reads openid, unionid, name and
 * iconurl from the result map. It forwards them to the presenter's qqlogin or wxlogin only when
 * both identifiers pass StringUtil.isNotNull. The LoginPresenter variant reads the phone from
 * preferences and reports error or cancel back through thirdLoginBack. The TripartitePresenter
 * variant takes the phone from its caller and only shows a toast on error or cancel.
 */
package com.netease.nim.yunduo.utils.threelogin;

import android.app.Activity;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.ui.login.LoginPresenter;
import com.netease.nim.yunduo.ui.me.mvp.TripartitePresenter;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.StringUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UmengLoginUtils {
    /**
     * Login-screen variant; the phone passed on is the one saved under the "regPhone" preference,
     * not a parameter.
     */
    public static void authorization(Activity activity, SHARE_MEDIA p, LoginPresenter loginPresenter) {
        //mShareAPI执行授权操作
        UMShareConfig config = new UMShareConfig();
        // Set on a fresh config before getPlatformInfo so that fetching user info also performs
        // authorization.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(activity).setShareConfig(config);

        UMShareAPI.get(activity).getPlatformInfo(activity, p, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                LogUtil.i("授权完成");
                //从平台获取信息
                String openid = data.get("openid");
                String unionid = data.get("unionid");
                String name = data.get("name");
                String iconurl = data.get("iconurl");
                System.out.println("-------------unionid:"+unionid);
                System.out.println("-------------openid:"+openid);
                // For a platform other than QQ or WeChat, or when either identifier is missing,
                // nothing is called, so the presenter gets no callback for this authorization at
                // all.
                if (platform.equals(SHARE_MEDIA.QQ)) {
                    if (StringUtil.isNotNull(unionid) && StringUtil.isNotNull(openid)) {
                        LogUtil.i("---qq---openid-----" + openid + "--unionid--" + unionid + "--name---" + name);
                        // The "regPhone" lookup defaults to an empty string, so a user who never
                        // saved a phone still reaches qqlogin with "".
                        loginPresenter.qqlogin(activity, SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "regPhone", ""), name, unionid, openid, iconurl);
                    }
                } else if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                    if (StringUtil.isNotNull(unionid) && StringUtil.isNotNull(openid)) {
                        LogUtil.i("---wx---openid-----" + openid + "--unionid--" + unionid + "--name---" + name);
                        loginPresenter.wxlogin(activity, SharedPreferencesUtil.getPrefString(AppGlobals.getsApplication(), "regPhone", ""), name, unionid, openid, iconurl);
                    }
                }

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                // Shows the SDK's own error text, then calls thirdLoginBack exactly as the cancel
                // path does, so the presenter sees one signal for both outcomes.
                ToastUtils.showLong(AppGlobals.getsApplication(), throwable.getMessage());
                loginPresenter.thirdLoginBack();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                ToastUtils.showLong(AppGlobals.getsApplication(), "授权取消");
                loginPresenter.thirdLoginBack();
            }
        });
    }



    /**
     * Variant taking the phone from the caller and reporting to a TripartitePresenter; activity
     * and phone are final because the anonymous listener captures them.
     */
    public static void authorization(final Activity activity, SHARE_MEDIA p, final String phone, TripartitePresenter tripartitePresenter) {
        //mShareAPI执行授权操作
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(activity).setShareConfig(config);

        UMShareAPI.get(activity).getPlatformInfo(activity, p, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                //从平台获取信息
                String openid = data.get("openid");
                String unionid = data.get("unionid");
                String name = data.get("name");
                String iconurl = data.get("iconurl");
                // Saved before the platform and identifier checks, so "loginname" is overwritten
                // even when no login call follows.
                SharedPreferencesUtil.put(activity, "loginname", name);
                if (platform.equals(SHARE_MEDIA.QQ)) {
                    if (StringUtil.isNotNull(unionid) && StringUtil.isNotNull(openid)) {
                        tripartitePresenter.qqlogin(activity, phone, name, unionid, openid, iconurl);
                    }
                } else if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                    if (StringUtil.isNotNull(unionid) && StringUtil.isNotNull(openid)) {
                        tripartitePresenter.wxlogin(activity, phone, name, unionid, openid, iconurl);
                    }
                }

            }

            // Unlike the LoginPresenter variant, error and cancel only show a toast and never
            // notify the presenter.
            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                ToastUtils.showLong(AppGlobals.getsApplication(), "授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                ToastUtils.showLong(AppGlobals.getsApplication(), "授权取消");
            }
        });
    }


}
