/*
 * Handles group chat messages by logging them at debug level only; it dispatches no event and
 * keeps no state.
 */
package com.dalrevex.im.processor.handler;

import android.util.Log;

import com.dalrevex.im.processor.bean.AppMessage;

public class GroupChatMessageHandler extends AbstractMessageHandler {

    private static final String TAG = "GroupChatMessageHandler";

    @Override
    protected void action(AppMessage message) {
        Log.d(TAG, "收到群聊消息，message="+message);
    }
}
