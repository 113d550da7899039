package com.netease.nim.yunduo.ui.livevideo.bean;

import java.io.Serializable;

/**
 * A user the anchor has blocked or unblocked in a room.
 */
public class ManageBlockUserBean implements Serializable {
    private String userId;
    private String blockStatus;

    public ManageBlockUserBean() {
    }

    /** blockStatus "1" blocks the user, as the room's custom message says. */
    public ManageBlockUserBean(String blockStatus, String userId) {
        this.blockStatus = blockStatus;
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBlockStatus() {
        return blockStatus;
    }

    public void setBlockStatus(String blockStatus) {
        this.blockStatus = blockStatus;
    }
}
