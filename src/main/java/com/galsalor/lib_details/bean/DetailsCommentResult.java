/*
 * total is set on its own and is never computed from the list, so it can differ from
 * commentsArray.size(). Both stay 0 and null until set.
 */
package com.galsalor.lib_details.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of an article's comments and their total.
 */
public class DetailsCommentResult implements Serializable {
    private int total;
    private List<DetailsCommentBean> commentsArray;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DetailsCommentBean> getCommentsArray() {
        return commentsArray;
    }

    public void setCommentsArray(List<DetailsCommentBean> commentsArray) {
        this.commentsArray = commentsArray;
    }
}
