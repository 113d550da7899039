/*
 * Holds link and mark strings for three account kinds (home, view and work) plus settringUrl. It
 * is a Serializable bean with plain accessors and a toString that quotes each value.
 */
package com.netease.nim.yunduo.ui.mine.model;

import java.io.Serializable;

public class UserButton implements Serializable {

    /**
     * Fields come in Mark and Url pairs for each account kind, but nothing here requires both
     * halves of a pair to be set or checks one against the other.
     */
    private String homeAccountMark;
    private String homeAccountUrl;
    /**
     * settringUrl has no Mark partner. Its accessors use the same spelling, so the bean property
     * is settringUrl, and renaming the accessors changes that property name.
     */
    private String settringUrl;
    private String viewAccountMark;
    private String viewAccountUrl;
    private String workAccountMark;
    private String workAccountUrl;

    public String getHomeAccountMark() {
        return homeAccountMark;
    }

    public void setHomeAccountMark(String homeAccountMark) {
        this.homeAccountMark = homeAccountMark;
    }

    public String getHomeAccountUrl() {
        return homeAccountUrl;
    }

    public void setHomeAccountUrl(String homeAccountUrl) {
        this.homeAccountUrl = homeAccountUrl;
    }

    public String getSettringUrl() {
        return settringUrl;
    }

    public void setSettringUrl(String settringUrl) {
        this.settringUrl = settringUrl;
    }

    public String getViewAccountMark() {
        return viewAccountMark;
    }

    public void setViewAccountMark(String viewAccountMark) {
        this.viewAccountMark = viewAccountMark;
    }

    public String getViewAccountUrl() {
        return viewAccountUrl;
    }

    public void setViewAccountUrl(String viewAccountUrl) {
        this.viewAccountUrl = viewAccountUrl;
    }

    public String getWorkAccountMark() {
        return workAccountMark;
    }

    public void setWorkAccountMark(String workAccountMark) {
        this.workAccountMark = workAccountMark;
    }

    public String getWorkAccountUrl() {
        return workAccountUrl;
    }

    public void setWorkAccountUrl(String workAccountUrl) {
        this.workAccountUrl = workAccountUrl;
    }

    /**
     * Each string is wrapped in single quotes, so a null prints as 'null' and an empty string
     * prints as ''.
     */
    @Override
    public String toString() {
        return "UserButton{" +
                "homeAccountMark='" + homeAccountMark + '\'' +
                ", homeAccountUrl='" + homeAccountUrl + '\'' +
                ", settringUrl='" + settringUrl + '\'' +
                ", viewAccountMark='" + viewAccountMark + '\'' +
                ", viewAccountUrl='" + viewAccountUrl + '\'' +
                ", workAccountMark='" + workAccountMark + '\'' +
                ", workAccountUrl='" + workAccountUrl + '\'' +
                '}';
    }
}
