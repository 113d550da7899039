/*
 * Article entry in an author's works list, exposed to shared code through IArticleBean. Three
 * getters never return null: a null charge, subscriptionAlreadyFlag or showVideo comes back as
 * "0". The other getters return the stored field as is. The interface's read accessor is backed by
 * the readAmount field.
 */
package com.galsalor.lib_author.bean;

import com.galsalor.lib_common.bean.IBean.IArticleBean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 作品中的资讯
 */
public class ArticleWorkBean extends Works implements IArticleBean, Serializable {

    private String author;
    private String image;
    private String publishedDate;
    private String charge;
    private String subscriptionAlreadyFlag;
    private String readAmount;
    private String mediaType;
    private String showVideo;
    private String type;
    private String originalType;
    /**
     * Raw List with no element type, returned as is by getAdInfo.
     */
    private List adInfo;

    @Override
    public String getCharge() {
        // Only null becomes "0"; an empty string is passed through unchanged.
        return null == charge ? "0" : charge;
    }

    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getSubscriptionAlreadyFlag() {
        return null == subscriptionAlreadyFlag ? "0" : subscriptionAlreadyFlag;
    }

    @Override
    public String getRead() {
        // The interface calls this "read", but the value lives in readAmount, and setRead writes
        // that same field.
        return readAmount;
    }

    @Override
    public void setRead(String read) {
        this.readAmount = read;
    }


    @Override
    public List getAdInfo() {
        return this.adInfo;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    @Override
    public String getAuthor() {
        return this.author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    @Override
    public String getImage() {
        return this.image;
    }

    @Override
    public String getMediaType() {
        return mediaType;
    }

    @Override
    public String getOriginalType() {
        return originalType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String getPublishedDate() {
        return this.publishedDate;
    }

    @Override
    public String getShowVideo() {
        // Same defaulting as getCharge: null gives "0", anything else is returned unchanged.
        return null == showVideo ? "0" : showVideo;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }
}
