// Stand-in for the xiaozhibo demo app's TCChatEntity (not published).
package com.tencent.qcloud.xiaozhibo.common.msg;

/**
 * One line of the live room's chat list.
 */
public class TCChatEntity {
    private String grpSendName;
    private String senderName;
    private String content;
    private String userId;
    private int type;

    public String getGrpSendName() {
        return grpSendName;
    }

    public void setGrpSendName(String grpSendName) {
        this.grpSendName = grpSendName;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "TCChatEntity{senderName=" + senderName + ", content=" + content + ", type=" + type + "}";
    }
}
