/*
 * Wraps the text of one text message. Set it through the one-argument constructor or setText;
 * otherwise it stays null.
 */
package com.dalrevex.im.processor.bean.content;

public class PbTextMessage {

    public PbTextMessage(String text) {
        this.text = text;
    }

    public PbTextMessage() {

    }

    /**
     * 消息文本
     */
    String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
