/*
 * Carries one audio track's title, URL, cover path, artist and album as plain strings that callers
 * set and read back, with no validation or defaults, so every field stays null until its setter
 * runs.
 */
package com.ralsadex.tcastsdk.mediacontroller.bean;

import androidx.annotation.Keep;

/**
 * 功 能： 音频信息
 */

@Keep
public class AudioInfo {

    /**
     * The Keep annotation on the class stops code shrinking from removing or renaming it or these
     * fields.
     */
    private String title;
    private String url;

    private String coverPath;
    private String artist;
    private String album;

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

}
