package com.galsalor.lib_action.view_model;

import androidx.lifecycle.MutableLiveData;

/**
 * What the event list screen asks of its view model: one page of events at a time.
 */
public interface IActivonViewModel {
    void requestActionList();

    MutableLiveData getResultCallBack();

    int getPageNum();

    void setPageNum(int pageNum);
}
