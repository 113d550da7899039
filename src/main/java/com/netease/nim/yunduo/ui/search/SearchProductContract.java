/*
 * Declares the presenter, view and model roles of the product search screen. The View asks the
 * Presenter for products, search history, hot keywords, category tags and brands. The Presenter
 * answers each request through the matching Model method, passing a BasePostRequest callback. The
 * View interface declares the callbacks that carry each kind of result back. Model methods take a
 * page number and size, but the Presenter's product methods do not, so the presenter must supply
 * paging itself. Filter and sort values travel as strings at every layer.
 */
package com.netease.nim.yunduo.ui.search;

import com.netease.nim.yunduo.author.bean.search.BrandBean;
import com.netease.nim.yunduo.author.bean.search.CategoryTagBean;
import com.netease.nim.yunduo.author.bean.search.PriceBean;
import com.netease.nim.yunduo.author.bean.search.SearchKeywordBean;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.base.BasePostRequest;

import java.util.List;

interface SearchProductContract {

    interface Presenter extends BaseInf.BasePresenter {

        /**
         * Fetches the next page for the same set of conditions. This signature takes no page
         * number, so the presenter must track which page comes next.
         */
        void requestLoadMoreProduct(String categoryUuids ,
                                    String sortBySynthesize ,
                                    String sortByComment ,
                                    String sortBySales ,
                                    String sortByPrice ,
                                    String brand ,
                                    String keyword,
                                    String minPrice,
                                    String maxPrice);
        /**
         * Starts a product query for the given filters and sort flags. The model drops any null or
         * empty string, so passing one leaves that condition out of the request.
         */
        void requestProductByCondition(String categoryUuids,
                                       String sortBySynthesize,
                                       String sortByComment,
                                       String sortBySales,
                                       String sortByPrice,
                                       String brand,
                                       String keyword,
                                       String minPrice ,
                                       String maxPrice);
        void requestClearAllSearchHistoryTag();
        void requestHistorySearchTag();
        /**
         * Tags, and the brands below, are narrowed by category and keyword, and either of these
         * may be empty.
         */
        void requestCategoryTags(String categoryUuids, String keyword);
        void requestCategoryBrands(String categoryUuids, String keyword);
        void requestHotKeywordTag();
    }

    /**
     * Callbacks the presenter uses to deliver results and list state back to the screen.
     */
    interface View extends BaseInf.BaseView {
        /**
         * 属性数据返回.
         * @param backData
         */
        void onCategoryTagsDataBack(List<CategoryTagBean>backData);
        /**
         * Brands available for the current category and keyword.
         */
        void onBrandsDataBack(List<BrandBean>backData);
        /**
         * 价格区间返回.
         * @param backData
         */
        void onPriceSectionDataBack(List<PriceBean>backData);

        /**
         * 清除历史记录回调.
         * @param suc
         */
        void onClearAllHistoryTagResultBack(boolean suc);
        /**
         * 获取商品返回.
         * @param products
         */
        void onProductDataBack(List<SearchProductBean>products);
        /**
         * 历史标签
         * @param tags
         */
        void onSearchHistoryTagDataBack(List<SearchKeywordBean>tags);
        /**
         * 热搜标签
         * @param tags
         */
        void onHotKeywordTagDataBack(List<SearchKeywordBean>tags);
        /**
         * 更新是否没有更多数据
         * @param isNoMoreData
         */
        void onHasNoMoreDataBack(boolean isNoMoreData);
    }

    /**
     * Each method sends one request and reports the result through the given callback instead of
     * returning a value.
     */
    interface Model extends BaseInf.BaseModel {
        void getProductByCondition(String categoryUuids ,
                                   String sortBySynthesize ,
                                   String sortByComment ,
                                   String sortBySales ,
                                   String sortByPrice ,
                                   String brand ,
                                   String keyword,
                                   String minPrice,
                                   String maxPrice,
                                   int pageNum,
                                   int pageSize ,
                                   BasePostRequest.CallBackString backString);
        void clearAllSearchHistoryTag(BasePostRequest.CallBackString backString);
        /**
         * The history and hot-keyword lookups are paged by the caller-supplied number and size.
         */
        void getHistorySearchTag(int pageNum, int pageSize, BasePostRequest.CallBackString backString);
        void getHotKeywordTag(int pageNum, int pageSize, BasePostRequest.CallBackString backString);
        void getCategoryTags(String categoryUuids, String keyword, BasePostRequest.CallBackString backString);
        void getPriceSections(String categoryUuids, String keyword, BasePostRequest.CallBackString backString);
        void getCategoryBrands(String categoryUuids, String keyword, BasePostRequest.CallBackString backString);
    }
}
