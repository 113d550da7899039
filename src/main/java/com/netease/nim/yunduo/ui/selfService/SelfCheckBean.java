/*
 * Plain data holder for one self-check row, with a getter and setter per field and no other logic.
 * No method here checks the type against which texts are set, so the parent and child texts can be
 * filled on either kind of row.
 */
package com.netease.nim.yunduo.ui.selfService;

/**
 * One row of the self-check list: a parent row (type 0) with its texts and whether its child row is
 * open, or the child row (type 1) opened under it, and the nested next step.
 */
public class SelfCheckBean {
    /**
     * ID and pid are stored as given, and no method here links a row to another row through them.
     */
    private String ID;
    private String pid;
    /**
     * type is a plain int with no check, so a value other than 0 or 1 is stored as it is.
     */
    private int type;
    private String content;
    private String parentLeftTxt;
    private String parentRightTxt;
    private String childLeftTxt;
    private String childRightTxt;
    /**
     * childBean and selfCheckBean each hold another SelfCheckBean, so rows can nest to any depth.
     * No getter creates one, so either stays null until it is set.
     */
    private SelfCheckBean childBean;
    private SelfCheckBean selfCheckBean;
    /**
     * Defaults to false, so a new row starts closed until setExpanded(true) is called.
     */
    private boolean expanded;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getParentLeftTxt() {
        return parentLeftTxt;
    }

    public void setParentLeftTxt(String parentLeftTxt) {
        this.parentLeftTxt = parentLeftTxt;
    }

    public String getParentRightTxt() {
        return parentRightTxt;
    }

    public void setParentRightTxt(String parentRightTxt) {
        this.parentRightTxt = parentRightTxt;
    }

    public String getChildLeftTxt() {
        return childLeftTxt;
    }

    public void setChildLeftTxt(String childLeftTxt) {
        this.childLeftTxt = childLeftTxt;
    }

    public String getChildRightTxt() {
        return childRightTxt;
    }

    public void setChildRightTxt(String childRightTxt) {
        this.childRightTxt = childRightTxt;
    }

    public SelfCheckBean getChildBean() {
        return childBean;
    }

    public void setChildBean(SelfCheckBean childBean) {
        this.childBean = childBean;
    }

    public SelfCheckBean getSelfCheckBean() {
        return selfCheckBean;
    }

    public void setSelfCheckBean(SelfCheckBean selfCheckBean) {
        this.selfCheckBean = selfCheckBean;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
