/*
 * Read-only accessors for a video item: string ids, URLs and praise data, plus an integer sort
 * order and an integer status.
 */
package com.galsalor.lib_common.bean.IBean;

public interface IVideoBean {
    String getUuid();

    String getTitle();

    String getImage();

    String getPraiseAmount();

    int getSort();

    int getStatus();

    String getMediaVodId();

    String getBeginTime();

    String getPraiseState();

    String getVidUrl();

    String getFileId();

    String getVideoUuid();

    String getVideoType();

    String getId();

    String getAuthorId();
}
