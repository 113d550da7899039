/*
 * Contract for the topic list view model: set the keyword and page, request a page, observe
 * getResult and replay cached data.
 */
package com.galsalor.lib_topic.view_model;

import androidx.lifecycle.MutableLiveData;

public interface ITopicListViewModel {

    /**
     * 设置搜索框关键词
     */
    void setKeyWord(String keyWord);

    /**
     * 请求网络
     */
    void requestTopicList();

    MutableLiveData getResult();

    /**
     * 获取页数
     * @return
     */
    int getPageNum();

    /**
     * 设置页码
     * @param pageNum
     */
    void setPageNum(int pageNum);

    /**
     * 加载本地缓存数据
     */
    void loadLocalData();

}
