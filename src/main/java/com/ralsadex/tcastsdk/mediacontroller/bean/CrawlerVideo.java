/*
 * Pairs a crawled video URL with the URL produced by analysing it and the video's name; the three
 * strings are independent, unchecked and null until set, and nothing here derives analysisUrl from
 * originalUrl.
 */
package com.ralsadex.tcastsdk.mediacontroller.bean;

public class CrawlerVideo {

    private String originalUrl;//原始爬取的url
    private String analysisUrl;//进行解析后的url
    private String videoName;//视频名称

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public String getAnalysisUrl() {
        return analysisUrl;
    }

    public void setAnalysisUrl(String analysisUrl) {
        this.analysisUrl = analysisUrl;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
