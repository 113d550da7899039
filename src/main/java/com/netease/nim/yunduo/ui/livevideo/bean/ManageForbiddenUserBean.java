/*
 * Pairs a user id with a forbidden-words status string, set through the two-argument constructor
 * or the setters.
 */
package com.netease.nim.yunduo.ui.livevideo.bean;

public class ManageForbiddenUserBean {
    private String forbiddenWordsStatus;

    private String userId;

    public ManageForbiddenUserBean(String forbiddenWordsStatus, String userId) {
        this.forbiddenWordsStatus = forbiddenWordsStatus;
        this.userId = userId;
    }

    /**
     * Leaves both fields null until the setters run.
     */
    public ManageForbiddenUserBean() {
    }

    public String getForbiddenWordsStatus() {
        return forbiddenWordsStatus;
    }

    public void setForbiddenWordsStatus(String forbiddenWordsStatus) {
        this.forbiddenWordsStatus = forbiddenWordsStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
