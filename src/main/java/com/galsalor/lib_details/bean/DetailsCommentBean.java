/*
 * Holds one comment as received, with its reply list, and serves it through CommentInterface, so
 * it can be the target a PostCommentBean keeps. Every field is null or zero until its setter runs,
 * and no setter checks or converts its value.
 */
package com.galsalor.lib_details.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A top-level comment on an article with the replies shown under it. pageNum counts the reply
 * pages loaded so far; praiseState is 1 when the reader liked the comment.
 */
public class DetailsCommentBean implements CommentInterface, Serializable {
    /**
     * getId returns this field for CommentInterface. commentsId is a separate field that the
     * interface reads through its own getter.
     */
    private String id;
    private String newsId;
    private String commentsId;
    private String nickName;
    private String content;
    /**
     * Kept as the text it arrived with; nothing here parses it as a time.
     */
    private String publishedTime;
    /**
     * The like count. Nothing here ties it to praiseState, so changing one leaves the other as it
     * was.
     */
    private int praiseAmount;
    private int praiseState;
    private int pageNum;
    /**
     * The setter keeps the caller's own list and the getter returns that same list, so adding
     * replies to it changes this bean. Serializing the bean also writes every
     * DetailsCommentReferBean in the list.
     */
    private List<DetailsCommentReferBean> sonComments;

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

    @Override
    public String getCommentsId() {
        return commentsId;
    }

    public void setCommentsId(String commentsId) {
        this.commentsId = commentsId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<DetailsCommentReferBean> getSonComments() {
        return sonComments;
    }

    public void setSonComments(List<DetailsCommentReferBean> sonComments) {
        this.sonComments = sonComments;
    }
}
