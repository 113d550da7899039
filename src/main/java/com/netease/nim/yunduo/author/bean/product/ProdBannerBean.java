/*
 * One entry of a product's preview banner, which per previewType is either a picture or a video.
 * Picture entries use the four image URL fields, and video entries add a cover image, a transcode
 * status and a video URL; all are plain strings with no checks.
 */
package com.netease.nim.yunduo.author.bean.product;

public class ProdBannerBean {

    private String name;
    /**
     * The four image sizes are independent strings with no fallback between them, so if the wanted
     * size is null a caller must pick another itself.
     */
    private String bsicImageUrl;
    private String centerImageUrl;
    private String bigImageUrl;
    private String smallImageUrl;

    // 视频中心图
    private String videoCoverImage;
    // 转码状态
    private String transcodeStatus;
    // 视频地址
    private String videoUrl;
    // previewType 1、图片 2、视频
    private int previewType;

    public String getVideoCoverImage() {
        return videoCoverImage;
    }

    public void setVideoCoverImage(String videoCoverImage) {
        this.videoCoverImage = videoCoverImage;
    }

    public String getTranscodeStatus() {
        return transcodeStatus;
    }

    public void setTranscodeStatus(String transcodeStatus) {
        this.transcodeStatus = transcodeStatus;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * previewType is a primitive int, so a banner whose source omits it reads as 0, which matches
     * neither documented kind, 1 or 2; code branching on it needs a path for 0.
     */
    public int getPreviewType() {
        return previewType;
    }

    public void setPreviewType(int previewType) {
        this.previewType = previewType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBsicImageUrl() {
        return bsicImageUrl;
    }

    public void setBsicImageUrl(String bsicImageUrl) {
        this.bsicImageUrl = bsicImageUrl;
    }

    public String getCenterImageUrl() {
        return centerImageUrl;
    }

    public void setCenterImageUrl(String centerImageUrl) {
        this.centerImageUrl = centerImageUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public void setSmallImageUrl(String smallImageUrl) {
        this.smallImageUrl = smallImageUrl;
    }
}
