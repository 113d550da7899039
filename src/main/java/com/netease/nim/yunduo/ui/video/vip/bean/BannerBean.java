/*
 * Plain serializable holder for a channel's banners: the outer object only wraps a list of nested
 * ListBean entries. Each entry names the video to open by its source id and vid, and carries a
 * picture address, a title and a second title, all as strings.
 */
package com.netease.nim.yunduo.ui.video.vip.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The banners of a VIP video channel.
 */
public class BannerBean implements Serializable {
    /**
     * Null until setList runs, so readers of getList must allow for null as well as an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A banner: the video it opens, its picture, title and subtitle.
     */
    public static class ListBean implements Serializable {
        private String sourceId;
        private String vid;
        private String pictureUrl;
        private String title;
        /**
         * The getter and setter for this field are spelled getSTitle and setSTitle, with a capital
         * S.
         */
        private String sTitle;

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSTitle() {
            return sTitle;
        }

        public void setSTitle(String sTitle) {
            this.sTitle = sTitle;
        }
    }
}
