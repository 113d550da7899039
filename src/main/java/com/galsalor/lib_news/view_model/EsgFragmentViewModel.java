/*
 * Holds the state for an ESG tab: a keyword-filtered, paged ESG list, a carousel image result, a
 * channel news list and a channel banner list, each loaded by its own request method. Every
 * request reports through a LiveData holding a one-entry map keyed "success" or "fail", and the
 * ESG list is posted on the inherited result field. loadLocalData replays responses previously
 * saved with LocalCacheUtils so the screen can show data before the network answers, and each
 * request writes its successful response back to the same cache key under its own conditions.
 * setChannelId should be called before loadLocalData, requestNewsList or
 * requestHomeBannerListData, since the channel id goes into the banner cache key and both request
 * bodies.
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
import com.galsalor.lib_news.bean.EsgCaraouselResult;
import com.galsalor.lib_news.bean.EsgListBean;
import com.galsalor.lib_news.bean.EsgListResult;
import com.galsalor.lib_news.bean.NewBannerBean;
import com.galsalor.lib_news.bean.NewspaperBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EsgFragmentViewModel extends BaseViewModel<EsgListResult> {
    //model参数
    private String keyword;
    /**
     * One-based page of the ESG list; when page 1 comes back empty the accumulated records are
     * cleared. requestNewsList also compares this field with 0 before caching news.
     */
    private int pageNum = 1;
    private int newsNum = 0;
    private String channelId;
    private String tittle;
    /**
     * Collects the records of every successful ESG list page in arrival order; it is emptied by
     * clearData, which requestEsgTableList calls when page 1 comes back empty.
     */
    public List<EsgListBean> allEsg = new ArrayList<>();

    public MutableLiveData<Map<String,List<NewspaperBean>>> newlist = new MutableLiveData<>();
    private MutableLiveData<Map<String,List<NewBannerBean>>> banner = new MutableLiveData<>();
    public MutableLiveData<Map<String, EsgCaraouselResult>> EsgCaraouselResult = new MutableLiveData<>();

    private BaseHttpRequest baseHttpRequest;


    public EsgFragmentViewModel(){
        if (baseHttpRequest == null){
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    public MutableLiveData<Map<String,List<NewBannerBean>>> getBanner() {
        return banner;
    }

    /**
     * 如果有缓存的话就模拟先加载缓存数据
     */
    public void loadLocalData(){
        // The banner cache key includes the channel id, so each channel replays its own banners;
        // the other three keys are fixed and not tied to a channel.
        if(LocalCacheUtils.getCacheData("news_home_data_banners_"+channelId)!=null){
            Map<String,List<NewBannerBean>> map = new HashMap<>();
            // The cached object is cast unchecked back to the list type that
            // requestHomeBannerListData saved under this key.
            map.put("success", (List<NewBannerBean>) LocalCacheUtils.getCacheData("news_home_data_banners_"+channelId) );
            banner.setValue(map);
        }
        if(LocalCacheUtils.getCacheData("news_home_data_esg_")!=null){
            Map<String,EsgListResult> map = new HashMap<>();
            map.put("success", (EsgListResult) LocalCacheUtils.getCacheData("news_home_data_esg_") );
            result.setValue(map);
        }
        if(LocalCacheUtils.getCacheData("news_home_data_esg_caraouse")!=null){
            Map<String,EsgCaraouselResult> map = new HashMap<>();
            map.put("success", (EsgCaraouselResult) LocalCacheUtils.getCacheData("news_home_data_esg_caraouse") );
            EsgCaraouselResult.setValue(map);
        }
        if(LocalCacheUtils.getCacheData("news_home_data_esg_news")!=null){
            Map<String,List<NewspaperBean>> map = new HashMap<>();
            map.put("success", (List<NewspaperBean>) LocalCacheUtils.getCacheData("news_home_data_esg_news") );
            newlist.setValue(map);
        }
    }


    /**
     * ESG数据
     */
    public void requestEsgTableList() {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(keyword)){
            params.put("keyword",keyword);
        }
        // Page and size go as strings because this GET takes a String map; size is fixed at 10
        // here, while the news list uses the shared page size constant.
        params.put("page", String.valueOf(pageNum));
        params.put("size","10");
        baseHttpRequest.requestStringGet("https://api.news-portal.example/api/newapi/v1/ehome/esg/list", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData result, String countNumber, String code) {
                Map<String, EsgListResult> map = new HashMap<>();
                // This endpoint signals success with "200", whereas the news and banner requests
                // expect "0".
                if (code.equals("200")) {
                    if (result.getData() == null || result.getData().equals("[]")) {
                        // An empty page is posted as "success" with a null value, not as "fail",
                        // so observers see it differently from the "fail" entry posted for any
                        // other code; on page 1 the accumulated list is also cleared.
                        map.put("success", null);
                        if (pageNum == 1){
                            clearData();
                        }
                        // Qualified with the outer class because the callback parameter named
                        // result would otherwise shadow the inherited LiveData.
                        EsgFragmentViewModel.this.result.setValue(map);
                        return;
                    }
                    EsgListResult esgList = GsonUtil.changeGsonToBean(result.getData(), EsgListResult.class);
                    if (esgList != null){
                        // The new page is appended before posting, so an observer calling
                        // getAllEsgList on this update already sees the combined list.
                        allEsg.addAll(esgList.getRecordList());
                    }
                    map.put("success", esgList);
                    if (esgList!=null){
                        // Only the latest parsed page is cached, so loadLocalData replays that
                        // single page rather than the whole accumulated list.
                        LocalCacheUtils.saveCacheData("news_home_data_esg_",esgList);
                    }
                } else {
                    map.put("fail", null);
                }
                EsgFragmentViewModel.this.result.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, EsgListResult> map = new HashMap<>();
                map.put("fail", null);
                // No parameter here is named result, so this refers to the inherited LiveData
                // field.
                result.setValue(map);
            }
        });
    }

    /**
     * ESG图片
     */
    public void requestEsgCaraouselImage() {
        // The carousel endpoint is called with an empty parameter map.
        HashMap<String,String> params = new HashMap<>();
        baseHttpRequest.requestString("https://api.news-portal.example/api/index/v1/getEsgCaraouselImage/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData result, String countNumber, String code) {
                Map<String, EsgCaraouselResult> map = new HashMap<>();
                if (code.equals("200")) {
                    if (result.getData() == null || result.getData().equals("[]")) {
                        // Unlike the ESG list, an empty carousel payload is posted as "fail".
                        map.put("fail", null);
                        EsgCaraouselResult.setValue(map);
                        return;
                    }
                    EsgCaraouselResult esgCaraouselResult =GsonUtil.changeGsonToBean(result.getData(),EsgCaraouselResult.class);
                    map.put("success", esgCaraouselResult);
                    if (esgCaraouselResult!=null){
                        LocalCacheUtils.saveCacheData("news_home_data_esg_caraouse",esgCaraouselResult);
                    }
                } else {
                    map.put("fail", null);
                }
                EsgCaraouselResult.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Log.e("fail",msg);
                Map<String, EsgCaraouselResult> map = new HashMap<>();
                map.put("fail", null);
                EsgCaraouselResult.setValue(map);
            }
        });
    }


    /**
     * esg新闻
     */
    public void requestNewsList(String pageNum){

        HashMap<String,Object> params = new HashMap<>();
        params.put("channelId",channelId);
        // The page comes in as a string argument, separate from the pageNum field that drives the
        // ESG list.
        params.put("pageNum",pageNum);
        params.put("pageSize",CommonNet.PAGE_SIZE);
        params.put("keyWord","");
        params.put("authorId","");
        params.put("publishChannels",AppConstants.PUBLISHCHANNEL);
        baseHttpRequest.sendPostData("https://api.news-portal.example/api//homePage/v0/newsList/app",params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData result,String countNumber, String code) {
                Map<String,List<NewspaperBean>> map = new HashMap<>();
                if (code.equals("0")){
                    if (result.getData() == null || result.getData().equals("[]")){
                        map.put("success", null);
                        newlist.setValue(map);
                        return ;
                    }
                    List<NewspaperBean> newspaperBeans = GsonUtil.changeGsonToList(result.getData(), NewspaperBean.class);
                    map.put("success",newspaperBeans);
                    // Caching checks the outer pageNum field, not this method's pageNum argument,
                    // so the news cache is written only while that field is 0 and the parsed list
                    // is non-empty.
                    if (newspaperBeans!=null && newspaperBeans.size()>0&& EsgFragmentViewModel.this.pageNum == 0){
                        LocalCacheUtils.saveCacheData("news_home_data_esg_news",newspaperBeans);
                    }
                }else{
                    map.put("fail",null);
                }
                newlist.setValue(map);
            }

            @Override
            public void requestFail(String msg,String code) {
                Map<String,List<NewspaperBean>> map = new HashMap<>();
                map.put("fail",null);
                newlist.setValue(map);
            }
        });
    }


    public void requestHomeBannerListData() {
        Map<String,Object> params = new HashMap<>();
        params.put("categoryUuid",channelId);
        baseHttpRequest.sendPostData("https://api.news-portal.example/api//homePage/v1/shufflingFigure/app",params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData result,String countNumber, String code) {
                Map<String,List<NewBannerBean>> map = new HashMap<>();
                if (code.equals("0")){
                    // There is no null or "[]" check here: whatever changeGsonToList returns is
                    // posted as "success", and only a non-null, non-empty list is cached under the
                    // channel's key.
                    List<NewBannerBean> banners = GsonUtil.changeGsonToList(result.getData(),NewBannerBean.class);
                    map.put("success", banners);
                    if (banners!=null && banners.size()>0){
                        LocalCacheUtils.saveCacheData("news_home_data_banners_"+channelId,banners);
                    }
                }else{
                    map.put("fail",null);
                }
                banner.setValue(map);
            }

            @Override
            public void requestFail(String msg,String code) {
                Map<String,List<NewBannerBean>> map = new HashMap<>();
                map.put("fail",null);
                banner.setValue(map);
            }
        });
    }

    public void setKeyWord(String keyWord){
        this.keyword = keyWord;
        // Changing the keyword also posts a "success" entry with a null value on the carousel
        // LiveData.
        Map<String,EsgCaraouselResult> map = new HashMap<>();
        map.put("success", null);
        EsgCaraouselResult.setValue(map);

    }

    public String getKeyword() {
        return keyword;
    }


    /**
     * 获取新闻列表的页数
     */
    //第几页
    public void setPageNum(int pageNum){
        this.pageNum = pageNum;
    }

    public int getPageNum(){
        return pageNum;
    }
    //多少条
    public int getNewsNum(){
        return newsNum;
    }

    /**
     * newsNum is only stored here and read back through getNewsNum; no request in this class uses
     * it.
     */
    public void setNewsNum(int newsNum){
        this.newsNum = newsNum;
    }

    /**
     *获取新闻列表的频道ID 可以用来区分是哪一个新闻频道
     */

    public void setChannelId(String channelId){
        this.channelId = channelId;
    }

    /**
     *获取过来的新闻名字或者其他想要展示的界面名字
     */

    public void setTittle(String tittle){
        this.tittle = tittle;
    }

    public String getTittle(){return tittle;}

    public String getChannelId() {
        return channelId;
    }

    public void clearData(){
        // Clears only the accumulated ESG records; the page counter and every LiveData value are
        // left unchanged.
        allEsg.clear();
    }

    public List<EsgListBean> getAllEsgList(){
        return allEsg;
    }

}
