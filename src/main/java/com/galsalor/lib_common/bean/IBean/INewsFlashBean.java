/*
 * Accessors for a news-flash entry: its time text, first-item flag, article id and title, and
 * content.
 */
package com.galsalor.lib_common.bean.IBean;

public interface INewsFlashBean {
    String getPublishTimeStr();
    boolean isFrist();
    String getArticleUuid();
    String getArticleTitle();
    String getContent();
}
