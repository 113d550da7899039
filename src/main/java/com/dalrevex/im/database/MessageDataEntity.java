/*
 * Mutable bean whose 21 fields map one-to-one, in the order declared, to the MESSAGE_DATA_ENTITY
 * columns. The DAO builds entities from a cursor through the full constructor and refreshes
 * existing ones through the setters. The no-arg constructor plus setters let any caller fill one
 * field by field. Numeric fields are boxed, so a NULL column or a missing value stays null instead
 * of turning into 0.
 */
package com.dalrevex.im.database;

/**
 * One chat message row (table MESSAGE_DATA_ENTITY), keyed by the client's localId; also the
 * JSON form of a message in history lists and in a conversation's lastMessage.
 */
public class MessageDataEntity {
    /**
     * Table primary key: the DAO's getKey and hasKey read it, so an entity whose localId is null
     * has no key and cannot be loaded or updated by key.
     */
    private String localId;
    private String messageId;
    private String conversationId;
    private Integer conversationType;
    private Integer messageType;
    private String messageBody;
    private Long sequenceId;
    /**
     * MessageDaoUtils.queryPageMessage sorts by this column, newest first, so a message without it
     * has no set place in a page.
     */
    private Long sendTime;
    private Long localSendTime;
    private Integer sendFlag;
    private String nick;
    private String avatar;
    private String otherId;
    private String otherRole;
    private String myselfId;
    private String myselfRole;
    private String groupId;
    private String custSvcTeamId;
    private String toUser;
    /**
     * queryPageMessage matches a conversation by this field together with extTo in either
     * direction, so both must be set for a message to show up in a page.
     */
    private String extFrom;
    /**
     * The other half of the pair that queryPageMessage matches both ways, for example extFrom "a"
     * with extTo "b" and also extFrom "b" with extTo "a".
     */
    private String extTo;

    /**
     * Leaves every field null; the caller sets what it needs afterwards.
     */
    public MessageDataEntity() {
    }

    /**
     * Parameter order has to match column indexes 0 to 20 in MessageDataEntityDao, because
     * readEntity passes cursor columns by position; swapping two parameters of the same type would
     * compile and silently swap their values.
     */
    public MessageDataEntity(String localId, String messageId, String conversationId, Integer conversationType, Integer messageType, String messageBody, Long sequenceId, Long sendTime, Long localSendTime, Integer sendFlag, String nick, String avatar, String otherId, String otherRole, String myselfId, String myselfRole, String groupId, String custSvcTeamId, String toUser, String extFrom, String extTo) {
        this.localId = localId;
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.conversationType = conversationType;
        this.messageType = messageType;
        this.messageBody = messageBody;
        this.sequenceId = sequenceId;
        this.sendTime = sendTime;
        this.localSendTime = localSendTime;
        this.sendFlag = sendFlag;
        this.nick = nick;
        this.avatar = avatar;
        this.otherId = otherId;
        this.otherRole = otherRole;
        this.myselfId = myselfId;
        this.myselfRole = myselfRole;
        this.groupId = groupId;
        this.custSvcTeamId = custSvcTeamId;
        this.toUser = toUser;
        this.extFrom = extFrom;
        this.extTo = extTo;
    }

    public String getLocalId() {
        return localId;
    }

    /**
     * localId is the table key, so changing it on a saved entity makes later saves address the row
     * with the new key, not the old one.
     */
    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public Integer getConversationType() {
        return conversationType;
    }

    public void setConversationType(Integer conversationType) {
        this.conversationType = conversationType;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public Long getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(Long sequenceId) {
        this.sequenceId = sequenceId;
    }

    public Long getSendTime() {
        return sendTime;
    }

    /**
     * Sets the value that queryPageMessage orders pages by.
     */
    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    public Long getLocalSendTime() {
        return localSendTime;
    }

    public void setLocalSendTime(Long localSendTime) {
        this.localSendTime = localSendTime;
    }

    public Integer getSendFlag() {
        return sendFlag;
    }

    /**
     * Boxed, so null means no value and is stored as a NULL column.
     */
    public void setSendFlag(Integer sendFlag) {
        this.sendFlag = sendFlag;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }

    public String getOtherRole() {
        return otherRole;
    }

    public void setOtherRole(String otherRole) {
        this.otherRole = otherRole;
    }

    public String getMyselfId() {
        return myselfId;
    }

    public void setMyselfId(String myselfId) {
        this.myselfId = myselfId;
    }

    public String getMyselfRole() {
        return myselfRole;
    }

    public void setMyselfRole(String myselfRole) {
        this.myselfRole = myselfRole;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getCustSvcTeamId() {
        return custSvcTeamId;
    }

    public void setCustSvcTeamId(String custSvcTeamId) {
        this.custSvcTeamId = custSvcTeamId;
    }

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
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

    /**
     * Last of the 21 columns; a new field added after it needs a new column index in the DAO as
     * well.
     */
    public void setExtTo(String extTo) {
        this.extTo = extTo;
    }

    @Override
    public String toString() {
        // Prints every field, messageBody included, so any log line built from it carries the
        // message text.
        return "MessageDataEntity{" +
                "localId='" + localId + '\'' +
                ", messageId='" + messageId + '\'' +
                ", conversationId='" + conversationId + '\'' +
                ", conversationType=" + conversationType +
                ", messageType=" + messageType +
                ", messageBody='" + messageBody + '\'' +
                ", sequenceId=" + sequenceId +
                ", sendTime=" + sendTime +
                ", localSendTime=" + localSendTime +
                ", sendFlag=" + sendFlag +
                ", nick='" + nick + '\'' +
                ", avatar='" + avatar + '\'' +
                ", otherId='" + otherId + '\'' +
                ", otherRole='" + otherRole + '\'' +
                ", myselfId='" + myselfId + '\'' +
                ", myselfRole='" + myselfRole + '\'' +
                ", groupId='" + groupId + '\'' +
                ", custSvcTeamId='" + custSvcTeamId + '\'' +
                ", toUser='" + toUser + '\'' +
                ", extFrom='" + extFrom + '\'' +
                ", extTo='" + extTo + '\'' +
                '}';
    }
}
