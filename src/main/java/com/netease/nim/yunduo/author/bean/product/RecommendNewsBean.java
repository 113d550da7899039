/*
 * Carries one list of NewsDetailBean, which is null until set; the getter returns the stored list
 * itself, so edits made through it change this bean.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.util.List;

public class RecommendNewsBean {
    private List<NewsDetailBean> recommendedNews;

    public List<NewsDetailBean> getRecommendedNews() {
        return recommendedNews;
    }

    public void setRecommendedNews(List<NewsDetailBean> recommendedNews) {
        this.recommendedNews = recommendedNews;
    }
}
