/*
 * Plain holder for the addressing details of one conversation: the ids and roles of both sides,
 * the group and customer-service team ids, and an int conversation type. It has no logic, and
 * values are stored and returned unchanged without checks.
 */
package com.dalrevex.im.processor;

public class SendBaseInfo {

    /**
     * Five of the seven parameters are Strings in a fixed order, so swapping, for example, otherId
     * and otherRole still compiles and silently stores the wrong values.
     */
    public SendBaseInfo(String conversationId, int msgConversationType, String otherId, String otherRole, String myselfRole, String groupId, String custSvcTeamId) {
        this.conversationId = conversationId;
        this.msgConversationType = msgConversationType;
        this.otherId = otherId;
        this.otherRole = otherRole;
        this.myselfRole = myselfRole;
        this.groupId = groupId;
        this.custSvcTeamId = custSvcTeamId;
    }

    /**
     * Leaves every String field null and msgConversationType 0 until the setters are called.
     */
    public SendBaseInfo() {
    }

    // 会话ID
    private String conversationId;
    // 会话类型
    private int msgConversationType;
    // 单聊的对方ID
    private String otherId;
    // 对方角色
    private String otherRole;
    // 我的角色
    private String myselfRole;
    // 群ID
    private String groupId;
    // 客服团队ID
    private String custSvcTeamId;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    /**
     * A primitive int, so an unset type reads as 0 rather than null.
     */
    public int getMsgConversationType() {
        return msgConversationType;
    }

    public void setMsgConversationType(int msgConversationType) {
        this.msgConversationType = msgConversationType;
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
}
