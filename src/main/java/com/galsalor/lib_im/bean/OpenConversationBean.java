/*
 * Holds nine fields that describe one opened conversation, each behind a plain getter and setter
 * pair with no checks or logic.
 */
package com.galsalor.lib_im.bean;

/**
 * The conversation the IM service opened (or resumed) for a chat screen.
 */
public class OpenConversationBean {
    /**
     * Reference fields stay null until their setter is called, and each setter stores whatever it
     * receives, null included.
     */
    private String conversationId;
    /**
     * This is an int, so an unset type reads as 0 and cannot be told apart from an explicit 0.
     */
    private int conversationType;
    /**
     * Ids and roles come in myself and other pairs, kept as separate strings with nothing that
     * ties one pair to the other.
     */
    private String myselfId;
    private String myselfRole;
    private String otherId;
    private String otherRole;
    private String custSvcTeamId;
    private String nick;
    private String avatar;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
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

    public String getCustSvcTeamId() {
        return custSvcTeamId;
    }

    public void setCustSvcTeamId(String custSvcTeamId) {
        this.custSvcTeamId = custSvcTeamId;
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
}
