/*
 * Groups one response into three independent lists. Any list left unset is null, so a caller needs
 * a null check before iterating.
 */
package com.galsalor.lib_search.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of search results, by kind.
 */
public class SearchResultBean implements Serializable {
    private List<ArticleSearchBean> articleList;
    private List<ImageSearchBean> imageList;
    /**
     * Video hits are VideoSearchResult, which inherits showType and both nested video objects from
     * BaseSearchBean.
     */
    private List<VideoSearchResult> videoList;

    public List<ArticleSearchBean> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<ArticleSearchBean> articleList) {
        this.articleList = articleList;
    }

    public List<ImageSearchBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageSearchBean> imageList) {
        this.imageList = imageList;
    }

    public List<VideoSearchResult> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoSearchResult> videoList) {
        this.videoList = videoList;
    }
}
