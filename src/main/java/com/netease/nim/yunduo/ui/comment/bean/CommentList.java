/*
 * Pairs a list of Comment objects with a total held as a string.
 */
package com.netease.nim.yunduo.ui.comment.bean;

import java.util.ArrayList;

public class CommentList {

    public ArrayList<Comment> comments = new ArrayList<>();
    public String total;
}
