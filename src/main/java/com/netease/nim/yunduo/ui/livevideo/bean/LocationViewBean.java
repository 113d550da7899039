/*
 * Pairs one TXCloudVideoView with the location string that LocationManageBean compares to decide
 * whether the window is claimed.
 */
package com.netease.nim.yunduo.ui.livevideo.bean;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 视频窗口及其占用位置，"-1" 表示空闲
 */

public class LocationViewBean {

    private TXCloudVideoView txCloudVideoView;
    /**
     * Setting null here makes LocationManageBean's getLocation().equals calls throw.
     */
    private String location = "-1";

    public TXCloudVideoView getTxCloudVideoView() {
        return txCloudVideoView;
    }

    public void setTxCloudVideoView(TXCloudVideoView txCloudVideoView) {
        this.txCloudVideoView = txCloudVideoView;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
