/*
 * Loads the search page's keyword tags: search history, clearing all history, and hot keywords.
 * Each request goes through a SearchProductModel with a string callback. A success counts only
 * when the code equals CODE_SUCCEED; then the body is parsed by GsonUtil into a SearchKeywordBean
 * list and passed to the SearchContract.View. Failed history and hot-keyword requests are only
 * logged, while a failed clear tells the view false.
 */
package com.netease.nim.yunduo.ui.search;

import android.text.TextUtils;

import com.netease.nim.yunduo.author.bean.search.SearchKeywordBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;

import java.util.List;

public class SearchPresenter implements SearchContract.Presenter {

    private final String TAG = "SearchPresenter->";
    /**
     * requestSuccess with any other code is dropped without a view callback, so the view hears
     * nothing in that case.
     */
    private String CODE_SUCCEED = "200";

    private SearchProductContract.Model model;
    private SearchContract.View view;

    /**
     * Set to page 1 and size 80 before every history request, so only that single page of history
     * is ever asked for.
     */
    int historyPageNum;
    int historyPageSize;

    public SearchPresenter(SearchContract.View view) {
        this.view = view;

        // The model is created here, so model is never null after construction; the null checks
        // below only guard against later changes.
        this.model = new SearchProductModel();
    }

    @Override
    public void requestHistorySearchTag() {
        if (model != null) {
            historyPageNum = 1;
            historyPageSize = 80;
            model.getHistorySearchTag(historyPageNum, historyPageSize, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String body, String message, String code) {
                    // Parses the body only after the code check; history tags go to
                    // onSearchHistoryTagDataBack.
                    if (TextUtils.equals(CODE_SUCCEED, code)) {
                        List<SearchKeywordBean> historyTags = GsonUtil.changeGsonToList(body, SearchKeywordBean.class);
                        if (view != null) view.onSearchHistoryTagDataBack(historyTags);
                    }
                }

                @Override
                public void requestFail(String message, String code) {
                    LogUtil.e(TAG, "获取搜索历史关键字失败:" + code + ",msg:" + message);
                }
            });
        }
    }

    @Override
    public void requestClearAllSearchHistoryTag() {
        if (model != null) {
            model.clearAllSearchHistoryTag(new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String body, String message, String code) {
                    if (TextUtils.equals(CODE_SUCCEED, code)) {
                        // A clear is reported as true only for code "200"; another code on the
                        // success path gives no callback at all.
                        if (view != null) view.onClearAllHistoryTagResultBack(true);
                    }
                }

                @Override
                public void requestFail(String message, String code) {
                    // A transport failure reports false, so the view can keep its history tags.
                    if (view != null) view.onClearAllHistoryTagResultBack(false);
                }
            });
        }
    }

    @Override
    public void requestHotKeywordTag() {
        if (model != null) {
            // Always asks for page 1 with 8 hot keywords.
            model.getHotKeywordTag(1, 8, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String body, String message, String code) {
                    if (TextUtils.equals(CODE_SUCCEED, code)) {
                        List<SearchKeywordBean> hotTags = GsonUtil.changeGsonToList(body, SearchKeywordBean.class);
                        if (view != null) view.onHotKeywordTagDataBack(hotTags);
                    }
                }

                @Override
                public void requestFail(String message, String code) {
                    // Failures are only logged, so the view keeps whatever hot tags it already
                    // showed.
                    LogUtil.e(TAG, "热搜关键字失败:" + code + ",msg:" + message);
                }
            });
        }
    }

}
