package com.galsalor.lib_search.persenter;

import com.galsalor.lib_search.bean.SearchHistoryBean;
import com.galsalor.lib_search.bean.SearchHotBean;
import com.galsalor.lib_search.bean.SearchResultBean;

import java.util.List;

/**
 * What the search presenter hands back: the "before" screen gets the history and the hot words,
 * the result pages get one page of results. Both get the error message of a failed request.
 */
public interface NewSearchContract {

    interface BaseSearchView {
        void OnError(String err);
    }

    /** Result page ("after" the search). */
    interface ASearchView extends BaseSearchView {
        void OnResultListCallBack(SearchResultBean searchResultBean);
    }

    /** Screen shown before a search runs. */
    interface BSearchView extends BaseSearchView {
        void OnHotListCallBack(List<SearchHotBean> list);

        void OnSearchHistoryCallBack(List<SearchHistoryBean> list);
    }
}
