/*
 * Sorts each received Msg by its messageId: heartbeat replies are dropped, handshake replies are
 * decoded as LoginSvr only to be logged, and any other id is converted by MessageBuilder and
 * passed to the MessageProcessor singleton.
 */
package com.dalrevex.im.netty;

import com.dalrevex.im.processor.MessageBuilder;
import com.dalrevex.im.processor.MessageProcessor;
import com.dalrevex.im.protobuf.MessageProtobuf;
import com.dalrevex.im.protobuf.MessageType;
import com.dalrevex.im.protobuf.MessageTypeUtil;
import com.dalrevex.im.utils.Logs;

/**
 * Hands received frames on: handshake and heartbeat answers end here, every other frame is
 * decoded by MessageBuilder and processed by the MessageProcessor.
 */
public class MsgDispatcher {

    public void receivedMsg(MessageProtobuf.Msg msg) {
        int messageId = msg.getMessageId();
        if (messageId == MessageType.HEARTBEAT.getMsgType()) {
            return;
        }
        if (messageId == MessageType.HANDSHAKE.getMsgType()) {
            // An unreadable handshake payload is logged and swallowed, so its exception does not
            // reach the caller.
            try {
                MessageProtobuf.LoginSvr loginSvr = MessageTypeUtil.getLoginSvr(msg);
                Logs.w("handshake success = " + loginSvr.getSuccess() + " " + loginSvr.getMessage());
            } catch (Exception e) {
                Logs.e("handshake reply unreadable: " + e.getMessage());
            }
            return;
        }
        MessageProcessor.getInstance().receiveMsg(MessageBuilder.getMessageByProtobuf(msg));
    }
}
