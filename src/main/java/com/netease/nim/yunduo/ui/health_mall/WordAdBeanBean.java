/*
 * Holds the word ad's image and its lines, filled only through the nested Builder since the fields
 * have no setters. It serializes together with its ContentAdBean lines as long as the list given
 * is itself serializable.
 */
package com.netease.nim.yunduo.ui.health_mall;

import java.io.Serializable;
import java.util.List;

/**
 * The health mall's word ad: an image and the lines scrolled beside it.
 */
public class WordAdBeanBean implements Serializable {

    private String imgUrl;
    private List<ContentAdBean> contentAdBeanList;

    public String getImgUrl() {
        return imgUrl;
    }

    public List<ContentAdBean> getContentAdBeanList() {
        return contentAdBeanList;
    }

    public static class Builder {
        private final WordAdBeanBean bean = new WordAdBeanBean();

        public Builder imgUrl(String imgUrl) {
            bean.imgUrl = imgUrl;
            return this;
        }

        public Builder contentAdBeanList(List<ContentAdBean> contentAdBeanList) {
            // The list is kept by reference, so adding lines to it later changes the ad already
            // built.
            bean.contentAdBeanList = contentAdBeanList;
            return this;
        }

        public WordAdBeanBean builder() {
            return bean;
        }
    }
}
