/*
 * Loads a paged news list for one channel without any caching and posts each page to newlist as a
 * one-entry map keyed "success" with the items or "fail" with null. refershList restarts at page 0
 * and loadMoreList moves pageNum forward by one before each request, so callers set channelId
 * first and then use these two methods. The inherited result type is declared but no method here
 * posts to it.
 */
package com.galsalor.lib_news.view_model;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.constants.AppConstants;
import com.galsalor.lib_common.constants.CommonNet;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_news.bean.ChannelBean;
import com.galsalor.lib_news.bean.NewspaperBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsDefListActivityViewModel extends BaseViewModel<List<ChannelBean>> {

    /**
     * Zero-based page index; it starts at 0 by Java default and is sent to the server as a string.
     */
    private int pageNum;
    /**
     * Defaults to the empty string, so a refresh before setChannelId sends "" rather than null.
     */
    private String channelId = "";
    private MutableLiveData<Map<String, List<NewspaperBean>>> newlist = new MutableLiveData<>();

    private BaseHttpRequest baseHttpRequest;

    @Override
    protected void onCleared() {
        super.onCleared();
        if (baseHttpRequest != null) baseHttpRequest = null;
    }

    public NewsDefListActivityViewModel() {
        if (baseHttpRequest == null) baseHttpRequest = new BaseHttpRequest();
    }

    public String getPageNum() {
        return String.valueOf(pageNum);
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public MutableLiveData<Map<String, List<NewspaperBean>>> getNewlist() {
        return newlist;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }


    /**
     * 请求新闻列表
     *
     * @param ChannelId
     * @param pageNum
     */
    void requestNewsList(String ChannelId, final String pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("channelId", ChannelId);
        params.put("pageNum", pageNum);
        params.put("pageSize", CommonNet.PAGE_SIZE);
        params.put("keyWord", "");
        params.put("authorId", "");
        // Sends AppConstants.PUBLISH_CHANNEL_LB, a different publish-channel constant from the one
        // the home screen's news list uses.
        params.put("publishChannels", AppConstants.PUBLISH_CHANNEL_LB);
        baseHttpRequest.sendPostData("https://news.example/api//homePage/v0/newsList/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData model, String msg, String code) {
                Map<String, List<NewspaperBean>> map = new HashMap<>();
                if (code.equals("0")) {
                    // A code of "0" with null or "[]" data is posted as "fail"; e.g. when
                    // loadMoreList asks for a page past the end and the server returns "[]",
                    // observers get "fail".
                    if (model.getData() == null || model.getData().equals("[]")) {
                        map.put("fail", null);
                        newlist.setValue(map);
                        return;
                    }
                    List<NewspaperBean> items = GsonUtil.changeGsonToList(model.getData(), NewspaperBean.class);
                    map.put("success", items);
                } else {
                    map.put("fail", null);
                }
                newlist.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, List<NewspaperBean>> map = new HashMap<>();
                map.put("fail", null);
                newlist.setValue(map);
            }
        });
    }

    /**
     * 请求初始数据
     */
    public void refershList() {
        setPageNum(0);
        requestNewsList(channelId, getPageNum());
    }

    /**
     * 加载更多
     */
    public void loadMoreList() {
        // From a fresh refresh at 0, the first call requests "1" and the second "2"; the counter
        // is not rolled back when a request fails.
        pageNum++;
        requestNewsList(channelId, getPageNum());
    }
}
