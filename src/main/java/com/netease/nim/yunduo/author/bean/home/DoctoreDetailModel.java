/*
 * Groups a list of TrainHomeBean videos with one DoctorModel profile. The outer class is not
 * Serializable, but DoctorModel is static and Serializable, so a profile can be serialized or
 * handed on by itself, without the video list. Every profile field is a String with a plain getter
 * and setter and no validation, so values that act as ids, flags or types have to be interpreted
 * by the code that reads them.
 */
package com.netease.nim.yunduo.author.bean.home;

import com.netease.nim.yunduo.author.bean.TrainHomeBean;

import java.io.Serializable;
import java.util.List;

public class DoctoreDetailModel {
    /**
     * Null until setVideoList is called. The getter returns this same list instance, so changes
     * made through it change this model.
     */
    private List<TrainHomeBean> videoList;
    private DoctorModel doctor;

    public List<TrainHomeBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<TrainHomeBean> videoList) {
        this.videoList = videoList;
    }

    public DoctorModel getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorModel doctor) {
        this.doctor = doctor;
    }

    /**
     * Static, so it holds no reference to an enclosing DoctoreDetailModel and can be created,
     * stored and serialized alone. Each field it serializes is a String, and every String is
     * serializable.
     */
    public static class DoctorModel implements Serializable {
        private String eles;
        private String experience;
        private String hospitalId;
        private String hospitalName;
        private String imgUrl;
        private String mobile;
        private String professionalTitle;
        private String realName;
        private String skillField;
        /**
         * uuid, customerUuid, hospitalId and deptId are separate strings; the class neither links
         * them nor checks that they are present.
         */
        private String uuid;
        /**
         * callType is a String, not an enum, so it accepts any value, and callers must compare it
         * with exactly the text they expect.
         */
        private String callType;
        private String customerUuid;
        private String deptId;
        private String deptName;
        /**
         * doctorName and realName are set through separate setters; nothing here keeps them equal
         * or fills one from the other.
         */
        private String doctorName;
        /**
         * Kept as a String rather than a boolean, so a check against it must match the stored text
         * exactly.
         */
        private String hasSig;
        private String applyPeople;
        private String aptitude;
        private String address;

        /**
         * The learningAchievement field is declared further down; Java resolves fields regardless
         * of where they are declared, so this placement has no effect.
         */
        public String getLearningAchievement() {
            return learningAchievement;
        }

        public void setLearningAchievement(String learningAchievement) {
            this.learningAchievement = learningAchievement;
        }

        /**
         * Like the other profile fields, learningAchievement and educationExperience are null
         * until set, and their getters return null in that case.
         */
        private String learningAchievement;
        private String educationExperience;

        public String getEducationExperience() {
            return educationExperience;
        }

        public void setEducationExperience(String educationExperience) {
            this.educationExperience = educationExperience;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getApplyPeople() {
            return applyPeople;
        }

        public void setApplyPeople(String applyPeople) {
            this.applyPeople = applyPeople;
        }

        public String getAptitude() {
            return aptitude;
        }

        public void setAptitude(String aptitude) {
            this.aptitude = aptitude;
        }

        public String getCallType() {
            return callType;
        }

        public void setCallType(String callType) {
            this.callType = callType;
        }

        public String getCustomerUuid() {
            return customerUuid;
        }

        public void setCustomerUuid(String customerUuid) {
            this.customerUuid = customerUuid;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public String getEles() {
            return eles;
        }

        public void setEles(String eles) {
            this.eles = eles;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public String getHasSig() {
            return hasSig;
        }

        public void setHasSig(String hasSig) {
            this.hasSig = hasSig;
        }

        public String getHospitalId() {
            return hospitalId;
        }

        public void setHospitalId(String hospitalId) {
            this.hospitalId = hospitalId;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProfessionalTitle() {
            return professionalTitle;
        }

        public void setProfessionalTitle(String professionalTitle) {
            this.professionalTitle = professionalTitle;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getSkillField() {
            return skillField;
        }

        public void setSkillField(String skillField) {
            this.skillField = skillField;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
