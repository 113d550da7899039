package com.galsalor.lib_search.bean;

import java.io.Serializable;

/**
 * One past search keyword of the user.
 */
public class SearchHistoryBean implements Serializable {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
