package com.netease.nim.yunduo.ui.livevideo.bean;

import java.io.Serializable;

/**
 * The state of a live room as the server reports it.
 */
public class LiveStateBean implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
