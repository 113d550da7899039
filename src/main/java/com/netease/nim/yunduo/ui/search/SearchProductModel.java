/*
 * Implements the search model by turning each call into one request through a single shared
 * BasePostRequest. Each method picks its endpoint, puts its arguments into a string map, and
 * passes the map and the callback to requestString. Optional filter strings go into the map only
 * when they are non-empty. Page number and size, when a method takes them, are always sent as
 * decimal strings. The history and hot-keyword calls share one paging helper, and clearing history
 * sends an empty map.
 */
package com.netease.nim.yunduo.ui.search;

import android.text.TextUtils;

import com.netease.nim.yunduo.base.BasePostRequest;

import java.util.HashMap;
import java.util.Map;

public class SearchProductModel implements SearchProductContract.Model {

    /**
     * One request helper is created per model and reused by every call.
     */
    private BasePostRequest basePostRequest;

    public SearchProductModel() {
        this.basePostRequest = new BasePostRequest();
    }
    @Override
    public void getHistorySearchTag(int pageNum, int pageSize, BasePostRequest.CallBackString backString) {
        String url;
        url = "https://mall.example/api/products/categorys/v0/getHistoryKeywords/app";
        // History tags and hot tags differ only in endpoint, so both go through getKeywordTag.
        getKeywordTag(url, pageNum, pageSize, backString);
    }

    @Override
    public void clearAllSearchHistoryTag(BasePostRequest.CallBackString backString) {
        String url;
        url = "https://mall.example/api//products/categorys/v0/removeHistoryKeywords/app";
        // The clear request carries no parameters; the map is empty but not null.
        Map<String, String> map = new HashMap<>();
        basePostRequest.requestString(url , map , backString);
    }

    @Override
    public void getHotKeywordTag(int pageNum, int pageSize, BasePostRequest.CallBackString backString) {
        String url;
        url = "https://mall.example/api/products/categorys/v0/getHotTags/app";
        getKeywordTag(url, pageNum, pageSize, backString);
    }

    /**
     * Builds a map that holds only the paging values. For example, pageNum 1 and pageSize 10 send
     * pageNum "1" and pageSize "10".
     */
    private void getKeywordTag(String url , int pageNum, int pageSize, BasePostRequest.CallBackString backString) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        basePostRequest.requestString(url , map , backString);
    }

    @Override
    public void getProductByCondition(String categoryUuids , String sortBySynthesize , String sortByComment
                                        , String sortBySales , String sortByPrice , String brand , String keyword
                                        , String minPrice,String maxPrice, int pageNum, int pageSize, BasePostRequest.CallBackString backString) {
        String url;
        url = "https://mall.example/api/products/categorys/v0/getProducts/app";
        Map<String, String> map = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so either one leaves the key out rather
        // than sending a blank value. For example, categoryUuids "" with keyword "phone" sends
        // only keyword plus the paging values.
        if (!TextUtils.isEmpty(categoryUuids)) {
            map.put("categoryUuids", categoryUuids);
        }
        if (!TextUtils.isEmpty(sortBySynthesize)) {
            map.put("sortBySynthesize", sortBySynthesize);
        }
        if (!TextUtils.isEmpty(sortByComment)) {
            map.put("sortByComment", sortByComment);
        }
        if (!TextUtils.isEmpty(sortBySales)) {
            map.put("sortBySales", sortBySales);
        }
        if (!TextUtils.isEmpty(sortByPrice)) {
            map.put("sortByPrice", sortByPrice);
        }
        if (!TextUtils.isEmpty(brand)) {
            map.put("brand", brand);
        }
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(minPrice)) {
            map.put("minPrice", minPrice);
        }
        if (!TextUtils.isEmpty(maxPrice)) {
            map.put("maxPrice", maxPrice);
        }
        // Paging is added even when every filter is empty, so the request always carries at least
        // these two keys.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        basePostRequest.requestString(url , map , backString);
    }

    @Override
    public void getCategoryTags(String categoryUuids, String keyword, BasePostRequest.CallBackString backString) {
        String url;
        url = "https://mall.example/api/products/categorys/v0/getCategoryTags/app";
        Map<String, String> map = new HashMap<>();
        // Same optional-key rule as the product query: only a non-empty category or keyword goes
        // into the map.
        if (!TextUtils.isEmpty(categoryUuids)) {
            map.put("categoryUuids", categoryUuids);
        }
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        basePostRequest.requestString(url , map , backString);
    }

    @Override
    public void getPriceSections(String categoryUuids, String keyword, BasePostRequest.CallBackString backString) {

        String url;
        // Price sections are requested exactly like category tags, with only the endpoint changed.
        url = "https://mall.example/api/products/categorys/v0/priceSections/app";
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(categoryUuids)) {
            map.put("categoryUuids", categoryUuids);
        }
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        basePostRequest.requestString(url , map , backString);

    }

    @Override
    public void getCategoryBrands(String categoryUuids, String keyword, BasePostRequest.CallBackString backString) {
        String url;
        // The brand lookup takes the same optional category and keyword, and only non-empty values
        // are sent.
        url = "https://mall.example/api/products/categorys/v0/getCategoryBrands/app";
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(categoryUuids)) {
            map.put("categoryUuids", categoryUuids);
        }
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        basePostRequest.requestString(url , map , backString);
    }

}
