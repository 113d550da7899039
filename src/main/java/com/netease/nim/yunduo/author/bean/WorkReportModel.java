package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;
import java.util.List;

public class WorkReportModel {

    // 日期
    public String date;

    // 工作日志
    public WorkLogModel workLog;

    // 打点列表
    public List<WorkPointModel> details;

    // 打点详情
    public static class WorkPointModel implements Serializable {

        // 打点日期
        public String date;

        // 打点区域名称
        public String areaName;

        // 打点时间
        public String time;

        // 打点id
        public String uuid;

        // 也是打点时间，用于打点List上显示
        public String beginTime;
        /**
         * endTime has no comment of its own; it is paired with beginTime.
         */
        public String endTime;

        // 工作概况id
        public String workLog;

        // 唯一标识
        public String idCard;

        // 电话
        public String mobile;

        // 经度
        public double longitude;

        // 纬度
        public double latitude;
    }

    // 工作日志
    public static class WorkLogModel {

        // 工作概况的上传时间
        public String time;

        // 日期
        public String date;

        // 当天的上传日期及工作状态ID
        public String uuid;

        // 唯一标识
        public String idCard;

        // 当天工作状态(0:上班 1:外勤 2:请假 3:出差)
        public String status;

        // 工作概况
        public String workLog;

        // 电话
        public String mobile;
    }
}
