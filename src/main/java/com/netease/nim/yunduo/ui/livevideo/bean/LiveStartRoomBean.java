/*
 * Describes one room or stream record as a Serializable object: ids and status strings, a push
 * URL, three pull URLs, a cover URL, a creation time string and an int flags value, each with a
 * plain getter and setter. Nothing is derived or validated; every string starts as null and flags
 * starts at 0 until set.
 */
package com.netease.nim.yunduo.ui.livevideo.bean;

import java.io.Serializable;

public class LiveStartRoomBean implements Serializable {
    private String id;
    private String mediaStatus;
    private String customerId;
    private String mediaChannel;
    private String price;
    private String streamName;
    /**
     * pushUrl and the three pull URLs are independent fields; setting one does not fill in the
     * others.
     */
    private String pushUrl;
    private String rtmppullUrl;
    private String flvpullUrl;
    private String hlspullUrl;
    private String coverUrl;
    /**
     * creationTime is kept as text, so any date handling must parse it in the caller.
     */
    private String creationTime;
    /**
     * flags is a plain int with no named bits here; 0 is also the value of an unset instance, so
     * an explicit 0 cannot be told apart from a missing one.
     */
    private int flags;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMediaStatus() {
        return mediaStatus;
    }

    public void setMediaStatus(String mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getMediaChannel() {
        return mediaChannel;
    }

    public void setMediaChannel(String mediaChannel) {
        this.mediaChannel = mediaChannel;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStreamName() {
        return streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getRtmppullUrl() {
        return rtmppullUrl;
    }

    public void setRtmppullUrl(String rtmppullUrl) {
        this.rtmppullUrl = rtmppullUrl;
    }

    public String getFlvpullUrl() {
        return flvpullUrl;
    }

    public void setFlvpullUrl(String flvpullUrl) {
        this.flvpullUrl = flvpullUrl;
    }

    public String getHlspullUrl() {
        return hlspullUrl;
    }

    public void setHlspullUrl(String hlspullUrl) {
        this.hlspullUrl = hlspullUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

}
