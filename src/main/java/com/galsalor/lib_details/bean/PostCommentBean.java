package com.galsalor.lib_details.bean;

/**
 * The comment a reply is being written to: the comment, its adapter position and its level
 * (0 a top-level comment, 1 a reply).
 */
public class PostCommentBean {
    private CommentInterface commentBean;
    private int position;
    private int level;

    public PostCommentBean(CommentInterface commentBean, int position, int level) {
        this.commentBean = commentBean;
        this.position = position;
        this.level = level;
    }

    public CommentInterface getCommentBean() {
        return commentBean;
    }

    public int getPosition() {
        return position;
    }

    public int getLevel() {
        return level;
    }
}
