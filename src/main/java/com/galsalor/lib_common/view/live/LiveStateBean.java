package com.galsalor.lib_common.view.live;

import java.io.Serializable;

/**
 * The state of a live room as the server reports it (LiveView.setLiveState reads the status).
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
