/*
 * Serializable holder for carousel content: a company title as text, a title image, and four lists
 * of ImagesBean entries named top, first, middle and bottom. Each nested ImagesBean carries a
 * category name, a category URL and a remotePaths string. Getters return the stored values as they
 * are, so a list that was never set comes back as null, and callers must check for that. The
 * companyTitleImage field is declared after its accessors; declaration order has no effect on
 * behaviour.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;
import java.util.List;

public class EsgCaraouselResult implements Serializable {


    private String companyTitle;

    public String getCompanyTitleImage() {
        return companyTitleImage;
    }

    public void setCompanyTitleImage(String companyTitleImage) {
        this.companyTitleImage = companyTitleImage;
    }

    private String companyTitleImage;

    private List<ImagesBean> bottomImages;
    private List<ImagesBean> firstImages;
    private List<ImagesBean> middleImages;
    private List<ImagesBean> topImages;

    public List<ImagesBean> getBottomImages() {
        return bottomImages;
    }

    public void setBottomImages(List<ImagesBean> bottomImages) {
        this.bottomImages = bottomImages;
    }

    public List<ImagesBean> getFirstImages() {
        return firstImages;
    }

    public void setFirstImages(List<ImagesBean> firstImages) {
        this.firstImages = firstImages;
    }

    public List<ImagesBean> getMiddleImages() {
        return middleImages;
    }

    public void setMiddleImages(List<ImagesBean> middleImages) {
        this.middleImages = middleImages;
    }

    public List<ImagesBean> getTopImages() {
        return topImages;
    }

    public void setTopImages(List<ImagesBean> topImages) {
        this.topImages = topImages;
    }

    public String getCompanyTitle() {
        return companyTitle;
    }

    public void setCompanyTitle(String companyTitle) {
        this.companyTitle = companyTitle;
    }

    /**
     * This class is static, so it can be created without an outer instance. It must be
     * Serializable because Java serialization of the outer object also writes every list element,
     * and an element that cannot be serialized causes NotSerializableException.
     */
    public static class ImagesBean implements Serializable {
        private String categoryName;
        private String categoryUrl;
        private String remotePaths;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryUrl() {
            return categoryUrl;
        }

        public void setCategoryUrl(String categoryUrl) {
            this.categoryUrl = categoryUrl;
        }

        public String getRemotePaths() {
            return remotePaths;
        }

        public void setRemotePaths(String remotePaths) {
            this.remotePaths = remotePaths;
        }
    }
}
