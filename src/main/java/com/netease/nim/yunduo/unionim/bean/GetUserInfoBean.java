package com.netease.nim.yunduo.unionim.bean;

/**
 * The conversation that the chat screen opens with a contact: its id, the contact's nick and
 * avatar, and the greeting to show.
 */
public class GetUserInfoBean {
    private String conversationId;
    private String nick;
    private String avatar;
    private String welcomeMessage;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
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

    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    public void setWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }
}
