/*
 * Keeps one title's details as the API answer gives them: text fields for title, description,
 * pictures, episode count, year, director, score, category, cast and latest episode, plus a
 * playlist of sources that each hold a list of episode index and link pairs. Every value, numeric
 * ones included, is a String behind plain getters and setters, so callers must parse before
 * counting or sorting. The bean and both nested classes implement Serializable, so the whole tree
 * can go through Java serialization as long as the lists set into it are serializable too.
 */
package com.netease.nim.yunduo.author.bean.video;

import java.io.Serializable;
import java.util.List;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class MovieDetailBean implements Serializable {

    /**
     * Outer list has one entry per source and each entry's list has one per episode. It stays null
     * unless the answer sets it, so callers must check it before iterating.
     */
    private List<MoviePlayListBean> playlist;
    private String title;
    private String desc;
    private String pictureUrl;
    /**
     * Episode count as text, so parse it before doing any arithmetic with it.
     */
    private String setCount;
    private String year;
    private String director;
    private String score;
    private String cate;
    private String starring;
    private String lastUpdateSet;
    private String horizontalPicUrl;

    public List<MoviePlayListBean> getPlaylist() {
        return playlist;
    }

    public void setPlaylist(List<MoviePlayListBean> playlist) {
        this.playlist = playlist;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getSetCount() {
        return setCount;
    }

    public void setSetCount(String setCount) {
        this.setCount = setCount;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public String getStarring() {
        return starring;
    }

    public void setStarring(String starring) {
        this.starring = starring;
    }

    public String getLastUpdateSet() {
        return lastUpdateSet;
    }

    public void setLastUpdateSet(String lastUpdateSet) {
        this.lastUpdateSet = lastUpdateSet;
    }

    public String getHorizontalPicUrl() {
        return horizontalPicUrl;
    }

    public void setHorizontalPicUrl(String horizontalPicUrl) {
        this.horizontalPicUrl = horizontalPicUrl;
    }

    /** One source's episodes. */
    public static class MoviePlayListBean implements Serializable {
        /**
         * This source's episodes. It is null unless set.
         */
        private List<MoviePlaySetBean> list;

        public List<MoviePlaySetBean> getList() {
            return list;
        }

        public void setList(List<MoviePlaySetBean> list) {
            this.list = list;
        }
    }

    /** One episode: its number and play link. */
    public static class MoviePlaySetBean implements Serializable {
        /**
         * Episode number as text. Sorted as a String, "10" comes before "2", so parse it when the
         * order matters.
         */
        private String index;
        private String link;

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
