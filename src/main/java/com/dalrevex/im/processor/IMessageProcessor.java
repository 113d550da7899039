/*
 * Declares the contract that MessageBuilder reaches through MessageProcessor.getInstance(). It has
 * four sendMsg overloads, told apart only by their parameter types, and one receiveMsg for
 * incoming messages that have already been converted into an AppMessage.
 */
package com.dalrevex.im.processor;

import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.processor.bean.AppMessage;
import com.dalrevex.im.protobuf.MessageProtobuf;

public interface IMessageProcessor {
    void sendMsg(MessageProtobuf.Msg.Builder msgBuilder); // 发送消息

    void sendMsg(String conversationId); // 获取会话信息
    void sendMsg(MessageDataEntity message); // 发送消息
    /**
     * The overload taking three Strings differs from the single-String overload only by arity, so
     * callers must pass all three to reach the read-receipt path.
     */
    void sendMsg(String myselfRole ,String conversationId, String lastSequenceId); // 已读消息

    void receiveMsg(AppMessage message); // 处理接收消息
}
