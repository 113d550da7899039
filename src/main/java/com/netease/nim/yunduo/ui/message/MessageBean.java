/*
 * Holds one message-centre row. The (title, pic) constructor sets only the category fields, so
 * messageAmount starts at 0 and content, time and messageType stay null until their setters run.
 */
package com.netease.nim.yunduo.ui.message;

/**
 * One message-centre row: title, icon resource, unread count, and for health content rows the content, time and message type.
 */
public class MessageBean {
    private String title;
    /**
     * An int resource id, not a URL.
     */
    private int pic;
    /**
     * Overwritten each time the counts arrive; a category missing from the counts is set back to
     * 0.
     */
    private int messageAmount;
    private String content;
    private String time;
    private String messageType;

    public MessageBean() {
    }

    public MessageBean(String title, int pic) {
        this.title = title;
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public int getMessageAmount() {
        return messageAmount;
    }

    public void setMessageAmount(int messageAmount) {
        this.messageAmount = messageAmount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
