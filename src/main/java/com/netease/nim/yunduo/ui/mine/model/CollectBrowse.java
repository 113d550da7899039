/*
 * Holds three counters as strings, not numbers, so they reach a view exactly as received. A caller
 * that needs arithmetic must parse them and handle null or non-numeric text itself.
 */
package com.netease.nim.yunduo.ui.mine.model;

/**
 * Counts shown on the mine tab: collected products, browsed items and likes.
 */
public class CollectBrowse {
    private String collectCount;
    private String browseCount;
    private String likeCount;

    public String getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(String collectCount) {
        this.collectCount = collectCount;
    }

    public String getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(String browseCount) {
        this.browseCount = browseCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }
}
