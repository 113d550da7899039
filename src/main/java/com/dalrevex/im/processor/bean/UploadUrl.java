/*
 * Pairs a link with its signed upload address; both are plain Strings stored and returned as
 * given.
 */
package com.dalrevex.im.processor.bean;

public class UploadUrl {

    //链接
    private String link;

    //签名后的上传地址
    private String signedUrl;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getSignedUrl() {
        return signedUrl;
    }

    public void setSignedUrl(String signedUrl) {
        this.signedUrl = signedUrl;
    }
}
