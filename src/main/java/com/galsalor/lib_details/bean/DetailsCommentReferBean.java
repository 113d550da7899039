/*
 * Plain data holder for one comment or reply on an article. It exposes its own id and the id of
 * the related comment through CommentInterface. Every accessor stores or returns its field
 * unchanged, with no defaults or checks.
 */
package com.galsalor.lib_details.bean;

public class DetailsCommentReferBean implements CommentInterface {
    private String id;
    private String newsId;//  文章id
    private String commentsId; //  评论id
    private String Aid;//  用户id
    private String Aname;//  用户名
    private String Bid;//   被回复id
    private String Bname;//   被回复用户名
    private String content;//   内容
    private String publishedTime;//   发布时间
    /**
     * These two fields are ints, so an unset praise count or state reads as 0, whereas every
     * String field here reads as null until it is set.
     */
    private int praiseAmount;//   点赞数
    private int praiseState;//   点赞状态
    private String level;//   是单个评论还是回复信息


    /**
     * Part of CommentInterface, so code that handles comments generically can read this id without
     * knowing the concrete class.
     */
    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    /**
     * Also part of CommentInterface; a null value is returned as null, with no substitute.
     */
    @Override
    public String getCommentsId() {
        return commentsId;
    }

    public void setCommentsId(String commentsId) {
        this.commentsId = commentsId;
    }

    public String getAid() {
        return Aid;
    }

    public void setAid(String aid) {
        Aid = aid;
    }

    public String getAname() {
        return Aname;
    }

    public void setAname(String aname) {
        Aname = aname;
    }

    public String getBid() {
        return Bid;
    }

    public void setBid(String bid) {
        Bid = bid;
    }

    public String getBname() {
        return Bname;
    }

    public void setBname(String bname) {
        Bname = bname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPublishedTime() {
        return publishedTime;
    }

    public void setPublishedTime(String publishedTime) {
        this.publishedTime = publishedTime;
    }

    public int getPraiseAmount() {
        return praiseAmount;
    }

    public void setPraiseAmount(int praiseAmount) {
        this.praiseAmount = praiseAmount;
    }

    public int getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    public String getLevel() {
        return level;
    }

    /**
     * Any string is accepted, including null, and is kept as given.
     */
    public void setLevel(String level) {
        this.level = level;
    }
}
