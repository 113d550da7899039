/*
 * Pairs the callbacks a multimedia home tab receives with the request methods its presenter
 * exposes. On success, each presenter request is answered by one view callback: headlines by
 * headLineData, training by trainData, both exhibition requests by exhibitionData, and video, news
 * and live home data all by videoOrLiveData.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.home.bean.HeadLinesModel;

import java.util.List;

public class MultiMediaContract {

    public interface multiMediaView extends BaseInf.BaseView{

        void headLineData(List<HeadLinesModel> headLinesModelList);

        void trainData(List<TrainHomeBean> trainHomeBeans);

        void exhibitionData(List<ReportHealthTopBean> reportHealthTopBeans);

        void forumData();

        /**
         * Receives values of different shapes, a list or a single object depending on the request,
         * so implementations must check the runtime type.
         */
        void videoOrLiveData(Object obj);
    }

    public interface multiMediaPresenter extends BaseInf.BasePresenter{

        void getHeadLineDataRequest(String showType,String terminal);

        void getTrainDataRequest();

        void getExhibitionDataRequest(String showType, String terminal);

        void getExhibitionData(String showType, String terminal);

        void getForumDataRequest();

        void getVideoHomeData(); //获取视频首页数据

        void getNewsHomeData(); //获取新闻首页数据

        void getLiveHomeData();  //获取直播首页数据
    }
}
