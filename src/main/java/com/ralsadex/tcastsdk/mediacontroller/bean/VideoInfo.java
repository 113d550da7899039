/*
 * Holds a video's title and URL; getInfo joins them as url->title and prints null for an unset
 * field, e.g. a URL of v.mp4 with no title gives v.mp4->null.
 */
package com.ralsadex.tcastsdk.mediacontroller.bean;

import androidx.annotation.Keep;

@Keep
public class VideoInfo {

    private String title;

    private String url;

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return url + "->" + title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
