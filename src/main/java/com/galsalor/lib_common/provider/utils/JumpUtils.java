/*
 * Turns a content reference into a screen launch through services looked up from JGServiceFactory.
 * adJump picks the target from a numeric type code, while urlJump picks it from keywords found
 * anywhere in a URL and reads ids from its query parameters via RequestParametersUtil. Neither
 * method keeps state, and each call looks up its service afresh and starts at most one screen.
 */
package com.galsalor.lib_common.provider.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.ITopicService;
import com.galsalor.lib_common.utils.RequestParametersUtil;

public class JumpUtils {
    /**
     * 跳转
     *
     * @param context 上下文
     * @param type 4 文章 5 视频 6 直播 7 专题 8 活动 9 商品
     * @param id id
     * @param parId 父Id
     * @param twoId 二级Id
     */
    public static void adJump(Context context, String type, String id, String parId, String twoId) {
        // An empty or null id stops every type early, even type 9, whose launch also needs parId.
        if (TextUtils.isEmpty(id)) {
            return;
        }

        // twoId is forwarded only for types 7 and 8, and parId only for type 9; any other code
        // falls to default and only logs.
        switch (type) {
            case "4"://文章
                Log.w("ftx", "4 文章");
                //文章
                JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(context, id, "");
                break;
            case "5"://视频
                Log.w("ftx", "5 视频");
                //视频
                JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(context, id);
                break;
            case "6"://直播
                Log.w("ftx", "6 直播");
                //直播
                JGServiceFactory.getInstance().getService(IMainService.class).startPlayLive(context, id);
                break;
            case "7"://专题
                Log.w("ftx", "7 专题");
                //专题
                JGServiceFactory.getInstance().getService(ITopicService.class).startTopicDetailActivity(context, id, twoId);
                break;
            case "8"://活动
                Log.w("ftx", "8 活动");
                //活动
                JGServiceFactory.getInstance().getService(IActionService.class).startActionDetailActivity(context, id, twoId);
                break;
            case "9"://商品
                Log.w("ftx", "9 商品");

                //商品
                JGServiceFactory.getInstance().getService(IMainService.class).startProductDetailActivity(context, parId, id);
                break;
            default:
                Log.w("ftx", "default other");
                break;
        }
    }

    /**
     * url 跳转
     * @param context 上下文
     * @param url 跳转地址
     * @return 是否已处理跳转
     */
    public static boolean urlJump(Context context, String url) {
        // Keywords are tested in this order and the first substring match wins, so a URL
        // containing both active and article opens the activity screen; the test is a plain
        // contains, so the keyword may sit in the path, the host or a parameter value.
        if (url.contains("active")) {//活动
            JGServiceFactory.getInstance().getService(IActionService.class).startActionDetailActivity(context, RequestParametersUtil.getOneParameter(url, "id"), "");
        } else if (url.contains("article")) {//文章
            JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(context, RequestParametersUtil.getOneParameter(url, "id"), "");
        } else if (url.contains("subject")) {//专题
            JGServiceFactory.getInstance().getService(ITopicService.class).startTopicDetailActivity(context, RequestParametersUtil.getOneParameter(url, "id"), "");
        } else if (url.contains("ordinaryVid")) {//视频
            JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(context, RequestParametersUtil.getOneParameter(url, "id"));
        } else if (url.contains("live")) {//直播列表
            // A live URL needs a type parameter of exactly ordinaryVid or live, and the target is
            // read from liveId rather than id; a missing or different type returns false without
            // launching anything.
            String type = RequestParametersUtil.getOneParameter(url, "type");
            if (!TextUtils.isEmpty(type)) {
                if (type.equals("ordinaryVid")) {//视频直播
                    JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(context, RequestParametersUtil.getOneParameter(url, "liveId"));
                } else if (type.equals("live")) {//直播
                    JGServiceFactory.getInstance().getService(IMainService.class).startPlayLive(context, RequestParametersUtil.getOneParameter(url, "liveId"));
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else if (url.contains("author")) {//作者
            String type = RequestParametersUtil.getOneParameter(url, "type");
            String tagId = RequestParametersUtil.getOneParameter(url, "tagId");
            if (!TextUtils.isEmpty(type)) {
                // The type is remapped before launch: 1 becomes 3 and any other non-empty value
                // becomes 1, so type=2 opens the list with 1; a missing tagId is sent as an empty
                // string.
                JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorListActivity(context, type.equals("1") ? "3" : "1", tagId == null ? "" : tagId);
            } else {
                return false;
            }
        } else {
            return false;
        }
        // This is reached only after a screen was started, so true means the URL was handled and
        // false means nothing was launched.
        return true;
    }
}
