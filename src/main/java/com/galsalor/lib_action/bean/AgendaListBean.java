/*
 * Holds one list entry as received; every field is text except objectType. Serializable lets
 * entries travel in Intent extras or Bundles.
 */
package com.galsalor.lib_action.bean;

import java.io.Serializable;

/**
 * One entry of an agenda's list; objectType 1 article, 2 video, 3 live (status "1"/"3" live, "2" recorded), 4 video.
 */
public class AgendaListBean implements Serializable {
    private String uuid;
    private String title;
    private String coverUrl;
    private String nickName;
    private String publishTime;
    /**
     * A new bean has objectType 0, which matches none of the listed codes.
     */
    private int objectType;
    /**
     * Kept as a string, so status codes are compared as text, not as numbers.
     */
    private String status;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
