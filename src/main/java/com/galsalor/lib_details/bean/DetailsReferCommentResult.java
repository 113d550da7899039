/*
 * Wraps only the reply list, with no total or page index. The setter stores the caller's list
 * itself, and the list is null until set.
 */
package com.galsalor.lib_details.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the replies to a comment.
 */
public class DetailsReferCommentResult implements Serializable {
    private List<DetailsCommentReferBean> replyArray;

    public List<DetailsCommentReferBean> getReplyArray() {
        return replyArray;
    }

    public void setReplyArray(List<DetailsCommentReferBean> replyArray) {
        this.replyArray = replyArray;
    }
}
