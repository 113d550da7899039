/*
 * Carries one conversation's details as a Serializable bean: the ids and roles of both sides, the
 * type, nick, avatar, service team and a sequence id. It can be built empty and filled by setters,
 * or copied field by field from a stored UserDataEntity.
 */
package com.galsalor.lib_im.bean;

import com.dalrevex.im.database.UserDataEntity;

import java.io.Serializable;

public class UserDataBean implements Serializable {

    private String conversationId;
    private String myselfId;
    private String myselfRole;
    private String otherId;
    private String otherRole;
    /**
     * This is an int, while ServiceImBean keeps its conversation type as a String, so moving a
     * value between the two needs a conversion.
     */
    private int conversationType;
    private String nick;
    private String avatar;
    private String custSvcTeamId;
    /**
     * A boxed Long, so it can be null, for example after the no-argument constructor; unbox it
     * only after a null check.
     */
    private Long sequenceId;

    /**
     * Leaves every reference field null and conversationType at 0.
     */
    public UserDataBean() {
    }

    /**
     * dataEntity must be non-null. All ten fields are read from the entity's getters in one pass,
     * so changes made to the entity afterwards do not reach this bean.
     */
    public UserDataBean(UserDataEntity dataEntity) {
        this.conversationId = dataEntity.getConversationId();
        this.myselfId = dataEntity.getMyselfId();
        this.myselfRole = dataEntity.getMyselfRole();
        this.otherId = dataEntity.getOtherId();
        this.otherRole = dataEntity.getOtherRole();
        this.conversationType = dataEntity.getConversationType();
        this.nick = dataEntity.getNick();
        this.avatar = dataEntity.getAvatar();
        this.custSvcTeamId = dataEntity.getCustSvcTeamId();
        this.sequenceId = dataEntity.getSequenceId();
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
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

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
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

    public Long getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(Long sequenceId) {
        this.sequenceId = sequenceId;
    }
}
