package com.galsalor.lib_action.view_model;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

/**
 * What the event details screen asks of its view model: the event, its articles, reports, earlier
 * editions, recordings and QR code, each page by page, plus the flags of which parts have loaded.
 */
public interface IActionDetailsViewModel {
    void setIntent(Intent intent);

    String getTitle();

    String getActivityId();

    MutableLiveData getResult();

    void requestActionDetails();

    void requestActionArticle(int pageSize, int pageNum);

    void requestActionReport(int pageSize, int pageNum);

    void requestActionReview(int pageSize, int pageNum);

    void requestActivityQR();

    void requestActionShared();

    MutableLiveData getSharedInfo();

    MutableLiveData getArtcleList();

    MutableLiveData getReportList();

    MutableLiveData getReviewList();

    MutableLiveData getPlaybackList();

    MutableLiveData getActivityQR();

    MutableLiveData<Map<String, Boolean>> getTotalResult();

    MutableLiveData<Integer> getPosition();

    int getPageNum(String key);

    void putPageNum(String key, int pageNum);
}
