/*
 * Declares the hospital/doctor screen contract: one model that parses a single response into
 * banner, hospital and doctor lists, two separate views that each receive a card list plus
 * banners, and a presenter with one data request.
 */
package com.netease.nim.yunduo.ui.health_examination;

import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;

public class HospitalDoctorContract {

    public interface model  extends BaseInf.BaseModel{
        void setHospitalDoctorString(String infoString);
        List<String> getBannerData();
        List<HospitalDoctorBean> getHospitalData();
        List<HospitalDoctorBean> getDoctorData();
    }

    public interface view_hospital extends BaseInf.BaseView{
        void resultHospitalList(List<HospitalDoctorBean> healthTestList, List<String> bannerList);
    }

    public interface view_doctor extends BaseInf.BaseView{
        void resultDoctorList(List<HospitalDoctorBean> healthTestList, List<String> bannerList);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestHospitalDoctorData();
    }

}
