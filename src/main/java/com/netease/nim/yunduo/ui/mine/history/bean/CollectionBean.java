package com.netease.nim.yunduo.ui.mine.history.bean;

import com.netease.nim.yunduo.ui.mine.collection.module.CollectionProduct;
import java.util.List;

/**
 * One page of collected or watched entries: the articles, or the products of the product tab.
 */
public class CollectionBean {
    private List<ArticlesBean> articles;
    private List<CollectionProduct> products;

    public List<ArticlesBean> getArticles() {
        return articles;
    }

    public void setArticles(List<ArticlesBean> articles) {
        this.articles = articles;
    }

    public List<CollectionProduct> getProducts() {
        return products;
    }

    public void setProducts(List<CollectionProduct> products) {
        this.products = products;
    }
}
