/*
 * Serializable page of video entries from the platform's search, kept as a single list of nested
 * ListBean items. Each item holds the ids that name a video (source, vid, channel), texts for
 * display, two picture addresses, and counts such as the episode total and the last updated
 * episode. Every field is a string, even those that read as numbers. Items implement
 * MultiItemEntity from the com.chad adapter library, so a multi-type adapter can hold them
 * directly; their view type is fixed.
 */
package com.netease.nim.yunduo.ui.video.vip.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of videos from the VIP video platform's search.
 */
public class TopvideoBean implements Serializable {
    /**
     * Null until setList runs; an empty result and a missing list look different to callers.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A video in a list of the VIP video platform.
     */
    public static class ListBean implements Serializable, MultiItemEntity {
        /**
         * Score, setCount, lastUpdateSet and year stay strings as received, so any sorting or
         * arithmetic on them has to parse them and cope with null or non-numeric text.
         */
        private String score;
        private String sourceId;
        private String vid;
        private String channelId;
        private String title;
        private String pictureUrl;
        /**
         * A second picture address next to pictureUrl; the two fields are filled independently,
         * and either one may be null.
         */
        private String horizontalPicUrl;
        private String starring;
        private String setCount;
        private String lastUpdateSet;
        private String year;
        private String cate;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        /** In the ranking list a video is the child row (type 1) under its category (ChannelCageBean, type 0). */
        @Override
        public int getItemType() {
            return 1;
        }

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

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getHorizontalPicUrl() {
            return horizontalPicUrl;
        }

        public void setHorizontalPicUrl(String horizontalPicUrl) {
            this.horizontalPicUrl = horizontalPicUrl;
        }

        public String getStarring() {
            return starring;
        }

        public void setStarring(String starring) {
            this.starring = starring;
        }

        public String getSetCount() {
            return setCount;
        }

        public void setSetCount(String setCount) {
            this.setCount = setCount;
        }

        public String getLastUpdateSet() {
            return lastUpdateSet;
        }

        public void setLastUpdateSet(String lastUpdateSet) {
            this.lastUpdateSet = lastUpdateSet;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getCate() {
            return cate;
        }

        public void setCate(String cate) {
            this.cate = cate;
        }
    }
}
