/*
 * Loads the news home screen for one channel: a channel list, banners, index entries, flash items,
 * recommended content, category data and a paged article list. Each result goes into its own
 * LiveData as a one-entry map, keyed "success" with the parsed data or "fail" with null. Callers
 * set channelId and mRecommededType first, because refershList picks its requests from the type
 * and most cache keys are built from the channel id. loadLocalData replays earlier results that
 * the success callbacks saved in LocalCacheUtils, so cached content can show before the network
 * answers. pageNum is shared by refershList, which resets it to 0, and by loadMoreList, which
 * advances it.
 */
package com.galsalor.lib_news.view_model;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.constants.AppConstants;
import com.galsalor.lib_common.constants.CommonNet;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.bean.AmbassadorResult;
import com.galsalor.lib_news.bean.CategoryResult;
import com.galsalor.lib_news.bean.ChannelBean;
import com.galsalor.lib_news.bean.IndexBean;
import com.galsalor.lib_news.bean.NewBannerBean;
import com.galsalor.lib_news.bean.NewsFlashBean;
import com.galsalor.lib_news.bean.NewspaperBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The inherited result carries the channel list from requestHomeChannelTitle; every other kind of
 * data has its own LiveData field below.
 */
public class NewsActivityViewModel extends BaseViewModel<List<ChannelBean>> {

    private String channelId;
    private String channelName;
    /**
     * Zero-based page index for the article list, sent to the server as a string; only page "0" is
     * written to the cache.
     */
    private int  pageNum = 0;
    /**
     * Observers tell outcomes apart by which key is present in the posted map ("success" or
     * "fail"), not by the map being null.
     */
    private MutableLiveData<Map<String, List<NewBannerBean>>> banner = new MutableLiveData<>();
    private MutableLiveData<Map<String, List<IndexBean>>> indexs = new MutableLiveData<>();
    private MutableLiveData<Map<String, List<NewsFlashBean>>> newsflash = new MutableLiveData<>();
    private MutableLiveData<Map<String, List<NewspaperBean>>> newlist = new MutableLiveData<>();
    private  MutableLiveData<Map<String,AmbassadorResult>> ambassadorResult = new MutableLiveData<>();
    private  MutableLiveData<Map<String, CategoryResult>> categoryResult = new MutableLiveData<>();
    /**
     * Attempt counter used only by requestHomeChannelTitle; it starts at 1 for the first attempt.
     */
    private int mNetCount = 1;

    private BaseHttpRequest baseHttpRequest;

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releases the request helper when the ViewModel is cleared; the constructor is the only
        // place it is created.
        if(baseHttpRequest != null) baseHttpRequest = null;
    }

    public NewsActivityViewModel(){
        if(baseHttpRequest == null)  baseHttpRequest = new BaseHttpRequest();
    }

    private int mRecommededType;//资讯类型 0 正常资讯 1 推荐资讯(observerAd) 2 推荐资讯(reserve1Ad) 4 分类按钮

    /**
     * Returned as a String because the request sends pageNum as a string and requestNewsList
     * compares it with "0" to decide on caching.
     */
    public String getPageNum() {
        return String.valueOf(pageNum);
    }
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public MutableLiveData<Map<String, List<NewspaperBean>>> getNewlist() {
        return newlist;
    }

    public MutableLiveData<Map<String, List<NewsFlashBean>>> getNewsflash() {
        return newsflash;
    }

    public MutableLiveData<Map<String, List<IndexBean>>> getIndexs() {
        return indexs;
    }

    public MutableLiveData<Map<String, List<NewBannerBean>>> getBanner() {
        return banner;
    }

    public MutableLiveData<Map<String, CategoryResult>> getCategoryResult() {
        return categoryResult;
    }



    public  MutableLiveData<Map<String,AmbassadorResult>> getAmbassadorResult(){
        return ambassadorResult;
    }

    /**
     * 读取本地缓存数据
     */
    public void loadLocalData(){
        // Each block posts only when its cache entry exists, so a missing key leaves that LiveData
        // untouched; the casts rely on the matching request method having saved a list of that
        // element type under the key.
        if(LocalCacheUtils.getCacheData("news_home_data_banners_" + channelId) != null) {
            Map<String, List<NewBannerBean>> map = new HashMap<>();
            map.put("success", (List<NewBannerBean>) LocalCacheUtils.getCacheData("news_home_data_banners_" + channelId));
            banner.setValue(map);
        }
        if(LocalCacheUtils.getCacheData("news_home_data_indexs_" + channelId) != null){
            Map<String, List<IndexBean>> map = new HashMap<>();
            map.put("success", (List<IndexBean>)LocalCacheUtils.getCacheData("news_home_data_indexs_" + channelId) );
            indexs.setValue(map);
        }
        if(LocalCacheUtils.getCacheData("news_home_data_newsflash_" + channelId) != null){
            Map<String, List<NewsFlashBean>> map = new HashMap<>();
            map.put("success", (List<NewsFlashBean>)LocalCacheUtils.getCacheData("news_home_data_newsflash_" + channelId) );
            newsflash.setValue(map);
        }
        if(LocalCacheUtils.getCacheData("news_home_data_news_" + channelId) != null){
            Map<String, List<NewspaperBean>> map = new HashMap<>();
            map.put("success", (List<NewspaperBean>)LocalCacheUtils.getCacheData("news_home_data_news_" + channelId) );
            newlist.setValue(map);
        }
        // Uses the same type-to-compId mapping as refershList; types 0 and 4 leave compId empty,
        // so no recommended entry is read, and category data is never read from the cache.
        String compId = "";
        if(mRecommededType == 1){
            compId = "observerAd";
        }else if(mRecommededType == 2){
            compId = "reserve1Ad";
        }
        // The key joins channel id and compId with no separator, e.g. channel "12" with type 1
        // gives "news_home_data_recommended_12observerAd", the same key requestRecommended saves
        // under.
        if(!TextUtils.isEmpty(compId) && LocalCacheUtils.getCacheData("news_home_data_recommended_" + channelId + compId) != null){
            Map<String,AmbassadorResult> map = new HashMap<>();
            map.put("success", (AmbassadorResult) LocalCacheUtils.getCacheData("news_home_data_recommended_" + channelId + compId) );
            ambassadorResult.setValue(map);
        }
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * 请求频道列表
     */
     void requestHomeChannelTitle(){
        HashMap<String,Object> param = new HashMap<>();
        // The count is reset to 1 when a call ends, so retries keep counting and each external
        // call gets its own three attempts.
        baseHttpRequest.sendPostData("https://news.example/api//homePage/v0/channelSubscription/app", param, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData model,String msg,String code) {
                // Resetting on success means the next external call starts again from the first of
                // its attempts.
                mNetCount = 1;
                Map<String, List<ChannelBean>> map = new HashMap<>();
                if(code.equals("0")){
                    // A code of "0" with null or literal "[]" data is still posted as "fail", so
                    // the "home_channels" cache is never overwritten with an empty list.
                    if(model.getData() == null || model.getData().equals("[]")){
                        map.put("fail",null);
                        result.setValue(map);
                        return;
                    }
                    List<ChannelBean> items = GsonUtil.changeGsonToList(model.getData(), ChannelBean.class);
                    map.put("success", items);
                    // The channel cache key has no channel id in it, and nothing in this class
                    // reads it back.
                    if( items != null)     LocalCacheUtils.saveCacheData("home_channels", items);
                }else{
                    map.put("fail",null);
                }
                result.setValue(map);
            }

            @Override
            public void requestFail(String msg,String code) {
                //失败了重新请求
                if(mNetCount < 3){
                    mNetCount++;
                    requestHomeChannelTitle();
                }else {
                    mNetCount = 1;
                    Log.e("fail", msg);
                    Map<String, List<ChannelBean>> map = new HashMap<>();
                    map.put("fail",null);
                    result.setValue(map);
                }
            }
        });
    }

    /**
     * 请求轮播图列表
     */
     void requestHomeBannerListData(){
        Map<String,Object> params = new HashMap<>();
        // Banners are fetched per channel, with the channel id sent as categoryUuid.
        params.put("categoryUuid",channelId);
        baseHttpRequest.sendPostData("https://news.example/api//homePage/v1/shufflingFigure/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData model,String msg,String code) {
                Map<String, List<NewBannerBean>> map = new HashMap<>();
                if(code.equals("0")){
                    // There is no "[]" check here, so an empty list is posted as "success" but is
                    // not cached because of the size test, which leaves any earlier cached banners
                    // in place.
                    List<NewBannerBean> items =  GsonUtil.changeGsonToList(model.getData(), NewBannerBean.class);
                    map.put("success", items);
                    if(items != null && items.size() > 0)      LocalCacheUtils.saveCacheData("news_home_data_banners_" + channelId, items);
                }else{
                    map.put("fail",null);
                }
                banner.setValue(map);
            }

            @Override
            public void requestFail(String msg,String code) {
                Log.e("fail", msg);
                Map<String, List<NewBannerBean>> map = new HashMap<>();
                map.put("fail",null);
                banner.setValue(map);
            }
        });
    }

    /**
     * 请求索引列表
     */
    void showMoudelList(){
        Map<String,Object> params = new HashMap<>();
        // The request uses a fixed key rather than the channel, yet the cache key below includes
        // channelId, so each channel keeps its own copy of the index list.
        params.put("key","wap.mall.brief.navigation.root.uuid");
        baseHttpRequest.sendPostData("https://news.example/api//homePage/v0/showMoudle/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData model,String msg,String code) {
                Map<String, List<IndexBean>> map = new HashMap<>();
                if(code.equals("0")){
                    if(model.getData() == null || model.getData().equals("[]")){
                        map.put("fail",null);
                        indexs.setValue(map);
                        return;
                    }
                    List<IndexBean> items = GsonUtil.changeGsonToList(model.getData(), IndexBean.class);
                    map.put("success", items);
                    if(items != null && items.size() > 0)      LocalCacheUtils.saveCacheData("news_home_data_indexs_" + channelId, items);
                }
                else {
                    map.put("fail",null);
                }
                indexs.setValue(map);
            }

            @Override
            public void requestFail(String msg,String code) {
                Map<String, List<IndexBean>> map = new HashMap<>();
                map.put("fail",null);
                indexs.setValue(map);
            }
        });
    }

    /**
     * 请求快讯列表
     */
     void requestHomeNewsFlashList(){
        Map<String,Object> params = new HashMap<>();
        // Flash items are requested by publish channel only; like the index list, they are cached
        // per channel id.
        params.put("publishChannels", AppConstants.PUBLISHCHANNEL);
        baseHttpRequest.sendPostData("https://news.example/api//homePage/v0/alerts/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData model,String msg,String code) {
                Map<String, List<NewsFlashBean>> map = new HashMap<>();
                if(code.equals("0")){
                    if(model.getData() == null || model.getData().equals("[]")){
                        map.put("fail",null);
                        newsflash.setValue(map);
                        return;
                    }
                    List<NewsFlashBean> items = GsonUtil.changeGsonToList(model.getData(), NewsFlashBean.class);
                    map.put("success", items);
                    if(items != null && items.size() > 0)      LocalCacheUtils.saveCacheData("news_home_data_newsflash_" + channelId, items);
                }else {
                    map.put("fail",null);
                }
                newsflash.setValue(map);
            }

            @Override
            public void requestFail(String msg,String code) {
                Map<String, List<NewsFlashBean>> map = new HashMap<>();
                map.put("fail",null);
                newsflash.setValue(map);
            }
        });
    }

    /**
     * 请求新闻列表
     * @param ChannelId
     * @param pageNum
     */
     void requestNewsList(String ChannelId, final  String pageNum){
        Map<String,Object> params = new HashMap<>();
        // The request uses the ChannelId argument, while the cache key below reads the channelId
        // field; refershList and loadMoreList both pass the field, so the two match on those
        // paths.
        params.put("channelId",ChannelId);
        params.put("pageNum",pageNum);
        params.put("pageSize",CommonNet.PAGE_SIZE);
        params.put("keyWord","");
        params.put("authorId","");
        params.put("publishChannels",AppConstants.PUBLISHCHANNEL);
        baseHttpRequest.sendPostData("https://news.example/api//homePage/v0/newsList/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData model,String msg,String code) {
                Map<String, List<NewspaperBean>> map = new HashMap<>();
                if(code.equals("0")) {
                    if(model.getData() == null || model.getData().equals("[]")){
                        map.put("fail",null);
                        newlist.setValue(map);
                        return;
                    }
                    List<NewspaperBean> items =  GsonUtil.changeGsonToList(model.getData(), NewspaperBean.class);
                    map.put("success", items);
                    // Only the first page is cached, so loadLocalData restores page 0 and later
                    // pages are never kept; pageNum here is the captured final parameter, not the
                    // field.
                    if(items != null && items.size() > 0 && pageNum.equals("0"))      LocalCacheUtils.saveCacheData("news_home_data_news_" + getChannelId(), items);
                }else{
                    map.put("fail",null);
                }
                newlist.setValue(map);
            }

            @Override
            public void requestFail(String msg,String code) {

                Map<String, List<NewspaperBean>> map = new HashMap<>();
                map.put("fail",null);
                newlist.setValue(map);
            }
        });
    }

    /**
     * 推荐资讯列表
     * @param compId
     */
    public void requestRecommended(String compId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("compId", compId);
        baseHttpRequest.sendPostData("https://news.example/api/ad/v0/getAd/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData model,String msg,String code) {
                Map<String, AmbassadorResult> map = new HashMap<>();
                // The response code is not checked here: whatever parsing returns, including null,
                // is posted under "success", so observers must check the value for null.
                AmbassadorResult ambassadorResult = GsonUtil.changeGsonToBean(model.getData(), AmbassadorResult.class);
                map.put("success", ambassadorResult);
                if(ambassadorResult != null){
                    // The key appends compId straight after the channel id, matching what
                    // loadLocalData reads for types 1 and 2.
                    LocalCacheUtils.saveCacheData("news_home_data_recommended_" + channelId + compId,ambassadorResult);
                }
                NewsActivityViewModel.this.ambassadorResult.setValue(map);
            }

            @Override
            public void requestFail(String msg,String code) {
                Map<String, AmbassadorResult> map = new HashMap<>();
                // Failure is also posted under "success" with a null value, unlike the list
                // requests, which post "fail".
                map.put("success", null);
                NewsActivityViewModel.this.ambassadorResult.setValue(map);
            }
        });
    }

    /**
     * 请求索引分类数据
     * @param key
     */
    public void requestIndexKey(String key) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", key);
        baseHttpRequest.sendPostData("https://news.example/api/index/v0/getIndexCategorys/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData model,String msg,String code) {
                Map<String, CategoryResult> map = new HashMap<>();
                // Category data is not cached and follows the same success-with-null convention as
                // requestRecommended.
                CategoryResult categoryResult = GsonUtil.changeGsonToBean(model.getData(), CategoryResult.class);
                map.put("success", categoryResult);
                NewsActivityViewModel.this.categoryResult.setValue(map);
            }

            @Override
            public void requestFail(String msg,String code) {
                Map<String, CategoryResult> map = new HashMap<>();
                map.put("success", null);
                NewsActivityViewModel.this.categoryResult.setValue(map);
            }
        });
    }

    /**
     * 获取频道
     */
    public void apiGetChannelTitleList() {
        requestHomeChannelTitle();
    }
    /**
     * 请求初始数据
     */
    public void refershList() {
        // Resetting first makes requestNewsList send "0", so the first page is written to the
        // cache.
        setPageNum(0);
        requestHomeBannerListData();
        // Banners and the news list are requested for every type; type 0 adds the index and flash
        // lists, 1 and 2 add recommended content with different compIds, 4 adds category data, and
        // any other value adds nothing.
        if(mRecommededType == 0){
            showMoudelList();
            requestHomeNewsFlashList();
        }else if(mRecommededType == 1){
            requestRecommended("observerAd");
        }else if(mRecommededType == 2){
            requestRecommended("reserve1Ad");
        }
        else if(mRecommededType == 4){
            //分类按钮
            requestIndexKey("wap.edu.brief.navigation.root.uuid");
        }
        Log.w("ftx","refershList channelId = " + channelId);
        requestNewsList(channelId, getPageNum());
    }

    /**
     * 加载更多
     */
    public void loadMoreList() {
        // The index is advanced before the request, so the first call after a refresh asks for
        // page "1"; pageNum stays advanced even if that request fails.
        pageNum++;
        requestNewsList(channelId, getPageNum());
    }

    /**
     * 设置频道名称
     * @param channelName
     */
    public void setChannelName(String channelName){this.channelName = channelName;}
    public String getChannelName(){
        return channelName;
    }


    public int getmRecommededType() {
        return mRecommededType;
    }

    public void setmRecommededType(int mRecommededType) {
        this.mRecommededType = mRecommededType;
    }
}
