/*
 * Backs a screen that pages through the articles of one product, identified by a uuid taken from
 * the launching Intent. refershList resets the page counter to 0 and loadMoreList advances it, and
 * both go through requestNewsList, which POSTs the product uuid, page, shared page size and
 * publish channel. Each response is posted on newlist as a one-entry map keyed "success" with the
 * parsed list or "fail" with null, so observers must check the key rather than only the value.
 * setIntent should run before the first refresh, because uuid otherwise stays empty.
 */
package com.galsalor.lib_news.view_model;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.constants.AppConstants;
import com.galsalor.lib_common.constants.CommonNet;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_news.bean.ChannelBean;
import com.galsalor.lib_news.bean.NewspaperBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleByProductActivityViewModel extends BaseViewModel<List<ChannelBean>> {
    private String uuid = "";
    /**
     * Default title used when the Intent carries no "tittle" extra; setIntent overwrites it only
     * when that extra is present.
     */
    private String tittle = "书评";
    /**
     * Zero-based page index: refershList sets it to 0 and loadMoreList increments it, so the first
     * load-more after a refresh requests page "1".
     */
    private int pageNum;
    private MutableLiveData<Map<String,List<NewspaperBean>>> newlist = new MutableLiveData<>();
    private BaseHttpRequest baseHttpRequest;



    public ArticleByProductActivityViewModel(){
        if (baseHttpRequest == null){
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    /**
     * Returned as a string because requestNewsList puts the page into its request parameters as a
     * string.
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

    public String getUuid() {
        return uuid;
    }

    public void setIntent(Intent intent){
        if (intent.hasExtra("uuid")){
            uuid = intent.getStringExtra("uuid");
        }
        if (intent.hasExtra("tittle")){
            tittle = intent.getStringExtra("tittle");
        }
    }

    public String getTittle() {
        return tittle;
    }

    /**
     * 获取新闻列表 v0
     */
    void requestNewsList(String productUuid,String pageNum){

        HashMap<String,Object> params = new HashMap<>();
        params.put("productUuid",productUuid);
        params.put("pageNum",pageNum);
        params.put("pageSize",CommonNet.PAGE_SIZE);
        params.put("keyWord","");
        params.put("publishChannels",AppConstants.PUBLISH_CHANNEL_LB);
        baseHttpRequest.sendPostData("https://api.news-portal.example/api/products/categorys/v0/getArticleByProduct/app",params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData result,String countNumber, String code) {
                Map<String,List<NewspaperBean>> map = new HashMap<>();
                // Only code "0" counts as success; a null or literal "[]" payload is also posted
                // as "fail", so an empty last page reaches observers the same way as an error.
                if (code.equals("0")){
                    if (result.getData() == null || result.getData().equals("[]")){
                        map.put("fail",null);
                        newlist.setValue(map);
                        return ;
                    }
                    List<NewspaperBean> newspaperBeans = GsonUtil.changeGsonToList(result.getData(), NewspaperBean.class);
                    map.put("success",newspaperBeans);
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

    public void refershList(){
        setPageNum(0);
        requestNewsList(uuid,getPageNum());
    }

    public void loadMoreList(){
        // The counter is advanced before the request is sent, so it stays advanced whether or not
        // the request succeeds.
        pageNum++;
        requestNewsList(uuid,getPageNum());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (baseHttpRequest != null){
            baseHttpRequest = null;
        }
    }
}
