package com.dalrevex.im.processor.bean;

/**
 * A received frame as the handlers see it: its message id and the decoded payload
 * (a MessageDataEntity, a protobuf message, or null).
 */
public class AppMessage {
    private int messageId;
    private Object payload;

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public Object getPayload() {
        return payload;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "AppMessage{messageId=" + messageId + ", payload=" + payload + "}";
    }
}
