/*
 * Turns shared codes, mostly taken from the clipboard, into navigation. Helpers strip a prefix or
 * pick a payload through ClipboardUtils, Base64-decode it to a UTF-8 path, then open a product,
 * activity, topic, article, video, column or in-app browser page, or return a live room id. Before
 * opening, most of them pass the path to sharedInviterAdd(String), which saves any inviter id in
 * the path to the sp_user preferences and then posts it to the bind-account endpoint. Base64,
 * UTF-8 and JSON failures are caught and printed, and nothing is opened.
 */
package com.netease.nim.yunduo.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.ITopicService;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SharedContentReviewUtils {


    public static void sharedInviterAdd() {
        // Reads the id saved by sharedInviterAdd(String); SPUtils decrypts it, and a missing key
        // or a failed decrypt gives an empty string, which ends the call.
        String inviterId = SPUtils.getInstance("sp_user").getString("sp_inviterId");
        if (TextUtils.isEmpty(inviterId)) {
            return;
        }
        // No request is sent while touristsToLogin() reports true, and the saved id is kept for a
        // later call.
        if (AppLoginUtils.touristsToLogin()) {
            return;
        }
        BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
        Map<String, Object> params = new HashMap<>();
        params.put("inviter", inviterId);
        params.put("source", "APP");
        // Posts the inviter with source APP; neither callback changes any state, so the saved id
        // remains in preferences after success or failure.
        baseHttpRequest.sendPostData("https://shop.example/api/marketing/v1/bindAccount/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String resultCode, String resultMsg) {
                resultMsg.equals("0");
            }

            @Override
            public void requestFail(String resultCode, String resultMsg) {

            }
        });
    }

    /**
     * Example: a path ending "/inviter/AB12/goods9" is split on slashes, "AB12" after the
     * "inviter" segment becomes the id, and the current time is recorded under the key "goods9".
     * Every path through this method returns true, including urls without an inviter.
     */
    public static boolean sharedInviterAdd(String url) {
        if (url.contains("inviter")) {
            String[] path = url.split("/");
            String inviterId = "";
            for (int i = 0; i < path.length; i++) {
                // Only a whole segment matches, so "inviterX" passes the contains test above but
                // yields no id; "inviter" as the last segment also yields none, because the index
                // guard stops before a missing next segment.
                if (path[i].equals("inviter") && i < path.length - 1) {
                    inviterId = path[i + 1];
                    break;
                }
            }
            if (TextUtils.isEmpty(inviterId)) {
                return true;
            }
            SPUtils.getInstance("sp_user").put("sp_inviterId", inviterId);
            // The last segment becomes a preferences key holding the time in milliseconds; when
            // the path ends with the id itself, the id is that key.
            if (!TextUtils.isEmpty(path[path.length - 1])) {
                long time = System.currentTimeMillis();
                SPUtils.getInstance("sp_user").put(path[path.length - 1], time);
            }
            // Sends the newly saved id at once; it is read back from preferences rather than
            // passed in.
            sharedInviterAdd();
            return true;
        } else {
            return true;
        }
    }


    public static void toProduct(Context context, String data) {
        // Payloads containing "push_product_" go straight to GotoProductUtils.toPushOpen, with no
        // decoding, no inviter handling and no tourist check.
        if (data.contains("push_product_")) {
            GotoProductUtils.toPushOpen(context, data);
        } else {
            try {
                String str = ClipboardUtils.getProString(data);
                byte[] ret = Base64.decode(str, Base64.DEFAULT);
                String url = new String(ret, "UTF-8");
                // sharedInviterAdd always returns true, so only the tourist check decides whether
                // the product opens in mode 1.
                if (sharedInviterAdd(url)) {
                    if (!AppLoginUtils.isTourists()) {
                        GotoProductUtils.toOpen(context, url, 1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a room id, or an empty string when data matches neither form or decoding fails; it
     * opens nothing itself.
     */
    public static String toLive(String data) {
        String roomId = "";
        try {
            // Wrapped form "live_X_live": X lies between the first and last underscore and is
            // Base64-decoded; a decoded ".../live/toLive/88?s=1" gives "88", the text after the
            // last slash and before the first question mark.
            if (data.startsWith("live_") && data.endsWith("_live")) {
                int startIndex = data.indexOf("_");
                int lastIndex = data.lastIndexOf("_");
                String liveStr = data.substring(startIndex + 1, lastIndex);
                byte[] ret = Base64.decode(liveStr, Base64.DEFAULT);
                String url = new String(ret, "UTF-8");
                if (url.contains("live/toLive/")) {
                    if (url.contains("?")) {
                        roomId = url.substring(url.lastIndexOf("/") + 1, url.indexOf("?"));
                    } else {
                        roomId = url.substring(url.lastIndexOf("/") + 1);
                    }

                    Log.w("ftx", "liveId = " + roomId);
                    App.clipboardStr = "";
                }
            } else if (data.startsWith("live_")) {
                roomId = data.replace("live_", "");
                App.clipboardStr = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return roomId;
    }

    /**
     * Takes the "activity" payload and decodes it; for a non-tourist user whose path contains the
     * activity route, it opens the activity detail screen with the id found after the last slash
     * and before the first question mark.
     */
    public static void toActivity(Context context, String data) {
        try {
            String str = ClipboardUtils.getString(data, "activity");
            byte[] ret = Base64.decode(str, Base64.DEFAULT);
            String url = new String(ret, "UTF-8");
            if (sharedInviterAdd(url)) {
                if (!AppLoginUtils.isTourists()) {
                    if (url.contains("front/activity/toActivity/")) {
                        String id = "";
                        if (url.contains("?")) {
                            id = url.substring(url.lastIndexOf("/") + 1, url.indexOf("?"));
                        } else {
                            id = url.substring(url.lastIndexOf("/") + 1);
                        }
                        IActionService service = JGServiceFactory.getInstance().getService(IActionService.class);
                        service.startActionDetailActivity(context, id, "");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try, so App.clipboardStr is cleared whether the screen opened, was
        // skipped or threw.
        App.clipboardStr = "";
    }

    /**
     * Same flow as toActivity, using the "special" payload and route and opening the topic detail
     * screen.
     */
    public static void toSpecial(Context context, String data) {
        try {
            String str = ClipboardUtils.getString(data, "special");
            byte[] ret = Base64.decode(str, Base64.DEFAULT);
            String url = new String(ret, "UTF-8");
            if (sharedInviterAdd(url)) {
                if (!AppLoginUtils.isTourists()) {
                    if (url.contains("front/special/toSpecial/")) {
                        String id = "";
                        if (url.contains("?")) {
                            id = url.substring(url.lastIndexOf("/") + 1, url.indexOf("?"));
                        } else {
                            id = url.substring(url.lastIndexOf("/") + 1);
                        }
                        ITopicService service = JGServiceFactory.getInstance().getService(ITopicService.class);
                        service.startTopicDetailActivity(context, id, "");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        App.clipboardStr = "";
    }

    /**
     * Same flow as toActivity, using the "article" payload and route and opening the details
     * screen; the decoded path is also logged.
     */
    public static void toArticle(Context context, String data) {
        try {
            String str = ClipboardUtils.getString(data, "article");
            byte[] ret = Base64.decode(str, Base64.DEFAULT);
            String url = new String(ret, "UTF-8");
            Log.w("ftx", "url = " + url);
            if (sharedInviterAdd(url)) {
                if (!AppLoginUtils.isTourists()) {
                    if (url.contains("front/article/toArticle/")) {
                        String id = "";
                        if (url.contains("?")) {
                            id = url.substring(url.lastIndexOf("/") + 1, url.indexOf("?"));
                        } else {
                            id = url.substring(url.lastIndexOf("/") + 1);
                        }
                        IDetailsService service = JGServiceFactory.getInstance().getService(IDetailsService.class);
                        service.startDetailsMainActivity(context, id, "");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        App.clipboardStr = "";
    }

    /**
     * Same flow as toActivity, using the "video" payload and route and starting video playback
     * with the id.
     */
    public static void toVideo(Context context, String data) {
        try {
            String str = ClipboardUtils.getString(data, "video");
            byte[] ret = Base64.decode(str, Base64.DEFAULT);
            String url = new String(ret, "UTF-8");
            if (sharedInviterAdd(url)) {
                if (!AppLoginUtils.isTourists()) {
                    if (url.contains("front/video/toVideo/")) {
                        String id = "";
                        if (url.contains("?")) {
                            id = url.substring(url.lastIndexOf("/") + 1, url.indexOf("?"));
                        } else {
                            id = url.substring(url.lastIndexOf("/") + 1);
                        }
                        IMainService service = JGServiceFactory.getInstance().getService(IMainService.class);
                        service.startPlayVideo(context, id);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        App.clipboardStr = "";
    }

    public static void toColumn(Context context, String data) {
        try {
            String str = ClipboardUtils.getString(data, "column");
            byte[] ret = Base64.decode(str, Base64.DEFAULT);
            String url = new String(ret, "UTF-8");
            if (sharedInviterAdd(url)) {
                if (!AppLoginUtils.isTourists()) {
                    if (url.contains("front/columnDetails/toColumnDetails/")) {
                        int firstIndex = url.indexOf("/front/");
                        // Searches for the second marker from just past the first; with only one
                        // marker lastIndex is -1, substring throws, and the catch leaves the
                        // screen unopened.
                        int lastIndex = url.indexOf("/front/", firstIndex + 1);
                        String id = "";
                        String type = "";
                        String columnType = "";
                        // 两个 "/front/" 之间是 Base64 编码的 JSON 参数
                        str = url.substring(firstIndex + "/front/".length(), lastIndex);
                        ret = Base64.decode(str, Base64.DEFAULT);
                        url = new String(ret, "UTF-8");
                        JSONObject jsonObject = new JSONObject(url);
                        // getString throws JSONException when titleType, id or type is missing,
                        // and that is caught the same way.
                        columnType = jsonObject.getString("titleType");
                        id = jsonObject.getString("id");
                        type = jsonObject.getString("type");
                        // A type of "0" opens author details with titleType as the column type;
                        // any other value opens special-column details with the id alone.
                        if (type.equals("0")) {
                            IAuthorService service = JGServiceFactory.getInstance().getService(IAuthorService.class);
                            service.startAuthorDetailsActivity(context, id, columnType);
                        } else {
                            IAuthorService service = JGServiceFactory.getInstance().getService(IAuthorService.class);
                            service.startSpecialDetailsActivity(context, id);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        App.clipboardStr = "";
    }


    /**
     * An instance method, unlike the rest: it reads the product payload straight from the
     * clipboard and returns on an empty payload without clearing the clipboard.
     */
    public void hasProContent(Context context) {
        try {
            String str = ClipboardUtils.getProString();
            if (str.isEmpty()) {
                return;
            }
            byte[] ret = Base64.decode(str, Base64.DEFAULT);
            String url = new String(ret, "UTF-8");
            // Inviter handling runs before the page opens, whatever the tourist status.
            sharedInviterAdd(url);
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(context, BrowserActivity.class);
                // The referer flag is joined with "&" when the path already has a query and with
                // "?" otherwise, so "/p/1?a=b" becomes "/p/1?a=b&referer=2" after the API base.
                if (url.contains("?")) {
                    intent.putExtra("param_url", "https://shop.example/api" + url + "&referer=2");
                } else {
                    intent.putExtra("param_url", "https://shop.example/api" + url + "?referer=2");
                }
                context.startActivity(intent);
            }
            // Reached only when decoding and the activity start succeed; an exception skips
            // clearing the clipboard.
            ClipboardUtils.clearClipboard();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like hasProContent, but takes the content payload out of data, does no empty checks, and
     * opens the browser even when the decoded path is empty.
     */
    public static void toContent(Context context, String data) {
        try {
            String str = ClipboardUtils.getConString(data);
            byte[] ret = Base64.decode(str, Base64.DEFAULT);
            String url = new String(ret, "UTF-8");
            sharedInviterAdd(url);
            Intent intent = new Intent(context, BrowserActivity.class);
            if (url.contains("?")) {
                intent.putExtra("param_url", "https://shop.example/api" + url + "&referer=2");
            } else {
                intent.putExtra("param_url", "https://shop.example/api" + url + "?referer=2");
            }
            context.startActivity(intent);
            ClipboardUtils.clearClipboard();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Removes every "push_browser_" marker, clears App.clipboardStr, then lets JumpUtils.urlJump
     * handle the link; only when that returns false is the link opened as an H5 page with referer
     * "1".
     */
    public static void pushToBrowser(Context context, String data) {
        Log.w("ftx", "data 1 = " + data);
        if (data.contains("push_browser_")) {
            data = data.replace("push_browser_", "");
        }
        App.clipboardStr = "";
        if (!JumpUtils.urlJump(context, data)) {
            Log.w("ftx", "data = " + data);
            GoToH5PageUtils.startWithReferer(context, data, "1");
        }
    }
}
