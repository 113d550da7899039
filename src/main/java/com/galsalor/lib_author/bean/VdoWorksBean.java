/*
 * Extends Works with a video's cover address, duration and state; because Works is Serializable
 * too, serializing a VdoWorksBean also writes every inherited Works field.
 */
package com.galsalor.lib_author.bean;

import java.io.Serializable;

/**
 * A video among an author's works.
 */
public class VdoWorksBean extends Works implements Serializable {
    private String coverUrl;
    /**
     * Duration and videoState are plain text, so formatting or comparing them is left to callers.
     */
    private String duration;
    private String videoState;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getVideoState() {
        return videoState;
    }

    public void setVideoState(String videoState) {
        this.videoState = videoState;
    }
}
