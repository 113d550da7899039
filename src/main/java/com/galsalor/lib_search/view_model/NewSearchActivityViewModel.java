package com.galsalor.lib_search.view_model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared by the search screen and its fragments: the keyword being searched. Setting it runs the
 * search on every result page that observes it.
 */
public class NewSearchActivityViewModel extends ViewModel {
    private final MutableLiveData<String> keyWord = new MutableLiveData<>();

    public MutableLiveData<String> getKeyWord() {
        return keyWord;
    }
}
