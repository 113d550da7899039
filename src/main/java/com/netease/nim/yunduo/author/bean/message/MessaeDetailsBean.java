/*
 * Holds one message record. Title, content and createTime can only be read, while uuid, appModule,
 * readState, messageType and newsUrl can also be replaced after parsing. Every value stays a
 * string exactly as received, so any check on readState or messageType compares text, not numbers.
 */
package com.netease.nim.yunduo.author.bean.message;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class MessaeDetailsBean implements Serializable {

    /**
     * These three fields have no setters, so code outside the class can only read them once the
     * object exists.
     */
    private String title;
    private String content;
    private String createTime;

    private String uuid;
    private String appModule;
    private String readState;
    private String messageType;
    private String newsUrl;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAppModule() {
        return appModule;
    }

    public void setAppModule(String appModule) {
        this.appModule = appModule;
    }

    /**
     * readState is plain text; setReadState changes only this object and sends nothing anywhere.
     */
    public String getReadState() {
        return readState;
    }

    public void setReadState(String readState) {
        this.readState = readState;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
