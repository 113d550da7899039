package com.galsalor.lib_common.view.banner.bean;

/**
 * One page of a CycleViewPager banner: its title, image url, position and whether it shows a video
 * mark (videoStatus 1).
 */
public class Info {
    private String title;
    private String url;
    private int position;
    private int videoStatus;

    public Info(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public Info(String title, String url, int position) {
        this(title, url);
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getPosition() {
        return position;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }
}
