/*
 * Groups the roles of the family doctor screens as three nested interfaces. The view interface
 * receives untyped results or a failure message. The presenter issues requests keyed by doctor or
 * service ids. The model is fed whole answer strings through its set methods and read back through
 * its get methods as beans and lists.
 */
package com.netease.nim.yunduo.ui.family_doctor;

import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;

public class FamilyDoctorContract {

    public interface view extends BaseInf.BaseView {

        /**
         * The result arrives as a plain Object, so the implementor has to cast it to whatever it
         * expects.
         */
        void resultFamilyDoctorVideoData(Object dataTodo);

        void resultZhuanJiaVideoData(Object dataTodo);

        void resultFail(String message);
    }

    public interface presenter extends BaseInf.BasePresenter {

        /**
         * Both video requests take a title together with a serviceId, not a doctor id.
         */
        void requestKeJianVideo(String title, String serviceId);

        void requestZhuanJiaKeJianVideo(String title, String serviceId);


        void requestFamilyDoctorList();

        void requestFamilyDoctorDetail( String familyDoctorId);

        void requestServiceWindow(String doctorFamilyId);

        void requestRecommendServiceWithGoods(String doctorFamilyId);

        void requestLiveWithCourseware(String doctorFamilyId);

        /**
         * Unlike the other doctor requests, this one also takes the doctor's name.
         */
        void requestServiceTime(String doctorFamilyId, String familyDoctorName);

        /**
         * 家庭医生签约
         *
         * @param medicineId 医生id
         */
        void requestSignDoctor(String medicineId);

        /**
         * 家庭医生移除
         *
         * @param medicineId 医生的id
         */
        void requestRemoveDoctor(String medicineId);

        /**
         * 冻结已经签约的医生
         *
         * @param medicineId 医生的id
         */
        void requestDoctorFreeze(String medicineId);


    }

    public interface model extends BaseInf.BaseModel {

        List<FamilyCardBean> getCardList();

        /**
         * 获取家庭医生
         */
        FamilyDoctorBean getFamilyDoctor();

        /**
         * Takes the full answer text of the doctor detail request, not an already parsed object.
         */
        void setFamilyDoctorDetailsData(String result);

        void setServiceWindow(String result);

        List<ServiceWindowBean> getServiceWindow();

        List<LiveWithCoursewareBean> getLiveWithCourseware();

        void setLiveWithCourseware(String result);

        void setRecommendServiceWithGoods(String result);


    }


}
