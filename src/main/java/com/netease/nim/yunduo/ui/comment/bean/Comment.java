/*
 * Holds one review entry as public string fields: the author's nickname, a time, three scores, the
 * text and an image URL.
 */
package com.netease.nim.yunduo.ui.comment.bean;

public class Comment {

    public String id;
    public String nickName;
    public String time;
    public String wholeScore;
    public String productScore;
    public String logisticsScore;
    public String content;
    public String imageUrl;
}
