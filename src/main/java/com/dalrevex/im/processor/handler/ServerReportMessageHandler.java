/*
 * Forwards a server status report's payload as a "chat_report_message" event, then logs it,
 * printing the entity when the payload is a MessageDataEntity.
 */
package com.dalrevex.im.processor.handler;

import android.util.Log;

import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.processor.bean.AppMessage;

/**
 * 服务端上报消息状态
 */
public class ServerReportMessageHandler extends AbstractMessageHandler {

    private static final String TAG = "ServerReportMessageHandler";

    @Override
    protected void action(AppMessage message) {
        // The event is sent before the type check, so listeners receive the payload whatever its
        // class, null included.
        CEventCenter.dispatchEvent("chat_report_message",0,0,message.getPayload());
        // instanceof is false for null, so a missing payload takes the else branch.
        if (message.getPayload() instanceof MessageDataEntity) {
            MessageDataEntity messageEntity = (MessageDataEntity) message.getPayload();
            Log.d(TAG, "收到消息状态报告 text \uFF0CsvrSendMessage=" + messageEntity.toString());
        } else {
            Log.d(TAG, "收到消息状态报告 text \uFF0CsvrSendMessage null");
        }

    }
}
