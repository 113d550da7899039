/*
 * Logs each single chat message under the tag "dev" and forwards its payload to listeners as a
 * "chat_single_message" event.
 */
package com.dalrevex.im.processor.handler;

import android.util.Log;

import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.processor.bean.AppMessage;

public class SingleChatMessageHandler extends AbstractMessageHandler {

    private static final String TAG = "dev" ;

    @Override
    protected void action(AppMessage message) {
        Log.d(TAG, "转发消息，message="+message);
        CEventCenter.dispatchEvent("chat_single_message",0,0, message.getPayload());
    }
}
