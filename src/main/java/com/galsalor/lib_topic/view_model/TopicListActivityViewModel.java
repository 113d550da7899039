/*
 * Fetches pages of topics for a keyword and publishes each outcome through the inherited result
 * LiveData as a one-key map: "success" with the list or "fail" with null. The caller sets keyWord
 * and pageNum before requestTopicList, which sends both along with a page size. A successful,
 * non-empty first page is also written to a local cache under a fixed key, and loadLocalData
 * replays that cache into the same LiveData so the observer treats it like a fresh first page.
 */
package com.galsalor.lib_topic.view_model;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.constants.CommonNet;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_topic.bean.TopicBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 话题列表
 */
public class TopicListActivityViewModel extends BaseViewModel<List<TopicBean>> implements ITopicListViewModel {
    private BaseHttpRequest baseHttpRequest;
    /**
     * Starts at 0, so the first request asks for the first page.
     */
    private int pageNum;
    /**
     * Defaults to an empty string so a request made before setKeyWord still sends a keyword value.
     */
    private String keyWord = "";

    public TopicListActivityViewModel() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public void requestTopicList() {
        Map<String, Object> requestParameter = new HashMap<>();
        requestParameter.put("keyWord", keyWord);
        requestParameter.put("pageSize", CommonNet.PAGE_SIZE);
        requestParameter.put("pageNum", pageNum);
        baseHttpRequest.sendPostData("https://news.example/api//topicAndActive/v0/topicList/app", requestParameter, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String flag, String code) {
                Map cacheData = new HashMap();
                if (code.equals("0")) {
                    // Null or "[]" data is treated as a failure, so an empty page reaches the
                    // observer as "fail".
                    if (responseData.getData() == null || responseData.getData().equals("[]")) {
                        cacheData.put("fail", null);
                        result.setValue(cacheData);
                        return;
                    }
                    List<TopicBean> topicList = GsonUtil.changeGsonToList(responseData.getData(), TopicBean.class);
                    cacheData.put("success", topicList);
                    // 缓存数据
                    if (topicList != null && topicList.size() > 0 && pageNum == 0) {
                        LocalCacheUtils.saveCacheData("news_home_data_topic_", topicList);
                    }
                } else {
                    cacheData.put("fail", null);
                }
                result.setValue(cacheData);
            }

            @Override
            public void requestFail(String message, String code) {
                // 网络异常
                Map cacheData = new HashMap();
                cacheData.put("fail", null);
                result.setValue(cacheData);
            }
        });
    }

    // 获取页数
    @Override
    public int getPageNum() {
        return pageNum;
    }

    // 设置页数
    @Override
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public void loadLocalData() {
        // Nothing is emitted when no cache exists, so the observer then waits for the network
        // reply.
        if (LocalCacheUtils.getCacheData("news_home_data_topic_") != null) {
            Map cacheData = new HashMap();
            cacheData.put("success", LocalCacheUtils.getCacheData("news_home_data_topic_"));
            result.setValue(cacheData);
        }
    }

}
