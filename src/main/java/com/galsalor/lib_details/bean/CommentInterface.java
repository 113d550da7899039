package com.galsalor.lib_details.bean;

/**
 * Shared by comment items so like and reply code can take an id without knowing the concrete bean.
 */
public interface CommentInterface {

    String getId();  //文章评论id  或 点赞资源id
                     //评论的时候 resourceId==null  新闻id =点赞资源id

    String getCommentsId();  //回复的评论id
}
