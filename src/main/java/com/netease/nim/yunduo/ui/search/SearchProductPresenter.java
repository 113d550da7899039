/*
 * Drives the search screen's data. Each request method asks the model for one of brands, price
 * sections, tags, products, hot keywords or search history. When the callback's code is "200", it
 * parses the JSON with GsonUtil and hands the result to the view; other codes and failures are
 * mostly only logged, so the view hears nothing then. Product results are paged:
 * requestProductByCondition starts a new query at page 1 and replaces the accumulated list, while
 * requestLoadMoreProduct advances currentPageNum up to totalPageNum and appends to that same list.
 * The callbacks share and update the page counters and lists kept in fields, and the view
 * reference is checked for null before every call to it.
 */
package com.netease.nim.yunduo.ui.search;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.yunduo.author.bean.search.BrandBean;
import com.netease.nim.yunduo.author.bean.search.CategoryTagBean;
import com.netease.nim.yunduo.author.bean.search.PriceBean;
import com.netease.nim.yunduo.author.bean.search.SearchKeywordBean;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.author.bean.search.SearchResultBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchProductPresenter implements SearchProductContract.Presenter {
    private final String TAG = "SearchProductPresenter";
    /**
     * Compared against the code argument of each success callback; only this exact string counts
     * as success.
     */
    private final String CODE_SUCCEED = "200";

    /**
     * Page size sent with every product request, both fresh queries and load-more.
     */
    private final int EACH_PAGE_ITEM_SIZE = 10;

    private SearchProductContract.View view;
    private Context context;
    private SearchProductContract.Model model;

    /**
     * Last price-section list parsed in requestCategoryBrands; kept in this field and also passed
     * to the view.
     */
    List<PriceBean> priceBeanList;

    /**
     * Accumulated product list. The same list object is handed to the view on every product
     * result; it is cleared on a fresh search and appended to on load-more.
     */
    List<SearchProductBean> searchProductBeans;

    /**
     * Last requested product page. It starts at 0, so a load-more before any fresh search passes
     * the guard (0 < 1) and asks for page 1.
     */
    private int currentPageNum;
    /**
     * Page count from the last successful product response; starting at 1 means only one page is
     * assumed until the server reports otherwise.
     */
    private int totalPageNum = 1;

    public SearchProductPresenter(Context context , SearchProductContract.View view){
        this.view = view;
        this.context = context;
        model = new SearchProductModel();
        searchProductBeans = new ArrayList<>();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }


    /**
     * Fires two independent requests with the same category id and keywords, one for brands and
     * one for price sections. Their callbacks may arrive in either order, and each reaches the
     * view on its own.
     */
    @Override
    public void requestCategoryBrands(final String cpId, String keywords) {
        if(null != model){
            model.getCategoryBrands(cpId, keywords, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    LogUtil.e(TAG,"品牌数据成功返回:"+data);
                    //请求返回正常status 200
                    if(TextUtils.equals(CODE_SUCCEED, code)){
                        List<BrandBean> beanList = GsonUtil.changeGsonToList(data, BrandBean.class);
                        if(null != view){
                            view.onBrandsDataBack(beanList);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG,"品牌数据返回失败:"+code+", msg:"+msg);
                }
            });

            model.getPriceSections(cpId, keywords, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    LogUtil.e(TAG,"价格区间数据成功返回:"+data);
                    //请求返回正常status 200
                    if(TextUtils.equals(CODE_SUCCEED, code)){
                        // Stored in the field, replacing the previous list, before the view is
                        // told.
                        priceBeanList = GsonUtil.changeGsonToList(data, PriceBean.class);
                        if(null != view){
                            view.onPriceSectionDataBack(priceBeanList);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG,"价格区间数据返回失败:"+code+", msg:"+msg);
                }
            });
        }
    }

    /**
     * Only a 200 response reaches the view; a non-200 success and a failure are both just logged.
     */
    @Override
    public void requestCategoryTags(String cpId, String keywords) {
        if(null != model){
            model.getCategoryTags(cpId, keywords, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    LogUtil.e(TAG,"折扣和服务成功返回:"+data);
                    //请求返回正常status 200
                    if(TextUtils.equals(CODE_SUCCEED, code)){
                        List<CategoryTagBean> beanList = GsonUtil.changeGsonToList(data,CategoryTagBean.class);
                        if(null != view){
                            view.onCategoryTagsDataBack(beanList);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG,"折扣和服务失败:"+code+", msg:"+msg);
                }
            });
        }
    }

    @Override
    public void requestLoadMoreProduct(String categoryId, String brandIds, String priceIds, String sortDataType, String sortType, String keywords, String titleIds, String tagIds, String currentLayout) {
        if(null != model){
            //校验当前是否已到最大数量的页码
            if(currentPageNum >= totalPageNum){
                if(null != view){
                    view.onHasNoMoreDataBack(false);
                }
                return ;
            }
            // The page number is advanced before the request is sent, and it is rolled back if
            // the request fails or returns a non-200 code. A failed load therefore retries that page
            // on the next attempt.
            currentPageNum += 1;
            // Captured so the callbacks can tell whether the counter has moved since this request
            // was sent. If a fresh search reset it to 1 in the meantime, 1 differs from the
            // captured page and no rollback happens.
            final int requestPageNum = currentPageNum;
            LogUtil.e(TAG,"开始进入加载更多数据,currentPageNum:"+currentPageNum+", totalPageNum:"+totalPageNum);
            model.getProductByCondition(categoryId, brandIds, priceIds, sortDataType, sortType, keywords, titleIds, tagIds, currentLayout,
                    currentPageNum, EACH_PAGE_ITEM_SIZE, new BasePostRequest.CallBackString() {
                        @Override
                        public void requestSuccess(String data, String msg, String code) {
                            LogUtil.e(TAG,"加载更多商品返回成功:"+data);
                            if(TextUtils.equals(CODE_SUCCEED, code)){
                                SearchResultBean resultBean = GsonUtil.changeGsonToBean(data, SearchResultBean.class);
                                // Refreshed from each page, so the guard above always compares
                                // against the server's latest count.
                                totalPageNum = resultBean.getTotalPage();
                                LogUtil.e(TAG,"加载更多总页数:"+totalPageNum+", 总条数:"+ resultBean.getTotal());
                                // Appends rather than replaces, so the view receives every page
                                // loaded since the last fresh search.
                                searchProductBeans.addAll(resultBean.getList());
                                if(null != view){
                                    view.onProductDataBack(searchProductBeans);
                                }
                            } else if(currentPageNum == requestPageNum){
                                currentPageNum -= 1;
                            }
                        }

                        @Override
                        public void requestFail(String msg, String code) {
                            LogUtil.e(TAG,"加载商品返回失败:"+code+",msg:"+msg);
                            if(currentPageNum == requestPageNum){
                                currentPageNum -= 1;
                            }
                        }
                    });
        }
    }

    /**
     * Starts a new product query at page 1 with the given filters, sorting and layout.
     */
    @Override
    public void requestProductByCondition(String categoryId, String brandIds, String priceIds, String sortDataType, String sortType, String keywords, String titleIds, String tagIds, String currentLayout) {
        if(null != model){
            // Both counters are reset before the response arrives. A load-more issued in between
            // sees 1 >= 1 and reports no more data.
            currentPageNum = 1;
            totalPageNum = 1;
            LogUtil.e(TAG,"重新加载商品数据"+currentPageNum+", 原本中有的数据:"+searchProductBeans.size());
            model.getProductByCondition(categoryId, brandIds, priceIds, sortDataType, sortType, keywords, titleIds, tagIds, currentLayout,
                    currentPageNum,EACH_PAGE_ITEM_SIZE, new BasePostRequest.CallBackString() {
                        @Override
                        public void requestSuccess(String data, String msg, String code) {
                            LogUtil.e(TAG,"筛选商品返回成功:"+data);
                            if(TextUtils.equals(CODE_SUCCEED, code)){
                                SearchResultBean resultBean = GsonUtil.changeGsonToBean(data, SearchResultBean.class);
                                totalPageNum = resultBean.getTotalPage();
                                LogUtil.e(TAG,"总页数:"+totalPageNum+", 总条数:"+ resultBean.getTotal());
                                // Cleared only on a 200 response, so a failed fresh search leaves
                                // the previous results in the list while the counters stay at 1.
                                searchProductBeans.clear();
                                searchProductBeans.addAll(resultBean.getList());
                                if(null != view){
                                    view.onProductDataBack(searchProductBeans);
                                }
                            }
                            // Sent on every success callback, including non-200 codes; requestFail
                            // does not send it.
                            if(null != view){
                                view.onHasNoMoreDataBack(true);
                            }
                        }

                        @Override
                        public void requestFail(String msg, String code) {
                            LogUtil.e(TAG,"筛选商品返回失败:"+code+",msg:"+msg);
                        }
                    });
        }
    }

    /**
     * Reports true only for a 200 response and false only from requestFail; a success callback
     * with any other code tells the view nothing.
     */
    @Override
    public void requestClearAllSearchHistoryTag() {
        if(null != model){
            model.clearAllSearchHistoryTag(new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    if(TextUtils.equals(CODE_SUCCEED, code)){
                        if(null != view){
                            view.onClearAllHistoryTagResultBack(true);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    if(null != view){
                        view.onClearAllHistoryTagResultBack(false);
                    }
                }
            });
        }
    }

    @Override
    public void requestHotKeywordTag() {
        if(null != model){
            // Hot keywords always request the first page of 8 entries.
            hotKwPageNum = 1;
            hotKwPageSize = 8;
            model.getHotKeywordTag(hotKwPageNum, hotKwPageSize, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    LogUtil.e(TAG,"热搜关键字返回成功:"+data);
                    if(TextUtils.equals(CODE_SUCCEED, code)){
                        hotKeywordList = GsonUtil.changeGsonToList(data, SearchKeywordBean.class);
                        if(null != view){
                            view.onHotKeywordTagDataBack(hotKeywordList);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG,"热搜关键字失败:"+code+",msg:"+msg);
                }
            });
        }
    }

    @Override
    public void requestHistorySearchTag() {
        if(null != model){
            // Search history always requests the first page with a page size of 80.
            historyPageNum = 1;
            historyPageSize = 80;
            model.getHistorySearchTag(historyPageNum, historyPageSize, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    LogUtil.e(TAG,"获取搜索历史关键字返回成功:"+data);
                    if(TextUtils.equals(CODE_SUCCEED, code)){
                        historyKeywordList = GsonUtil.changeGsonToList(data, SearchKeywordBean.class);
                        if(null != view){
                            view.onSearchHistoryTagDataBack(historyKeywordList);
                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.e(TAG,"获取搜索历史关键字失败:"+code+",msg:"+msg);
                }
            });
        }
    }

    /**
     * Paging arguments of the last history and hot-keyword requests, set right before each call.
     */
    private int historyPageNum;
    private int historyPageSize;

    private int hotKwPageNum;
    private int hotKwPageSize;

    /**
     * Latest parsed keyword lists, each replaced on its next 200 response.
     */
    List<SearchKeywordBean> hotKeywordList = new ArrayList<>();
    List<SearchKeywordBean> historyKeywordList = new ArrayList<>();
}
