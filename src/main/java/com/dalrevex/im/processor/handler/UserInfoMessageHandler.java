/*
 * Signals a user-info update by dispatching "chat_update_temp" with an empty string; the message
 * itself, payload included, is ignored.
 */
package com.dalrevex.im.processor.handler;

import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.processor.bean.AppMessage;

public class UserInfoMessageHandler extends AbstractMessageHandler {
    private static final String TAG = "UserInfoMessageHandler";

    @Override
    protected void action(AppMessage message) {
        CEventCenter.dispatchEvent("chat_update_temp",0,0,"");
    }
}
