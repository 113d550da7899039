/*
 * Holds one candidate live room as seven string fields, read and written through plain getters and
 * setters. The room is known by liveId and roomId, shown by title, liveRoomName and thumbnailUrl,
 * and has its state kept in linkStatus. All fields are null until they are set.
 */
package com.galsalor.lib_common.bean.live;

import java.io.Serializable;

/**
 * A live room that can be asked to co-host, with its state of the link (linkStatus).
 */
public class ConnectUserBean implements Serializable {
    private String liveId;
    private String roomId;
    private String title;
    private String liveRoomName;
    private String thumbnailUrl;
    /**
     * Stream address of the room, stored as given; nothing here checks its form.
     */
    private String accpullUrl;
    /**
     * Kept as text; no set of allowed values is defined or checked here.
     */
    private String linkStatus;

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLiveRoomName() {
        return liveRoomName;
    }

    public void setLiveRoomName(String liveRoomName) {
        this.liveRoomName = liveRoomName;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getAccpullUrl() {
        return accpullUrl;
    }

    public void setAccpullUrl(String accpullUrl) {
        this.accpullUrl = accpullUrl;
    }

    public String getLinkStatus() {
        return linkStatus;
    }

    public void setLinkStatus(String linkStatus) {
        this.linkStatus = linkStatus;
    }
}
