/*
 * Wraps one hot keyword string in a field named keyWord, with a capital W.
 */
package com.galsalor.lib_search.bean;

import java.io.Serializable;

/**
 * One hot search keyword.
 */
public class SearchHotBean implements Serializable {
    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
