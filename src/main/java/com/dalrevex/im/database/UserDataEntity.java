/*
 * Holds one record of string identifiers, role strings, boxed flags, counters and sequence
 * numbers, plus display text, as a plain mutable bean with no logic beyond storage. An instance is
 * built either empty through the no-argument constructor and filled by setters, or all at once
 * through the positional constructor. Getters and setters read and write the fields directly, with
 * no validation. toString produces a single-line text form for logging.
 */
package com.dalrevex.im.database;

public class UserDataEntity {
    private String conversationId;

    private String relation;

    private String userId;

    private String myselfId;

    private String myselfRole;

    private String otherId;

    private String otherRole;

    /**
     * Every numeric and flag field uses a wrapper type, so null is a possible value distinct from
     * zero or false. Auto-unboxing a null one into int, long or boolean throws
     * NullPointerException.
     */
    private Integer conversationType;

    private Boolean friendship;

    private Boolean dirty;

    private Long readSequenceId;
    private Long localSendTime;
    /**
     * The field initialisers run for both constructors, so read and unread start at 0. The
     * all-arguments constructor then overwrites them with whatever is passed, null included.
     */
    private Integer read = 0;
    private Integer unread = 0;

    private String nick;

    private String avatar;

    private String custSvcTeamId;

    private Long lastSequenceId;

    private String id;

    private String updated;

    private MessageDataEntity lastMessageBean;

    private String lastMessage;

    /**
     * Defaults to 0 under the same rule as read and unread, and is replaced by the constructor
     * argument when the full constructor is used.
     */
    private Integer size = 0;

    private Long sequenceId;
    private String extFrom;
    private String extTo;

    /**
     * Leaves every field at its initialiser: read, unread and size at 0, everything else null. The
     * instance is then ready to be filled through setters.
     */
    public UserDataEntity() {
    }

    /**
     * Assigns each argument positionally to the field of the same name. Many neighbouring
     * parameters share a type, with seven Strings in a row at the start, so swapping two arguments
     * still compiles and silently stores values in the wrong fields. lastMessageBean is not a
     * parameter and stays null.
     */
    public UserDataEntity(String conversationId, String relation, String userId, String myselfId, String myselfRole, String otherId, String otherRole, Integer conversationType, Boolean friendship, Boolean dirty, Long readSequenceId, Long localSendTime, Integer read, Integer unread, String nick, String avatar, String custSvcTeamId, Long lastSequenceId, String id, String updated, String lastMessage, Integer size, Long sequenceId, String extFrom, String extTo) {
        this.conversationId = conversationId;
        this.relation = relation;
        this.userId = userId;
        this.myselfId = myselfId;
        this.myselfRole = myselfRole;
        this.otherId = otherId;
        this.otherRole = otherRole;
        this.conversationType = conversationType;
        this.friendship = friendship;
        this.dirty = dirty;
        this.readSequenceId = readSequenceId;
        this.localSendTime = localSendTime;
        // Runs after the field initialisers, so passing null here replaces the default 0 with
        // null.
        this.read = read;
        this.unread = unread;
        this.nick = nick;
        this.avatar = avatar;
        this.custSvcTeamId = custSvcTeamId;
        this.lastSequenceId = lastSequenceId;
        this.id = id;
        this.updated = updated;
        this.lastMessage = lastMessage;
        this.size = size;
        this.sequenceId = sequenceId;
        this.extFrom = extFrom;
        this.extTo = extTo;
    }

    @Override
    public String toString() {
        // Builds the text with string concatenation, which turns a null field into the word null.
        // String fields are wrapped in single quotes, so a null nick prints as nick='null',
        // exactly like a nick holding the text null. lastMessageBean is rendered through its own
        // toString.
        return "UserDataEntity{" +
                "conversationId='" + conversationId + '\'' +
                ", relation='" + relation + '\'' +
                ", userId='" + userId + '\'' +
                ", myselfId='" + myselfId + '\'' +
                ", myselfRole='" + myselfRole + '\'' +
                ", otherId='" + otherId + '\'' +
                ", otherRole='" + otherRole + '\'' +
                ", conversationType=" + conversationType +
                ", friendship=" + friendship +
                ", dirty=" + dirty +
                ", readSequenceId=" + readSequenceId +
                ", read=" + read +
                ", unread=" + unread +
                ", nick='" + nick + '\'' +
                ", avatar='" + avatar + '\'' +
                ", custSvcTeamId='" + custSvcTeamId + '\'' +
                ", lastSequenceId=" + lastSequenceId +
                ", id='" + id + '\'' +
                ", updated='" + updated + '\'' +
                ", lastMessageBean=" + lastMessageBean +
                ", lastMessage='" + lastMessage + '\'' +
                ", size=" + size +
                ", sequenceId=" + sequenceId +
                ", extFrom='" + extFrom + '\'' +
                ", extTo='" + extTo + '\'' +
                '}';
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public Integer getConversationType() {
        return conversationType;
    }

    public void setConversationType(Integer conversationType) {
        this.conversationType = conversationType;
    }

    /**
     * Returns the stored Boolean as is. A caller writing if (entity.getFriendship()) throws
     * NullPointerException while the field is still null, as it is on a freshly built instance.
     */
    public Boolean getFriendship() {
        return friendship;
    }

    public void setFriendship(Boolean friendship) {
        this.friendship = friendship;
    }

    public Boolean getDirty() {
        return dirty;
    }

    public void setDirty(Boolean dirty) {
        this.dirty = dirty;
    }

    public Long getReadSequenceId() {
        return readSequenceId;
    }

    public void setReadSequenceId(Long readSequenceId) {
        this.readSequenceId = readSequenceId;
    }

    /**
     * Returns the counter unchanged. It is 0 on a new instance from the no-argument constructor,
     * but may be null after the full constructor or setRead(null).
     */
    public Integer getRead() {
        return read;
    }

    /**
     * Accepts any value, including negatives or null. Nothing here keeps read and unread
     * consistent with each other or with size.
     */
    public void setRead(Integer read) {
        this.read = read;
    }

    public Integer getUnread() {
        return unread;
    }

    public void setUnread(Integer unread) {
        this.unread = unread;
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

    public String getCustSvcTeamId() {
        return custSvcTeamId;
    }

    public void setCustSvcTeamId(String custSvcTeamId) {
        this.custSvcTeamId = custSvcTeamId;
    }

    public Long getLastSequenceId() {
        return lastSequenceId;
    }

    public void setLastSequenceId(Long lastSequenceId) {
        this.lastSequenceId = lastSequenceId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Long getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(Long sequenceId) {
        this.sequenceId = sequenceId;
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

    /**
     * localSendTime is a Long with no default, so it stays null until set here or through the full
     * constructor.
     */
    public Long getLocalSendTime() {
        return localSendTime;
    }

    public void setLocalSendTime(Long localSendTime) {
        this.localSendTime = localSendTime;
    }
}
