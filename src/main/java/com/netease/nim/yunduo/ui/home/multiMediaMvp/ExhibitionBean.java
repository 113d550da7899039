/*
 * Plain serializable holder of three strings, title, author and commentRegular, each with a getter
 * and setter and no checks.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import java.io.Serializable;

/**
 * An exhibition article: title, author and its HTML content.
 */
public class ExhibitionBean implements Serializable {

    private String title;
    private String author;
    /**
     * Held exactly as given; nothing here parses, strips or escapes its markup.
     */
    private String commentRegular;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCommentRegular() {
        return commentRegular;
    }

    public void setCommentRegular(String commentRegular) {
        this.commentRegular = commentRegular;
    }
}
