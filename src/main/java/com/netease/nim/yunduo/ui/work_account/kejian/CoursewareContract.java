/*
 * Groups the view and presenter interfaces for the courseware screens. Each presenter sends a
 * request and answers through its paired view, with a success method per request and one shared
 * resultFail for errors. Every view extends BaseInf.BaseView and every presenter extends
 * BaseInf.BasePresenter, which gives the presenters their onCreate and onDestroy lifecycle. The
 * family-doctor and expert variants of a request report into the same view callback, so the view
 * cannot tell from the callback alone which endpoint answered.
 */
package com.netease.nim.yunduo.ui.work_account.kejian;

import com.netease.nim.yunduo.author.bean.UpLoadCoursewareBean;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;

/**
 * The interfaces pair up as courseListView with courseListPresenter, courseDetailListView with
 * courseDetailListPresenter, createUserView with createUserPresenter, and videoEditInfoView with
 * videoEditInfoPresenter. The view callbacks are typed Object, so a view casts the argument to
 * whatever bean its presenter sends.
 */
public class CoursewareContract {
    /*
     * 课程列表界面
     * */
    public interface courseListView extends BaseInf.BaseView {
        /*
         * 数据回调
         * */
        void resultListData(Object jsonObject);

        /*
         * 删除数据回调
         * */
        void resultDeleteListData(Object jsonObject);

        /*
         * 失败回调
         * */
        void resultFail(String errorCode);
    }

    /**
     * CoursewareDetailPresenter calls resultDetailData with a parsed CourseListBean for both
     * getDetailList and getZhuanJiaDetailList. It calls resultFail with either the server msg or
     * the transport error message.
     */
    public interface courseDetailListView extends BaseInf.BaseView {
        /*
         * 数据回调
         * */
        void resultDetailData(Object jsonObject);

        /*
         * 失败回调
         * */
        void resultFail(String errorCode);
    }

    /*
     * 展示Presenter
     * */
    public interface courseListPresenter extends BaseInf.BasePresenter {
        /*
         * 请求课程列表
         * */
        void getVideoCourseList(String cancel, String size, String current);

        /*
         * 我的 删除课件
         * */
        void deleteFamily(String serviceUuid);

        /*
         * 专家 删除课件
         * */
        void deleteZhuanJia(String serviceUuid);
    }


    /*
     * 展示Presenter
     * */
    public interface courseDetailListPresenter extends BaseInf.BasePresenter {
        /*
         * 获取家庭医生课程详情
         * */
        void getDetailList(String serviceUuid);

        /*
         * 获取专家课程详情
         * */
        void getZhuanJiaDetailList(String serviceUuid);
    }

    /**
     * resultFail is shared by every createUserPresenter request, so a view that issues several
     * requests must track itself which one failed. Note that createUserPresenter.preset takes
     * sdMp4Task before presetName, while videoEditInfoPresenter.preset takes them in the opposite
     * order, so callers must follow the interface they hold.
     */
    public interface createUserView extends BaseInf.BaseView {
        /*
         * 数据回调
         * */
        void resultData(Object jsonObject);

        /*
         * 数据回调
         * */
        void resultGetVideoData(Object jsonObject);

        /*
         * 数据回调
         * */
        void resultInitData(Object jsonObject);

        /*
         * 数据回调
         * */
        void resultPresetData(Object jsonObject);

        /*
         * 数据回调
         * */
        void resultGetVideoPicData(Object jsonObject);


        /*
         * 数据回调
         * */
        void resultUpLoadCourData(Object jsonObject);

        /*
         * 数据回调
         * */
        void resultPresetVideoData(Object jsonObject);

        /*
         * 失败回调
         * */
        void resultFail(String errorCode);
    }

    /**
     * CoursewareEditInfoPresenter fills these callbacks as follows. resultEditInfoData receives a
     * CourseListBean. resultCreateData, resultInitData, resultGetVideoData, resultGetVideoPicData
     * and resultPresetData each receive a WangYiResultBeanData. resultUpdate receives the success
     * code string "0000" rather than a bean.
     */
    public interface videoEditInfoView extends BaseInf.BaseView {
        /*
         * 数据回调
         * */
        void resultEditInfoData(Object jsonObject);

        /**
         * The argument differs by request: it can be a server msg, a transport error message, a
         * fixed message, a response code or an empty string. Views should not rely on its format.
         */
        void resultFail(String errorCode);

        /*
         * 数据回调
         * */
        void resultCreateData(Object jsonObject);

        /*
         * 数据回调
         * */
        void resultGetVideoData(Object jsonObject);

        /*
         * 数据回调
         * */
        void resultInitData(Object jsonObject);

        /*
         * 数据回调
         * */
        void resultPresetData(Object jsonObject);

        /*
         * 数据回调
         * */
        void resultGetVideoPicData(Object jsonObject);

        /*
         * 更新结果回调
         * */
        void resultUpdate(Object obj);
    }


    /*
     * 展示Presenter
     * */
    public interface createUserPresenter extends BaseInf.BasePresenter {
        /*
         *  创建网易云账号
         * */
        void wangyiCreateuser();

        /*
         *  创建网易云token
         * */
        void wangyiBacnk(String accid);

        /*
         *  上传课件
         * */
        void uploadCourseware(UpLoadCoursewareBean serviceSet, String accid, String doctorId, String s);

        /*
         *  上传专家课程
         * */
        void uploadZhuanJiaCourseware(UpLoadCoursewareBean detailModel, String accid, String doctorId, String s);

        /*
         *  转码
         * */
        void zhuanMa(List<Long> longList, int limit);

        /*
         * 创建云点播
         * */
        void uploadInit(String originFileName, int presetId);

        /*
         * 获取云点播视频
         * */
        void getVideoList(String originFileName);

        /*
         * 获取云点播视频截图
         * */
        void getVideoPic(String originFileName);

        /*
         * 创建预转码任务
         * */
        void preset(String sdMp4Task, String presetName);
    }


    /*
     * 展示Presenter
     * */
    public interface videoEditInfoPresenter extends BaseInf.BasePresenter {
        /*
         * 获取编辑课件详情
         * */
        void getEditInfo(String serviceUuid);

        /*
         * 获取编辑专家课件详情
         * */
        void getZhuanJiaEditInfo(String serviceUuid);

        /*
         *  创建网易云账号
         * */
        void wangyiCreateuser();

        /*
         * 创建云点播
         * */
        void uploadInit(String originFileName, int presetId);

        /*
         * 获取云点播视频
         * */
        void getVideoList(String vid);

        /*
         * 获取云点播视频截图
         * */
        void getVideoPic(String vid);

        /*
         * 创建预转码任务
         * */
        void preset(String presetName, String sdMp4Task);

        /*
         * 更新课件视频
         * */
        void updateVideo(UpLoadCoursewareBean serviceSet, String url, String doctorId);

        /*
         * 更新专家课件视频
         * */
        void updateZhuanJiaVideo(UpLoadCoursewareBean serviceSet, String url, String doctorId);
    }
}
