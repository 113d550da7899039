/*
 * Serializable holder for one titled section of a topic's articles, filled through its setters;
 * both fields stay null until set, and the getter hands back the stored list itself.
 */
package com.galsalor.lib_topic.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One section of a topic's articles: its title and its articles.
 */
public class TopicArticleResult implements Serializable {
    private String title;
    private List<TopicArticleBean> articleList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TopicArticleBean> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<TopicArticleBean> articleList) {
        this.articleList = articleList;
    }
}
