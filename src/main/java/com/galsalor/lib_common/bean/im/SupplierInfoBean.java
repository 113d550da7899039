/*
 * Mutable holder of four strings: team id, sequence id, nick and conversation id. Each has an
 * unchecked getter and setter and starts null.
 */
package com.galsalor.lib_common.bean.im;

/**
 * Nested as the supplier part of TransferDataBean.
 */
public class SupplierInfoBean {
    private String custSvcTeamId;
    private String sequenceId;
    private String nick;
    private String conversationId;


    public String getCustSvcTeamId() {
        return custSvcTeamId;
    }

    public void setCustSvcTeamId(String custSvcTeamId) {
        this.custSvcTeamId = custSvcTeamId;
    }

    public String getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(String sequenceId) {
        this.sequenceId = sequenceId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
