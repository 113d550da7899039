/*
 * Article record that implements IArticleBean and is filled from JSON through Gson. The JSON key
 * "abstract" maps to abstractX, and readAmount is exposed through the interface's getRead and
 * setRead. Four getters replace a null value with "0": subscriptionAlreadyFlag, charge, mediaType
 * and showVideo. Callers can therefore compare those four with equals without a null check, and
 * setting one of them to null makes it read "0" again. Every other getter returns its field as
 * stored, including null. Fields are declared in between their accessors; declaration order has no
 * effect.
 */
package com.galsalor.lib_news.bean;

import com.galsalor.lib_common.bean.IBean.IArticleBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewspaperBean implements IArticleBean, Serializable {
    /**
     * "abstract" is a reserved word in Java, so the field gets another name and SerializedName
     * ties it to the JSON key.
     */
    @SerializedName("abstract")
    private String abstractX;

    private ImageObjBean imageObj;

    public ImageObjBean getImageObj() {
        return imageObj;
    }

    public void setImageObj(ImageObjBean imageObj) {
        this.imageObj = imageObj;
    }

    public String getSubscriptionAlreadyFlag() {
        // A missing flag reads as "0", so callers see one value for both absent and zero.
        return subscriptionAlreadyFlag==null?"0":subscriptionAlreadyFlag;
    }

    private String subscriptionAlreadyFlag;

    public String getAbstractX() {
        return abstractX;
    }

    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }
    /**
     * With Gson's default field naming, the JSON key readAmount fills this field; getRead and
     * setRead are the interface's names for it.
     */
    private String readAmount;

    @Override
    public void setRead(String read) {
        readAmount=read;
    }

    @Override
    public String getRead() {
        return readAmount;
    }

    public void setSubscriptionAlreadyFlag(String subscriptionAlreadyFlag) {
        this.subscriptionAlreadyFlag = subscriptionAlreadyFlag;
    }

    @Override
    public String getCharge() {
        // A null charge reads as "0", like the other defaulted flags in this class.
        return charge==null?"0":charge;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;
    private String charge;

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public List<NewsAdvertisementBean> getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(List<NewsAdvertisementBean> adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * Stays null when the JSON has no ad info, and getAdInfo returns that null unchanged.
     */
    private List<NewsAdvertisementBean> adInfo;//文章广告
    private String author;
    private String id;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Unlike the flag getters, this returns null when no image was set.
     */
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    private String image;


    public String getMediaType() {
        // A null mediaType reads as "0".
        return mediaType==null?"0":mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    private String mediaType;

    public String getOriginalType() {
        return originalType;
    }

    public void setOriginalType(String originalType) {
        this.originalType = originalType;
    }

    private String originalType;
    private String publishedDate;

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public String getShowVideo() {
        // A null showVideo reads as "0".
        return showVideo==null?"0":showVideo;
    }

    public void setShowVideo(String showVideo) {
        this.showVideo = showVideo;
    }

    private String showVideo;
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
