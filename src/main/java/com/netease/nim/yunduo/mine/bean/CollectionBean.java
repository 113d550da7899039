package com.netease.nim.yunduo.mine.bean;

import com.netease.nim.yunduo.author.bean.search.SearchProductBean;

import java.util.List;

/**
 * One page of the collection or watch-history list: the articles, or the products of the
 * product tab.
 */
public class CollectionBean {
    private List<ArticlesBean> articles;
    private List<SearchProductBean> products;

    public List<ArticlesBean> getArticles() {
        return articles;
    }

    public void setArticles(List<ArticlesBean> articles) {
        this.articles = articles;
    }

    public List<SearchProductBean> getProducts() {
        return products;
    }

    public void setProducts(List<SearchProductBean> products) {
        this.products = products;
    }
}
