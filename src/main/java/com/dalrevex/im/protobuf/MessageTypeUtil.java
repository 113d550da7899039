/*
 * Decodes protobuf payloads in two stages. The Msg-based getters parse the bytes from
 * msg.getPayload() into the single message class each one names. The PbTextMessage, PbImageMessage
 * and PbRecordMessage getters then parse the message body of an already decoded ReceiveSvr. The
 * caller must pick the getter that matches what the bytes hold: protobuf parsing does not check
 * the message type, so a wrong choice can give a message with unexpected field values or throw
 * InvalidProtocolBufferException.
 */
package com.dalrevex.im.protobuf;

import com.google.protobuf.InvalidProtocolBufferException;

public class MessageTypeUtil{

    public static MessageProtobuf.LoginSvr getLoginSvr(MessageProtobuf.Msg msg) throws InvalidProtocolBufferException {
        return MessageProtobuf.LoginSvr.parseFrom(msg.getPayload());

    }

    public static MessageProtobuf.SendSvr getSendSvr(MessageProtobuf.Msg msg)throws InvalidProtocolBufferException {
        return MessageProtobuf.SendSvr.parseFrom(msg.getPayload());
    }

    public static MessageProtobuf.DeleteConversationSvr getDeleteConversationSvr(MessageProtobuf.Msg msg) throws InvalidProtocolBufferException {
        return MessageProtobuf.DeleteConversationSvr.parseFrom(msg.getPayload());
    }

    public static MessageProtobuf.GetConversationSvr getGetConversationSvr(MessageProtobuf.Msg msg)throws InvalidProtocolBufferException {
        return MessageProtobuf.GetConversationSvr.parseFrom(msg.getPayload());
    }

    public static MessageProtobuf.LookOverMessageSvr getLookOverMessageSvr(MessageProtobuf.Msg msg)throws InvalidProtocolBufferException {
        return MessageProtobuf.LookOverMessageSvr.parseFrom(msg.getPayload());
    }
    public static MessageProtobuf.ReceiveClt getReceiveClt(MessageProtobuf.Msg msg)throws InvalidProtocolBufferException {
        return MessageProtobuf.ReceiveClt.parseFrom(msg.getPayload());
    }
    public static MessageProtobuf.ReceiveSvr getReceiveSvr(MessageProtobuf.Msg msg)throws InvalidProtocolBufferException {
        return MessageProtobuf.ReceiveSvr.parseFrom(msg.getPayload());
    }
    public static MessageProtobuf.SendClt getSendClt(MessageProtobuf.Msg msg)throws InvalidProtocolBufferException {
        return MessageProtobuf.SendClt.parseFrom(msg.getPayload());
    }

    // 文本信息
    public static MessageProtobuf.PbTextMessage getPbTextMessage(MessageProtobuf.ReceiveSvr receiveSvr)throws InvalidProtocolBufferException {
        // Needs a ReceiveSvr decoded first, for example by getReceiveSvr; only its message body
        // bytes are parsed here, not the outer payload.
        return MessageProtobuf.PbTextMessage.parseFrom(receiveSvr.getMessageBody());
    }

    public static MessageProtobuf.PbImageMessage getPbImageMessage(MessageProtobuf.ReceiveSvr receiveSvr)throws InvalidProtocolBufferException {
        return MessageProtobuf.PbImageMessage.parseFrom(receiveSvr.getMessageBody());
    }

    public static MessageProtobuf.PbRecordMessage getPbRecordMessage(MessageProtobuf.ReceiveSvr receiveSvr)throws InvalidProtocolBufferException {
        return MessageProtobuf.PbRecordMessage.parseFrom(receiveSvr.getMessageBody());
    }

    public static MessageProtobuf.PbImageInfo getPbImageInfo(MessageProtobuf.PbImageMessage pbFileMessage)throws InvalidProtocolBufferException {
        // Reads only the first entry of the repeated image list, serializing it back to bytes and
        // parsing them as PbImageInfo; an empty list makes getImageArry(0) throw
        // IndexOutOfBoundsException.
        return MessageProtobuf.PbImageInfo.parseFrom(pbFileMessage.getImageArry(0).toByteString());
    }
}
