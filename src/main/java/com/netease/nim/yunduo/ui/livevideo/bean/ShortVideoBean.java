package com.netease.nim.yunduo.ui.livevideo.bean;

import java.io.Serializable;

/**
 * A video of the slide player: its VOD file id, address, cover picture, and the app's own
 * description of the video.
 */
public class ShortVideoBean implements Serializable {
    public String fileid;
    public String videoURL;
    public String placeholderImage;
    public VideoInfoBean videoInfoBean;

    public ShortVideoBean(String fileid) {
        this.fileid = fileid;
    }
}
