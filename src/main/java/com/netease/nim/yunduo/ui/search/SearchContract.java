/*
 * Declares the three roles of the search screen's model-view-presenter split, each extending
 * BaseInf.BaseView. SearchActivity implements View and drives a Presenter with three requests that
 * match the Model's three calls. Results come back through View as hot tag and history tag lists,
 * and as a boolean for clearing history. The Model calls take a page number, a page size and a
 * BasePostRequest.CallBackString for the response.
 */
package com.netease.nim.yunduo.ui.search;

import com.netease.nim.yunduo.author.bean.search.SearchKeywordBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.base.BasePostRequest;

import java.util.List;

interface SearchContract {
    interface Model extends BaseInf.BaseView {

        /**
         * 获取热门标签
         *
         * @param pageNo
         * @param pageSize
         * @param callBackString
         */
        void getHotKeywordTag(int pageNo, int pageSize, BasePostRequest.CallBackString callBackString);

        /**
         * 获取产品历史搜索标签
         *
         * @param pageNo
         * @param pageSize
         * @param callBackString
         */
        void getHistorySearchTag(int pageNo, int pageSize, BasePostRequest.CallBackString callBackString);

        /**
         * 清空搜索历史
         *
         * @param callBackString
         */
        void clearAllSearchHistoryTag(BasePostRequest.CallBackString callBackString);
    }

    /**
     * The requests take no arguments and return nothing; outcomes arrive through the View
     * callbacks.
     */
    interface Presenter extends BaseInf.BaseView {
        /**
         * 请求热门关键词标签
         */
        void requestHotKeywordTag();

        /**
         * 请求搜索历史标签
         */
        void requestHistorySearchTag();

        /**
         * 清空所有搜索历史记录
         */
        void requestClearAllSearchHistoryTag();
    }

    interface View extends BaseInf.BaseView {

        /**
         * 热门关键字标签数据返回
         * @param data
         */
        void onHotKeywordTagDataBack(List<SearchKeywordBean> data);

        /**
         * 搜索历史标签返回
         * @param data
         */
        void onSearchHistoryTagDataBack(List<SearchKeywordBean> data);

        /**
         * 清空历史数据结果返回
         *
         * @param result
         */
        void onClearAllHistoryTagResultBack(boolean result);
    }
}
