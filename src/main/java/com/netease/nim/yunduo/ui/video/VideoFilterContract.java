/*
 * Declares the two sides of the video filter screen: a presenter that fetches tag lists and
 * filtered movie pages, and a view that receives the combined list or a signal that no data is
 * left.
 */
package com.netease.nim.yunduo.ui.video;

import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;

/**
 * @desc：视频筛选M-P-V
 */
public interface VideoFilterContract {
    interface presenter extends BaseInf.BasePresenter{
        void requestCategoryTag(String tag_all_id, String tag_category_id);
        void requestRegionTap(String tag_category_id, String tag_region_id);
        void requestAgeTag();

        /**
         * Each tag id narrows the results, and the page number is passed as a string.
         */
        void requestMovieByCondition(String tag_all_id, String tag_category_id, String tag_region_id,String tag_age_id,String tag_order_id, String page);
        void requestOrderByTag();

        //刷新
        void refresh();

        //上拉加载更多
        void loadNextPage();
    }


    interface view extends BaseInf.BaseView {
        void onListDataBack(List<Object> list_data);
        void onNoMoreData();
    }
}
