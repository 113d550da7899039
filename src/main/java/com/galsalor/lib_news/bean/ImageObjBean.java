/*
 * Groups four string values named cover, list, poster and wxShare, with plain accessors;
 * NewspaperBean holds one of these as its imageObj field.
 */
package com.galsalor.lib_news.bean;

public class ImageObjBean {
    private String cover;
    private String list;
    private String poster;
    private String wxShare;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getWxShare() {
        return wxShare;
    }

    public void setWxShare(String wxShare) {
        this.wxShare = wxShare;
    }
}
