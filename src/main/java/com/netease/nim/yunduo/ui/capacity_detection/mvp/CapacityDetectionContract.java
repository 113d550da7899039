package com.netease.nim.yunduo.ui.capacity_detection.mvp;

import com.netease.nim.yunduo.base.BaseInf;

/**
 * View and presenter interfaces of the device measuring screens: the bound-device list, the client
 * search, the report number of a measurement and the report made from it.
 */
public class CapacityDetectionContract {

    /** Bound devices of one device type. */
    public interface devicesView extends BaseInf.BaseView {
        /** A DeviceAllBean, or null when the reply had no data. */
        void resultQuery(Object result);

        /** A BindDeviceInfo. */
        void resultBind(Object result);

        /** The server's code once a device is removed. */
        void resultRemove(Object result);

        /** A FamilyBindInfoBean: the people the device can measure. */
        void resultFamily(Object result);

        void resultFail(String failMsg);
    }

    /** Clients a work doctor can measure. */
    public interface clientDetectionView extends BaseInf.BaseView {
        /** A List of UserInfoBean. */
        void resultData(Object data);

        void resultFail(String error);
    }

    /** The report number handed out before a measurement starts. */
    public interface timeView extends BaseInf.BaseView {
        /** The report number as text. */
        void resultData(Object data);

        void resultFail(String desc);
    }

    /** A report made from measured values. */
    public interface createreportView extends BaseInf.BaseView {
        /** A DeviceResultBean. */
        void resultData(Object data);

        void resultFail(String msg);
    }

    public interface devicesPresenter extends BaseInf.BasePresenter {
        void resultQuery(String deviceType);

        void bindDevice(String deviceType, String deviceId, String deviceName, String deviceMac);

        void removeDevice(String uuid);

        void familyBindUser();
    }

    public interface clientDetectionPresenter extends BaseInf.BasePresenter {
        void search(String keyword, String pageNum, String workDoctorId);
    }

    public interface timePresenter extends BaseInf.BasePresenter {
        void createReport(String deviceId);
    }

    public interface createReportPresenter extends BaseInf.BasePresenter {
        void createReport(String checkResult, String userUuid, String deviceType, String xueTangType,
                          String deviceId, String platform);
    }
}
