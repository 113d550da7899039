/*
 * Sends the multimedia home tab's requests and hands the parsed results to the view. onCreate must
 * be called before any request method, because it creates the shared BasePostRequest they all use,
 * and onDestroy clears both that object and the view. Each request puts its parameters in a string
 * map and parses the response text with fastjson into bean lists or one object. It calls the
 * matching view callback only when the response code matches, the parse is non-null and the view
 * is still attached. Failed requests produce no callback at all.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import com.alibaba.fastjson.JSONArray;
import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.author.bean.report.LiveHomeBean;
import com.netease.nim.yunduo.author.bean.report.NewsHomeBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.author.bean.report.VideoHomeBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.home.bean.HeadLinesModel;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiMediaPresenter implements MultiMediaContract.multiMediaPresenter {

    private MultiMediaContract.multiMediaView mView;
    private BasePostRequest basePostRequest;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Page number sent as pageNo by getExhibitionData; nothing here advances it, so paging depends
     * on callers using setPageNum.
     */
    private  int  pageNum=0;

    public MultiMediaPresenter(MultiMediaContract.multiMediaView view){
        mView=view;
    }

    @Override
    public void getHeadLineDataRequest(String showType, String terminal) {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("showType", showType);
        headerMap.put("terminal", terminal);
        basePostRequest.requestString("https://new.health.example/api//interface/front/health/getHealthHeadlinesByResourceKey", headerMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String code) {
                // Headline, training and exhibition requests treat code "0" as success, while the
                // video, news and live requests expect "200".
                if (code.equals("0")) {
                    List<HeadLinesModel> bindListBeans= JSONArray.parseArray(response, HeadLinesModel.class);
                    if (bindListBeans != null && mView != null) {
                        // After onDestroy, mView is null, so a response that arrives late is
                        // dropped.
                        mView.headLineData(bindListBeans);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    @Override
    public void getTrainDataRequest() {
        HashMap<String, String> headerMap = new HashMap<>();
        basePostRequest.requestString("https://new.health.example/api//interface/front/health/getTrain",headerMap,new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String code) {
                if (code.equals("0")) {
                    List<TrainHomeBean> bindListBeans= JSONArray.parseArray(response, TrainHomeBean.class);
                    if (bindListBeans != null && mView != null) {
                        mView.trainData(bindListBeans);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    @Override
    public void getExhibitionDataRequest(String showType, String terminal) {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("showType", showType);
        headerMap.put("terminal", terminal);
        // Same endpoint and parameters as the headline request, but the response is parsed as
        // ReportHealthTopBean and delivered through exhibitionData.
        basePostRequest.requestString("https://new.health.example/api//interface/front/health/getHealthHeadlinesByResourceKey", headerMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String code) {
                if (code.equals("0")) {
                    List<ReportHealthTopBean> bindListBeans= JSONArray.parseArray(response, ReportHealthTopBean.class);
                    if (bindListBeans != null && mView != null) {
                        mView.exhibitionData(bindListBeans);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    @Override
    public void getExhibitionData(String showType, String terminal) {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("showType",showType);
        headerMap.put("terminal",terminal);
        headerMap.put("pageShow","20");
        // For example, pageNum 2 is sent as pageNo "2", with pageShow asking for 20 items.
        headerMap.put("pageNo",""+pageNum);

        basePostRequest.requestString("https://new.health.example/api/index/v0/getExhibitionList/app", headerMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String code) {
                if (code.equals("0")) {
                    List<ReportHealthTopBean>reportHealthTopBeanList= JSONArray.parseArray(response, ReportHealthTopBean.class);
                    if (reportHealthTopBeanList != null && mView != null) {
                        mView.exhibitionData(reportHealthTopBeanList);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });

    }

    @Override
    public void getForumDataRequest() {

    }


    @Override
    public void getVideoHomeData() {
        String uuid=SPUtils.getInstance("sp_user").getString("sp_customerUuid");

        // Without a stored customer uuid the request is not sent, and the view gets no callback.
        if(uuid==null||uuid.isEmpty()){
            return;
        }

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
        headerMap.put("pageSize", "5");
        headerMap.put("pageNum", "0");
        headerMap.put("queryType", "all");

        basePostRequest.requestString("https://new.health.example/api/CTerminalStudio/v0/videos/app", headerMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String code) {
                if (code.equals("200")) {
                    List<VideoHomeBean> serviceBeans= JSONArray.parseArray(response, VideoHomeBean.class);
                    if (serviceBeans != null && mView != null) {
                        // The view receives a List<VideoHomeBean> here, a List<NewsHomeBean> from
                        // getNewsHomeData and a single LiveHomeBean from getLiveHomeData, all
                        // through this same callback.
                        mView.videoOrLiveData(serviceBeans);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });

    }

    @Override
    public void getNewsHomeData() {
        String uuid=SPUtils.getInstance("sp_user").getString("sp_customerUuid");

        if(uuid==null||uuid.isEmpty()){
            return;
        }

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
        headerMap.put("pageSize", "20");
        headerMap.put("pageNum", "0");
        headerMap.put("publishChannels", "YDYS");

        basePostRequest.requestString("https://new.health.example/api/homePage/v0/newsList/app", headerMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String code) {
                if (code.equals("200")) {
                    List<NewsHomeBean> serviceBeans= JSONArray.parseArray(response, NewsHomeBean.class);
                    if (serviceBeans != null && mView != null) {
                        // News results share videoOrLiveData with video and live, so the view
                        // tells them apart only by element type.
                        mView.videoOrLiveData(serviceBeans);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });

    }

    @Override
    public void getLiveHomeData() {
        Map<String, String> headerMap = new HashMap<>();
        // Unlike the video and news requests, this one is sent without first checking the stored
        // customer uuid.
        headerMap.put("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
        headerMap.put("pageSize", "5");
        headerMap.put("pageNum", "0");
        headerMap.put("queryType", "live");

        basePostRequest.requestString("https://new.health.example/api/CTerminalStudio/v0/liveRelatedEntrance/app", headerMap, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String code) {
                if (code.equals("200")) {
                    // The live response is a single JSON object, so it is parsed with parseObject
                    // instead of into a list.
                    LiveHomeBean serviceBeans= JSONArray.parseObject(response, LiveHomeBean.class);
                    if (serviceBeans != null && mView != null) {
                        mView.videoOrLiveData(serviceBeans);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    @Override
    public void onCreate() {
        // Repeated onCreate calls reuse the existing request object.
        if(basePostRequest==null){
            basePostRequest=new BasePostRequest();
        }
    }

    @Override
    public void onDestroy() {
        // After this, mView is null so pending callbacks are dropped, and the request methods need
        // onCreate again before use.
        if(basePostRequest!=null){
            basePostRequest=null;
        }

        if(mView!=null){
            mView=null;
        }
    }
}
