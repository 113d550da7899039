/*
 * Serializable holder for one news flash that implements INewsFlashBean, so common code reads it
 * only through that interface's getters, while the setters here fill it.
 */
package com.galsalor.lib_topic.bean;

import com.galsalor.lib_common.bean.IBean.INewsFlashBean;

import java.io.Serializable;

/**
 * One news flash of a topic, shown by the common flash row.
 */
public class TopicFlashBean implements INewsFlashBean, Serializable {
    private String publishTimeStr;
    /**
     * Spelled as it stands to match isFrist in the interface; false unless setFrist is called.
     */
    private boolean frist;
    private String articleUuid;
    private String articleTitle;
    private String content;

    @Override
    public String getPublishTimeStr() {
        return publishTimeStr;
    }

    public void setPublishTimeStr(String publishTimeStr) {
        this.publishTimeStr = publishTimeStr;
    }

    @Override
    public boolean isFrist() {
        return frist;
    }

    public void setFrist(boolean frist) {
        this.frist = frist;
    }

    @Override
    public String getArticleUuid() {
        return articleUuid;
    }

    public void setArticleUuid(String articleUuid) {
        this.articleUuid = articleUuid;
    }

    @Override
    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
