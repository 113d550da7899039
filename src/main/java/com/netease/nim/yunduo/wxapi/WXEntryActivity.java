/*
 * Receives WeChat callbacks through the Umeng callback activity, delegating every lifecycle and
 * response call to it. Only onReq adds logic. A message sent from WeChat carries JSON in
 * messageExt, and its clipboardStr is stored on App. When MainActivity is already in the stack,
 * the string is routed by its prefix to EventBusUtils before returning to MainActivity; otherwise
 * the splash screen is started. Destroying the activity posts a close_shared string event.
 */
package com.netease.nim.yunduo.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.welcome.SplashActivity;
import com.netease.nim.yunduo.utils.ClipboardUtils;
import com.netease.nim.yunduo.utils.EventBusUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
    @Override
    public void onResp(BaseResp baseResp) {
        super.onResp(baseResp);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        super.onReq(baseReq);
        // Only requests whose type is 4 and that are ShowMessageFromWX.Req reach the parsing
        // below; the cast relies on the instanceof check.
        if (baseReq.getType() == 4
                && baseReq instanceof ShowMessageFromWX.Req) {
            WXMediaMessage wxMediaMessage = ((ShowMessageFromWX.Req) baseReq).message;
            System.out.println("=======================================mediaMsg.messageExt:"+wxMediaMessage.messageExt);
            try {
                // Any exception while parsing or routing, such as a messageExt that is not a JSON
                // object, is caught and printed.
                JSONObject json = JSON.parseObject(wxMediaMessage.messageExt);
                if (json.containsKey("clipboardStr")){
                    String clipboardStr = json.getString("clipboardStr");
                    if (!clipboardStr.isEmpty()){
                        // Stored before the stack check, so App.clipboardStr is set on both
                        // branches, including when only the splash screen is launched.
                        App.clipboardStr=clipboardStr;
                        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                            // The prefix checks are independent ifs, not else-if. A string such as
                            // key_1_pro_2 matches both key_ and pro_, posting two events and
                            // calling finishToActivity twice. A string matching none posts nothing
                            // but still clears the clipboard below.
                            if (clipboardStr.contains("key_")){
                                EventBusUtils.cashCoupon(clipboardStr);
                                // Closes the activities above MainActivity while keeping
                                // MainActivity itself (isIncludeSelf false), with the exit
                                // animation.
                                ActivityUtils.finishToActivity(MainActivity.class, false, true);
                            }
                            if (clipboardStr.contains("pro_")){
                                EventBusUtils.product(clipboardStr);
                                ActivityUtils.finishToActivity(MainActivity.class, false, true);
                            }
                            if (clipboardStr.contains("con_")){
                                EventBusUtils.content(clipboardStr);
                                ActivityUtils.finishToActivity(MainActivity.class, false, true);
                            }
                            if (clipboardStr.contains("live_")){
                                EventBusUtils.live(clipboardStr);
                                ActivityUtils.finishToActivity(MainActivity.class, false, true);
                            }
                            if (clipboardStr.contains("activity_")){
                                EventBusUtils.toActivity(clipboardStr);
                                ActivityUtils.finishToActivity(MainActivity.class, false, true);
                            }
                            if (clipboardStr.contains("special_")){
                                EventBusUtils.toTipic(clipboardStr);
                                ActivityUtils.finishToActivity(MainActivity.class, false, true);
                            }
                            if (clipboardStr.contains("article_")){
                                EventBusUtils.toArticle(clipboardStr);
                                ActivityUtils.finishToActivity(MainActivity.class, false, true);
                            }
                            if (clipboardStr.contains("video_")){
                                EventBusUtils.toVideo(clipboardStr);
                                ActivityUtils.finishToActivity(MainActivity.class, false, true);
                            }
                            if (clipboardStr.contains("column_")){
                                EventBusUtils.toColumn(clipboardStr);
                                ActivityUtils.finishToActivity(MainActivity.class, false, true);
                            }
                            // Clears the clipboard and then puts the literal text copy on it; this
                            // happens only on the MainActivity branch.
                            ClipboardUtils.clearClipboard();
                            ClipboardUtils.copyToClipboard(AppGlobals.getsApplication(),"copy");
                        }else {
                            // With no MainActivity in the stack, no event is posted and the
                            // clipboard is left as it is.
                            ActivityUtils.startActivity(SplashActivity.class);
                        }
                    }
                    System.out.println("=======================================clipboardStr:"+App.clipboardStr);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Posts after the superclass teardown. String subscribers on the default bus receive
        // close_shared whenever this activity is destroyed, whatever request it handled.
        super.onDestroy();
        //分享时
        EventBus.getDefault().post("close_shared");
    }
}
