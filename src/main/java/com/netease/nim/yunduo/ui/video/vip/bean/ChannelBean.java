/*
 * Serializable pair of a channel's identifier and its display name, both strings; each is null
 * until its setter is called.
 */
package com.netease.nim.yunduo.ui.video.vip.bean;

import java.io.Serializable;

/**
 * A channel of the VIP video platform (films, series, shows ...).
 */
public class ChannelBean implements Serializable {
    private String channelId;
    private String channel;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
