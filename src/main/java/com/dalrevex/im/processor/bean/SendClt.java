/*
 * Mutable bean for one outgoing message: its type, a local id and send time, the content, the peer
 * user for single chat, the conversation type and two extension fields. Each method only stores or
 * returns a field.
 */
package com.dalrevex.im.processor.bean;

public class SendClt {

    /**
     *  消息类型
     */
    private Integer messageType;

    private String localId;

    /**
     * Typed Object, so any content value is accepted; its concrete class is decided by whoever
     * fills the bean.
     */
    private Object messageContent;

    private Long localSendTime;

    //单聊时，对端用户Id
    private String toUser;

    //会话类型
    private Integer conversationType;

    //扩展字段from
    private String extFrom;

    //扩展字段to
    private String extTo;

    /**
     * The numeric fields are boxed and start null, so unboxing an unset messageType, localSendTime
     * or conversationType into a primitive throws NullPointerException.
     */
    public Integer getMessageType() {
        return messageType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public Object getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(Object messageContent) {
        this.messageContent = messageContent;
    }

    public Long getLocalSendTime() {
        return localSendTime;
    }

    public void setLocalSendTime(Long localSendTime) {
        this.localSendTime = localSendTime;
    }

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public Integer getConversationType() {
        return conversationType;
    }

    public void setConversationType(Integer conversationType) {
        this.conversationType = conversationType;
    }

    public String getExtFrom() {
        return extFrom;
    }

    public void setExtFrom(String extFrom) {
        this.extFrom = extFrom;
    }

    public String getExtTo() {
        return extTo;
    }

    public void setExtTo(String extTo) {
        this.extTo = extTo;
    }
}
