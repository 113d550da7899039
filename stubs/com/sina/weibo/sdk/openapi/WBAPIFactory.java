// Stands in for the Weibo SDK (io.github.sinaweibosdk:core, com.sina.weibo.sdk), whose sign-on core
// needs a native library that can't load here. The Weibo client is not rebuilt: shareMessage hands
// the post's text and link to the system share sheet (ACTION_SEND, started for a result as the SDK
// starts the Weibo client), and doResultIntent reports to the callback as the SDK does: the
// client's answer code (_weibo_resp_errcode 0 complete, 1 cancel, 2 error) when the result carries
// one, and, for the share sheet's own answer (which carries none), complete once the post was handed on.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public class WBAPIFactory {
    /** The request code the share is started with (the SDK's own for its share activity). */
    static final int SHARE_REQUEST = 10001;

    public static IWBAPI createWBAPI(Context context) {
        return new Client();
    }

    private static final class Client implements IWBAPI {
        private boolean handedOn;

        @Override
        public void registerApp(Context context, AuthInfo authInfo, SdkListener listener) {
            if (listener != null) {
                listener.onInitSuccess();
            }
        }

        @Override
        public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
            StringBuilder body = new StringBuilder();
            if (message.textObject != null && message.textObject.text != null) {
                body.append(message.textObject.text);
            }
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
            if (message.mediaObject != null) {
                send.putExtra(Intent.EXTRA_SUBJECT, message.mediaObject.title);
                if (message.mediaObject.actionUrl != null) {
                    body.append(body.length() > 0 ? " " : "").append(message.mediaObject.actionUrl);
                }
            }
            send.putExtra(Intent.EXTRA_TEXT, body.toString());
            try {
                activity.startActivityForResult(send, SHARE_REQUEST);
                handedOn = true;
            } catch (ActivityNotFoundException e) {
                handedOn = false;
            }
        }

        @Override
        public void doResultIntent(Intent data, WbShareCallback callback) {
            if (callback == null) {
                return;
            }
            Bundle extras = data == null ? null : data.getExtras();
            if (extras != null && extras.containsKey("_weibo_resp_errcode")) {
                int code = extras.getInt("_weibo_resp_errcode", -1);
                handedOn = false;
                if (code == 0) {
                    callback.onComplete();
                } else if (code == 1) {
                    callback.onCancel();
                } else if (code == 2) {
                    callback.onError(new UiError(code, extras.getString("_weibo_resp_errstr"), "error from weibo client!"));
                }
            } else if (handedOn) {
                handedOn = false;
                callback.onComplete();
            }
        }
    }
}
