/*
 * Sends the search module's POST requests and turns each answer into one call on a view. The
 * result screen gets a page of results; the screen shown before searching gets the history and the
 * hot words. The constructor used decides which view receives answers, and the other view field
 * stays null; every callback checks for null first. The search type held from construction
 * decides, through isTopicOrActivity, both the endpoint and the parameters that typeParams builds
 * for the history, hot-list and delete requests. Where data is read, a success needs code "0" and
 * a non-empty data string; otherwise the view gets the message.
 */
package com.galsalor.lib_search.persenter;

import android.text.TextUtils;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.constants.CommonNet;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_search.bean.SearchHistoryBean;
import com.galsalor.lib_search.bean.SearchHotBean;
import com.galsalor.lib_search.bean.SearchResultBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the search requests and hands the parsed answers to its view. The search type given by the
 * caller ("topic", "activity" or anything else for the news search) picks the history and hot
 * lists: topics and activities have their own.
 */
public class NewSearchPersenter {
    /**
     * Page size sent with every result request; the page number comes from the caller.
     */
    private static final int PAGE_SIZE = 20;
    private final BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
    /**
     * Set only by the one-argument constructor; while it is null, the result callbacks drop their
     * answers.
     */
    private NewSearchContract.ASearchView aSearchView;
    /**
     * Set only by the two-argument constructor; while it is null, history, hot-list and delete
     * answers are dropped.
     */
    private NewSearchContract.BSearchView bSearchView;
    private String searchType = "";

    public NewSearchPersenter(NewSearchContract.ASearchView aSearchView) {
        this.aSearchView = aSearchView;
    }

    public NewSearchPersenter(NewSearchContract.BSearchView bSearchView, String searchType) {
        this.bSearchView = bSearchView;
        // null becomes "", so isTopicOrActivity and typeParams treat it like any other non-topic
        // type and the news endpoints are used.
        this.searchType = searchType == null ? "" : searchType;
    }

    private boolean isTopicOrActivity() {
        // An exact, case-sensitive match, so for example "Topic" counts as a news search.
        return "topic".equals(searchType) || "activity".equals(searchType);
    }

    /**
     * One page of results of the given kind ("all", "zx" articles, "sp" videos, "tp" images).
     */
    public void requestSearchData(String type, String pageNum, String keyword) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("keyWord", keyword);
        params.put("pageNum", pageNum);
        params.put("pageSize", PAGE_SIZE);
        baseHttpRequest.sendPostData(CommonNet.SEARCH_DATA, params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (aSearchView == null) return;
                // Example: code "0" with a JSON page gives OnResultListCallBack with the parsed
                // SearchResultBean, while code "0" with an empty data string gives OnError with
                // the server message.
                if ("0".equals(code) && responseData != null && !TextUtils.isEmpty(responseData.getData())) {
                    aSearchView.OnResultListCallBack(GsonUtil.changeGsonToBean(responseData.getData(), SearchResultBean.class));
                } else {
                    aSearchView.OnError(message);
                }
            }

            @Override
            public void requestFail(String errorMessage, String code) {
                if (aSearchView != null) aSearchView.OnError(errorMessage);
            }
        });
    }

    public void requestSearchHistory() {
        String url = isTopicOrActivity() ? CommonNet.TOPIC_AND_ACTIVE_V_0_SEARCH_HISTORY_APP : CommonNet.SEARCH_HISTORY_LIST;
        baseHttpRequest.sendPostData(url, typeParams(), new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (bSearchView == null) return;
                // Stays null when the code is not "0" or the data is empty, and that null is what
                // the view receives.
                List<SearchHistoryBean> list = null;
                if ("0".equals(code) && responseData != null && !TextUtils.isEmpty(responseData.getData())) {
                    list = GsonUtil.changeGsonToList(responseData.getData(), SearchHistoryBean.class);
                }
                // An empty history still goes to the view, which then asks for the hot words.
                bSearchView.OnSearchHistoryCallBack(list);
            }

            @Override
            public void requestFail(String errorMessage, String code) {
                if (bSearchView == null) return;
                // The error comes first and then a null history, so a view that shows the error
                // still receives a history answer.
                bSearchView.OnError(errorMessage);
                bSearchView.OnSearchHistoryCallBack(null);
            }
        });
    }

    public void requestSearchHotList() {
        String url = isTopicOrActivity() ? CommonNet.TOPIC_AND_ACTIVE_V_0_SEARCH_HOT_LIST_APP : CommonNet.SEARCH_HOT;
        baseHttpRequest.sendPostData(url, typeParams(), new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (bSearchView == null) return;
                if ("0".equals(code) && responseData != null && !TextUtils.isEmpty(responseData.getData())) {
                    bSearchView.OnHotListCallBack(GsonUtil.changeGsonToList(responseData.getData(), SearchHotBean.class));
                } else {
                    // A non-"0" code or empty data gives no hot-list call, only the error message.
                    bSearchView.OnError(message);
                }
            }

            @Override
            public void requestFail(String errorMessage, String code) {
                if (bSearchView != null) bSearchView.OnError(errorMessage);
            }
        });
    }

    public void requestSearchHistoryDelete() {
        String url = isTopicOrActivity() ? CommonNet.TOPIC_AND_ACTIVE_V_0_DEL_SEARCH_HISTORY_APP : CommonNet.SEARCH_HISTORY_DELETE;
        baseHttpRequest.sendPostData(url, typeParams(), new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                // A successful delete makes no call on the view; only a non-"0" code, or the
                // failure path below, reaches it, through OnError.
                if (!"0".equals(code) && bSearchView != null) bSearchView.OnError(message);
            }

            @Override
            public void requestFail(String errorMessage, String code) {
                if (bSearchView != null) bSearchView.OnError(errorMessage);
            }
        });
    }

    private Map<String, Object> typeParams() {
        Map<String, Object> params = new HashMap<>();
        // Example: searchType "topic" gives {type=topic} for the topic endpoints, while any other
        // type gives an empty map that goes as is to the news endpoints.
        if (isTopicOrActivity()) params.put("type", searchType);
        return params;
    }
}
