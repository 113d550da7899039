/*
 * Maps message type numbers to handler instances. The table is filled once when the class loads,
 * and lookups afterwards only read it.
 */
package com.dalrevex.im.processor.handler;

import android.util.SparseArray;

import com.dalrevex.im.protobuf.MessageType;

/**
 * 消息处理Factory，根据msgType类型选取对应的MessageHandler
 */
public class MessageHandlerFactory {

    /**
     * SparseArray keys ints directly. Each handler instance here is shared by every message of its
     * type and across pool threads.
     */
    private static final SparseArray<IMessageHandler> HANDLERS;

    static {
        HANDLERS = new SparseArray<>();

        HANDLERS.put(MessageType.SINGLE_CHAT.getMsgType(), new SingleChatMessageHandler());
        // MORE_CHAT gets its own SingleChatMessageHandler instance, so both types end in the same
        // "chat_single_message" event.
        HANDLERS.put(MessageType.MORE_CHAT.getMsgType(), new SingleChatMessageHandler());
        HANDLERS.put(MessageType.SVR_USER_INFO_CHAT.getMsgType(), new UserInfoMessageHandler());
        HANDLERS.put(MessageType.GROUP_CHAT.getMsgType(), new GroupChatMessageHandler());
        HANDLERS.put(MessageType.SERVER_MSG_SENT_STATUS_REPORT.getMsgType(), new ServerReportMessageHandler());
        HANDLERS.put(MessageType.KICK_OUT.getMsgType(), new KitOutMessageHandler());
    }

    private MessageHandlerFactory() {
    }

    /**
     * 从handler挑选符合业务规则的handler
     *
     * @param msgType
     * @return
     */
    public static IMessageHandler getHandlerByMsgType(int msgType) {
        // Returns null for any type not put above; receiveMsg logs such messages and skips them.
        return HANDLERS.get(msgType);
    }
}
