/*
 * Plain data holder for one topic article, implementing IArticleBean with field getters and
 * setters. Several interface getters read fields stored under other names: getId reads uuid,
 * getImage reads thumbnailUrl, getPublishedDate reads publishTime, getAuthor reads authorName, and
 * setRead and getRead use readAmount. getCharge, getShowVideo and getSubscriptionAlreadyFlag never
 * return null; they substitute "0".
 */
package com.galsalor.lib_topic.bean;

import com.galsalor.lib_common.bean.IBean.IArticleBean;

import java.util.List;

public class TopicArticleBean implements IArticleBean {
    private String articleCount;
    private String articleType;
    /**
     * A raw List, so the element type of the ad entries is not fixed here.
     */
    private List  adInfo;
    private String charge;
    private String electronicPeriods;
    private String originalType;
    private String authorName;
    private String publishTime;
    /**
     * This is a primitive int, so it reads 0 until setSort is called.
     */
    private int sort;
    private String subscriptionAlreadyFlag ;
    private String mediaType;
    private String readAmount;
    private String thumbnailUrl;
    private String title;
    private String type;

    public String getAuthorName() {
        return authorName;
    }

    /**
     * The interface's read count is kept in readAmount, the same field getRead returns.
     */
    @Override
    public void setRead(String read) {
        this.readAmount = read;

    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(String articleCount) {
        this.articleCount = articleCount;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public String getCharge() {
        // A missing charge is reported as "0" instead of null.
        if(charge==null){
            return "0";
        }
        return charge;
    }

    public String getType() {
        return type;
    }

    public List getAdInfo() {
        return adInfo;
    }

    /**
     * getAuthor and getAuthorName return the same authorName field.
     */
    @Override
    public String getAuthor() {
        return authorName;
    }

    /**
     * The article id is the uuid field, which setUuid assigns.
     */
    public String getId() {
        return uuid;
    }

    public String getImage() {
        return thumbnailUrl;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getOriginalType() {
        return originalType;
    }

    public String getPublishedDate() {
        return publishTime;
    }

    public String getShowVideo() {
        // A null showVideo is reported as "0", the same rule getCharge uses.
        if(showVideo==null){
            return "0";
        }
        return showVideo;
    }


    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getElectronicPeriods() {
        return electronicPeriods;
    }

    public void setElectronicPeriods(String electronicPeriods) {
        this.electronicPeriods = electronicPeriods;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSubscriptionAlreadyFlag() {
        // A null subscription flag is reported as "0".
        if(subscriptionAlreadyFlag==null){
            return "0";
        }
        return subscriptionAlreadyFlag;
    }

    public String getRead() {
        return readAmount;
    }

    public void setSubscriptionAlreadyFlag(String subscriptionAlreadyFlag) {
        this.subscriptionAlreadyFlag = subscriptionAlreadyFlag;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * These fields are declared after the methods that use them; Java accepts field declarations
     * anywhere in the class body.
     */
    private String showVideo;
    private String uuid;
}
