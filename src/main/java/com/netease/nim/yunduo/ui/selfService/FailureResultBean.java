package com.netease.nim.yunduo.ui.selfService;

import java.util.List;

/**
 * One node of the fault self-check tree: id, name, whether it is a leaf (islast 1) and its children.
 */
public class FailureResultBean {
    public String pid;
    public String name;
    public int islast;
    public List<FailureResultBean> childs;
}
