/*
 * Reacts to a kick-out message by forwarding its payload through CEventCenter as a "chat_kit_out"
 * event.
 */
package com.dalrevex.im.processor.handler;

import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.processor.bean.AppMessage;

/**
 * 被踢下线，分发踢出事件
 */
public class KitOutMessageHandler extends AbstractMessageHandler {
    private static final String TAG = "KitOutMessageHandler";

    @Override
    protected void action(AppMessage message) {
        // Both integer arguments are 0, and the payload is passed on as it is.
        CEventCenter.dispatchEvent("chat_kit_out",0,0,message.getPayload());
    }

}
