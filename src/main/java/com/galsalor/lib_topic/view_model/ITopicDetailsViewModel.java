/*
 * Contract for the topic detail screen's view model: requests for details, articles, flash items
 * and share info, each paired with a LiveData getter for its outcome. It also covers input from
 * the launching Intent, page numbers kept per list type and a saved scroll position.
 */
package com.galsalor.lib_topic.view_model;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_topic.bean.TopicArticleResult;
import com.galsalor.lib_topic.bean.TopicFlashBean;

import java.util.List;
import java.util.Map;

public interface ITopicDetailsViewModel {

    /**
     * 网络请求专题消息
     */
    void requestTopicDetails();

    /**
     * 请求专题文章
     */
    void requestTopicArticle();

    /**
     * 请求专题快讯
     */
    void requestTopicFlash();

    /**
     * 设置入参
     * @param intent
     */
    void setIntent(Intent intent);

    MutableLiveData<Map<String, List<TopicArticleResult>>> getTopicArticleList();

    MutableLiveData getResult();

    void sharedInfo();

    MutableLiveData getShared();

    String getTopicName();

    /**
     * Page numbers are stored per list type string, so separate lists page independently.
     */
    void setPageNum(String type, int pageNum);

    int getPageNum(String type);

    MutableLiveData<Map<String, List<TopicFlashBean>>> getFlashList();

    MutableLiveData<BaseRecyclerAdapter> getAdapter();


    void setSlidePosition(int position);

    int getSlidePosition();

    String getTopicUuid();

}
