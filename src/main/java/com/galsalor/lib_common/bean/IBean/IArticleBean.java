/*
 * Read-only view of an article item, with every field exposed as a string except the raw ad-info
 * list. Only the read marker can be changed, through setRead.
 */
package com.galsalor.lib_common.bean.IBean;

import java.util.List;

public interface IArticleBean {

    String getId();

    String getType();

    String getTitle();

    String getImage();

    String getRead();

    void setRead(String read);

    String getSubscriptionAlreadyFlag();

    String getAuthor();

    String getPublishedDate();

    String getCharge();

    String getOriginalType();

    List getAdInfo();

    String getShowVideo();

    String getMediaType();
}
