/*
 * Serializable response wrapper that pairs a docworkerid string and a flag string with the list of
 * FamilyBindInfo family members. All three are plain values with getters and setters and no
 * checks, so the list may be null.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;
import java.util.List;

public class FamilyBindInfoBean implements Serializable {

    private String docworkerid;

    private String flag;

    private List<FamilyBindInfo> lists;

    public List<FamilyBindInfo> getLists() {
        return lists;
    }

    public void setLists(List<FamilyBindInfo> lists) {
        this.lists = lists;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getDocworkerid() {
        return docworkerid;
    }

    public void setDocworkerid(String docworkerid) {
        this.docworkerid = docworkerid;
    }
}
