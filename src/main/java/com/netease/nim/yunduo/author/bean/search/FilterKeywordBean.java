/*
 * Extends SearchKeywordBean with a selection flag, id, uuid, drop-tip flag and child keywords for
 * one filter entry.
 */
package com.netease.nim.yunduo.author.bean.search;

import java.util.List;

public class FilterKeywordBean extends SearchKeywordBean {
    private int selectFlag=-1;//选中标识，-1 为未设置
    private String uuid;

    public int getSelectFlag() {
        return selectFlag;
    }

    public void setSelectFlag(int selectFlag) {
        this.selectFlag = selectFlag;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isShowDropTip() {
        return showDropTip;
    }

    public void setShowDropTip(boolean showDropTip) {
        this.showDropTip = showDropTip;
    }

    private boolean showDropTip;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<FilterKeywordBean> getSubKeyword() {
        return subKeyword;
    }

    public void setSubKeyword(List<FilterKeywordBean> subKeyword) {
        this.subKeyword = subKeyword;
    }

    /**
     * Each child is itself a FilterKeywordBean, so keywords nest into a tree of any depth; the
     * list is null until set.
     */
    private List<FilterKeywordBean> subKeyword;
}
